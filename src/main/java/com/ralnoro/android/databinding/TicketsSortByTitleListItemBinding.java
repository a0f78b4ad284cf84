/*
 * Binds a section title row, a single TextView that is also the root, and accepts a
 * SortByTitleItem as its only variable. setViewModel stores the item without marking anything
 * dirty. executeBindings only clears the flags and writes nothing to the title view.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.tickets.container.SortByTitleItem;

public class TicketsSortByTitleListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    private final        TextView                        title;
    private              SortByTitleItem                 viewModel;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    private              long                            dirtyFlags = -1;

    public TicketsSortByTitleListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the tagged root TextView; there are no includes and no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView)bindings[0];
        (this.title).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass resets the
            // flags.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Any id other than 4 returns false, so the caller knows the value was not taken.
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            // binding variable id of the view model
            case 4: {
                this.setViewModel((SortByTitleItem)variable);
                break;
            }
        }
        return b;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(final SortByTitleItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketsSortByTitleListItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's binding tag; anything else throws.
        if ("layout/tickets_sort_by_title_list_item_0".equals(view.getTag())) {
            return new TicketsSortByTitleListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
