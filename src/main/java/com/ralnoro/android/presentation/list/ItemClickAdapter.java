/*
 * Adds whole-row clicks to the binding adapter. Each created holder's item view gets a listener
 * that looks up the holder's current adapter position and passes the item there to the
 * OnItemClickListener. With a null listener no click handler is installed.
 */
package com.ralnoro.android.presentation.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemClickAdapter<T> extends BaseListAdapter
{
    private final OnItemClickListener<T> clickListener;

    public interface OnItemClickListener<T> {
        void onItemClick( T entity );
    }

    protected ItemClickAdapter( OnItemClickListener<T> clickListener ) {
        this.clickListener = clickListener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        BindingViewHolder holder = super.onCreateViewHolder( parent, viewType );
        if( this.clickListener != null )
            holder.itemView.setOnClickListener( view -> this.onItemClicked( holder, view ) );
        return holder;
    }

    private void onItemClicked( BindingViewHolder holder, View view )
    {
        // A holder at NO_POSITION is ignored. The position is read at click time, so a row that
        // has moved reports its current item.
        if( holder.getAdapterPosition() != RecyclerView.NO_POSITION ) {
            T item = (T) this.getItem(holder.getAdapterPosition());
            clickListener.onItemClick(item);
        }
    }

}
