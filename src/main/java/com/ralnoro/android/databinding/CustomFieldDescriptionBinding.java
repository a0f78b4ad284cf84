/*
 * Binds a layout consisting of one TextView that shows a description string. setText stores the
 * string and schedules a rebind with bit 0x1, invalidateAll uses bit 0x2, and executeBindings
 * copies the stored string into the view whenever either bit is set. The view is private, so its
 * text changes only through setText or setVariable.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CustomFieldDescriptionBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map: the only view is the root, found in slot 0.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView descriptionText;
    // variables
    private String mText;

    private long mDirtyFlags = -1L;

    public CustomFieldDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot for the root TextView; its layout tag is cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        this.descriptionText = (android.widget.TextView) bindings[0];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to write the text even if setText was never called,
                // giving empty text for the null default.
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
        // Starts as true and is reset to false only by the default branch.
        boolean variableSet = true;
        switch (variableId) {
            // The id 22 is the text variable, and the same id is passed to notifyPropertyChanged.
            case 22 :
                setText((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted and shows as empty text; the rebind runs after the flag is set under the
     * lock.
     */
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String dataModelText = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Taken after the lock, so the newest stored string is written.
        dataModelText = mText;

        // Either bit in 0x3 triggers the write; example: after setText alone the flags are 0x1,
        // which passes this check.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dataModelText);
        }
    }

    public static CustomFieldDescriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root still carries this layout's tag; an already bound root, whose tag
        // was cleared, fails.
        if (!"layout/custom_field_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldDescriptionBinding(bindingComponent, view);
    }
}
