/*
 * Binds a layout whose only view is a LinearLayout root, with no variables and no bound
 * expressions, so a rebind pass only clears the dirty flag.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TicketStarsListFragmentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id; the root in slot 0 is the only binding.
    sViewsWithIds = null;
  }

  // views
  private final android.widget.LinearLayout root;

  private long mDirtyFlags = -1;

  public TicketStarsListFragmentBinding(DataBindingComponent bindingComponent,final View root) {
    super(bindingComponent, root, 0);

    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

    this.root = ((android.widget.LinearLayout) bindings[0]);
    this.root.setTag(null);

    setRootTag(root);
    // Schedules a first rebind, which has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single dirty bit, meaning a rebind was requested.
      mDirtyFlags = 0x1L;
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
      return false;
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
    // batch finished
  }

  /**
   * Throws RuntimeException naming the tag unless the view carries this exact tag string;
   * otherwise it wraps the view.
   */
  public static TicketStarsListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/ticket_stars_list_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TicketStarsListFragmentBinding(bindingComponent, view);
  }
}
