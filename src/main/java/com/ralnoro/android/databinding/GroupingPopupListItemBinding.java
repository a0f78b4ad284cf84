/*
 * Binds a GroupingPopupListItem to a TextView root, taking its text from the item's title and its
 * background from whether the item is chosen. Setting the view model marks dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and applies both values when either bit was pending.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.tickets.filters.GroupingPopupListItem;

public class GroupingPopupListItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final TextView textView;
  // variables
  private GroupingPopupListItem viewModel;

  public GroupingPopupListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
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
      case 4 :
        // The cast runs before the setter, so a value of another type under id 4 throws
        // ClassCastException.
        setViewModel((GroupingPopupListItem) variable);
        break;
      default : variableSet = false;
      break;
    }
    return variableSet;
  }

  public void setViewModel(GroupingPopupListItem ViewModel) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringViewModelTitle = null;
    int viewModelChosenBackgroundRes = 0;
    Drawable viewModelChosenBackground = null;
    GroupingPopupListItem viewModel = this.viewModel;
    boolean viewModelChosen = false;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null view model leaves the title null and chosen false, so the view shows no text on the
      // default background.
      if (viewModel != null) {
        // read viewModel.title
        javaLangStringViewModelTitle = viewModel.getTitle();
        // read viewModel.chosen
        viewModelChosen = viewModel.isChosen();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelChosen) {
            // Bits 0x4 and 0x8 only record which branch of chosen was taken; they live in the
            // local copy, and nothing later in this method reads them.
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        if((dirtyFlags & 0x3L) != 0) {
            // chosen items get the pressed background
            viewModelChosenBackgroundRes = viewModelChosen ? R.drawable.default_bg_pressed : R.drawable.default_bg;
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Turns the resource id picked above into a Drawable through the text view; for
            // example, chosen true loads default_bg_pressed.
            viewModelChosenBackground = getDrawableFromResource(textView, viewModelChosenBackgroundRes);
        }}
    if ((dirtyFlags & 0x3L) != 0) {

      // Background and text are set together, and only when bit 0x1 or 0x2 was pending.
      ViewBindingAdapter.setBackground(this.textView, viewModelChosenBackground);
      TextViewBindingAdapter.setText(this.textView, javaLangStringViewModelTitle);
    }
  }
  public static GroupingPopupListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag string; otherwise a RuntimeException naming the tag
    // that was found is thrown.
    if (!"layout/grouping_popup_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new GroupingPopupListItemBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
