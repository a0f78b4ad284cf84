/*
 * Calls onLoadMore when vertical scrolling brings the list within threshold items of its end,
 * unless a load is marked as running. Subclasses must call setLoading(true) when a load starts and
 * setLoading(false) when it ends. Otherwise every scroll event near the end triggers another call.
 */
package com.ralnoro.android.presentation.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener
{
    private final int threshold;
    private boolean loading;

    public EndlessScrollListener( int threshold ) {
        this.threshold = threshold;
    }

    @Override
    public void onScrolled( RecyclerView listView, int dx, int dy )
    {
        super.onScrolled( listView, dx, dy );
        if( dy != 0 ) { // We have scrolled vertically
            LinearLayoutManager lm = (LinearLayoutManager) listView.getLayoutManager();
            int itemCount = lm.getItemCount();
            int firstVisible = lm.findFirstVisibleItemPosition();
            // With 50 items, 10 attached children and a threshold of 5, this fires once the first
            // visible position reaches 35, since 50 - 10 <= 35 + 5.
            boolean belowThreshold = itemCount - listView.getChildCount() <= firstVisible + this.threshold;
            if( belowThreshold && !this.loading ) //We are near the end and have not yet started loading
                this.onLoadMore();
        }
    }

    public void setLoading( boolean val ) {
        this.loading = val;
    }

    protected abstract void onLoadMore();

}
