/*
 * Drives the label filter RecyclerView on top of LoadingFooterAdapter. It binds each row's label
 * icon tinted with the label's color and forwards row taps to a LabelPickCallback. It also keeps a
 * set of selected label names: added or inserted items whose name is in the set get their flag
 * set, and removing an item drops its name, so selection follows names rather than item objects.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.FilterLabelListItemBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.pick.label.LabelPickCallback;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LabelsAdapter extends LoadingFooterAdapter<LabelItem> {

  private final LabelPickCallback labelPicker;
  /**
   * Names to re-select when matching items enter the list; seeded from the constructor, where a
   * null list leaves it empty, and changed by setLabelSelected and removeAt.
   */
  private final HashSet<String> selectedLabelNames;

  public LabelsAdapter(LabelPickCallback labelPicker) {
    this(labelPicker, null);
  }

  public LabelsAdapter(LabelPickCallback labelPicker, List<String> selectedLabelNames) {
    this.labelPicker = labelPicker;
    this.selectedLabelNames = new HashSet<>();
    if (selectedLabelNames != null) {
      this.selectedLabelNames.addAll(selectedLabelNames);
    }
  }

  @Override protected int resolveViewType(int position) {
    return ((LabelItem) getItem(position)).getItemLayout();
  }

  @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder vh = super.onCreateViewHolder(parent, viewType);

    switch (viewType) {
      case R.layout.filter_label_list_item:
        // The listener is attached once per holder and reads the current position on each click,
        // so recycled holders report the right item.
        vh.itemView.setOnClickListener(v -> onLabelClicked(vh, v));
        break;

      default:
        break;
    }

    return vh;
  }

  private void onLabelClicked(BindingViewHolder holder, View view) {
    // A click can arrive after the item was removed or while positions are being recomputed;
    // NO_POSITION means there is no item to report.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    if (labelPicker != null) {
      LabelItem labelItem = (LabelItem) getItem(holder.getAdapterPosition());

      labelPicker.onLabelPicked(labelItem);
    }
  }

  @Override public void bindViewHolder(BindingViewHolder holder, int position) {
    super.bindViewHolder(holder, position);

    FilterLabelListItemBinding binding = (FilterLabelListItemBinding) holder.binding;
    Label label = ((LabelItem) getItem(position)).label;
    Resources res = holder.itemView.getResources();

    // Labels without a color fall back to grey
    int colorInt;
    String tag = label.color();
    if (tag == null || tag.isEmpty()) {
      colorInt = res.getColor(R.color.grey_500);
    } else {
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
      // malformed color makes the bind fail.
      colorInt = Color.parseColor(label.color());
    }

    Drawable topIcon = binding.labelName.getResources()
        .getDrawable(R.drawable.ic_label);

    topIcon = DrawableTinter.tint(topIcon, colorInt);

    // The first argument is the left drawable, so the tinted icon sits before the label text.
    binding.labelName.setCompoundDrawablesWithIntrinsicBounds(topIcon, null, null, null);
  }

  /** Returns the selected label items. */
  public List<LabelItem> hasPendingUndo() {
    // When the count of remembered names equals the item count, the whole list from getItems() is
    // returned without checking flags. Otherwise the items with the flag set are collected in
    // position order.
    List<LabelItem> result;

    if (selectedLabelNames.size() == getItemCount()) {
      result = getItems();
    } else {
      result = new ArrayList<>();
      int size = getItemCount();
      for (int i = 0; i < size; i++) {
        LabelItem labelItem = (LabelItem) getItem(i);
        if (labelItem.isSelected()) {
          result.add(labelItem);
        }
      }
    }

    return result;
  }

  @Override public void add(LabelItem labelItem) {
    super.add(labelItem);
    // The selection is restored after the superclass stores the item, and it only ever sets the
    // flag; an item whose name is not remembered keeps its existing flag.
    restoreSelection(labelItem);
  }

  private void restoreSelection(LabelItem labelItem) {
    if (labelItem != null) {
      if (selectedLabelNames.contains(labelItem.label.name())) {
        labelItem.setSelected(true);
      }
    }
  }

  private void restoreSelections(List<? extends LabelItem> collection) {
    for (LabelItem labelItem : collection) {
      restoreSelection(labelItem);
    }
  }

  @Override public void addAll(List collection) {
    super.addAll(collection);

    restoreSelections(collection);
  }

  @Override public void insertItem(int position, LabelItem item) {
    super.insertItem(position, item);
    restoreSelection(item);
  }

  private void deselectItem(LabelItem labelItem) {
    if (labelItem != null) {
      String labelName = labelItem.label.name();
      if (selectedLabelNames.contains(labelName)) {
        labelItem.setSelected(false);
        selectedLabelNames.remove(labelName);
      }
    }
  }

  @Override public void removeAt(int index) {
    // The item is read and deselected before removal, because after super.removeAt the index no
    // longer refers to it.
    deselectItem((LabelItem) getItem(index));
    super.removeAt(index);
  }

  public void setLabelSelected(String name, boolean selected) {
    // Only the remembered name set changes here; items already in the list keep their flags until
    // they are added again.
    if (selected) {
      selectedLabelNames.add(name);
    } else {
      selectedLabelNames.remove(name);
    }
  }
}
