/*
 * Binds a labels list screen made of a SwipeRefreshLayout root, a TextView and a RecyclerView
 * found by the id list. Only the TextView is driven by data: it is shown when the LabelsListState
 * reports no results and is gone otherwise. setViewModel, or setVariable with id 17, marks bit 0x1
 * and schedules a rebind. executeBindings applies the visibility when bit 0x1 or 0x2 is pending.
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
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListState;

public class LabelsListFragmentBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView is found through its id and stored at index 2; unlike the two tagged views,
    // its tag is not cleared.
    sViewsWithIds.put(R.id.list, 2);
  }
  // views
  public final RecyclerView recyclerView;
  private final TextView textView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  // variables
  private LabelsListState viewModel;

  public LabelsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the root SwipeRefreshLayout, 1 the TextView and 2 the RecyclerView.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[2];
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 17 :
        setViewModel((LabelsListState) variable);
        break;
      default : variableSet = false;
      break;
    }
    return variableSet;
  }

  public void setViewModel(LabelsListState ViewModel) {
    this.viewModel = ViewModel;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Starts at 0, which is View.VISIBLE, and is only ever changed to GONE below.
    int textViewVisibleBooleanVisibleGONE = 0;
    LabelsListState viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel.noResults
      boolean textViewVisibleViewModelIsNoResults = DynamicUtil.safeUnbox(Boolean.valueOf(viewModel != null ? viewModel.isNoResults() : false));
      if ((dirtyFlags & 0x3L) != 0) {
        if (textViewVisibleViewModelIsNoResults) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // A null view model counts as having results. For example, noResults true keeps 0 (VISIBLE),
      // while false or no model switches to View.GONE.
      if (!textViewVisibleViewModelIsNoResults) {
        textViewVisibleBooleanVisibleGONE = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.textView.setVisibility(textViewVisibleBooleanVisibleGONE);
    }
  }
  public static LabelsListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/labels_list_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LabelsListFragmentBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
