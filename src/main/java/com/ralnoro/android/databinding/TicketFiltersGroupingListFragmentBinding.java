/*
 * Wraps a layout whose root is a LinearLayout held in a private field, so outside code reaches it
 * only through getRoot. No variables are bound: setVariable rejects every id, and executeBindings
 * just clears the dirty bits.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TicketFiltersGroupingListFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout groupingContainer;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TicketFiltersGroupingListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Single slot: slot 0 is the root, which must be a LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.groupingContainer = (LinearLayout) bindings[0];
        this.groupingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit, enough to make the first pass run; that pass binds nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables, every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits lets hasPendingBindings return false once the first pass has run.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketFiltersGroupingListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view is not tagged as this layout's root.
        if (!"layout/ticket_filters_grouping_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketFiltersGroupingListFragmentBinding(bindingComponent, view);
    }
}
