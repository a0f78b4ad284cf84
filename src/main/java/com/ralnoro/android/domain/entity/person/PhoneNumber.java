/*
 * Immutable phone number made of number, label and extension strings, parcelable and converted to
 * JSON under those same keys by the adapter that typeAdapter returns.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PhoneNumber implements Parcelable {

    /**
     * All three values may be null. The JSON adapter also yields null for missing keys unless
     * defaults are set.
     */
    public static PhoneNumber create(String number, String label, String extension) {
        return new AutoValue_PhoneNumber(number, label, extension);
    }

    @SerializedName("number")
    public abstract String number();

    @SerializedName("label")
    public abstract String label();

    @SerializedName("extension")
    public abstract String extension();

    public static TypeAdapter<PhoneNumber> typeAdapter(Gson gson) {
        return new $AutoValue_PhoneNumber.GsonTypeAdapter(gson);
    }

}
