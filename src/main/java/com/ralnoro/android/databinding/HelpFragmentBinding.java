/*
 * Holds references to a help screen's views, a FrameLayout root and a toolbar shadow view found by
 * id, and binds no data. setVariable rejects every id, and executeBindings only clears the dirty
 * flags, so a rebind changes nothing on screen.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnoro.android.R;

public class HelpFragmentBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The shadow view is found by its id and stored at index 1 of the array that mapBindings
    // fills; its tag is left untouched.
    sViewsWithIds.put(R.id.toolbarShadow, 1);
  }
  // views
  private final FrameLayout frameLayout;
  public final View toolbarShadow;

  public HelpFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: index 0 holds the root and index 1 the shadow.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.toolbarShadow = (View) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // With no variables, 0x1 is the only flag this binding uses; it just makes
      // hasPendingBindings report true until the next executeBindings.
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
  public static HelpFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/help_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HelpFragmentBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
