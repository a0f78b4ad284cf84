/*
 * Stateless singleton Function that takes the plain list out of a PaginableList page, so
 * fetchPages can pass it to flatMapIterable and handle each FilterSet separately.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FilterSet;

import io.reactivex.functions.Function;

import java.util.List;

final class ListExtractor implements Function<PaginableList<FilterSet>, List<FilterSet>> {
    private static final ListExtractor INSTANCE = new ListExtractor();

    private ListExtractor() {
    }

    public static ListExtractor getInstance() {
        return INSTANCE;
    }

    @Override
    public List<FilterSet> apply(PaginableList<FilterSet> filterSetPaginableList) {
        return filterSetPaginableList.list();
    }
}
