/*
 * Wraps a layout whose root is a ProgressBar and exposes it as a public field. There are no
 * variables, so setVariable always returns false and executeBindings only resets the dirty flags.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

public class InfiniteLoadingBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final ProgressBar progressBar;

  public InfiniteLoadingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot, the root ProgressBar at index 0, with no views looked up by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.progressBar = (ProgressBar) bindings[0];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // The flag only keeps hasPendingBindings true until the next executeBindings clears it.
      mDirtyFlags = 0x1L;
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
    return false;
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
  }
  public static InfiniteLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged for the infinite_loading layout is accepted; any other tag throws a
    // RuntimeException.
    if (!"layout/infinite_loading_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new InfiniteLoadingBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
