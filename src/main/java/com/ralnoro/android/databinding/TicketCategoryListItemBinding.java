/*
 * Binds a single TextView, which is also the layout root, to a TicketCategory and shows its title.
 * setItem marks bit 0x1 and invalidateAll marks bit 0x2 of mDirtyFlags. executeBindings clears
 * both bits under the lock and, when either was set, writes item.title() to the view, or null when
 * there is no item. bind accepts only a root tagged for the ticket_category_list_item layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class TicketCategoryListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.TextView title;
  // variables
  private com.ralnoro.android.domain.entity.ticket.TicketCategory mItem;

  private long mDirtyFlags = -1L;
  public TicketCategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot holds the root, which is the title view itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.title = (android.widget.TextView) bindings[0];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch (variableId) {
        // Id 4 is the only variable accepted; other ids return false.
        case 4 :
          setItem((com.ralnoro.android.domain.entity.ticket.TicketCategory) variable);
          return true;
      }
    return false;
  }

  public void setItem(com.ralnoro.android.domain.entity.ticket.TicketCategory Item) {
    this.mItem = Item;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item.title()
    java.lang.String itemTitle = null;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.ralnoro.android.domain.entity.ticket.TicketCategory item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // read item != null
        itemJavaLangObjectNull = (item) != (null);
      // A null category skips title() and clears the text.
      if (itemJavaLangObjectNull) {


        // read item.title()
        itemTitle = item.title();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  /**
   * Throws a RuntimeException naming the found tag unless the view carries the
   * ticket_category_list_item layout tag.
   */
  public static TicketCategoryListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/ticket_category_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TicketCategoryListItemBinding(bindingComponent, view);
  }
}
