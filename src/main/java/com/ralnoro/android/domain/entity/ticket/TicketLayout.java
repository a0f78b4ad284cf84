/*
 * Ticket form layout for one department, holding its list of TicketLayoutField entries. Instances
 * are read from JSON through the generated Gson adapter, which maps the key "department" to
 * departmentId.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class TicketLayout {
    @SerializedName("department") public abstract int departmentId();

    @SerializedName("fields") public abstract List<TicketLayoutField> fields();

    public static TypeAdapter<TicketLayout> typeAdapter(Gson gson) {
        return new AutoValue_TicketLayout.GsonTypeAdapter(gson);
    }
}
