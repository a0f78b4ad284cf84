/*
 * Binds a layout made of a single CheckBox whose label comes from a string variable. setValue
 * stores the string, sets dirty bit 0x1 and schedules a rebind; executeBindings then writes the
 * string as the checkbox text. invalidateAll uses bit 0x2, so the text is written on the first
 * pass too, even while the value is still null.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CustomFieldCheckboxBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the only view is the root itself.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.CheckBox checkBox;
    // variables
    private String mValue;

    private long mDirtyFlags = -1L;

    public CustomFieldCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root CheckBox, whose layout tag is cleared right after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, distinct from 0x1, which marks a new value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 22 routes to setValue; a non-String argument throws ClassCastException, and any
            // other id leaves the value untouched and returns false.
            case 22 :
                setValue((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts null, which leaves the checkbox with empty text.
     */
    public void setValue(java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 22 are notified before the rebind is scheduled.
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
        java.lang.String dataModelName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read after the lock is released, so the newest stored value is used even when only 0x2
        // was set.
        dataModelName = mValue;

        // The mask 0x3 covers both a new value and a full invalidation; the adapter skips the
        // update when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, dataModelName);
        }
    }

    public static CustomFieldCheckboxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged as this layout passes; a null tag throws as well.
        if (!"layout/custom_field_checkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldCheckboxBinding(bindingComponent, view);
    }
}
