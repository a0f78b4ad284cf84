/*
 * Holds a criteria mode and its list of terms as an immutable value. The constructor rejects null
 * for either field, so equals, hashCode and toString can use both without null checks.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

final class AutoValue_TicketLayoutCriteria extends TicketLayoutCriteria {
    private final String mode;
    private final List<TicketLayoutCriteriaTerm> terms;

    AutoValue_TicketLayoutCriteria(String mode, List<TicketLayoutCriteriaTerm> terms) {
        if (mode == null) {
            throw new NullPointerException("Null mode");
        }
        this.mode = mode;
        if (terms == null) {
            throw new NullPointerException("Null terms");
        }
        this.terms = terms;
    }

    @Override
    @SerializedName(value = "mode")
    public String mode() {
        return this.mode;
    }

    @Override
    @SerializedName(value = "terms")
    public List<TicketLayoutCriteriaTerm> terms() {
        return this.terms;
    }

    @Override
    public String toString() {
        return "TicketLayoutCriteria{mode=" + this.mode + ", terms=" + this.terms + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TicketLayoutCriteria, not only this class, and compares through the other
        // object's accessors.
        if (!(obj instanceof TicketLayoutCriteria)) {
            return false;
        }
        TicketLayoutCriteria criteria = (TicketLayoutCriteria) obj;
        return this.mode.equals(criteria.mode()) && this.terms.equals(criteria.terms());
    }

    @Override
    public int hashCode() {
        // Each field hash is folded in with XOR and a multiply by 1000003, so the result depends
        // on which value sits in which field. Equal objects give equal hashes because both methods
        // use the same two fields.
        return ((this.mode.hashCode() ^ 1000003) * 1000003) ^ this.terms.hashCode();
    }
}
