/*
 * Concrete AccountInfo that writes itself to an Android Parcel and is rebuilt from one through
 * CREATOR. Both sides must keep the same field order: timezone, language, signatureHtml.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AccountInfo extends $AutoValue_AccountInfo {
    public static final Parcelable.Creator<AutoValue_AccountInfo> CREATOR =
            new Parcelable.Creator<AutoValue_AccountInfo>() {
                @Override
                public AutoValue_AccountInfo createFromParcel(final Parcel in) {
                    // Java evaluates arguments left to right, so the parcel is read in the order
                    // it was written. For example, timezone null, language 3 and signature "x" are
                    // written as 1, 3, 0, "x" and read back as the same three values.
                    return new AutoValue_AccountInfo((in.readInt() == 0 ? in.readString() : null),
                            in.readInt(),
                            (in.readInt() == 0 ? in.readString() : null));
                }

                @Override
                public AutoValue_AccountInfo[] newArray(final int size) {
                    return new AutoValue_AccountInfo[size];
                }
            };

    AutoValue_AccountInfo(final String timezone, final int language, final String signatureHtml) {
        super(timezone, language, signatureHtml);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Each nullable string is preceded by a marker: 1 for null, 0 for a present value.
        if (timezone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.timezone());
        }
        dest.writeInt(this.language());
        if (signatureHtml() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.signatureHtml());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written to the parcel.
        return 0;
    }
}
