/*
 * Binds a DepartmentItem to one list row. The department title goes into titleText; the divider
 * shows only when the item has a next sibling; the separator and selected icon show only when it
 * has a parent; and the container is clickable only when the item has no children. setItem, or
 * setVariable with id 4, stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, reads every value from the item once, and
 * applies all five view updates when either bit is set. bind checks the root's tag first.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Department;

public class DepartmentListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleBaseLine has no binding expression, so it is located by its id and stored at slot 5.
     * That is why the constructor leaves its tag alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBaseLine, 5);
    }
    // views
    private final ConstraintLayout container;
    public final View divider;
    public final TextView titleText;
    public final View separator;
    public final View selectedIcon;
    public final View titleBaseLine;
    // variables
    private com.ralnoro.android.presentation.section.pick.department.DepartmentItem item;

    /**
     * Lock-guarded. Bit 0x1 means the item changed and 0x2 means a full rebind. The -1 start is
     * replaced by 0x2 in the constructor.
     */
    private long dirtyFlags = -1;
    public DepartmentListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root container, 1 selectedIcon, 2 divider, 3 separator, 4 titleText
        // and 5 titleBaseLine.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.separator = (View) bindings[3];
        this.separator.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleBaseLine = (View) bindings[5];
        this.selectedIcon = (View) bindings[1];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, because a full rebind covers the item bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // id of the "item" variable
            case 4 :
                // Throws ClassCastException for a non-DepartmentItem; null passes and clears the
                // row.
                setItem((com.ralnoro.android.presentation.section.pick.department.DepartmentItem) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.ralnoro.android.presentation.section.pick.department.DepartmentItem item) {
        this.item = item;
        synchronized(this) {
            // OR keeps a pending 0x2.
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copy and clear under the lock so a setItem during binding stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean notItemHasChildren = false;
        int itemHasParentViewVISIBLEViewGONE = 0;
        java.lang.String itemDepartmentTitle = null;
        // Reads the field once so every value below comes from the same item.
        com.ralnoro.android.presentation.section.pick.department.DepartmentItem item = this.item;
        int itemHasNextSiblingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean item_hasChildren;
                boolean item_hasNextSibling;
                Department item_department;
                boolean itemHasParent;
                // A null item makes every flag false and the department null. The result is
                // divider, separator and icon GONE, the container clickable, and the title null.
                if (item != null) {
                    // read item.hasNextSibling
                    item_hasNextSibling = item.hasNextSibling;
                    // read item.hasChildren
                    item_hasChildren = item.hasChildren;
                    // read item.department
                    item_department = item.department;
                    // read item.hasParent
                    itemHasParent = item.hasParent;
                } else {
                    itemHasParent = false;
                    item_hasChildren = false;
                    item_hasNextSibling = false;
                    item_department = null;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (item_hasNextSibling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasParent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.hasNextSibling ? View.VISIBLE : View.GONE
                itemHasNextSiblingViewVISIBLEViewGONE = item_hasNextSibling ? View.VISIBLE : View.GONE;
                // read !item.hasChildren
                notItemHasChildren = !item_hasChildren;
                // read item.hasParent ? View.VISIBLE : View.GONE
                if (itemHasParent) {
                    // For example, hasParent true, hasNextSibling false and hasChildren true gives
                    // a visible separator and icon, a GONE divider and a non-clickable container.
                    itemHasParentViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    itemHasParentViewVISIBLEViewGONE = View.GONE;
                }
            // The title is read only when a department exists; otherwise setText receives null.
            if(item_department != null) {
                // read item.department.title()
                itemDepartmentTitle = item_department.title();
            }
        }
        // All five views are updated together from the values derived above, whenever bit 0x1 or
        // 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(itemHasNextSiblingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, itemDepartmentTitle);
            this.separator.setVisibility(itemHasParentViewVISIBLEViewGONE);
            // A row is clickable only when the item has no children.
            this.container.setClickable(notItemHasChildren);
            this.selectedIcon.setVisibility(itemHasParentViewVISIBLEViewGONE);
        }
    }
    public static DepartmentListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws before construction.
        if (!"layout/department_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DepartmentListItemBinding(bindingComponent, view);
    }
}
