/*
 * Generic RecyclerView adapter backed by a List, where every row comes from a data-binding layout
 * whose id is the view type. Subclasses pick the layout for each position through resolveViewType.
 * onCreateViewHolder inflates that layout, and onBindViewHolder hands the item at the position to
 * the holder's binding. The mutators change only the list and send no change notifications, so
 * callers must notify the adapter themselves.
 */
package com.ralnoro.android.presentation.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract list adapter which keep bounds data object types with it's view holder.
 * Supports attaching underlying data model object to data binding containers
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter
{
    protected List<T> items;
    protected android.view.LayoutInflater inflater;

    public BaseListAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so changes made to it elsewhere appear in
     * the adapter.
     */
    public BaseListAdapter( List<T> items ) {
        this.items = items;
    }

    @Override
    public int getItemViewType( int pos )
    {
        return this.resolveViewType(pos);
    }

    protected abstract int resolveViewType( int pos );

    @Override
    public  BindingViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // Created once from the first parent's context and reused for every later row.
        if( this.inflater == null )
            this.inflater = LayoutInflater.from( parent.getContext() );
        return BindingViewHolder.inflate( this.inflater, parent, viewType );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        BindingViewHolder bindHolder = (BindingViewHolder) holder;
        this.bindViewHolder(bindHolder, position);
    }

    public void bindViewHolder( BindingViewHolder holder, int position )
    {
        Object item = this.getItem(position);
        holder.bind( item );
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Returns null rather than throwing for a position outside 0 to count-1, for example -1 or
     * count.
     */
    public T getItem( int pos )
    {
        return pos >= 0 && pos <= this.getItemCount() - 1 ? this.items.get(pos) : null;
    }

    public List<T> getItems() {
        return this.items;
    }

    public void addAll( List<? extends T> items ) {
        this.items.addAll( items );
    }

    public void add( T item ) {
        this.items.add(item);
    }

    public void removeAt( int pos ) {
        this.items.remove(pos);
    }

    public int indexOf( T item ) {
        return this.items.indexOf(item);
    }

    public void setItem( int pos, T item ) {
        this.items.set(pos, item);
    }

    public void insertItem( int pos, T item ) {
        this.items.add(pos, item);
    }

    public void clear() {
        this.items.clear();
    }

    public boolean isEmpty() {
        return this.getItemCount() == 0;
    }

}
