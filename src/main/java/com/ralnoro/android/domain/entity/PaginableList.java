/*
 * Pairs one page of items with the Pagination that places it among all pages, and has no Gson
 * adapter, so it is built through create().
 */
package com.ralnoro.android.domain.entity;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PaginableList<T> {

    public abstract List<T> list();

    public abstract Pagination pagination();

    public static <T> PaginableList<T> create(List<T> list, Pagination pagination) {
        return new AutoValue_PaginableList<>(list, pagination);
    }
}
