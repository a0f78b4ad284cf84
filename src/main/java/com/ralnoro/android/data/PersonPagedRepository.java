/*
 * Keeps pages of Person entities in memory behind the PersonPager interface, forwarding every call
 * to a single PaginatedListStore created with the repository. setPersonPage adds a page,
 * filterPersons and getPersonPagination read from the store, and refresh is passed straight to it.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.repository.list.PaginatedListStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.store.PaginableStore;
import com.ralnoro.android.domain.repository.PersonPager;

import java.util.List;

public class PersonPagedRepository implements PersonPager {
    /**
     * This field is the repository's only state, and it is per instance, so pages added through
     * one repository are not visible through another.
     */
    private final PaginableStore<Person> cache = new PaginatedListStore<>();

    @Override
    public void refresh() {
        cache.refresh();
    }

    @Override
    public List<Person> filterPersons(final DataStore.Filter<Person> filter) {
        return cache.findAll(filter);
    }

    @Override
    public void setPersonPage(final PaginableList<Person> persons) {
        cache.addPage(persons);
    }

    @Override
    public Pagination getPersonPagination() {
        return cache.getPagination();
    }
}
