/*
 * Drives the profile tickets screen: a swipe-to-refresh container, a list found by its id, and a
 * text shown only when the TicketsListModel reports no tickets. setViewModel stores the model and
 * schedules a pass. executeBindings reads isEmpty once and sets the empty text's visibility from
 * it. The list and the refresh container are exposed for outside setup. The model is not observed,
 * so a change in emptiness shows only after setViewModel or invalidateAll is called again.
 */
package com.ralnoro.android.databinding;

import com.ralnoro.android.R;

public class ProfileTicketsListFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list is found through R.id.list at slot 2, so its tag is left alone. The root and the
     * empty text are found by tag, and their tags are cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Private; within this class only executeBindings changes it, and only its visibility.
     */
    private final android.widget.TextView emptyView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    private com.ralnoro.android.presentation.section.profile.tickets.TicketsListModel mViewModel;

    public ProfileTicketsListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.emptyView = (android.widget.TextView) bindings[1];
        this.emptyView.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside the 0x3 mask, so the next pass recomputes the visibility.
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
            // Only id 17 is routed to setViewModel; any other id returns false. A wrong type under
            // id 17 fails the cast.
            if (17 == variableId) {
                setViewModel((com.ralnoro.android.presentation.section.profile.tickets.TicketsListModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.profile.tickets.TicketsListModel ViewModel) {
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
            // Snapshot and reset under the lock, so a change made during the pass waits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnoro.android.presentation.section.profile.tickets.TicketsListModel viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        boolean safeUnboxViewModelIsEmpty = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no model, emptiness stays false and the empty text is hidden.
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                safeUnboxViewModelIsEmpty = android.databinding.DynamicUtil.safeUnbox(viewModelIsEmpty);
            // Bits 0x4 and 0x8 record which visibility branch was taken. Only the local copy
            // changes, not mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxViewModelIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the empty text shows only while there are no tickets
                viewModelIsEmptyViewVISIBLEViewGONE = safeUnboxViewModelIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;


            if ((dirtyFlags & 0x3L) != 0) {

                // Only the empty text's visibility is written; its content is not touched here.
                this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            }
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static ProfileTicketsListFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's makes bind throw instead of building the binding.
        if (!"layout/profile_tickets_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileTicketsListFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isEmpty() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
