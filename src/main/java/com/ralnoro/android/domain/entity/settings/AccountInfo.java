/*
 * Declares an immutable, Parcelable account record holding a nullable HTML signature, a language
 * stored as an int and a nullable timezone, plus a factory and a Gson adapter hook.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AccountInfo implements Parcelable {
    @SerializedName("signature_html") @Nullable public abstract String signatureHtml();

    @SerializedName("language") public abstract int language();

    @SerializedName("timezone") @Nullable public abstract String timezone();

    /**
     * Takes timezone first and signatureHtml last, the reverse of the accessor order, and passes
     * both Strings positionally. Swapping them still compiles, so call sites must keep this order.
     */
    public static AccountInfo create(final String timezone,
                                     final int language,
                                     final String signatureHtml) {
        return new AutoValue_AccountInfo(timezone, language, signatureHtml);
    }

    public static TypeAdapter<AccountInfo> typeAdapter(final Gson gson) {
        return new $AutoValue_AccountInfo.GsonTypeAdapter(gson);
    }
}
