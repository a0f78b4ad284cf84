/*
 * Wraps a layout whose root is an EditText and exposes it to callers as editText. It declares no
 * bindable variables, so setVariable rejects every id and executeBindings only clears the dirty
 * flag. invalidateAll sets flag 0x1 and requests a rebind, which makes hasPendingBindings true
 * until that pass runs. bind checks the root's tag before constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

public class CustomFieldTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final EditText editText;

    private long dirtyFlags = -1;
    public CustomFieldTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot: index 0 is the root EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[0];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is reported as unset.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only zeroes the flags so hasPendingBindings turns false. No view is touched.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static CustomFieldTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root's tag is null or belongs to another layout.
        if (!"layout/custom_field_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldTextBinding(bindingComponent, view);
    }
}
