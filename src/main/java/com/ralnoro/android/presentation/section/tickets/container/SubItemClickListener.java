/*
 * Routes a click to StatusListAdapter.onStatusItemClicked together with the BindingViewHolder
 * captured at creation and the clicked view. The adapter therefore receives the holder itself
 * rather than a position frozen when the listener was made, and the listener keeps no other state.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class SubItemClickListener implements View.OnClickListener {

    private final StatusListAdapter fragment;
    private final BindingViewHolder holder;

    private SubItemClickListener(final StatusListAdapter fragment,
                                 final BindingViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public static View.OnClickListener create(final StatusListAdapter fragment,
                                              final BindingViewHolder holder) {
        return new SubItemClickListener(fragment, holder);
    }

    @Override
    public void onClick(final View v) {
        fragment.onStatusItemClicked(holder, v);
    }
}
