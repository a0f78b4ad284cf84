/*
 * Sends a click on an organization row to the adapter along with the row's view holder, so the
 * adapter looks up the clicked item by the holder's position when the click happens.
 */
package com.ralnoro.android.presentation.section.search;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class OrganizationClickListener implements View.OnClickListener {

    private final SearchResultsAdapter adapter;
    private final BindingViewHolder viewHolder;

    private OrganizationClickListener( SearchResultsAdapter adapter, BindingViewHolder viewHolder ) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public static View.OnClickListener create( SearchResultsAdapter adapter, BindingViewHolder viewHolder ) {
        return new OrganizationClickListener( adapter, viewHolder );
    }

    @Override
    public void onClick( View view ) {
        // The clicked view is passed on because its context starts the profile screen.
        adapter.onOrganizationClicked( viewHolder, view );
    }
}
