/*
 * Thin wrapper that keeps fetched organization pages in one PaginatedListStore and passes each
 * call straight to it. setOrganizationPage adds a page, and getOrganizationPagination reports the
 * store's paging state. filterOrganizations searches the loaded items, and refresh refreshes the
 * store.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.repository.list.PaginatedListStore;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.store.PaginableStore;
import com.ralnoro.android.domain.store.DataStore.Filter;

import java.util.List;

public class OrganizationPagerImpl implements OrganizationPager {

    /**
     * Final and created in the constructor, so each pager instance has its own pages.
     */
    private final PaginableStore<Organization> store;

    public OrganizationPagerImpl() {
        this.store = new PaginatedListStore<>();
    }

    @Override
    public void refresh() {
        store.refresh();
    }

    @Override
    public List<Organization> filterOrganizations(Filter<Organization> filter) {
        return store.findAll(filter);
    }

    @Override
    public void setOrganizationPage(PaginableList<Organization> page) {
        store.addPage(page);
    }

    @Override
    public Pagination getOrganizationPagination() {
        return store.getPagination();
    }
}
