/*
 * Parcels the whole helpdesk info as eight nested settings objects, each written with
 * writeParcelable. CREATOR reads them back in the identical order, each with its own type's class
 * loader. Every nested value carries its class name, so the reader rebuilds the matching concrete
 * class through that class's CREATOR.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;

final class AutoValue_HelpdeskInfo extends $AutoValue_HelpdeskInfo {

  AutoValue_HelpdeskInfo(CoreSettings settings, AccountInfo accountInfo, ChatSettings chat, CRMSettings crm, FeedbackSettings feedback, PublishSettings publish, TasksSettings tasks, TicketSettings tickets) {
    super(settings, accountInfo, chat, crm, feedback, publish, tasks, tickets);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here (settings, accountInfo, chat, crm, feedback, publish, tasks, tickets)
    // is also the read order below, so adding or moving a property means editing both lists
    // together. Null properties, as in HelpdeskInfo.NO_INSTANCE, are written as null markers and
    // read back as null.
    dest.writeParcelable(settings(), flags);
    dest.writeParcelable(accountInfo(), flags);
    dest.writeParcelable(chat(), flags);
    dest.writeParcelable(crm(), flags);
    dest.writeParcelable(feedback(), flags);
    dest.writeParcelable(publish(), flags);
    dest.writeParcelable(tasks(), flags);
    dest.writeParcelable(tickets(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_HelpdeskInfo> CREATOR
      = new Parcelable.Creator<AutoValue_HelpdeskInfo>() {
    @Override
    public AutoValue_HelpdeskInfo createFromParcel(Parcel in) {
      // readParcelable needs a class loader that can find the concrete class named in the parcel.
      // The loader of each abstract property type is used for this.
      return new AutoValue_HelpdeskInfo(
          in.readParcelable(CoreSettings.class.getClassLoader()),
          in.readParcelable(AccountInfo.class.getClassLoader()),
          in.readParcelable(ChatSettings.class.getClassLoader()),
          in.readParcelable(CRMSettings.class.getClassLoader()),
          in.readParcelable(FeedbackSettings.class.getClassLoader()),
          in.readParcelable(PublishSettings.class.getClassLoader()),
          in.readParcelable(TasksSettings.class.getClassLoader()),
          in.readParcelable(TicketSettings.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_HelpdeskInfo[] newArray(int size) {
      return new AutoValue_HelpdeskInfo[size];
    }
  };

}
