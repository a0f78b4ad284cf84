/*
 * Tells DiffUtil how to compare the label list before and after an update, treating a null list as
 * empty.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import android.support.v7.util.DiffUtil;

import java.util.List;

public class LabelsDiffCallback extends DiffUtil.Callback {
  private final List<LabelItem> oldList;
  private final List<LabelItem> newList;

  public LabelsDiffCallback(List<LabelItem> oldList, List<LabelItem> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override public int getOldListSize() {
    return oldList == null ? 0 : oldList.size();
  }

  @Override public int getNewListSize() {
    return newList == null ? 0 : newList.size();
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    LabelItem labelItem1 = oldList.get(oldItemPosition);
    LabelItem labelItem2 = newList.get(newItemPosition);

    // Rows count as the same item when their labels share a name, even if color or selection
    // differ.
    return labelItem1 != null && labelItem2 != null && labelItem1.label.name().equals(labelItem2.label.name());
  }

  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    LabelItem labelItem1 = oldList.get(oldItemPosition);
    LabelItem labelItem2 = newList.get(newItemPosition);

    // Contents match only when LabelItem.equals holds, which compares the label and the selection
    // flag, so toggling a selection reports that row as changed.
    return labelItem1 != null && labelItem2 != null && labelItem1.equals(labelItem2);
  }
}
