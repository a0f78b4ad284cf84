/*
 * Binds a PickAgentTeamModel onto a picker screen and drives just two views. The progress bar
 * follows isLoading and the status text follows showNoResults, each either VISIBLE or GONE.
 * setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock and applies both visibilities in one
 * pass. The list, toolbar and title are located by id and exposed for the owning screen to fill;
 * this binding never writes to them.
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

public class PickAgentTeamActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The toolbar, title and list are found by id into slots 3 to 5. The root, progress bar and
     * status text are found by tag into slots 0 to 2.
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
     * The root, progress bar and status text are private, so callers change them only through the
     * view model.
     */
    private final ConstraintLayout root;
    private final ProgressBar progressBar;
    private final TextView statusText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModel viewModel;

    public PickAgentTeamActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5, match the largest mapped slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.root = (ConstraintLayout) bindings[0];
        // Only the tagged views have their tag cleared; the id-mapped toolbar, title and list keep
        // theirs.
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
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The -1 start
     * value keeps hasPendingBindings true until the first pass clears it.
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
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModel viewModel) {
        // The field is set before the bit is raised, so the scheduled pass reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the 0 passed to super), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock lets a later setViewModel schedule a new pass
            // rather than merge into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps both reads on the same view model.
        com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModel viewModel = this.viewModel;
        boolean viewModelIsLoading = false;
        boolean viewModelShowNoResults = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelShowNoResultsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both flags false, so both the progress bar and the
                // status text are GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.showNoResults
                    viewModelShowNoResults = viewModel.showNoResults();
                }
            // Bits 0x4 to 0x20 are set only in this local copy to record the branch taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The Boolean round trip leaves showNoResults as read. Only this flag goes through
                // it here, while isLoading is used directly.
                viewModelShowNoResults = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelShowNoResults));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowNoResults) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showNoResults ? View.VISIBLE : View.GONE
                viewModelShowNoResultsViewVISIBLEViewGONE = ((viewModelShowNoResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // For example, with isLoading true and showNoResults false, the progress bar is VISIBLE
        // and the status text GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.statusText.setVisibility(viewModelShowNoResultsViewVISIBLEViewGONE);
        }
    }

    public static PickAgentTeamActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A mismatch throws a RuntimeException that quotes
        // the tag found.
        if (!"layout/pick_agent_team_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new PickAgentTeamActivityBinding(bindingComponent, view);
    }
}
