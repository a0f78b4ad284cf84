/*
 * Binds a PickDepartmentModel onto a picker screen, showing the progress bar while isShowLoading
 * is true and the status text while isShowNoResults is true. setViewModel stores the model and
 * raises dirty bit 0x1, and invalidateAll sets 0x2. Both request a rebind, and executeBindings
 * takes and clears the bits under the instance lock before applying both visibilities. The
 * toolbar, title and list are located by id and left for the owning screen; this binding sets
 * nothing on them.
 */
package com.ralnoro.android.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;

public class PickDepartmentActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The id map places the toolbar, title and list in slots 3 to 5. The tagged root, progress bar
     * and status text take slots 0 to 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.toolbarTitle, 4);
        viewsWithIds.put(R.id.list, 5);
    }
    // views
    public final RecyclerView list;
    /**
     * Kept private so the view model is the only way these three views change.
     */
    private final ConstraintLayout root;
    private final ProgressBar progressBar;
    private final TextView statusText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private com.ralnoro.android.presentation.section.pick.department.PickDepartmentModel viewModel;

    public PickDepartmentActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots, indexes 0 to 5, enough for the list in slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.root = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the tag-located views; the id-located ones keep theirs.
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full invalidation. The -1 start value is reset
     * to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted; others return false and change nothing.
        if (17 == variableId) {
            setViewModel((com.ralnoro.android.presentation.section.pick.department.PickDepartmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.pick.department.PickDepartmentModel viewModel) {
        // The model is stored before the flag so that the pass requested below sees it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a concurrent setViewModel is never folded into
            // a pass that already read its flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local reference keeps both getter calls on the same model.
        com.ralnoro.android.presentation.section.pick.department.PickDepartmentModel viewModel = this.viewModel;
        boolean viewModelShowLoading = false;
        boolean viewModelShowNoResults = false;
        int viewModelShowNoResultsViewVISIBLEViewGONE = 0;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, both flags stay false and both views end up GONE.
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.isShowLoading();
                    // read viewModel.showNoResults
                    viewModelShowNoResults = viewModel.isShowNoResults();
                }

                // Both flags go through a Boolean round trip that leaves them as read.
                viewModelShowLoading = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelShowLoading));
                viewModelShowNoResults = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelShowNoResults));
            // Bits 0x4 to 0x20 exist only in the local copy and are never stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowNoResults) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showLoading ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showNoResults ? View.VISIBLE : View.GONE
                viewModelShowNoResultsViewVISIBLEViewGONE = ((viewModelShowNoResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Any dirty bit rewrites both visibilities. For example, showLoading true and
        // showNoResults true makes both views VISIBLE at once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
            this.statusText.setVisibility(viewModelShowNoResultsViewVISIBLEViewGONE);
        }
    }

    public static PickDepartmentActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails this tag check with a RuntimeException that quotes its
        // tag.
        if (!"layout/pick_department_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new PickDepartmentActivityBinding(bindingComponent, view);
    }
}
