/*
 * Binds an organization members screen (swipe-refresh container, empty-state text, list) to a
 * MembersState, whose isEmpty flag decides whether the empty text shows. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings snapshots and
 * clears those bits and applies the visibility. The list and refresh layout are public for the
 * caller to set up, and bind validates the root tag first.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.profile.members.MembersState;
import com.ralnoro.android.presentation.swipetodismiss.SwipeToDismissFriendlySwipeRefreshLayout;

public class OrganizationMembersListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.list is placed at slot 2 of the mapped array, where the constructor reads the
        // RecyclerView.
        sViewsWithIds.put(R.id.list, 2);
    }
    private MembersState viewModel;
    /**
     * 0x1 marks a new state and 0x2 a full invalidation. The constructor's invalidateAll replaces
     * the -1 start value with 0x2.
     */
    private long dirtyFlags = -1;
    public final RecyclerView recyclerView;
    private final TextView emptyView;
    public final SwipeToDismissFriendlySwipeRefreshLayout swipeRefreshLayout;
    public OrganizationMembersListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root refresh layout, 1 the empty text and 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyView = (TextView) bindings[1];
        this.emptyView.setTag(null);
        this.swipeRefreshLayout = (SwipeToDismissFriendlySwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the next pass recomputes everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after construction or after any setter call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled. Other ids return false, and a value that is not a MembersState
        // fails the cast.
        switch (variableId) {
            case 17 :
                setViewModel((MembersState) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MembersState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the setters' lock, so a concurrent setter's bit
            // survives into another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEmpty = false;
        int emptyViewVisibility = 0;
        MembersState viewModel = this.viewModel;

        // With a null state, isEmpty stays false and the empty text ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }


                // read safeUnbox(viewModel.isEmpty())
                viewModelIsEmpty = DynamicUtil.safeUnbox(Boolean.valueOf(viewModelIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEmpty) {
                        // These bits are set only in the local copy and record the branch taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(viewModel.isEmpty()) ? View.VISIBLE : View.GONE
                emptyViewVisibility = (viewModelIsEmpty) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the empty text is bound; the list and refresh layout are never touched here.
            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    public static OrganizationMembersListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails the equals check and throws, showing the tag found.
        if (!"layout/organization_members_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrganizationMembersListFragmentBinding(bindingComponent, view);
    }
}
