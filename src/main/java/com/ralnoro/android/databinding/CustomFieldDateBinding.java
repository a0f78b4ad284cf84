/*
 * Binds a layout whose root is a single TextView for a date and exposes it publicly. No variables
 * are declared, so setVariable refuses every id and executeBindings only resets the dirty flag,
 * leaving the text unchanged.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CustomFieldDateBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The TextView is the root itself, so no view needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView dateText;

    private long mDirtyFlags = -1L;

    public CustomFieldDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        this.dateText = (android.widget.TextView) bindings[0];
        // The cleared layout tag makes a repeated bind() on this view throw.
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; the rebind request is made outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is refused because this layout has no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only; the date text is never set here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomFieldDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires this layout's tag on the root; null or any other tag throws.
        if (!"layout/custom_field_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldDateBinding(bindingComponent, view);
    }
}
