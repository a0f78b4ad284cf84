/*
 * Binds a LabelPickViewModel onto the label picker screen, mapping isLoading to the progress bar
 * and showNoResults to the status text, each either VISIBLE or GONE. setViewModel and
 * invalidateAll raise bits in mDirtyFlags and call requestRebind. executeBindings takes and clears
 * the bits under the instance lock and, if either was set, reads both flags and applies them
 * together. The list, toolbar and title come from the id map and are left for the owning screen to
 * fill.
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

public class PickLabelActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The toolbar, title and list map by id to slots 3 to 5. The root, progress bar and status
     * text are found by tag in slots 0 to 2.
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
     * These three views are private; only executeBindings writes to the progress bar and status
     * text.
     */
    private final ConstraintLayout root;
    private final ProgressBar progressBar;
    private final TextView statusText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private com.ralnoro.android.presentation.section.pick.label.LabelPickViewModel viewModel;

    public PickLabelActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 6-slot array, indexes 0 to 5, covers every mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.root = (ConstraintLayout) bindings[0];
        // Clearing tags applies only to the views found by tag.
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
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. The -1 start value
     * leaves hasPendingBindings true until invalidateAll and the first pass reset it.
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
        // Accepts variable id 17 only; for other ids it returns false so the caller knows the
        // variable was not taken.
        if (17 == variableId) {
            setViewModel((com.ralnoro.android.presentation.section.pick.label.LabelPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.pick.label.LabelPickViewModel viewModel) {
        // Written before the flag so the pending pass binds this view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist here, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock-guarded snapshot and reset make a later setViewModel schedule another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading from one local reference keeps both flags from the same view model.
        com.ralnoro.android.presentation.section.pick.label.LabelPickViewModel viewModel = this.viewModel;
        boolean viewModelShowNoResults = false;
        boolean viewModelIsLoading = false;
        int viewModelShowNoResultsViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both flags false, so both views are GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.showNoResults
                    viewModelShowNoResults = viewModel.showNoResults();
                }

                // The Boolean round trip returns each flag unchanged.
                viewModelIsLoading = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelIsLoading));
                viewModelShowNoResults = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelShowNoResults));
            // Bits 0x4 to 0x20 mark the chosen branch only in this local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoading) {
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


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showNoResults ? View.VISIBLE : View.GONE
                viewModelShowNoResultsViewVISIBLEViewGONE = ((viewModelShowNoResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // For example, isLoading false with showNoResults true hides the progress bar and shows
        // the status text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.statusText.setVisibility(viewModelShowNoResultsViewVISIBLEViewGONE);
        }
    }

    public static PickLabelActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts with a RuntimeException that quotes the
        // tag found.
        if (!"layout/pick_label_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new PickLabelActivityBinding(bindingComponent, view);
    }
}
