/*
 * Shows one urgency level as a number and lets ViewBinder.setUrgencyStyle style the text by that
 * level. setUrgency stores the boxed value, sets bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings clears both bits under the lock. If either bit was set, it unboxes
 * the value and updates the text and the style together.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for one row of the ticket urgency picker: the urgency number, styled by its level.
 */
public class ChangeUrgencyListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private Integer mUrgency;
    private final LinearLayout container;
    public final TextView urgencyText;

    public ChangeUrgencyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, both found by tag: the root layout at 0 and the urgency text at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.urgencyText = (TextView) bindings[1];
        this.urgencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null urgency unboxes to 0.
            int urgency = DynamicUtil.safeUnbox(this.mUrgency);
            // With urgency 3 the text is "3", and the style call below also receives 3.
            TextViewBindingAdapter.setText(this.urgencyText, String.valueOf(urgency));
            // Text and style come from the same unboxed value, so within one pass they always
            // agree.
            com.ralnoro.android.presentation.base.ViewBinder.setUrgencyStyle(this.urgencyText, urgency);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // The cast accepts null, which setUrgency stores as is and which later shows as 0. A
            // non-Integer value throws ClassCastException.
            setUrgency((Integer) variable);
            return true;
        }
        return false;
    }

    public void setUrgency(Integer urgency) {
        this.mUrgency = urgency;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        // The stored value is read only in the next binding pass, not here.
        super.requestRebind();
    }

    public Integer getUrgency() {
        return mUrgency;
    }

    public static ChangeUrgencyListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that lacks this layout's tag.
        if (!"layout/change_urgency_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeUrgencyListItemBinding(bindingComponent, view);
    }
}
