/*
 * Refreshable holder of single persons, addressed by int id, and of a label list. setPerson takes
 * a Person and getPerson(id) returns one.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.person.Person;

import java.util.List;

public interface PersonStore extends Refreshable {
    // Persons
    Person getPerson(int id);
    void setPerson(Person fullPerson);

    // Labels
    void setLabels(List<Label> labels);
    List<Label> getLabels();
    void clearLabels();
}
