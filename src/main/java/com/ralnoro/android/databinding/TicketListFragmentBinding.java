/*
 * Binds the ticket list screen: a SwipeRefreshLayout root, a RecyclerView found by the list id,
 * and an empty-state TextView whose visibility follows TicketListResult.isTicketListEmpty.
 * setViewModel, directly or through setVariable with id 17, sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings recomputes whenever either bit is set. Only the empty text is bound; the
 * list and the refresh layout are public fields for the caller to drive.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.tickets.TicketListResult;

public class TicketListFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2 by id; slot 0 (the root) and slot 1 (the empty text) are found
        // without an id.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    public final RecyclerView ticketList;
    private final TextView emptyText;
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    private TicketListResult viewModel;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TicketListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ticketList = (RecyclerView) bindings[2];
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 pairs with 0x1 in mask 0x3, so the first pass sets the empty text's visibility
            // even before any state is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 17 is the only variable; any other id returns false.
            case 17 :
                setViewModel((TicketListResult) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(TicketListResult viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        TicketListResult viewModel = this.viewModel;
        int GONEViewVISIBLE = 0;
        boolean viewModelIsTicketListEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null state counts as not empty, so the empty text stays GONE until a state
                // arrives.
                viewModelIsTicketListEmpty = android.databinding.DynamicUtil.safeUnbox(
                        Boolean.valueOf(viewModel != null ? viewModel.isTicketListEmpty() : false));
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken: 0x8 for an empty list, 0x4 otherwise.
                if(viewModelIsTicketListEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Visible when the list is empty and GONE otherwise; for example isTicketListEmpty
                // true gives VISIBLE.
                GONEViewVISIBLE = ((viewModelIsTicketListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyText.setVisibility(GONEViewVISIBLE);
        }
    }

    public static TicketListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag.
        if (!"layout/ticket_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketListFragmentBinding(bindingComponent, view);
    }
}
