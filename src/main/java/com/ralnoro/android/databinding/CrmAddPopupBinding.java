/*
 * Binds a popup layout whose FrameLayout root holds two text views, one for adding a person and
 * one for adding an organization, and exposes them as public fields. They are found once by id in
 * the constructor. No variables exist, so setVariable refuses every id and a binding pass only
 * resets the single dirty flag.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

public class CrmAddPopupBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * addPerson goes to slot 1 and addOrganization to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addPerson, 1);
        sViewsWithIds.put(R.id.addOrganization, 2);
    }
    // views
    public final android.widget.TextView addOrganization;
    public final android.widget.TextView addPerson;
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CrmAddPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.addOrganization = (android.widget.TextView) bindings[2];
        this.addPerson = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag makes a repeated bind() on it throw.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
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
        // No variables, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing in the popup is data-bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CrmAddPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged as this popup layout; a null or different tag throws.
        if (!"layout/crm_add_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmAddPopupBinding(bindingComponent, view);
    }
}
