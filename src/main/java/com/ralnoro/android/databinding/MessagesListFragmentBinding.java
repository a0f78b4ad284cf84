/*
 * Binds a list screen whose root is a pull-to-refresh container holding a message list and an
 * empty-state text. A MessagesListModel given through setViewModel or setVariable raises a dirty
 * bit and schedules a rebind. executeBindings then reads isShowNoResults once and shows the empty
 * text only when it is true. The empty text is the only view this class updates; the list and
 * refresh container are exposed as fields for the caller to drive directly.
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
import com.ralnoro.android.presentation.section.tickets.details.messages.MessagesListModel;

public class MessagesListFragmentBinding extends ViewDataBinding {

    private final TextView emptyView;
    public final RecyclerView messageList;
    public final SwipeRefreshLayout swipeRefresh;

    private MessagesListModel viewModel;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x2 so the first pass still runs.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public MessagesListFragmentBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // Slot 0 is the root, slot 1 the tagged empty text and slot 2 the list, which
        // sViewsWithIds locates by id; the length 3 must cover every slot.
        Object[] objs = mapBindings(bindings, root, 3, sIncludes, sViewsWithIds);

        this.emptyView = (TextView)objs[1];
        this.emptyView.setTag(null);
        this.messageList = (RecyclerView)objs[2];
        this.swipeRefresh = (SwipeRefreshLayout)objs[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the empty text gets a visibility even if no model is
        // ever set.
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes no bound value, so it is found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.messageList, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
        switch(variableId) {
            case 17:
                setViewModel((MessagesListModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MessagesListModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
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
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its bit in a fresh mask and schedules another pass, instead of having the bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowNoResults = false;
        MessagesListModel viewModel = this.viewModel;
        int viewModelIsShowNoResultsViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsShowNoResults1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model counts as no results, which hides the empty text.
            viewModelIsShowNoResults1 = viewModel != null ? viewModel.isShowNoResults() : false;
            viewModelIsShowNoResults = android.databinding.DynamicUtil.safeUnbox(viewModelIsShowNoResults1);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowNoResults) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Example: isShowNoResults true gives VISIBLE; false or a null model gives GONE, so
            // the text takes no space in the layout.
            viewModelIsShowNoResultsViewGONEViewVISIBLE = viewModelIsShowNoResults ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(viewModelIsShowNoResultsViewGONEViewVISIBLE);
        }
    }

    public static MessagesListFragmentBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/messages_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessagesListFragmentBinding(bindings, view);
    }
}
