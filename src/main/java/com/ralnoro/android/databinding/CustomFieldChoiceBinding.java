/*
 * Binds a layout whose root is a single Spinner and exposes it as a public field. The layout has
 * no variables, so setVariable refuses every id, and a binding pass only resets the one dirty bit
 * without changing the spinner.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CustomFieldChoiceBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed: the spinner is the root and lands in slot 0.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Spinner spinner;

    private long mDirtyFlags = -1L;

    public CustomFieldChoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        this.spinner = (android.widget.Spinner) bindings[0];
        // Clearing the layout tag means bind() on this view again would fail the tag check.
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the scheduled pass just resets it.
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
        // No variables, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the flag so no binding stays pending; the spinner is not touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomFieldChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view still tagged as this layout's root; anything else, including an
        // untagged view, throws.
        if (!"layout/custom_field_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldChoiceBinding(bindingComponent, view);
    }
}
