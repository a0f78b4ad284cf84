/*
 * Binds the filter list screen: it maps the swipe-refresh root, the recycler list and an empty
 * view, and shows that empty view only while a FilterListState reports an error. setViewModel,
 * directly or through setVariable, stores the state, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock, reads hasError and
 * sets the empty view's visibility from it. The list itself is only exposed here, not filled.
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
import com.ralnoro.android.presentation.section.tickets.filters.FilterListState;

public class FiltersListFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts        sIncludes     = null;
    /**
     * list is found by id at slot 2; the root and empty view come from binding tags.
     */
    private static final SparseIntArray         sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 2);
    }

    public final         RecyclerView           list;
    public final         SwipeRefreshLayout     refreshLayout;
    /**
     * Its visibility is the only value this binding writes.
     */
    private final        TextView               emptyView;
    private              long                   mDirtyFlags   = -1L;
    private              FilterListState viewModel;

    public FiltersListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots: refreshLayout is the root at 0, emptyView at 1 and list at 2. Only the
        // tagged views get their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.list = (RecyclerView) bindings[2];
        this.emptyView = (TextView) bindings[1];
        this.emptyView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static FiltersListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from the filters_list_fragment layout, naming the tag found.
        if (!"layout/filters_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FiltersListFragmentBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 17 must carry a FilterListState, or the cast throws. Other ids return false.
        switch (variableId) {
            case 17:
                setViewModel((FilterListState) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Assigns before flagging so the scheduled rebind sees this state. A null state reads as no
     * error and hides the empty view.
     */
    public void setViewModel(FilterListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterListState viewModel = this.viewModel;
        int viewModelHasErrorAndroidViewVisibleAndroidViewGONE = 0;

        // Mask 0x3: a new state or a full invalidation both recompute visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // read DynamicUtil.safeUnbox(viewModel.hasError)
            boolean viewModelHasError = DynamicUtil.safeUnbox(Boolean.valueOf(viewModel != null ? viewModel.hasError() : false));
            // The Boolean built just above is never null, so the unbox yields hasError(), or false
            // when there is no view model.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasError) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.hasError ? View.VISIBLE : View.GONE
            viewModelHasErrorAndroidViewVisibleAndroidViewGONE = viewModelHasError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // hasError true gives VISIBLE; false gives GONE, so the hidden empty view takes no
            // space. For example, a null view model leaves it GONE.
            this.emptyView.setVisibility(viewModelHasErrorAndroidViewVisibleAndroidViewGONE);
        }
    }
}
