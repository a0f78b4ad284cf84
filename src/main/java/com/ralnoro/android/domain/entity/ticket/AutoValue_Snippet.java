/*
 * Carries a snippet record through an Android Parcel, including a nullable Integer personId that
 * is written as a marker int followed, when present, by the value. CREATOR reads the fields in
 * write order and undoes that marker.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Snippet extends $AutoValue_Snippet {

    public static final Parcelable.Creator<AutoValue_Snippet> CREATOR = new Parcelable.Creator<AutoValue_Snippet>() {
        @Override
        public AutoValue_Snippet createFromParcel(Parcel in) {
            // The personId argument reads a marker first and reads a second int only when the
            // marker is 0; for example, marker 0 followed by 42 gives 42, while marker 1 gives
            // null and consumes no further int, which keeps categoryId aligned.
            AutoValue_Snippet tmp = new AutoValue_Snippet(
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 1);
            return tmp;
        }

        @Override
        public AutoValue_Snippet[] newArray(int size) {
            return new AutoValue_Snippet[size];
        }
    };

    AutoValue_Snippet(int id, String title, Integer personId, int categoryId, String shortcutCode, boolean isDraft) {
        super(id, title, personId, categoryId, shortcutCode, isDraft);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id());
        dest.writeString(this.title());
        // 1 marks a null personId; 0 is followed by the value
        if(this.personId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.personId());
        }
        dest.writeInt(this.categoryId());
        dest.writeString(this.shortcutCode());
        dest.writeInt(this.isDraft() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
