/*
 * Single ticket message as delivered in JSON, mapped onto properties by a generated Gson adapter
 * through the @SerializedName keys. It holds the text in three forms (message, message_full and
 * message_raw), plus sender, origin, translation and display flags. Format converts between the
 * wire strings "html" and "text" and enum constants. Message is not Parcelable.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Message {
    public enum Format {
        HTML("html"),
        TEXT("text");

        /**
         * Scans the constants and compares each wire value with equals, so matching is exact and
         * case-sensitive. For example, "html" returns HTML, while "HTML", an unknown string or
         * null returns null, so callers must handle a null result.
         */
        @Nullable
        public static Format fromString(String value) {
            for (Format format : Format.values()) {
                if (format.value.equals(value)) {
                    return format;
                }
            }

            return null;
        }

        /**
         * Wire string for this format. fromString matches its input against this value.
         */
        public final String value;

        Format(String value) {
            this.value = value;
        }
    }

    @SerializedName("id") public abstract int id();

    @SerializedName("ticket") public abstract int ticketId();

    @SerializedName("person") public abstract int personId();

    @SerializedName("email") public abstract String email();

    @SerializedName("message") public abstract String message();

    @SerializedName("message_full") public abstract String messageFull();

    @SerializedName("message_raw") public abstract String messageRaw();

    @SerializedName("is_agent_note") public abstract boolean isAgentNote();

    /**
     * Integer values from the JSON "attachments" array, kept as plain numbers rather than resolved
     * objects.
     */
    @SerializedName("attachments") public abstract List<Integer> attachments();

    @SerializedName("ip_address") public abstract String ipAddress();

    @SerializedName("date_created") public abstract long dateCreated();

    @SerializedName("hostname") public abstract String hostname();

    @SerializedName("geo_country") public abstract String geoCountry();

    @SerializedName("visitor_id") public abstract String visitorId();

    @SerializedName("email_source") public abstract int emailSourceId();

    @SerializedName("primary_translation") public abstract int primaryTranslation();

    @SerializedName("message_hash") public abstract String messageHash();

    @SerializedName("lang_code") public abstract String languageCode();

    @SerializedName("show_full_hint") public abstract boolean showFullHint();

    @SerializedName("creation_system") public abstract String creationSystem();

    /**
     * Adapter generated by the AutoValue Gson extension, which reads and writes the snake_case
     * keys declared on each accessor. For example, "is_agent_note" maps to isAgentNote.
     */
    public static TypeAdapter<Message> typeAdapter(Gson gson) {
        return new AutoValue_Message.GsonTypeAdapter(gson);
    }
}
