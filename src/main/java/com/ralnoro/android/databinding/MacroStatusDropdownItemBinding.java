/*
 * Puts a ticket status item's label straight into a single text view. setViewModel registers the
 * item as observed local field 0, so its property notifications reach onFieldChange, which sets
 * dirty bits and lets the base class schedule executeBindings. Bit 0x1 marks a new or wholly
 * changed item, 0x2 a change under field id 22, and 0x4 a full invalidation.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.tickets.message.TicketStatusItem;

public class MacroStatusDropdownItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TextView statusText;
    // variables
    private TicketStatusItem viewModel;
    private long mDirtyFlags = -1L;

    public MacroStatusDropdownItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, matching slot 0 in updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed because 0x4 alone falls within the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 is accepted; any other id returns false without touching the binding.
            case 4:
                setViewModel((TicketStatusItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(TicketStatusItem viewModel) {
        // This must come before the field write so that the previous item's listener is removed
        // and the new item's is added. A null item only removes the old listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                result = onChangeViewModel((TicketStatusItem) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeViewModel(TicketStatusItem viewModel, int fieldId) {
        switch(fieldId) {

            // Field id 0 reports that all properties of the observable changed.
            case 0:
                synchronized(this) {
                        mDirtyFlags|=0x1L;
                    }                    break;

            case 22:
                synchronized(this) {
                        mDirtyFlags|=0x2L;
                    }                    break;

            default:
                // Any other field id returns false, so no rebind is requested.
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // the pass schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnoro.android.presentation.section.tickets.message.TicketStatusItem viewModel = this.viewModel;
        java.lang.String viewModelStatusLabel = null;

        // Each of the three bits leads to a fresh read of the label. A null view model yields a
        // null label.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null ? viewModel.statusLabel : null
            viewModelStatusLabel = (viewModel) != (null) ? viewModel.getStatusLabel() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, replacing the item sets 0x1; since 0x1 & 0x7 is nonzero, the new label
            // is applied.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusLabel);
        }
    }

    public static MacroStatusDropdownItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/macro_status_dropdown_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MacroStatusDropdownItemBinding(bindingComponent, view);
    }
}
