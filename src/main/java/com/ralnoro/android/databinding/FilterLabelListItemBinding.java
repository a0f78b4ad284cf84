/*
 * Binds one row of the label filter list: a single text view shows a label's name, with a
 * background that marks whether the row is selected. setItem, directly or through setVariable,
 * stores the LabelItem, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, derives the name and background from
 * the item and writes both to labelName.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelItem;

public class FilterLabelListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes     = null;
    /**
     * Null because no view is looked up by id; the only view is found through its binding tag.
     */
    private static final SparseIntArray  sViewsWithIds = null;
    public final         TextView        labelName;
    /**
     * Bit 0x1 means a new item and 0x2 a full invalidation. The initial all-ones value is replaced
     * by 0x2 in the constructor.
     */
    private long     mDirtyFlags = -1L;
    private LabelItem item;

    public FilterLabelListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // One slot: labelName is itself the root, at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.labelName = (TextView) bindings[0];
        this.labelName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static FilterLabelListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from the filter_label_list_item layout; otherwise it throws
        // with the tag found.
        if (!"layout/filter_label_list_item_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FilterLabelListItemBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 must carry a LabelItem, or the cast throws. Every other id returns false.
        switch (variableId) {
            case 4:
                setItem((LabelItem) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the item first so that the scheduled rebind reads it. A null item is allowed and
     * renders as an unselected row with null text.
     */
    public void setItem(LabelItem item) {
        this.item = item;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        LabelItem item = this.item;
        Label itemLabel = null;
        String itemLabelName = null;
        Drawable itemSelectedLabelNameAndroidDrawableDefaultBgLabelNameAndroidDrawableDefaultBgPressed = null;

        // Either the item bit 0x1 or the invalidate bit 0x2 triggers the whole recomputation;
        // there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves selected false and the label null, giving the unselected
            // background and null text.
            if (item != null) {
                // read item.selected
                itemSelected = item.isSelected();
                // read item.label
                itemLabel = item.getLabel();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.selected ? @drawable/default_bg_pressed : @drawable/default_bg
            itemSelectedLabelNameAndroidDrawableDefaultBgLabelNameAndroidDrawableDefaultBgPressed = itemSelected ? getDrawableFromResource(labelName, R.drawable.default_bg_pressed) : getDrawableFromResource(labelName, R.drawable.default_bg);
            // The label can be null even when the item is not; the name is then left null.
            if (itemLabel != null) {
                // read item.label.name
                itemLabelName = itemLabel.name();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A selected row gets default_bg_pressed and any other row gets default_bg, both
            // loaded with getDrawableFromResource against labelName. For example, isSelected()
            // true picks the pressed drawable.
            ViewBindingAdapter.setBackground(this.labelName, itemSelectedLabelNameAndroidDrawableDefaultBgLabelNameAndroidDrawableDefaultBgPressed);
            // Writes the label's name, or null when the item or its label is missing.
            TextViewBindingAdapter.setText(this.labelName, itemLabelName);
        }
    }
}
