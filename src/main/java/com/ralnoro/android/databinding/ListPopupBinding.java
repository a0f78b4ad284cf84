/*
 * Drives a popup that shows either a progress bar or a RecyclerView inside a FrameLayout root,
 * chosen by a single Boolean variable. setVisible, or setVariable with id 11, stores the value,
 * marks bit 0x1 and schedules a rebind. executeBindings unboxes the value and gives the two views
 * opposite visibilities.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ListPopupBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final RecyclerView recyclerView;
  private final ProgressBar progressBar;
  public final FrameLayout frameLayout;
  // variables
  private Boolean visible;

  public ListPopupBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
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
      case 11 :
        // Casting to Boolean means a value of any other type under id 11 throws
        // ClassCastException.
        setVisible((Boolean) variable);
        break;
      default : variableSet = false;
      break;
    }
    return variableSet;
  }

  /**
   * The value is boxed, so null is legal here, and it is treated as false when bound.
   */
  public void setVisible(Boolean value) {
    this.visible = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
    int progressBarVisibilityBooleanVisibleVISIBLEBooleanVisibleGONE = 0;
    int recyclerViewVisibilityBooleanVisibleGONEBooleanVisibleVISIBLE = 0;
    java.lang.Boolean visible = this.visible;
    boolean visibleBoolean = false;

    if ((dirtyFlags & 0x3L) != 0) {


        // safeUnbox turns a null Boolean into false, so with no value set the list is shown and
        // the progress bar is hidden.
        visibleBoolean = DynamicUtil.safeUnbox(visible);
        if((dirtyFlags & 0x3L) != 0) {
            if(visibleBoolean) {
                // Bits 0x4 to 0x20 are set only on the local copy and are never read afterwards;
                // they do not reach mDirtyFlags.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(visibleBoolean) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // the progress bar replaces the list while the flag is set
            progressBarVisibilityBooleanVisibleVISIBLEBooleanVisibleGONE = visibleBoolean ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0x3L) != 0) {
            // This is always the opposite of the progress bar's value, so exactly one of the two
            // views is visible after a rebind.
            recyclerViewVisibilityBooleanVisibleGONEBooleanVisibleVISIBLE = visibleBoolean ? View.GONE : View.VISIBLE;
        }}
    if ((dirtyFlags & 0x3L) != 0) {

      // Both visibilities are applied in the same pass, and only when bit 0x1 or 0x2 was pending.
      this.progressBar.setVisibility(progressBarVisibilityBooleanVisibleVISIBLEBooleanVisibleGONE);
      this.recyclerView.setVisibility(recyclerViewVisibilityBooleanVisibleGONEBooleanVisibleVISIBLE);
    }
  }
  public static ListPopupBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/list_popup_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListPopupBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
