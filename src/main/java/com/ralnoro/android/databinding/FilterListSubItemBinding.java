/*
 * Binds one sub-row of the ticket filter list. It shows a title and a count in a container whose
 * background reflects selection, taken from a FilterListSubItem. setItem, called directly or from
 * setVariable, keeps the item, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit
 * 0x2. executeBindings swaps the flags for zero under the lock. It then reads the item's selected
 * and count fields and updates the container background, the title and the count text in one pass.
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
import com.ralnoro.android.presentation.section.tickets.filters.FilterListSubItem;

public class FilterListSubItemBinding extends ViewDataBinding {
    private static final IncludedLayouts    sIncludes     = null;
    /**
     * No id lookups are needed; each view is reached through its binding tag.
     */
    private static final SparseIntArray     sViewsWithIds = null;
    public final         TextView           count;
    private final        RelativeLayout     container;
    private final        TextView           title;
    /**
     * setItem raises bit 0x1 and invalidateAll sets 0x2. The starting value of all ones marks the
     * binding pending before the constructor runs invalidateAll.
     */
    private              long               mDirtyFlags   = -1L;
    private              FilterListSubItem item;

    public FilterListSubItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The container root sits at slot 0, title at 1 and count at 2. Their tags are cleared
        // afterwards so app code can use them.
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

    public static FilterListSubItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from the filter_list_sub_item
        // layout, throwing with the tag it saw.
        if (!"layout/filter_list_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FilterListSubItemBinding(bindingComponent, view);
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
        // Variable 4 is the only one recognised and must be a FilterListSubItem, or the cast
        // fails. Other ids yield false.
        switch (variableId) {
            case 4:
                setItem((FilterListSubItem) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Assigning before raising the flag guarantees that the rebind reads this item. Null is
     * accepted and shows an unselected row with count "0".
     */
    public void setItem(FilterListSubItem item) {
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
        FilterListSubItem item = this.item;
        boolean itemSelected = false;
        int itemCountCount = 0;
        Count itemCount = null;
        String itemCountTitle = null;
        Drawable itemSelectedContainerAndroidDrawableDefaultBgContainerAndroidDrawableDefaultBgPressed = null;
        String javaLangStringItemCountCount = null;

        // The model bit and the invalidate bit are handled alike: either recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values come straight from public fields. When the item is null, selected stays
            // false and count stays null.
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
            // A missing Count keeps the title null and the number at its default of 0.
            if (itemCount != null) {
                // read item.count.title
                itemCountTitle = itemCount.title();
                // read item.count.count
                itemCountCount = itemCount.count();
            }

            // read `` + item.count.count
            javaLangStringItemCountCount = String.valueOf(itemCountCount);
        }

        // All three views are refreshed in the same pass, so they always reflect the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            // default_bg_pressed marks a selected sub-row and default_bg any other.
            ViewBindingAdapter.setBackground(this.container, itemSelectedContainerAndroidDrawableDefaultBgContainerAndroidDrawableDefaultBgPressed);
            TextViewBindingAdapter.setText(this.title, itemCountTitle);
            // The integer goes through String.valueOf, so a count of 7 becomes "7" and an absent
            // Count becomes "0".
            TextViewBindingAdapter.setText(this.count, javaLangStringItemCountCount);
        }
    }
}
