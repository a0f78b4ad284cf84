/*
 * Binds a click on one row view to the adapter's onItemClick, carrying the view holder along so
 * the adapter can look up the holder's position at the moment of the click rather than the
 * position at bind time.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class ItemClickListener implements View.OnClickListener {

    private final ProblemsListFragment.ProblemsAdapter adapter;
    private final BindingViewHolder holder;


    private ItemClickListener(ProblemsListFragment.ProblemsAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(ProblemsListFragment.ProblemsAdapter adapter, BindingViewHolder holder) {
        return new ItemClickListener(adapter, holder);
    }

    @Override public void onClick(View v) {
        adapter.onItemClick(holder, v);
    }
}
