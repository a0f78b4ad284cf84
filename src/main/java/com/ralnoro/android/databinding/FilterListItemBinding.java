/*
 * Binds one row of the ticket filter list: a title and a numeric count inside a container whose
 * background marks whether the row is selected. setItem, directly or through setVariable, stores
 * the FilterListItem, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. It reads the item's public selected
 * and count fields, then writes the background, title and count text together.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.presentation.section.tickets.filters.FilterListItem;

public class FilterListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts    sIncludes     = null;
    /**
     * Null because all three views are located through binding tags, none by id.
     */
    private static final SparseIntArray     sViewsWithIds = null;
    public final         TextView           count;
    private final        RelativeLayout     container;
    private final        TextView           title;
    /**
     * Bit 0x1 is set by setItem and bit 0x2 by invalidateAll. Any nonzero value means a rebind is
     * pending.
     */
    private              long               mDirtyFlags   = -1L;
    private              FilterListItem item;

    public FilterListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots: the container root at 0, title at 1 and count at 2. Each tag is cleared
        // after the lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.count = (TextView) bindings[2];
        this.count.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static FilterListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from the filter_list_item layout passes; other views throw with the tag they
        // carry.
        if (!"layout/filter_list_item_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FilterListItemBinding(bindingComponent, view);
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
        // Id 4 is the only variable and its value must be a FilterListItem. Other ids return
        // false.
        switch (variableId) {
            case 4:
                setItem((FilterListItem) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is assigned before the flag, so the pending rebind always sees this item,
     * including null.
     */
    public void setItem(FilterListItem item) {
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
        FilterListItem item = this.item;
        boolean itemSelected = false;
        int itemCountCount = 0;
        Count itemCount = null;
        String itemCountTitle = null;
        Drawable itemSelectedContainerAndroidDrawableDefaultBgContainerAndroidDrawableDefaultBgPressed = null;
        String javaLangStringItemCountCount = null;

        // Mask 0x3 means either a new item or a full invalidation recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {

            // selected and count are read as fields, not getters. A null item leaves selected
            // false and count null.
            if (item != null) {
                // read item.selected
                itemSelected = item.selected;
                // read item.count
                itemCount = item.count;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.selected ? @drawable/default_bg_pressed : @drawable/default_bg
            itemSelectedContainerAndroidDrawableDefaultBgContainerAndroidDrawableDefaultBgPressed = itemSelected ? getDrawableFromResource(container, R.drawable.default_bg_pressed) : getDrawableFromResource(container, R.drawable.default_bg);
            // Without a Count object, title stays null and the number stays 0.
            if (itemCount != null) {
                // read item.count.title
                itemCountTitle = itemCount.title();
                // read item.count.count
                itemCountCount = itemCount.count();
            }

            // read `` + item.count.count
            javaLangStringItemCountCount = String.valueOf(itemCountCount);
        }

        // Background, title and count are always written together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The container shows default_bg_pressed for a selected row and default_bg otherwise.
            ViewBindingAdapter.setBackground(this.container, itemSelectedContainerAndroidDrawableDefaultBgContainerAndroidDrawableDefaultBgPressed);
            TextViewBindingAdapter.setText(this.title, itemCountTitle);
            // The count is turned into text with String.valueOf. For example, count() returning 12
            // shows "12", and a missing item or Count shows "0" rather than nothing.
            TextViewBindingAdapter.setText(this.count, javaLangStringItemCountCount);
        }
    }
}
