/*
 * Binds a dialog layout whose only view, a RecyclerView exposed as sortByList, is also its root.
 * There are no variables, so setVariable refuses every id and a binding pass only resets the dirty
 * flag.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class TicketsSortByDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    private              long                            dirtyFlags = -1;
    public final         RecyclerView                    sortByList;

    public TicketsSortByDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // The single slot is the tagged root, because there are no includes and no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.sortByList = (RecyclerView)bindings[0];
        (this.sortByList).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one flag and schedules a pass; hasPendingBindings reports true until that
            // pass runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable ids belong to this layout, so the answer is always false.
        return false;
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketsSortByDialogBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Constructs only for this layout's tag; any other tag throws with the tag in the message.
        if ("layout/tickets_sort_by_dialog_0".equals(view.getTag())) {
            return new TicketsSortByDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
