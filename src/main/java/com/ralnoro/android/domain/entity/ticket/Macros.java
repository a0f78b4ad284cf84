/*
 * Macro definition read from JSON through a generated Gson adapter and passed between Android
 * components as a Parcelable. Each macro carries a list of Action entries, and each Action holds a
 * type string and a free-form Gson JsonObject of options. AutoValue's Parcel extension cannot
 * handle a JsonObject directly, so Action implements Parcelable by hand. It writes the options as
 * JSON text and parses that text back when recreated.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Macros implements Parcelable {
    @SerializedName("id") public abstract int id();

    @SerializedName("person") public abstract int personId();

    @SerializedName("title") public abstract String title();

    @SerializedName("is_enabled") public abstract boolean isEnabled();

    @SerializedName("is_global") public abstract boolean isGlobal();

    @SerializedName("actions") public abstract List<Action> actions();

    @SerializedName("summary") public abstract List<String> summary();

    public static Macros create(int id, int personId, String title,
                                boolean enabled, boolean global, List<Action> actions, List<String> summary) {
        return new AutoValue_Macros(id, personId, title, enabled, global, actions, summary);
    }

    public static TypeAdapter<Macros> typeAdapter(Gson gson) {
        return new AutoValue_Macros.GsonTypeAdapter(gson);
    }

    /**
     * Plain mutable-free holder rather than an AutoValue class, which lets options stay an
     * arbitrary JsonObject.
     */
    public static class Action implements Parcelable {
        public final String type;
        public final JsonObject options;

        public Action(String type, JsonObject options) {
            this.type = type;
            this.options = options;
        }

        public static Action create(String type, JsonObject options) {
            return new Action(type, options);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order (type first, then options as JSON text) must match the read order in the
         * Parcel constructor. options must be non-null here, because toString is called on it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.options.toString());
        }

        /**
         * Reads the two strings in the same order writeToParcel wrote them. The second string was
         * produced from a JsonObject, so parsing it yields an object again and getAsJsonObject
         * succeeds.
         */
        protected Action(Parcel in) {
            this.type = in.readString();

            JsonParser parser = new JsonParser();
            this.options = parser.parse(in.readString()).getAsJsonObject();
        }

        /**
         * The Android Parcelable contract requires this static CREATOR field to rebuild Action
         * instances and arrays of them from a Parcel.
         */
        public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
            @Override
            public Action createFromParcel(Parcel source) {
                return new Action(source);
            }

            @Override
            public Action[] newArray(int size) {
                return new Action[size];
            }
        };
    }
}
