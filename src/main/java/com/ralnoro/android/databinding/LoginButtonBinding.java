/*
 * Gives typed access to the views of a login button: a CardView root plus an icon, a divider and a
 * title found by id. No data is bound, so setVariable rejects every id and executeBindings only
 * clears the dirty flags. Callers set the icon and the title through the public fields.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.android.R;

public class LoginButtonBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to the array index the constructor reads: icon 1, divider 2, title 3, with
    // index 0 holding the root.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.iconDivider, 2);
    sViewsWithIds.put(R.id.title, 3);
  }
  // views
  public final ImageView icon;
  public final View iconDivider;
  private final CardView cardView;
  public final TextView title;

  public LoginButtonBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.icon = (ImageView) bindings[1];
    this.iconDivider = (View) bindings[2];
    this.cardView = (CardView) bindings[0];
    // Only the root's tag is cleared; the three views found by id keep their tags.
    this.cardView.setTag(null);
    this.title = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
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
  public static LoginButtonBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view whose tag is not this layout's string, including a view with no tag, makes bind
    // throw.
    if (!"layout/login_button_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoginButtonBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
