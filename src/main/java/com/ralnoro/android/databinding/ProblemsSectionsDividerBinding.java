/*
 * Binds a divider row whose only view is the root, with nothing driven by data. A divider item can
 * be passed in through variable id 4, but no view reads it. executeBindings therefore only clears
 * the pending bits. bind checks the layout tag before constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.presentation.section.tickets.problems.ProblemSectionDivider;

public class ProblemsSectionsDividerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private ProblemSectionDivider mItem;

    private final View mDivider;
    private long mDirtyFlags = -1;

    public ProblemsSectionsDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot holding the root divider view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mDivider = (View) bindings[0];
        this.mDivider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation, so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Variable id 4 is routed to setDivider; other ids return false.
            case 4:
                this.setDivider((ProblemSectionDivider)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setDivider(ProblemSectionDivider ProblemSectionDivider) {
        // Only records the item; it sets no dirty bit and requests no rebind.
        this.mItem = ProblemSectionDivider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the pending bits is the whole rebind for this layout.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ProblemsSectionsDividerBinding bind(View v, DataBindingComponent parent) {
        // Accepts only a view inflated from problems_sections_divider; any other tag throws.
        if ("layout/problems_sections_divider_0".equals(v.getTag())) {
            return new ProblemsSectionsDividerBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
