/*
 * Binds one star row to a StarListItem. The row's only view, a root text view, shows the star's
 * name and swaps between a pressed and a normal background drawable according to item.selected.
 * setItem and invalidateAll mark bits 0x1 and 0x2 of mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock. When either bit is set, it reads
 * item.selected and item.star with null checks before updating the view. bind accepts only a root
 * tagged for the star_list_item layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.ralnoro.android.R;

public class StarListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  public final android.widget.TextView name;
  // variables
  private com.ralnoro.android.presentation.section.tickets.stars.StarListItem mItem;

  private long mDirtyFlags = -1L;
  public StarListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot, because the root is itself the bound text view.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.name = (android.widget.TextView) bindings[0];
    this.name.setTag(null);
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
          setItem((com.ralnoro.android.presentation.section.tickets.stars.StarListItem) variable);
          return true;
      }
    return false;
  }

  public void setItem(com.ralnoro.android.presentation.section.tickets.stars.StarListItem Item) {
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
      // The copy-then-clear under the lock keeps a setItem that arrives during this pass from
      // being dropped.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    com.ralnoro.android.presentation.section.tickets.stars.StarListItem item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.selected
    boolean itemSelected = false;
    // item.star.name()
    java.lang.String itemStarName = null;
    // item.selected ? @drawable/default_bg_pressed : @drawable/default_bg
    android.graphics.drawable.Drawable itemSelectedDefaultBgPressedDefaultBg = null;
    // item.star != null
    boolean itemStarJavaLangObjectNull1 = false;
    // item.star
    com.ralnoro.android.domain.entity.ticket.Star itemStar1 = null;

    if ((dirtyFlags & 0x3L) != 0) {

      itemJavaLangObjectNull = (item) != (null);
      // A null item leaves selected false and star null, so the row gets default_bg and a null
      // name.
      if (itemJavaLangObjectNull) {
        // read item.selected
        itemSelected = item.selected;
        // read item.star
        itemStar1 = item.star;
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read item.selected ? @drawable/default_bg_pressed : @drawable/default_bg
      itemSelectedDefaultBgPressedDefaultBg = itemSelected ? getDrawableFromResource(name, R.drawable.default_bg_pressed) : getDrawableFromResource(name, R.drawable.default_bg);


      // The name is read only when the star is non-null. A non-null item with a null star still
      // gets its background from selected.
      itemStarJavaLangObjectNull1 = (itemStar1) != (null);
      if (itemStarJavaLangObjectNull1) {
        // read item.star.name()
        itemStarName = itemStar1.name();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Background and text both come from the same local copy of the item, so one pass never
      // mixes values from two items.
      ViewBindingAdapter.setBackground(this.name, itemSelectedDefaultBgPressedDefaultBg);
      TextViewBindingAdapter.setText(this.name, itemStarName);
    }
  }
  /**
   * Throws a RuntimeException naming the found tag unless the view carries the star_list_item
   * layout tag.
   */
  public static StarListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/star_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StarListItemBinding(bindingComponent, view);
  }
}
