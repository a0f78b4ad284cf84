/*
 * Binds one DisplayOptionItem to a SwitchCompat that is the whole layout. setOption stores the
 * item and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * copies the item's selected flag and label into the switch.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public class TicketsDisplayOptionListItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views

  private final android.support.v7.widget.SwitchCompat mboundView0;

  // variables
  private com.ralnoro.android.presentation.section.tickets.container.DisplayOptionItem mOption;

  /**
   * Starts at -1 (all dirty) until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public TicketsDisplayOptionListItemBinding(DataBindingComponent bindingComponent,final View root) {
    super(bindingComponent, root, 0);

    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

    this.mboundView0 = ((android.support.v7.widget.SwitchCompat) bindings[0]);
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1; either bit causes the same full rebind.
      mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 is accepted and routed to setOption; other ids return false. A wrong type
    // for id 4 throws ClassCastException.
    boolean variableSet = true;
    switch (variableId) {
      case 4 :
        setOption((com.ralnoro.android.presentation.section.tickets.container.DisplayOptionItem) variable);
        break;
      default :
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setOption(com.ralnoro.android.presentation.section.tickets.container.DisplayOptionItem Option) {
    // The item is stored before locking; the switch changes only on the next executeBindings pass,
    // not here.
    this.mOption = Option;
    synchronized(this) {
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
    boolean optionSelected = false;
    String optionLabel = null;

    // Snapshot and clear happen under one lock so no concurrent bit is lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnoro.android.presentation.section.tickets.container.DisplayOptionItem option = mOption;
    // A null option keeps the defaults above, leaving the switch unchecked with null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (option != null) {
        // The selected state comes from getSelected(), while the label is read straight from a
        // field.
        optionSelected = option.getSelected();
      }
      if (option != null) {
        optionLabel = option.label;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The checked state is applied before the text, and both are written only when 0x1 or 0x2
      // was set.
      CompoundButtonBindingAdapter.setChecked(this.mboundView0, optionSelected);
      TextViewBindingAdapter.setText(this.mboundView0, optionLabel);
    }
  }

  /**
   * Throws RuntimeException naming the tag unless the view carries this exact tag string;
   * otherwise it wraps the view.
   */
  public static TicketsDisplayOptionListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/tickets_display_option_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TicketsDisplayOptionListItemBinding(bindingComponent, view);
  }
}
