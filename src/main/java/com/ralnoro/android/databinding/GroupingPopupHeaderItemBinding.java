/*
 * Binds a layout whose only view is a TextView root to the title of a GroupingPopupHeaderItem.
 * setViewModel or setVariable stores the item, marks dirty bit 0x1 and schedules a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the title into the TextView when either bit was set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.tickets.filters.GroupingPopupHeaderItem;

public class GroupingPopupHeaderItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final TextView textView;
  // variables
  private GroupingPopupHeaderItem viewModel;

  public GroupingPopupHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills one slot, the root at index 0; there are no includes and no views found by
    // id.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full refresh; it replaces any bits already pending rather than adding
      // to them, and it falls inside the 0x3 mask that executeBindings tests.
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
      // Only variable id 4 is accepted; any other id returns false, so the caller learns that the
      // variable does not belong to this layout.
      case 4 :
        setViewModel((GroupingPopupHeaderItem) variable);
        break;
      default : variableSet = false;
      break;
    }
    return variableSet;
  }

  public void setViewModel(GroupingPopupHeaderItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
      // Copying and zeroing the flags inside the lock means a setter that runs during the rebind
      // sets fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringViewModelTitle = null;
    GroupingPopupHeaderItem viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no view model the title stays null, and the TextView is given null text.
      if (viewModel != null) {
        // read viewModel.title
        javaLangStringViewModelTitle = viewModel.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, javaLangStringViewModelTitle);
    }
  }
  public static GroupingPopupHeaderItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Accepts only a root whose tag is this layout's string; any other tag, including null,
    // throws.
    if (!"layout/grouping_popup_header_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new GroupingPopupHeaderItemBinding(bindingComponent, view);
  }
  /**
   * All bits start set, so hasPendingBindings is true even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
