/*
 * Binds one section header of the filter list: its only text view shows the title of the item's
 * FilterSet. setItem, directly or through setVariable, stores the FilterSectionItem, sets dirty
 * bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock, follows item to filter set to title, and writes the result, possibly null, to
 * the text view.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.presentation.section.tickets.filters.FilterSectionItem;

public class FilterSectionListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts    sIncludes     = null;
    /**
     * Null because the single view is reached through its binding tag.
     */
    private static final SparseIntArray     sViewsWithIds = null;
    private final        TextView           title;
    private              long               mDirtyFlags   = -1L;
    private              FilterSectionItem item;

    public FilterSectionListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // One slot: the title view is the root, at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.title = (TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static FilterSectionListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from the filter_section_list_item layout is accepted; anything else throws
        // with the tag it carried.
        if (!"layout/filter_section_list_item_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FilterSectionListItemBinding(bindingComponent, view);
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
        // Id 4 must hold a FilterSectionItem; every other id is refused with false.
        switch (variableId) {
            case 4:
                setItem((FilterSectionItem) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the item before flagging it dirty, so the scheduled rebind reads the new value,
     * including null.
     */
    public void setItem(FilterSectionItem item) {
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
        FilterSectionItem item = this.item;
        FilterSet itemFilterSet = null;
        String itemFilterSetTitle = null;

        // Either bit in 0x3 causes the title to be recomputed from scratch.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the filter set null, which in turn leaves the title null.
            if (item != null) {
                // read item.filterSet
                itemFilterSet = item.getFilterSet();
            }


            // A FilterSet can be missing even when the item exists; the title then stays null.
            if (itemFilterSet != null) {
                // read item.filterSet.title
                itemFilterSetTitle = itemFilterSet.title();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title text is written on every pass where either bit is set, with null when the
            // chain broke.
            TextViewBindingAdapter.setText(this.title, itemFilterSetTitle);
        }
    }
}
