/*
 * Immutable value holding a required Person with an optional Organization and label list. Because
 * the constructor rejects a null person, equals, hashCode and toString use it directly, while the
 * other two fields are handled null-safely.
 */
package com.ralnoro.android.domain.entity.person;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;

import java.util.List;

final class AutoValue_FullPerson
    extends FullPerson {

    private final Person person;

    private final Organization organization;

    private final List<Label> labels;

    AutoValue_FullPerson(
            Person person,
            Organization organization,
            List<Label> labels) {
        // FullPerson.empty meets this check by passing Person.empty().
        if (person == null) {
            throw new NullPointerException("Null person");
        }
        this.person = person;
        this.organization = organization;
        // The list reference is stored as given, without a copy.
        this.labels = labels;
    }

    @Override
    public Person person() {
        return person;
    }

    @Override
    public Organization organization() {
        return organization;
    }

    @Override
    public List<Label> labels() {
        return labels;
    }

    @Override
    public String toString() {
        return "FullPerson{" +
            "person=" + person + ", " +
            "organization=" + organization + ", " +
            "labels=" + labels +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FullPerson can match, compared through its accessors, not only instances of this
        // class.
        if (o instanceof FullPerson) {
            FullPerson that = (FullPerson) o;
            return (this.person.equals(that.person()))
                 && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()))
                 && ((this.labels == null) ? (that.labels() == null) : this.labels.equals(that.labels()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with the multiplier 1000003, counting null fields as 0, so
        // values that are equal get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.person.hashCode();
        h *= 1000003;
        h ^= (this.organization == null) ? 0 : this.organization.hashCode();
        h *= 1000003;
        h ^= (this.labels == null) ? 0 : this.labels.hashCode();
        return h;
    }

}
