/*
 * Wraps a layout whose root is a ViewPager and exposes it as viewPager. It binds no variables:
 * setVariable rejects every id and executeBindings only clears the dirty bits, so the binding
 * serves to reach the pager from code.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

public class TicketFiltersContainerFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ViewPager viewPager;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TicketFiltersContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Single slot: slot 0 is the root, which must be a ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.viewPager = (ViewPager) bindings[0];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit, enough to make the first pass run; nothing is bound in it.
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
        // Clearing the bits lets hasPendingBindings return false after the first pass.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketFiltersContainerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view is not tagged as this layout's root.
        if (!"layout/ticket_filters_container_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketFiltersContainerFragmentBinding(bindingComponent, view);
    }
}
