/*
 * Immutable note record with four int ids, required note text and an optional boxed creation date.
 * Accessors carry @SerializedName keys such as "person", "organization" and "agent" for the ids.
 * toString, equals and hashCode cover all six fields and allow a null date.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Note extends Note {

    private final int id;
    private final int personId;
    private final int organizationId;
    private final int agentId;
    private final String note;
    private final Long dateCreated;

    /**
     * Only note is checked for null; the int ids accept any value including 0, and dateCreated may
     * be null.
     */
    $AutoValue_Note(
            int id,
            int personId,
            int organizationId,
            int agentId,
            String note,
            Long dateCreated) {
        this.id = id;
        this.personId = personId;
        this.organizationId = organizationId;
        this.agentId = agentId;
        if (note == null) {
            throw new NullPointerException("Null note");
        }
        this.note = note;
        this.dateCreated = dateCreated;
    }

    @Override
    @SerializedName("id")
    public int id() {
        return id;
    }

    @Override
    @SerializedName("person")
    public int personId() {
        return personId;
    }

    @Override
    @SerializedName("organization")
    public int organizationId() {
        return organizationId;
    }

    @Override
    @SerializedName("agent")
    public int agentId() {
        return agentId;
    }

    @Override
    @SerializedName("note")
    public String note() {
        return note;
    }

    /**
     * dateCreated is a boxed Long, unlike the primitive ids, so callers must handle null before
     * unboxing.
     */
    @Override
    @SerializedName("date_created")
    public Long dateCreated() {
        return dateCreated;
    }

    @Override
    public String toString() {
        return "Note{"
                + "id=" + id + ", "
                + "personId=" + personId + ", "
                + "organizationId=" + organizationId + ", "
                + "agentId=" + agentId + ", "
                + "note=" + note + ", "
                + "dateCreated=" + dateCreated
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Note is accepted and compared through its accessors; a null dateCreated equals only
        // another null dateCreated.
        if (o instanceof Note) {
            Note that = (Note) o;
            return this.id == that.id()
                    && this.personId == that.personId()
                    && this.organizationId == that.organizationId()
                    && this.agentId == that.agentId()
                    && this.note.equals(that.note())
                    && (this.dateCreated == null ? that.dateCreated() == null : this.dateCreated.equals(that.dateCreated()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.personId;
        h *= 1000003;
        h ^= this.organizationId;
        h *= 1000003;
        h ^= this.agentId;
        h *= 1000003;
        h ^= this.note.hashCode();
        h *= 1000003;
        // A null dateCreated contributes 0 in the final XOR step, while a present one contributes
        // Long.hashCode.
        h ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
        return h;
    }

}
