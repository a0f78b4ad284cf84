/*
 * Binds a notes screen whose root is a pull-to-refresh container holding a list and an empty-state
 * text. A NotesListState given through setViewModel or setVariable with id 17 sets bit 0x1 and
 * schedules a rebind. executeBindings reads isShowNoResults and turns it into the empty text's
 * visibility. The list and the refresh container receive no bound values and are exposed as fields
 * for the caller.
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
import com.ralnoro.android.presentation.section.profile.notes.NotesListState;

public class NotesListFragmentBinding extends ViewDataBinding {

    public final RecyclerView notesList;
    private final TextView emptyView;
    public final SwipeRefreshLayout swipeRefresh;

    private NotesListState viewModel;

    /**
     * Bit 0x1 marks a new state object and 0x2 a full invalidation. The field starts with all bits
     * set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public NotesListFragmentBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // Slot 0 is the root and slot 1 the tagged empty text. Slot 2 is the list, found by id, so
        // its tag is not cleared here.
        Object[] objs = mapBindings(bindings, root, 3, sIncludes, sViewsWithIds);

        this.notesList = (RecyclerView)objs[2];
        this.emptyView = (TextView)objs[1];
        this.emptyView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout)objs[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is looked up by the id R.id.list and stored in notesList.
        sViewsWithIds.put(R.id.list, 2);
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
        // Only id 17 is accepted; other ids return false.
        switch(variableId) {
            case 17:
                setViewModel((NotesListState) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(NotesListState viewModel) {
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
            // Reading and resetting the mask in one locked block keeps a setter that races this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowNoResults = false;
        boolean showEmptyView = false;
        boolean viewModelIsShowNoResults1 = false;
        int emptyViewVisibility = 0;
        com.ralnoro.android.presentation.section.profile.notes.NotesListState viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null state object counts as no results, which hides the empty text.
            viewModelIsShowNoResults1 = viewModel != null ? viewModel.isShowNoResults() : false;
            viewModelIsShowNoResults = android.databinding.DynamicUtil.safeUnbox(viewModelIsShowNoResults1);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowNoResults) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Example: isShowNoResults true makes the empty text VISIBLE; false gives GONE, so the
            // text takes no space over the list.
            showEmptyView = viewModelIsShowNoResults ? true : false;
            emptyViewVisibility = showEmptyView ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }

    public static NotesListFragmentBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/notes_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotesListFragmentBinding(bindings, view);
    }
}
