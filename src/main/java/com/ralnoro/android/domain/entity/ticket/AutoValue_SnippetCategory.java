/*
 * Parcels a snippet category (id, title, nullable owner id and global flag) so it can be rebuilt
 * from an Android Parcel; writeToParcel and CREATOR must keep the same field order and the same
 * null marker for personId.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SnippetCategory extends $AutoValue_SnippetCategory {

    public static final Parcelable.Creator<AutoValue_SnippetCategory> CREATOR = new Parcelable.Creator<AutoValue_SnippetCategory>() {
        @Override
        public AutoValue_SnippetCategory createFromParcel(Parcel in) {
            // Marker 0 means a personId int follows and is read; marker 1 means null with no extra
            // int, so the next readInt lands on the isGlobal flag.
            AutoValue_SnippetCategory tmp = new AutoValue_SnippetCategory(
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 1);
            return tmp;
        }

        @Override
        public AutoValue_SnippetCategory[] newArray(int size) {
            return new AutoValue_SnippetCategory[size];
        }
    };

    AutoValue_SnippetCategory(int id, String title, Integer personId, boolean isGlobal) {
        super(id, title, personId, isGlobal);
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
        // isGlobal goes last as 1 or 0, matching the final readInt in CREATOR.
        dest.writeInt(this.isGlobal() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
