package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Criteria made of a mode string and a list of TicketLayoutCriteriaTerm entries, mapped from the
 * JSON keys "mode" and "terms".
 */
@AutoValue
public abstract class TicketLayoutCriteria {

    @SerializedName("mode") public abstract String mode();

    @SerializedName("terms") public abstract List<TicketLayoutCriteriaTerm> terms();
}
