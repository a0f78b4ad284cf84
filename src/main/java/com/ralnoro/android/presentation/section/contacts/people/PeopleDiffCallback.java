/*
 * Tells DiffUtil how two PersonItem lists differ, so the adapter gets per-row move, insert, remove
 * and change notifications instead of a full reset.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * Diffs two person lists: rows are the same person when their ids match, and unchanged when the
 * items are equal.
 */
public class PeopleDiffCallback extends DiffUtil.Callback {
    private final List<PersonItem> oldItems;
    private final List<PersonItem> newItems;

    public PeopleDiffCallback(List<PersonItem> oldItems, List<PersonItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so the item callbacks are never asked for a position in it.
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching ids keep a row in place even when other fields changed; areContentsTheSame then
        // decides whether it is redrawn.
        return oldItems.get(oldItemPosition).person.id() == newItems.get(newItemPosition).person.id();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
