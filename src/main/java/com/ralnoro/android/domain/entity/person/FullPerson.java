/*
 * Groups a Person with its Organization object and Label list. NO_INSTANCE and empty() give a
 * placeholder whose person is Person.empty() and whose other two parts are null.
 */
package com.ralnoro.android.domain.entity.person;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;

import java.util.List;

public abstract class FullPerson {

    public static final FullPerson NO_INSTANCE = empty();

    public static FullPerson empty() {
        return create(Person.empty(), null, null);
    }

    public static FullPerson create(Person person, Organization organization, List<Label> labels) {
        return new AutoValue_FullPerson(person, organization, labels);
    }

    public abstract Person person();

    public abstract Organization organization();

    public abstract List<Label> labels();

}
