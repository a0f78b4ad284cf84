/*
 * Wraps a Label with a mutable selection flag for one row of the label filter list, and names the
 * row layout the adapter inflates for it.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class LabelItem implements ItemLayoutProvider {
  public final Label label;
  /**
   * Changes after construction through setSelected, when rows are tapped or when the adapter
   * restores a remembered selection.
   */
  private boolean selected;

  public LabelItem(Label label, boolean selected) {
    this.label = label;
    this.selected = selected;
  }

  @Override public int getItemLayout() {
    return R.layout.filter_label_list_item;
  }

  public Label getLabel() {
    return label;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof LabelItem) {
      LabelItem that = (LabelItem) obj;
      // Selection is part of equality, so the same label with a different flag counts as changed
      // content when lists are diffed.
      return this.label.equals(that.label) && this.selected == that.selected;
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    h *= 1000003;
    h ^= selected ? 1231 : 1237;
    return h;
  }
}
