/*
 * Wraps a popup layout whose FrameLayout root holds three text views, exposed as public fields for
 * callers. No view takes a bound value, so executeBindings only clears the dirty flag and never
 * touches the views.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

public class TicketsAddPopupBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {

    // The three text views are found by id into slots 1–3, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.addTicket, 1);

    sViewsWithIds.put(R.id.addPerson, 2);

    sViewsWithIds.put(R.id.addOrganization, 3);

  }

  // views

  public final android.widget.TextView addOrganization;

  public final android.widget.TextView addPerson;

  public final android.widget.TextView addTicket;

  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public TicketsAddPopupBinding(DataBindingComponent bindingComponent,final View root) {
    super(bindingComponent, root, 0);

    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

    // Only the root's tag is cleared; the id-mapped views are left as they are.
    this.addOrganization = ((android.widget.TextView) bindings[3]);

    this.addPerson = ((android.widget.TextView) bindings[2]);

    this.addTicket = ((android.widget.TextView) bindings[1]);

    this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 records that a rebind was requested; with nothing bound it changes no view.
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
   * otherwise it builds the binding over that view.
   */
  public static TicketsAddPopupBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/tickets_add_popup_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TicketsAddPopupBinding(bindingComponent, view);
  }
}
