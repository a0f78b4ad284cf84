/*
 * Binds the stars list screen to a StarsListModel. The only view a binding updates is the
 * empty-results text, shown when isShowingNoResults is true and hidden otherwise. The
 * swipe-refresh root and the RecyclerView are exposed as fields for callers to drive. setItem
 * marks bit 0x1 and invalidateAll marks bit 0x2 of mDirtyFlags, and executeBindings acts when
 * either bit is set. bind accepts only a root tagged for the stars_list_fragment layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralnoro.android.R;

public class StarsListFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      // The list is found by its id and placed in slot 2; slots 0 and 1 are the tagged root and
      // the empty text.
      sViewsWithIds.put(R.id.list, 2);
  }
  // views
  public final android.support.v7.widget.RecyclerView list;
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
  private final android.widget.TextView emptyText;
  // variables
  private com.ralnoro.android.presentation.section.tickets.stars.StarsListModel mItem;

  private long mDirtyFlags = -1L;
  public StarsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // Found by id, so unlike the tagged root and text it gets no setTag(null).
    this.list = (android.support.v7.widget.RecyclerView) bindings[2];
    this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
    this.swipeRefresh.setTag(null);
    this.emptyText = (android.widget.TextView) bindings[1];
    this.emptyText.setTag(null);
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
        // Id 17 is the only variable accepted; other ids return false.
        case 17 :
          setItem((com.ralnoro.android.presentation.section.tickets.stars.StarsListModel) variable);
          return true;
      }
    return false;
  }

  public void setItem(com.ralnoro.android.presentation.section.tickets.stars.StarsListModel Item) {
    this.mItem = Item;
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // DynamicUtil.safeUnbox(item.isShowingNoResults())
    boolean itemIsShowingNoResultsBooleanValueOf = false;
    // item != null ? item.isShowingNoResults() : false
    boolean itemIsShowingNoResults = false;
    // DynamicUtil.safeUnbox(item.isShowingNoResults()) ? View.VISIBLE : View.GONE
    int itemIsShowingNoResultsVISIBLEGONE = 0;
    // item
    com.ralnoro.android.presentation.section.tickets.stars.StarsListModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null model reads as not showing no-results, so the empty text becomes GONE.
      if (item != null) {
        // read item.isShowingNoResults()
        itemIsShowingNoResults = item.isShowingNoResults();
      }
      // safeUnbox on a primitive boolean returns it unchanged. The result picks VISIBLE for true
      // and GONE for false.
      itemIsShowingNoResultsBooleanValueOf = DynamicUtil.safeUnbox(itemIsShowingNoResults);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsShowingNoResultsBooleanValueOf) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read DynamicUtil.safeUnbox(item.isShowingNoResults()) ? View.VISIBLE : View.GONE
      itemIsShowingNoResultsVISIBLEGONE = itemIsShowingNoResultsBooleanValueOf ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on every pass that has either bit set, even if the visibility is unchanged.
      this.emptyText.setVisibility(itemIsShowingNoResultsVISIBLEGONE);
    }
  }
  /**
   * Throws a RuntimeException naming the found tag unless the view carries the stars_list_fragment
   * layout tag.
   */
  public static StarsListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/stars_list_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StarsListFragmentBinding(bindingComponent, view);
  }
}
