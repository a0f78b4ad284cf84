/*
 * Binds a layout made of a single plain View, exposed privately as divider. There are no variables
 * and no observed fields, so the only state is the dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TicketsDisplayOptionsDividerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    private              long                            dirtyFlags = -1;
    private final        View                            divider;

    public TicketsDisplayOptionsDividerBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: with no includes or id map, slot 0 is the tagged root, so divider is
        // the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.divider = (View)bindings[0];
        (this.divider).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules the pass that
            // clears it.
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
        // No variable ids exist for this layout, so any value passed in returns false.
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

    public static TicketsDisplayOptionsDividerBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Construction happens only when the tag matches this layout; otherwise a RuntimeException
        // quotes the actual tag.
        if ("layout/tickets_display_options_divider_0".equals(view.getTag())) {
            return new TicketsDisplayOptionsDividerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
