/*
 * Moves a product's id, title, display order and optional parent through an Android Parcel,
 * handing the four values to the superclass constructor.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable value class for Product; the nullable title and parent are preceded by a 0/1
 * presence marker, and createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_Product extends $AutoValue_Product {

    public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
        @Override
        public AutoValue_Product createFromParcel(Parcel in) {
            // Reads id, the title marker and title, displayOrder, then the parent marker and
            // parent. For a product with a null title and parent 7, the parcel holds id, 1,
            // displayOrder, 0, 7.
            return new AutoValue_Product(
                    in.readInt(),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt(),
                    (in.readInt() == 0) ? in.readInt() : null);
        }

        @Override
        public AutoValue_Product[] newArray(int size) {
            return new AutoValue_Product[size];
        }
    };

    AutoValue_Product(final int id, final String title, final int displayOrder, final Integer parent) {
        super(id, title, displayOrder, parent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        dest.writeInt(displayOrder());
        if (parent() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Unboxing parent is reached only after the null check above.
            dest.writeInt(parent());
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are written.
        return 0;
    }

}
