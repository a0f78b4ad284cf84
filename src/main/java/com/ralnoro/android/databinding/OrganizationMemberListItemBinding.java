/*
 * Binds a person row (avatar, initials text, subtitle and role text on a root layout) to a
 * PersonItem and a showDivider flag. The flag switches the row between two sets of visibilities.
 * Each setter ORs its own bit into dirtyFlags and requests a rebind, and executeBindings masks
 * those bits to choose which groups to recompute. A showDivider change therefore touches only
 * visibilities, while a view model change touches the background, texts and avatar. The nameText
 * visibility depends on both inputs, and it reads the model's shouldShowAvatar only when
 * showDivider is false.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.util.AvatarHelper;
import com.ralnoro.android.presentation.widget.CircleImageView;

public class OrganizationMemberListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Boxed value that may be null; executeBindings unboxes it with null treated as false.
     */
    private Boolean showDivider;
    private Boolean showStatus;
    private PersonItem viewModel;
    /**
     * Bit 0x1 is showDivider, 0x4 the view model and 0x8 a full invalidation. Masks below are 0x9
     * (divider or full), 0xc (model or full) and 0xd (any of these three).
     */
    private long dirtyFlags = -1;
    private final RelativeLayout root;
    private final TextView nameText;
    private final TextView subtitleText;
    public final CircleImageView avatar;
    public final TextView roleText;
    public OrganizationMemberListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 avatar, 2 initials text, 3 subtitle, 4 role text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.roleText = (TextView) bindings[4];
        this.roleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit here is 0x8, so every mask in executeBindings matches
                // on the first pass.
                dirtyFlags = 0x8L;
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
        // Ids 12, 13 and 4 map to showDivider, showStatus and the view model. Others return false,
        // and a wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setShowDivider((Boolean) variable);
                break;
            case 13 :
                setShowStatus((Boolean) variable);
                break;
            case 4 :
                setViewModel((PersonItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setShowDivider(Boolean showDivider) {
        this.showDivider = showDivider;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the divider change before scheduling the rebind that applies it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public Boolean getShowDivider() {
        return showDivider;
    }

    public void setShowStatus(Boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Bit 0x4 makes the next pass rebuild the background, texts and avatar, and also recompute the
     * initials visibility.
     */
    public void setViewModel(PersonItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
            // Copying and clearing in one locked step keeps bits that setters add during the pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showDivider = this.showDivider;
        boolean viewModelIsSelected = false;
        PersonItem viewModel = this.viewModel;
        boolean showDividerUnboxed = false;
        int roleTextVisibility = 0;
        int subtitleTextVisibility = 0;
        int nameTextVisibility = 0;
        Drawable rootBackground = null;
        java.lang.String nameTextValue = null;
        SpannableStringBuilder subtitleTextValue = null;

        // Runs for any of the three bits, since the initials visibility needs the unboxed flag
        // even when only the model changed.
        if ((dirtyFlags & 0xdL) != 0) {

                // read safeUnbox(showDivider)
                showDividerUnboxed = DynamicUtil.safeUnbox(showDivider);
            // Bits 0x40 to 0x200 record the branch taken for the role and subtitle visibilities in
            // the local copy.
            if((dirtyFlags & 0x9L) != 0) {
                if(showDividerUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x2000 or 0x1000 record true or false, and 0x1000 later decides whether
            // shouldShowAvatar is read.
            if((dirtyFlags & 0xdL) != 0) {
                if(showDividerUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: showDivider true gives role VISIBLE and subtitle INVISIBLE. False or null
            // gives role GONE and subtitle VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(showDivider) ? View.VISIBLE : View.GONE
                roleTextVisibility = (showDividerUnboxed) ? View.VISIBLE : View.GONE;
                // read safeUnbox(showDivider) ? View.INVISIBLE : View.VISIBLE
                subtitleTextVisibility = (showDividerUnboxed) ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Runs only for a new model or a full invalidation, so a divider-only change leaves the
        // background and texts as they were.
        if ((dirtyFlags & 0xcL) != 0) {

                Person viewModelPerson = null;
                // With a null model, person stays null and selected stays false, so the row gets
                // default_bg while buildPersonTitle and getInitials receive nulls.
                if (viewModel != null) {
                    // read viewModel.person
                    viewModelPerson = viewModel.getPerson();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                java.lang.String viewModelPersonFirstName = null;
                java.lang.String viewModelPersonLastName = null;
                if (viewModelPerson != null) {
                    viewModelPersonLastName = viewModelPerson.lastName();
                    viewModelPersonFirstName = viewModelPerson.firstName();
                }

                // The subtitle is built from the whole Person with black and grey colours read
                // from resources through the subtitle view.
                subtitleTextValue = AvatarHelper.buildPersonTitle(getRoot().getContext(), viewModelPerson, getColorFromResource(this.subtitleText, R.color.text_black),
                        getColorFromResource(this.subtitleText, R.color.text_grey), 16, 14);
                // read viewModel.isSelected ? @drawable/default_bg_pressed : @drawable/default_bg
                rootBackground = viewModelIsSelected ? getDrawableFromResource(root, R.drawable.default_bg_pressed) : getDrawableFromResource(root, R.drawable.default_bg);
                // Initials come from first and last name, both null when the person is missing.
                nameTextValue = AvatarHelper.getInitials(viewModelPersonFirstName, viewModelPersonLastName);
        }
        // Reached only when showDivider was false in this pass; with showDivider true,
        // shouldShowAvatar is never called.
        if ((dirtyFlags & 0x1000L) != 0) {

                boolean viewModelShouldShowAvatar = false;
                if (viewModel != null) {
                    // read viewModel.shouldShowAvatar
                    viewModelShouldShowAvatar = viewModel.shouldShowAvatar();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelShouldShowAvatar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.shouldShowAvatar ? View.VISIBLE : View.GONE
                nameTextVisibility = (viewModelShouldShowAvatar) ? View.VISIBLE : View.GONE;
        }
        // showDivider true overrides the avatar check with INVISIBLE. Example: showDivider false
        // with shouldShowAvatar false leaves GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            if(showDividerUnboxed) {
                nameTextVisibility = View.INVISIBLE;
            }
        }
        else {
            nameTextVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar is set from the whole view model through ViewBinder, alongside the
            // background and both texts.
            ViewBindingAdapter.setBackground(this.root, rootBackground);
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            ViewBinder.setProfileAvatar(this.avatar, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nameText.setVisibility(nameTextVisibility);
        }
        // The avatar shares the subtitle's visibility, so showDivider true makes it INVISIBLE and
        // keeps its space.
        if ((dirtyFlags & 0x9L) != 0) {

            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.avatar.setVisibility(subtitleTextVisibility);
            this.roleText.setVisibility(roleTextVisibility);
        }
    }
    public static OrganizationMemberListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the tag found unless the root carries this layout's tag, null included.
        if (!"layout/organization_member_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrganizationMemberListItemBinding(bindingComponent, view);
    }
}
