/*
 * Refreshable holder of organization pages. setOrganizationPage takes a PaginableList,
 * filterOrganizations applies a DataStore.Filter, and getOrganizationPagination returns the paging
 * state.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;

import java.util.List;

public interface OrganizationPager extends Refreshable {
    List<Organization> filterOrganizations(DataStore.Filter<Organization> organizationFilter);
    void setOrganizationPage(PaginableList<Organization> organizations);
    Pagination getOrganizationPagination();
}
