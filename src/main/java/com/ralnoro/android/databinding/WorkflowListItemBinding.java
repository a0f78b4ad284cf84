/*
 * Shows a Workflow's title in a single TextView and keeps it current through the data binding
 * rebind cycle. The constructor maps the root layout to find the title view, then calls
 * invalidateAll so that the first executeBindings pass fills it in. setWorkflow, or setVariable
 * with id 4, stores the workflow and ORs the value 1 into mDirtyFlags, while invalidateAll sets
 * the flags to 2. executeBindings takes and clears the flags under the lock and rewrites the text
 * whenever either bit was set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.ticket.Workflow;

/**
 * Binds one workflow row, showing the workflow's title.
 */
public class WorkflowListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Workflow mWorkflow;

    private final TextView mTitle;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1;

    public WorkflowListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mTitle = (TextView) bindings[0];
        // Clears the title view's tag once the view has been mapped into the bindings array.
        this.mTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from either setter counts as pending work.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            case 4:
                this.setWorkflow((Workflow)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Flags bit 1 and rebinds; a null workflow clears the title.
     */
    public void setWorkflow(Workflow workflow) {
        this.mWorkflow = workflow;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Workflow getWorkflow() {
        return mWorkflow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setWorkflow call that arrives
            // mid-bind sets them again and triggers a later pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        String title = null;
        Workflow workflow = this.mWorkflow;
        // Mask 3 covers both setter bits. After construction the flags are 2 (2 & 3 = 2), and
        // after setWorkflow they hold 1. With 0 the view is left unchanged.
        if ((dirtyFlags & 3L) != 0) {
            if(null != workflow) {
                title = workflow.title();
            }
            TextViewBindingAdapter.setText(this.mTitle, title);
        }
    }

    /**
     * Throws unless the view carries the workflow_list_item tag.
     */
    public static WorkflowListItemBinding bind(View v, DataBindingComponent bindingComponent) {
        if ("layout/workflow_list_item_0".equals(v.getTag())) {
            return new WorkflowListItemBinding(bindingComponent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
