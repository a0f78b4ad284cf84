/*
 * Ticket category entry read from JSON, with an id, an optional parent id, a title and a display
 * order. It is Parcelable and offers a shared empty sentinel.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TicketCategory implements Parcelable {
    /**
     * Built once at class initialisation, whereas each empty() call returns a new instance.
     */
    public static final TicketCategory NO_INSTANCE = empty();

    public static TicketCategory empty() {
        // The sentinel uses -1 for id and displayOrder, no parent and an empty title.
        return create(-1, null, "", -1);
    }

    @SerializedName("id") public abstract int id();

    @Nullable
    @SerializedName("parent") public abstract Integer parent();

    @SerializedName("title") public abstract String title();

    @SerializedName("display_order") public abstract int displayOrder();

    public static TicketCategory create(int id, @Nullable Integer parent, String title, int displayOrder) {
        return new AutoValue_TicketCategory(id, parent, title, displayOrder);
    }

    public static TypeAdapter<TicketCategory> typeAdapter(Gson gson) {
        return new AutoValue_TicketCategory.GsonTypeAdapter(gson);
    }
}
