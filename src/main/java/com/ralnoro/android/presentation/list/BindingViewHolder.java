/*
 * Wraps a data-binding instance as a RecyclerView holder, so an adapter can inflate a layout by id
 * and later push any model into it.
 */
package com.ralnoro.android.presentation.list;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BindingViewHolder extends RecyclerView.ViewHolder
{
    public final ViewDataBinding binding;

    public static BindingViewHolder inflate( LayoutInflater inflater, ViewGroup container, int layoutId )
    {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        ViewDataBinding newBinding = DataBindingUtil.inflate( inflater, layoutId, container, false );
        return new BindingViewHolder( newBinding );
    }

    protected BindingViewHolder( ViewDataBinding newBinding )
    {
        super(newBinding.getRoot());
        this.binding = newBinding;
    }

    public void bind( Object entity )
    {
        // 4 is the generated id of the layout's data variable
        this.binding.setVariable( 4, entity );
        // Runs the binding at once, so the row shows the new item before it is laid out rather
        // than on a later frame.
        this.binding.executePendingBindings();
    }

}
