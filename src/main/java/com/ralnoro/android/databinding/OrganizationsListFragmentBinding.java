/*
 * Binds an organizations list screen (swipe-refresh container, empty-state text, list) to an
 * OrganizationsListModel, showing the empty text only when the model reports isEmpty. Setting the
 * model or calling invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the bits and applies the visibility. The RecyclerView and
 * SwipeRefreshLayout are public fields the caller configures, and bind checks the root tag before
 * constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListModel;

public class OrganizationsListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives R.id.list slot 2, which is where the constructor takes the RecyclerView from.
        sViewsWithIds.put(R.id.list, 2);
    }
    private OrganizationsListModel viewModel;
    /**
     * 0x1 means a new model and 0x2 a full invalidation. The -1 start is overwritten with 0x2
     * during construction.
     */
    private long dirtyFlags = -1;
    public final RecyclerView recyclerView;
    private final TextView emptyView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public OrganizationsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root refresh layout at 0, the empty text at 1 and the list at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyView = (TextView) bindings[1];
        this.emptyView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since it matches the 0x3 mask below.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction and after each setter, until the next binding pass clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable. Others return false, and a wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 17 :
                setViewModel((OrganizationsListModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OrganizationsListModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the property change first, then schedules the pass that reads the model.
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
            // Clearing under the lock lets a setter racing with this pass set new bits that
            // trigger another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEmpty = false;
        int emptyViewVisibility = 0;
        OrganizationsListModel viewModel = this.viewModel;

        // Example: a model reporting isEmpty true gives VISIBLE, and false or a null model gives
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }


                // read safeUnbox(viewModel.isEmpty())
                viewModelIsEmpty = DynamicUtil.safeUnbox(Boolean.valueOf(viewModelIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEmpty) {
                        // Only the local copy gets these bits; they record which branch was taken.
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

            // The empty text is the only view written here.
            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    public static OrganizationsListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws with the tag found, so only this layout's root is
        // accepted.
        if (!"layout/organizations_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrganizationsListFragmentBinding(bindingComponent, view);
    }
}
