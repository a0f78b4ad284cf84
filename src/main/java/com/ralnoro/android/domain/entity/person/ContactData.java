/*
 * Immutable contact record with an int id and eight strings, parcelable and mapped to snake_case
 * JSON keys through @SerializedName; create and typeAdapter return the concrete AutoValue classes.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContactData implements Parcelable {

    /**
     * Eight String parameters follow each other, so a swapped pair compiles unnoticed. Their order
     * must match AutoValue_ContactData's constructor, which passes them on unchanged. Any of the
     * strings may be null.
     */
    public static ContactData create(
            int id,
            String contactType,
            String comment,
            String address,
            String city,
            String state,
            String zip,
            String country,
            String username) {
        return new AutoValue_ContactData(id, contactType, comment, address, city, state, zip, country, username);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("contact_type")
    public abstract String contactType();

    @SerializedName("comment")
    public abstract String comment();

    @SerializedName("address")
    public abstract String address();

    @SerializedName("city")
    public abstract String city();

    @SerializedName("state")
    public abstract String state();

    @SerializedName("zip")
    public abstract String zip();

    @SerializedName("country")
    public abstract String country();

    @SerializedName("username")
    public abstract String username();

    public static TypeAdapter<ContactData> typeAdapter(Gson gson) {
        return new $AutoValue_ContactData.GsonTypeAdapter(gson);
    }

}
