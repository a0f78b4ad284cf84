/*
 * Refreshable holder of person pages. setPersonPage takes a PaginableList, filterPersons applies a
 * DataStore.Filter to the persons, and getPersonPagination reports the paging state.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.person.Person;

import java.util.List;

public interface PersonPager extends Refreshable {
    List<Person> filterPersons(DataStore.Filter<Person> filter);
    void setPersonPage(PaginableList<Person> personsPage);
    Pagination getPersonPagination();
}
