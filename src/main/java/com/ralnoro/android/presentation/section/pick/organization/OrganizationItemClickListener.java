/*
 * Routes a row's click to OrganizationAdapter.onItemClicked together with the view holder it was
 * created for. Keeping the holder rather than a position lets the adapter read the current adapter
 * position at click time, so the reported item stays correct after rows move or are replaced.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class OrganizationItemClickListener implements View.OnClickListener {
    private final OrganizationAdapter adapter;
    private final BindingViewHolder holder;

    private OrganizationItemClickListener(OrganizationAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(OrganizationAdapter adapter,
                                              BindingViewHolder holder) {
        return new OrganizationItemClickListener(adapter, holder);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClicked(this.holder, view);
    }
}
