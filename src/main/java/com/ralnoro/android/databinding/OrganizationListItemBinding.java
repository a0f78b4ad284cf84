/*
 * Binds a one-TextView list row to an OrganizationListItem. The text shows the organization's
 * name, and the background switches between a pressed and a normal drawable according to the
 * item's selected flag. A new item or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then computes and applies both values in one pass. bind checks the layout tag on
 * the root before constructing the binding.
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
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;

public class OrganizationListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. The only view is the root text at slot 0 of a one-slot array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private OrganizationListItem viewModel;
    /**
     * 0x1 means a new item and 0x2 a full invalidation. executeBindings adds 0x4 or 0x8 in its
     * local copy for unselected or selected.
     */
    private long dirtyFlags = -1;
    private final TextView name;
    public OrganizationListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.name = (TextView) bindings[0];
        // Clears the tag on the root text once mapBindings has resolved it.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the item is read afresh on the next pass
                // either way.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 4, the row's item, is accepted. Any other id returns false, and a wrong type
        // fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setViewModel((OrganizationListItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Reusing the binding for another item needs only this call, because bit 0x1 makes the next
     * pass rewrite both the background and the text.
     */
    public void setViewModel(OrganizationListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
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
        // The copy-and-clear is done under lock so a setter called during binding schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOrganizationName = null;
        boolean viewModelIsSelected = false;
        OrganizationListItem viewModel = this.viewModel;
        Organization viewModelOrganization = null;
        Drawable nameBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, selected stays false and organization stays null, so the row
                // gets default_bg and null text.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.organization
                    viewModelOrganization = viewModel.organization;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isSelected ? @drawable/default_bg_pressed : @drawable/default_bg
                nameBackground = viewModelIsSelected ? getDrawableFromResource(name, R.drawable.default_bg_pressed) : getDrawableFromResource(name, R.drawable.default_bg);


                // read viewModel.organization.name
                if (viewModelOrganization != null) {
                    // name() is only called on a non-null organization; otherwise the text stays
                    // null.
                    viewModelOrganizationName = viewModelOrganization.name();
                }
        }
        // Both the background and the text are applied together whenever the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.name, nameBackground);
            TextViewBindingAdapter.setText(this.name, viewModelOrganizationName);
        }
    }
    public static OrganizationListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws a RuntimeException that shows the tag
        // found.
        if (!"layout/organization_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrganizationListItemBinding(bindingComponent, view);
    }
}
