/*
 * Sends a click on a person row to the adapter with the row's view holder; the adapter reads the
 * person id when the click happens and opens the user profile.
 */
package com.ralnoro.android.presentation.section.search;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

final class UserClickListener implements View.OnClickListener {

    private final SearchResultsAdapter adapter;
    private final BindingViewHolder viewHolder;

    private UserClickListener( SearchResultsAdapter adapter, BindingViewHolder viewHolder ) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public static View.OnClickListener create( SearchResultsAdapter adapter, BindingViewHolder viewHolder ) {
        return new UserClickListener( adapter, viewHolder );
    }

    @Override
    public void onClick( View view ) {
        // The view supplies the context used to start the profile screen.
        adapter.onUserClicked( viewHolder, view );
    }
}
