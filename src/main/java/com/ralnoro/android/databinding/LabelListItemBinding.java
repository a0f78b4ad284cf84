/*
 * Shows a Label's name in a LabelTextView and colors the text from the label's textColor string,
 * falling back to a color resource when that string is null. setLabel, or setVariable with id 4,
 * stores the label, sets dirty bit 0x1 and schedules a rebind. executeBindings reads the label
 * once and derives the color. It then sets the text and the text color, and last passes the view
 * and the label to ViewBinder.setLabelColor.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.widget.LabelTextView;

public class LabelListItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LabelTextView labelView;
  // variables
  private Label label;

  public LabelListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.labelView = (LabelTextView) bindings[0];
    this.labelView.setTag(null);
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
      case 4 :
        setLabel((Label) variable);
        break;
      default : variableSet = false;
      break;
    }
    return variableSet;
  }

  public void setLabel(Label Label) {
    this.label = Label;
    synchronized (this) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int labelViewTextColor = 0;
    String labelTextColor = null;
    boolean labelTextColorNull = false;
    String labelName = null;
    Label label = this.label;

    if ((dirtyFlags & 0x3L) != 0) {

      if (label != null) {
        // read label.textColor
        labelTextColor = label.textColor();
        // read label.name
        labelName = label.name();
      }

      // Null covers both a label with no textColor and no label at all; either case chooses bit
      // 0x8, and otherwise bit 0x4 marks that a string must be parsed.
      labelTextColorNull = (labelTextColor == null) ? (true) : (false);
      if ((dirtyFlags & 0x3L) != 0) {
        if(labelTextColorNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Parses strings such as "#FF0000"; a string that Color.parseColor cannot read throws
      // IllegalArgumentException out of executeBindings.
      labelViewTextColor = Color.parseColor(labelTextColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // labels without a text color fall back to grey
      if (labelTextColorNull) {
        labelViewTextColor = getColorFromResource(labelView, R.color.grey_300);
      }
    } else {
      // This default never reaches the view, since the updates below also require bit 0x1 or 0x2.
      labelViewTextColor = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.labelView, labelName);
      labelView.setTextColor(labelViewTextColor);
      // Called last, with a label that may be null, so anything it sets on the view comes after
      // the text color above.
      ViewBinder.setLabelColor(labelView, label);
    }
  }
  public static LabelListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/label_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LabelListItemBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
