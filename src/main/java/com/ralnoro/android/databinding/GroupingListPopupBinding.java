/*
 * Binds the grouping popup layout: it only locates the framed container root and the recycler list
 * so callers can fill the list themselves. No variables exist, and invalidateAll sets the single
 * dirty bit. executeBindings just clears that bit under the lock, leaving hasPendingBindings false
 * until the next invalidateAll.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnoro.android.R;

public class GroupingListPopupBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes     = null;
    /**
     * list is located by its id and placed at slot 1.
     */
    private static final SparseIntArray  sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 1);
    }

    public final         RecyclerView    list;
    private final        FrameLayout     container;
    /**
     * After construction it holds 0x1 until the first executeBindings resets it to zero.
     */
    private              long            mDirtyFlags   = -1L;

    public GroupingListPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Two slots: the container root from its binding tag at 0 and the list by id at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.list = (RecyclerView) bindings[1];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static GroupingListPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from the grouping_list_popup layout is accepted; any other tag, including
        // none, throws.
        if (!"layout/grouping_list_popup_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new GroupingListPopupBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does here; it ends the pending state without touching
        // any view.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
