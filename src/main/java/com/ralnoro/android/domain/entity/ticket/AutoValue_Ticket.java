/*
 * Moves a ticket record through an Android Parcel, covering ids of related entities, status
 * strings, dates, counts, labels, linked ticket ids and custom field maps. writeToParcel writes
 * each value in declaration order, and the CREATOR reads them back by position into the
 * constructor, which hands them all to the superclass. Nothing in the stream names a field. Any
 * change to one side's order, type or marker handling must be mirrored on the other, or every
 * later value is read from the wrong position.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.CustomFieldSelection;

import java.util.List;
import java.util.Map;

/**
 * Parcelable ticket. id and the non-null ref are written as they are; every other String, Integer,
 * Long and Boolean is preceded by an int marker (0 present, 1 null), and lists and maps use the
 * Parcel's own null handling. createFromParcel reads the 55 values in the order writeToParcel
 * writes them.
 */
final class AutoValue_Ticket extends $AutoValue_Ticket {

  /**
   * Android looks up this public static field by name to unparcel the class.
   */
  public static final Parcelable.Creator<AutoValue_Ticket> CREATOR = new Parcelable.Creator<AutoValue_Ticket>() {
    @Override
    public AutoValue_Ticket createFromParcel(Parcel in) {
      // Read order: id and ref, then eight optional ints from auth to person, then personEmail.
      // After those come four optional ints from agent to linkedChat, sentToAddress, emailAccount,
      // six optional strings from emailAccountAddress to hiddenStatus, isHold and labels. Then
      // urgency and feedbackRating, ten optional longs from dateFeedbackRating to dateStatus,
      // three optional ints, dateLocked, hasAttachments, subject and originalSubject. Last come
      // problems, the two reply counts, worstSlaStatus, ticketSlas, the two maps, children,
      // siblings, cc and star.
      return new AutoValue_Ticket(
          in.readInt(),
          in.readString(),
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          in.readArrayList(String.class.getClassLoader()),
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readInt() == 1 : null,
          in.readArrayList(String.class.getClassLoader()),
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readLong() : null,
          (in.readInt() == 0) ? in.readInt() == 1 : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          in.readArrayList(Integer.class.getClassLoader()),
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readString() : null,
          in.readArrayList(Integer.class.getClassLoader()),
          in.readHashMap(CustomFieldSelection.class.getClassLoader()),
          in.readHashMap(CustomFieldSelection.class.getClassLoader()),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readArrayList(Integer.class.getClassLoader()),
          (in.readInt() == 0) ? in.readString() : null);
    }

    // Android uses this to size arrays when it unparcels Parcelable arrays; the entries start as
    // null.
    @Override
    public AutoValue_Ticket[] newArray(int size) {
      return new AutoValue_Ticket[size];
    }
  };

  /**
   * Package-private constructor that takes all values in parcel order and forwards them unchanged
   * to the superclass. The nullable wrappers keep null as a distinct state.
   */
  AutoValue_Ticket(
      int id,
      String ref,
      Integer auth,
      Integer language,
      Integer department,
      Integer category,
      Integer priority,
      Integer workflow,
      Integer product,
      Integer person,
      String personEmail,
      Integer agent,
      Integer agentTeam,
      Integer organization,
      Integer linkedChat,
      List<String> sentToAddress,
      Integer emailAccount,
      String emailAccountAddress,
      String creationSystem,
      String creationSystemOption,
      String ticketHash,
      String status,
      String hiddenStatus,
      Boolean isHold,
      List<String> labels,
      Integer urgency,
      Integer feedbackRating,
      Long dateFeedbackRating,
      Long dateCreated,
      Long dateResolved,
      Long dateArchived,
      Long dateFirstAgentAssigned,
      Long dateFirstAgentReply,
      Long dateLastAgentReply,
      Long dateLastUserReply,
      Long dateAgentWaiting,
      Long dateStatus,
      Integer totalUserWaiting,
      Integer totalToFirstReply,
      Integer lockedByAgent,
      Long dateLocked,
      Boolean hasAttachments,
      String subject,
      String originalSubject,
      List<Integer> problems,
      Integer countAgentReplies,
      Integer countUserReplies,
      String worstSlaStatus,
      List<Integer> ticketSlas,
      Map<String, CustomFieldSelection> fields,
      Map<String, CustomFieldSelection> contextualFields,
      List<Integer> children,
      List<Integer> siblings,
      List<Integer> cc,
      String star) {
    super(id, ref, auth, language, department, category, priority, workflow, product, person, personEmail, agent, agentTeam, organization, linkedChat, sentToAddress, emailAccount, emailAccountAddress, creationSystem, creationSystemOption, ticketHash, status, hiddenStatus, isHold, labels, urgency, feedbackRating, dateFeedbackRating, dateCreated, dateResolved, dateArchived, dateFirstAgentAssigned, dateFirstAgentReply, dateLastAgentReply, dateLastUserReply, dateAgentWaiting, dateStatus, totalUserWaiting, totalToFirstReply, lockedByAgent, dateLocked, hasAttachments, subject, originalSubject, problems, countAgentReplies, countUserReplies, worstSlaStatus, ticketSlas, fields, contextualFields, children, siblings, cc, star);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id is a primitive int, so it is written bare.
    dest.writeInt(id());
    // ref is written with no marker. writeString records null itself and readString on the other
    // side returns it, so no extra int is read for this value.
    dest.writeString(ref());
    // Optional Integer pattern: 1 alone for null, or 0 followed by the unboxed value. For auth 12
    // the parcel gets 0, 12, and the reader sees 0 and reads 12. A null auth writes just 1, and
    // the reader skips the value read.
    if (auth() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(auth());
    }
    if (language() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(language());
    }
    if (department() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(department());
    }
    if (category() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(category());
    }
    if (priority() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(priority());
    }
    if (workflow() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(workflow());
    }
    if (product() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(product());
    }
    if (person() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(person());
    }
    // personEmail uses the same marker with writeString, so the reader must keep readString at
    // this position.
    if (personEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(personEmail());
    }
    // agent, agentTeam, organization and linkedChat follow personEmail as four more optional ints.
    if (agent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(agent());
    }
    if (agentTeam() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(agentTeam());
    }
    if (organization() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(organization());
    }
    if (linkedChat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(linkedChat());
    }
    // sentToAddress is the first list. writeList needs no marker and is matched by readArrayList
    // with the String class loader.
    dest.writeList(sentToAddress());
    if (emailAccount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(emailAccount());
    }
    // emailAccountAddress opens a run of six optional strings that ends with hiddenStatus.
    if (emailAccountAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(emailAccountAddress());
    }
    if (creationSystem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(creationSystem());
    }
    if (creationSystemOption() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(creationSystemOption());
    }
    if (ticketHash() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ticketHash());
    }
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status());
    }
    if (hiddenStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(hiddenStatus());
    }
    // A nullable Boolean takes up to two ints: the marker, then 1 or 0. false writes 0, 0 and
    // reads back as false, while null writes 1 and reads back as null, so all three states
    // survive.
    if (isHold() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isHold() ? 1 : 0);
    }
    dest.writeList(labels());
    // urgency and feedbackRating follow labels as optional ints, ahead of the block of dates.
    if (urgency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(urgency());
    }
    if (feedbackRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(feedbackRating());
    }
    // Optional Long pattern: the int marker, then the long value, which is read back with readLong
    // only when the marker is 0.
    if (dateFeedbackRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateFeedbackRating());
    }
    if (dateCreated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateCreated());
    }
    if (dateResolved() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateResolved());
    }
    if (dateArchived() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateArchived());
    }
    if (dateFirstAgentAssigned() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateFirstAgentAssigned());
    }
    if (dateFirstAgentReply() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateFirstAgentReply());
    }
    if (dateLastAgentReply() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateLastAgentReply());
    }
    if (dateLastUserReply() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateLastUserReply());
    }
    if (dateAgentWaiting() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateAgentWaiting());
    }
    if (dateStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateStatus());
    }
    // After the ten dates come three optional ints, then dateLocked as the eleventh optional long.
    if (totalUserWaiting() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(totalUserWaiting());
    }
    if (totalToFirstReply() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(totalToFirstReply());
    }
    if (lockedByAgent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(lockedByAgent());
    }
    if (dateLocked() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateLocked());
    }
    // hasAttachments uses the same two-int Boolean encoding as isHold.
    if (hasAttachments() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hasAttachments() ? 1 : 0);
    }
    // subject and originalSubject are optional strings with the same marker.
    if (subject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subject());
    }
    if (originalSubject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(originalSubject());
    }
    // problems is written bare between originalSubject and the reply counts, and its reader uses
    // the Integer class loader.
    dest.writeList(problems());
    // The two reply counts are optional ints, and worstSlaStatus after them is an optional string.
    if (countAgentReplies() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(countAgentReplies());
    }
    if (countUserReplies() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(countUserReplies());
    }
    if (worstSlaStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(worstSlaStatus());
    }
    // The ticketSlas list comes just before the two maps.
    dest.writeList(ticketSlas());
    // Both custom field maps go through writeMap and come back through readHashMap with the
    // CustomFieldSelection class loader, so their values can be rebuilt.
    dest.writeMap(fields());
    dest.writeMap(contextualFields());
    // children, siblings and cc are three Integer lists written in this fixed order.
    dest.writeList(children());
    dest.writeList(siblings());
    dest.writeList(cc());
    // star is the last value. A field appended after it must also become the final argument in
    // createFromParcel.
    if (star() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(star());
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 reports that no file descriptors are written.
    return 0;
  }

}
