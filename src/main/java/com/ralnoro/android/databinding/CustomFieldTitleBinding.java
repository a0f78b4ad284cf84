/*
 * Binds one String variable to the text of a TextView that is the layout root. setText, or
 * setVariable with id 22, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then
 * writes the text to titleView when either bit was set. bind validates the root's tag first.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class CustomFieldTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView titleView;
    // variables
    private String text;

    /**
     * Lock-guarded bit set: 0x1 means the text changed and 0x2 means rebind everything. The -1
     * start is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public CustomFieldTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, where index 0 is the root TextView. Its tag is cleared once captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full rebind already includes the text bit.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // id of the "text" variable
            case 22 :
                setText((String) variable);
                break;
            // Unknown ids return false and leave the text unchanged.
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // OR preserves any pending full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent setText bit for the following
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textJavaLangStringNull = null;

        textJavaLangStringNull = text;

        // Either bit triggers the write. For example, after setText("A") the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so "A" is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textJavaLangStringNull);
        }
    }
    public static CustomFieldTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Mismatch or null tag throws before any binding is built.
        if (!"layout/custom_field_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldTitleBinding(bindingComponent, view);
    }
}
