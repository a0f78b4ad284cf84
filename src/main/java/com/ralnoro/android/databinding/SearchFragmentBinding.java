/*
 * Shows the state of a search screen: a progress bar while the SearchListModel is loading and an
 * empty-result text while it is empty. Both sit around a list that is exposed for outside setup.
 * setViewModel stores the model and schedules a pass. executeBindings reads isLoading and isEmpty
 * once each and maps each to VISIBLE or GONE. The two are applied independently, so both views can
 * show at once, and a null model hides both. The model is not observed, so new states appear only
 * after another setViewModel or invalidateAll.
 */
package com.ralnoro.android.databinding;

import com.ralnoro.android.R;

public class SearchFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the list is found by id (slot 3). The container, progress bar and empty text are
        // found by tag, and their tags are cleared.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    private final android.widget.FrameLayout container;
    /**
     * Private; within this class only executeBindings changes it, and only its visibility.
     */
    private final android.widget.TextView emptyText;
    private final android.widget.ProgressBar progress;
    public final android.support.v7.widget.RecyclerView list;
    // variables
    private com.ralnoro.android.presentation.section.search.SearchListModel mViewModel;

    public SearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: container at 0, progress at 1, empty text at 2 and the list at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[1];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass recomputes both visibilities.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 17 is routed to setViewModel; other ids return false, and a wrong type under
            // id 17 fails the cast.
            if (17 == variableId) {
                setViewModel((com.ralnoro.android.presentation.section.search.SearchListModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.search.SearchListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not registered for changes, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnoro.android.presentation.section.search.SearchListModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        boolean viewModelIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // Both reads sit under one null check, so a missing model leaves loading and empty
                // false and hides both views.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                viewModelIsLoading = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoading);
                viewModelIsEmpty = android.databinding.DynamicUtil.safeUnbox(viewModelIsEmpty);
            // Bits 0x4/0x8 and 0x10/0x20 note the branch each visibility took, in the local copy
            // only.
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: when loading and isEmpty are both true, progress and empty text are
                // both VISIBLE. When loading ends with results, both become GONE.
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyText.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static SearchFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries the search layout's tag.
        if (!"layout/search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isLoading() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
