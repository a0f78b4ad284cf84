/*
 * Binds a container layout whose root is a CoordinatorLayout holding a ConstraintLayout with a tab
 * layout, a view pager, a search container, a toolbar shadow view and a floating action button.
 * The constructor resolves these six by id and exposes them publicly, while the coordinator root
 * stays private. There are no variables, so a rebind only clears the dirty flag, and bind() checks
 * the root's layout tag first.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

public class CrmContainerFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids fill slots 1 to 6. The ConstraintLayout with id root takes slot 1, not slot 0, which
     * is the coordinator.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.searchContainer, 4);
        sViewsWithIds.put(R.id.toolbarShadow, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    // views
    public final android.support.design.widget.FloatingActionButton fab;
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;
    public final android.support.constraint.ConstraintLayout root;
    public final android.widget.FrameLayout searchContainer;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.view.View toolbarShadow;
    public final android.support.v4.view.ViewPager viewPager;

    private long mDirtyFlags = -1L;

    public CrmContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the coordinator at 0 and the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[6];
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the coordinator's tag is cleared; the other views were located by id, not by tag.
        this.coordinatorRoot.setTag(null);
        this.root = (android.support.constraint.ConstraintLayout) bindings[1];
        this.searchContainer = (android.widget.FrameLayout) bindings[4];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbarShadow = (android.view.View) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        // Here root is the constructor parameter, which shadows the field of the same name
        // assigned above, so the binding is attached to the inflated coordinator, not to the inner
        // ConstraintLayout.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; the rebind request is made outside the lock.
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
        // The layout declares no variables, so no id is accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings returns false; no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CrmContainerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag or any tag other than this layout's, for example after an earlier
        // bind cleared it.
        if (!"layout/crm_container_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmContainerFragmentBinding(bindingComponent, view);
    }
}
