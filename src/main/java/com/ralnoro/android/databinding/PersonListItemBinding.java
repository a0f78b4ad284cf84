/*
 * Binds a PersonItem onto one row of a person list: the row background, the initials text, the
 * styled subtitle and the avatar. setItem stores the item and raises dirty bit 0x1, and
 * invalidateAll sets 0x2. Both then request a rebind, and executeBindings takes and clears the
 * bits under the instance lock. When either bit is set, it recomputes all values and rewrites all
 * four views. With no id map, every view is located by its binding tag, and only the avatar is
 * public.
 */
package com.ralnoro.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.util.AvatarHelper;
import com.ralnoro.android.presentation.widget.CircleImageView;

public class PersonListItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null id map means all four views come from their tags, filling slots 0 to 3 of the array
     * of 4.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final CircleImageView avatar;
    /**
     * Private, so its background changes only through executeBindings according to the item's
     * selection state.
     */
    private final RelativeLayout root;
    private final TextView nameView;
    private final TextView subtitleView;
    // variables
    private com.ralnoro.android.presentation.section.contacts.people.PersonItem item;

    public PersonListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the avatar, and slots 2 and 3 the name and subtitle texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Same scheme as the other bindings: 0x1 means the item changed and 0x2 means a full
     * invalidation. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is taken; any other id returns false and leaves the item as it was.
        if (4 == variableId) {
            setItem((com.ralnoro.android.presentation.section.contacts.people.PersonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.ralnoro.android.presentation.section.contacts.people.PersonItem item) {
        // The item is stored before the flag so the scheduled pass binds the new value.
        this.item = item;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing the bits under one lock means an item set after this point
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsNameVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemPersonFullName = null;
        Drawable itemIsSelectedBackground = null;
        SpannableStringBuilder itemPersonStyledText = null;
        Person itemPerson = null;
        // A local copy keeps the whole pass on one item even if setItem runs concurrently.
        com.ralnoro.android.presentation.section.contacts.people.PersonItem item = this.item;
        boolean itemIsSelected = false;
        boolean itemIsNameVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the person null and both flags false. The name view is then
                // GONE and the plain default_bg background is used.
                if (item != null) {
                    // read item.isNameVisible
                    itemIsNameVisible = item.isNameVisible();
                    // read item.person
                    itemPerson = item.getPerson();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            // Bits 0x4 to 0x20 live only in the local copy and mark which branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNameVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }




                // read item.isNameVisible ? View.VISIBLE : View.GONE
                itemIsNameVisibleViewVISIBLEViewGONE = ((itemIsNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // styled person text in black 16 / grey 14
                itemPersonStyledText = AvatarHelper.buildPersonTitle(getRoot().getContext(), itemPerson, getColorFromResource(subtitleView, R.color.text_black), getColorFromResource(subtitleView, R.color.text_grey), 16, 14);
                // read item.isSelected ? @drawable/default_bg_pressed : @drawable/default_bg
                itemIsSelectedBackground = ((itemIsSelected) ? (getDrawableFromResource(root, R.drawable.default_bg_pressed)) : (getDrawableFromResource(root, R.drawable.default_bg)));

                // buildPersonTitle above and getInitials below both get null person data when the
                // item or its person is missing.
                java.lang.String itemPersonFirstName = null;
                java.lang.String itemPersonLastName = null;
                if (itemPerson != null) {
                    // read item.person.lastName
                    itemPersonLastName = itemPerson.lastName();
                    // read item.person.firstName
                    itemPersonFirstName = itemPerson.firstName();
                }
                // getInitials receives nulls when there is no person and must accept them.
                itemPersonFullName = AvatarHelper.getInitials(itemPersonFirstName, itemPersonLastName);
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a selected item gets the default_bg_pressed drawable and an unselected
            // one gets default_bg.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.root, itemIsSelectedBackground);
            // The name view shows the result of getInitials, not a full name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemPersonFullName);
            this.nameView.setVisibility(itemIsNameVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemPersonStyledText);
            // The whole item is passed on, and it is null until setItem is given one.
            ViewBinder.setProfileAvatar(this.avatar, item);
        }
    }


    public static PersonListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this row layout carries the matching tag. Any other view fails
        // with a RuntimeException that quotes its actual tag.
        if (!"layout/person_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new PersonListItemBinding(bindingComponent, view);
    }
}
