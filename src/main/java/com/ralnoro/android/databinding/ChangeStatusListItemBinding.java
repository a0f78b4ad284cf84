/*
 * Shows one Ticket.Status as a title-cased label. setStatus stores the status, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. On either bit, executeBindings replaces
 * underscores in the status value with spaces and hands the result to FormatUtils.toTitleCase
 * before setting the text. A null status passes null through to toTitleCase.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.FormatUtils;

/**
 * Binding for one row of the ticket status picker: the status value in title case, so
 * "awaiting_agent" reads "Awaiting Agent".
 */
public class ChangeStatusListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private Ticket.Status mStatus;
    public final TextView statusText;

    public ChangeStatusListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root text view, found by its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; executeBindings checks it together with the status bit
            // 1 through the mask 3.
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
        // Reads the field once so the whole pass uses one status.
        Ticket.Status status = this.mStatus;
        if ((dirtyFlags & 3) != 0) {
            // A null status gives a null value instead of throwing.
            String statusValue = status == null ? null : status.value;
            // Only underscores are replaced before title casing, so each underscore-joined part
            // becomes its own word.
            String statusTitle = FormatUtils.toTitleCase(statusValue != null ? statusValue.replace("_", " ") : null);
            TextViewBindingAdapter.setText(this.statusText, statusTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the status variable's id. null is accepted, but a value of any other type throws
        // ClassCastException.
        if (4 == variableId) {
            setStatus((Ticket.Status) variable);
            return true;
        }
        return false;
    }

    public void setStatus(Ticket.Status status) {
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Ticket.Status getStatus() {
        return mStatus;
    }

    public static ChangeStatusListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that lacks this layout's tag.
        if (!"layout/change_status_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeStatusListItemBinding(bindingComponent, view);
    }
}
