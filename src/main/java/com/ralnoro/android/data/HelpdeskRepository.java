/*
 * Implements the domain helpdesk repository over the HelpdeskService api, unwrapping helpdesk info
 * from its response envelope and turning language responses into PaginableList values through
 * toPaginableList.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.api.service.HelpdeskService;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import java.util.List;

import io.reactivex.Observable;

public class HelpdeskRepository
        implements com.ralnoro.android.domain.repository.HelpdeskRepository {

    private final HelpdeskService api;

    HelpdeskRepository(final HelpdeskService api) {
        this.api = api;
    }

    final <T> PaginableList<T> toPaginableList(final Response<List<T>> response) {
        final Pagination pagination = response.getMetadata().pagination();
        final List<T> data = response.getData();

        // When the response metadata has no pagination, one is built from the list size, so
        // callers always get a non-null Pagination; for 20 items this is Pagination.create(20, 1,
        // 20, 1).
        return PaginableList.create(data, pagination == null
                ? Pagination.create(data.size(), 1, data.size(), 1)
                : pagination);
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<HelpdeskInfo> getHelpdeskInfo() {
        return api.getHelpdeskInfo()
                .map(response -> response.getData());
    }

    @Override
    public Observable<PaginableList<Language>> getLanguages(final int page, final int perPage) {
        // page and perPage go to the api unchanged.
        return api.getLanguages(page, perPage)
                  .map(response -> toPaginableList(response));
    }

}
