package com.ralnoro.android.presentation.list;

import com.ralnoro.android.R;

/**
 * A list adapter which adds a "loading" item as a footer
 */
public abstract class LoadingFooterAdapter<T> extends BaseListAdapter<T>
{
    private boolean loadingVisible;
    private final int loadingLayoutRes;

    public LoadingFooterAdapter()
    {
        this(0);
    }

    /**
     * A value of 0 or below selects the default loading layout.
     */
    public LoadingFooterAdapter( int loadingLayout )
    {
        if( loadingLayout <= 0 )
            this.loadingLayoutRes = R.layout.infinite_loading;
        else
            this.loadingLayoutRes = loadingLayout;
    }

    /**
     * Positions past the last item report the loading layout id as their type, so it must not
     * equal any item layout id.
     */
    @Override
    public int getItemViewType(int position )
    {
        return position < this.items.size() && this.items.size() > 0 ? super.getItemViewType(position) : this.loadingLayoutRes;
    }

    @Override
    public void bindViewHolder( BindingViewHolder holder, int position )
    {
        // The loading row has no backing item and is never bound.
        if( this.getItemViewType(position) != this.loadingLayoutRes )
            holder.bind( this.items.get(position) );
    }

    @Override
    public int getItemCount()
    {
        return super.getItemCount() + (this.loadingVisible ? 1 : 0);
    }

    /**
     * Empty means no data items; the loading row does not count.
     */
    @Override
    public boolean isEmpty()
    {
        return super.getItemCount() == 0;
    }

    /**
     * The visibility flag changes before the insert and after the previous position is read for the removal, so each
     * call sees the position of the loading row that is shown.
     */
    public void setLoadingVisible( boolean isVisible )
    {
        if( this.loadingVisible != isVisible ) {
            if( isVisible ) {
                this.loadingVisible = true;
                this.notifyItemInserted( this.getLoadingPosition() );
            }
            else {
                int prevPos = this.getLoadingPosition();
                this.loadingVisible = false;
                this.notifyItemRemoved( prevPos );
            }
        }
    }

    private int getLoadingPosition() {
        // -1 when hidden; otherwise the last position, just after the data items.
        return this.loadingVisible ? this.getItemCount() - 1 : -1;
    }

}
