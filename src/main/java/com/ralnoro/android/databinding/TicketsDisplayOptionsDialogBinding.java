/*
 * Binds a dialog layout whose root is a RecyclerView and exposes that view as a public field. The
 * layout has no binding variables, so setVariable rejects every id and executeBindings only clears
 * the dirty flag. Callers get an instance through bind, which checks the root's layout tag first.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class TicketsDisplayOptionsDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    private              long                            dirtyFlags = -1;
    public final         RecyclerView                    recyclerView;

    public TicketsDisplayOptionsDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // There are no includes and no id map, so the single slot is the tagged root, and
        // recyclerView is the root view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView)bindings[0];
        (this.recyclerView).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 and calling requestRebind schedules one binding pass, and
            // hasPendingBindings reports true until that pass runs.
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
        // No variable ids are handled here, so every value is refused.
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

    public static TicketsDisplayOptionsDialogBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/tickets_display_options_dialog_0".equals(view.getTag())) {
            return new TicketsDisplayOptionsDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
