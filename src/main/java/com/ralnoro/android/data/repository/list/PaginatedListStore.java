/*
 * Collects pages of items in one list and remembers the pagination of the page added last,
 * announcing each change on a PublishSubject exposed by updates(). addPage appends the page's
 * items, then stores its pagination, then emits the whole page; refresh empties the list and emits
 * a cleared event with a null payload.
 */
package com.ralnoro.android.data.repository.list;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.store.DataStore.Filter;
import com.ralnoro.android.domain.store.PaginableStore;
import com.ralnoro.android.domain.store.PaginableStore.PaginableUpdateType;
import com.ralnoro.android.domain.store.StoreUpdate;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PaginatedListStore<T> implements PaginableStore<T> {
    /**
     * Null until the first addPage, and refresh leaves it as it was.
     */
    private Pagination pagination;
    private final List<T> items = new ArrayList<>();
    private final PublishSubject<StoreUpdate<PaginableUpdateType, PaginableList<T>>> subject = PublishSubject.create();

    @Override
    public Observable<StoreUpdate<PaginableUpdateType, PaginableList<T>>> updates() {
        return this.subject;
    }

    @Override
    public Pagination getPagination() {
        return this.pagination;
    }

    @Override
    public List<T> findAll(Filter<T> predicate) {
        List<T> results;
        if (predicate == null) {
            // Without a predicate the store's own list comes back, not a copy, so later pages show
            // through it.
            results = this.items;
        } else {
            results = new ArrayList<>();
            for (T item : this.items) {
                if (predicate.accept(item)) {
                    results.add(item);
                }
            }
        }
        return results;
    }

    @Override
    public void refresh() {
        this.items.clear();
        this.subject.onNext(StoreUpdate.of(PaginableUpdateType.STORE_CLEARED, null));
    }

    @Override
    public void addPage(PaginableList<T> list) {
        this.items.addAll(list.list());
        this.pagination = list.pagination();
        this.subject.onNext(StoreUpdate.of(PaginableUpdateType.ITEMS_ADDED, list));
    }
}
