/*
 * Holds references to a screen layout with a tab strip, a view pager, a toolbar shadow and a
 * floating action button inside a coordinator root. The layout declares no bound variables:
 * setVariable accepts no id, and executeBindings only clears the dirty mask. The caller drives
 * every view through the public fields.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

public class NotificationsContainerFragmentBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabLayout;
    public final View toolbarShadow;
    public final ViewPager viewPager;

    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public NotificationsContainerFragmentBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // Slot 0 is the root, the only tagged view; the other four are found by id through
        // sViewsWithIds in slots 1 to 4.
        Object[] objs = mapBindings(bindings, root, 5, sIncludes, sViewsWithIds);

        this.fab = (FloatingActionButton)objs[4];
        this.coordinator = (CoordinatorLayout)objs[0];
        this.coordinator.setTag(null);
        this.tabLayout = (TabLayout)objs[1];
        this.toolbarShadow = (View)objs[3];
        this.viewPager = (ViewPager)objs[2];
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.toolbarShadow, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is bound; it only keeps hasPendingBindings true
            // until the next pass clears it.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no cases, every id returns false, which tells callers that this layout takes no
        // variables.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass; it ends the pending state that invalidateAll
            // started.
            mDirtyFlags = 0;
        }
    }

    public static NotificationsContainerFragmentBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/notifications_container_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationsContainerFragmentBinding(bindings, view);
    }
}
