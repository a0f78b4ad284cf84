/*
 * Adapts a save call to RxJava's Consumer so that a loaded PaginableList can be handed on from
 * inside a stream. Each instance fixes a LoadOrganizationsUseCase, a SortField, a SortOrder and a
 * page at creation. accept passes those four values, together with the received list, to
 * saveOrganizations.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.PaginableList;

import io.reactivex.functions.Consumer;

final class PageLoadConsumer implements Consumer<PaginableList> {
    private final LoadOrganizationsUseCase repository;
    private final SortField request;
    private final SortOrder callback;
    private final int page;

    private PageLoadConsumer(LoadOrganizationsUseCase repository, SortField request, SortOrder callback, int page) {
        this.repository = repository;
        this.request = request;
        this.callback = callback;
        this.page = page;
    }

    /**
     * Static factory in place of the private constructor. The page number is captured here, so
     * each page number needs its own instance.
     */
    public static Consumer<PaginableList> create(LoadOrganizationsUseCase repository, SortField request, SortOrder callback, int page) {
        return new PageLoadConsumer(repository, request, callback, page);
    }

    @Override
    public void accept(PaginableList organizationPaginableList) throws Exception {
        repository.saveOrganizations(request, callback, page, organizationPaginableList);
    }
}
