/*
 * Binds the problems list screen: a refresh-layout root, an empty-state text whose visibility
 * follows the model's no-results flag, and a RecyclerView found by id. Only the empty view is
 * driven by the model. The list and the refresh layout are public fields for the caller to set up.
 * setProblems sets dirty bit 1 and invalidateAll sets bit 2; executeBindings consumes them to show
 * or hide the empty view.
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
import com.ralnoro.android.presentation.section.tickets.problems.ProblemsListModel;

public class ProblemsListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.list maps to slot 2 because the RecyclerView is found by its id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    public final RecyclerView mList;
    public final SwipeRefreshLayout mRefresh;
    private final TextView mEmpty;
    private ProblemsListModel mItem;
    private long mDirtyFlags = -1;

    public ProblemsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the refresh root, 1 the empty text, 2 the list; only the tagged views have
        // their tags cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mList = (RecyclerView) bindings[2];
        this.mEmpty = (TextView) bindings[1];
        this.mEmpty.setTag(null);
        this.mRefresh = (SwipeRefreshLayout) bindings[0];
        this.mRefresh.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // This layout's model uses variable id 17, not the id 4 used by the row bindings.
            case 17:
                setProblems((ProblemsListModel)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setProblems(ProblemsListModel vmProblems) {
        mItem = vmProblems;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProblemsListModel vmProblems = this.mItem;
        // Boxed so that a null result from isShowingNoResults can reach safeUnbox.
        Boolean vmProblemsIsShowingNoResults = false;
        boolean vmProblemsIsShowingNoResultsMEmptyJavaLangBooleanFalse = false;
        int vmProblemsIsShowingNoResultsMEmptyAndroidViewViewVISIBLEMEmptyAndroidViewViewGONE = 0;

        if ((dirtyFlags & 3) != 0) {
            // With no model the flag stays FALSE, so the empty view is hidden.
            if(null != vmProblems) {
                vmProblemsIsShowingNoResults = vmProblems.isShowingNoResults();
            }
            // read ProblemsListModel.isShowingNoResults == null ? false : ProblemsListModel.isShowingNoResults
            vmProblemsIsShowingNoResultsMEmptyJavaLangBooleanFalse = DynamicUtil.safeUnbox(vmProblemsIsShowingNoResults);

            if((dirtyFlags & 3) != 0) {
                // Bit 8 records the no-results branch and bit 4 the other one.
                if(vmProblemsIsShowingNoResultsMEmptyJavaLangBooleanFalse) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // read ProblemsListModel.isShowingNoResults ? View.VISIBLE : View.GONE
            vmProblemsIsShowingNoResultsMEmptyAndroidViewViewVISIBLEMEmptyAndroidViewViewGONE = vmProblemsIsShowingNoResultsMEmptyJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3) != 0) {
            // Example: TRUE makes the empty view VISIBLE; FALSE, null or a missing model make it
            // GONE.
            this.mEmpty.setVisibility(vmProblemsIsShowingNoResultsMEmptyAndroidViewViewVISIBLEMEmptyAndroidViewViewGONE);
        }
    }

    public static ProblemsListFragmentBinding bind(View v, DataBindingComponent parent) {
        // Only a view inflated from problems_list_fragment carries this tag; anything else throws.
        if ("layout/problems_list_fragment_0".equals(v.getTag())) {
            return new ProblemsListFragmentBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
