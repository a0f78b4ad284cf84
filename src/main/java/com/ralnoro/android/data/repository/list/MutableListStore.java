/*
 * Keeps an in-memory list of items and announces changes on a PublishSubject, so observers of
 * updates() see only events sent after they subscribe. setItems appends a batch and records
 * whether more exist, refresh empties the list, and removeAll and remove drop items; these four
 * are the only methods that emit. replace and insertAt change the list without any event, and find
 * and findAll only read it.
 */
package com.ralnoro.android.data.repository.list;

import com.ralnoro.android.domain.store.DataStore.Filter;
import com.ralnoro.android.domain.store.ListStore;
import com.ralnoro.android.domain.store.ListStore.ListUpdateType;
import com.ralnoro.android.domain.store.StoreUpdate;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MutableListStore<T> implements ListStore<T> {
    private final List<T> items = new ArrayList<>();
    private final PublishSubject<StoreUpdate<ListUpdateType, List<T>>> subject = PublishSubject.create();
    /**
     * Starts true and only setItems changes it; refresh leaves it as it was.
     */
    private boolean hasMore = true;

    @Override
    public void refresh() {
        this.items.clear();
        // The cleared event carries null as its payload, so observers cannot read a list from it.
        this.subject.onNext(StoreUpdate.of(ListUpdateType.STORE_CLEARED, null));
    }

    @Override
    public void setItems(List<T> itemsList, boolean hasMore) {
        this.hasMore = hasMore;
        // Appends rather than replaces, so refresh is what starts a fresh list: refresh, then
        // setItems with 3 items, leaves size 3.
        this.items.addAll(itemsList);
        this.subject.onNext(StoreUpdate.of(ListUpdateType.ITEMS_ADDED, itemsList));
    }

    @Override
    public void removeAll(List<T> itemsList) {
        // Emits only when at least one item left the list, but the payload is the whole argument,
        // including items that were never present.
        if (this.items.removeAll(itemsList)) {
            this.subject.onNext(StoreUpdate.of(ListUpdateType.ITEMS_REMOVED, itemsList));
        }
    }

    @Override
    public boolean hasMore() {
        return this.hasMore;
    }

    @Override
    public int replace(T t, Filter<T> predicate) {
        // Replaces only the first match and emits nothing, so observers of updates() are not told
        // of the change.
        for (int i = 0, size = this.items.size(); i < size; i++) {
            if (predicate.accept(this.items.get(i))) {
                this.items.set(i, t);

                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean insertAt(T t, int index) {
        boolean success;
        // index may equal size, so appending at the end succeeds.
        if (index < 0 || index > this.items.size()) {
            // With 3 items, -1 and 4 land here and leave the list unchanged; neither branch emits
            // an update.
            success = false;
        } else {
            this.items.add(index, t);
            success = true;
        }
        return success;
    }

    @Override
    public T find(Filter<T> predicate) {
        // Stays null when nothing matches, so the caller gets null for no match.
        T result = null;

        for (int i = 0, size = this.items.size(); i < size; i++) {
            T item = this.items.get(i);
            if (predicate.accept(item)) {
                result = item;
                break;
            }
        }

        return result;
    }

    // Removes the first matching item and returns its former index, or -1
    @Override
    public int remove(T t, Filter<T> predicate) {
        int index = -1;
        T element = null;
        for (int i = 0, size = this.items.size(); i < size; i++) {
            T item = this.items.get(i);
            if (predicate.accept(item)) {
                index = i;
                element = item;
                break;
            }
        }
        if (this.items.remove(element)) {
            // The event carries just the removed item, as a one-element list.
            this.subject.onNext(StoreUpdate.of(ListUpdateType.ITEMS_REMOVED, Collections.singletonList(element)));
        }
        return index;
    }

    @Override
    public Observable<StoreUpdate<ListUpdateType, List<T>>> updates() {
        return this.subject;
    }

    @Override
    public List<T> findAll(Filter<T> predicate) {
        List<T> results;
        if (predicate == null) {
            // Without a predicate the store's own list is returned, not a copy, so later changes
            // to the store show through it.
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
}
