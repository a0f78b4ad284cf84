/*
 * Shows one ticket status as readable text in a single TextView: the status value has its
 * underscores turned into spaces and is then passed through FormatUtils.toTitleCase. setStatus
 * sets dirty bit 1 and invalidateAll bit 2; executeBindings takes and clears the bits under the
 * lock and rewrites the text when either is set.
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

public class MassActionStatusListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the status and bit 2 a full invalidation; every later access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private Ticket.Status mStatus;
    public final TextView statusText;

    public MassActionStatusListItemBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings  = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.statusText    = ((TextView) bindings[0]);
        this.statusText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String statusTitle = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a status set during this pass marks the next one
            // instead of being wiped.
            this.mDirtyFlags = 0;
        }
        Ticket.Status status = this.mStatus;
        if((dirtyFlags & 3) != 0) {
            String status_value;
            // A null status yields a null string, and the replace is skipped for it, so
            // toTitleCase then receives null.
            status_value = status == null ? null : status.value;
            // For example, a value x_y becomes "x y" before title casing.
            String title_case = status_value != null ? status_value.replace("_", " ") : null;
            statusTitle = FormatUtils.toTitleCase(title_case);
        }
        if((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the status id; a value of the wrong type throws ClassCastException
        // at the cast.
        boolean handled = true;
        // 4 is the binding id of the status variable
        if(4 == variableId) {
            setStatus(((Ticket.Status) variable));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setStatus(Ticket.Status status) {
        this.mStatus = status;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Rejects a view whose tag isn't the mass_action_status_list_item layout tag by throwing
     * RuntimeException.
     */
    public static MassActionStatusListItemBinding bind(View view,
                                                       DataBindingComponent bindingComponent) {
        if(!"layout/mass_action_status_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new MassActionStatusListItemBinding(bindingComponent, view);
    }
}
