/*
 * Pushes a Person's avatar, first and last name, agent flag and display name into one CC row's
 * avatar view and name text. setPerson stores the person, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock. If
 * either bit was set, it reads every person field at once and writes the values to both views.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.widget.PersonImageView;

/**
 * Binding for one row of the ticket header's CC list: the person's avatar and name.
 */
public class CcListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes     = null;
    private static final SparseIntArray  sViewsWithIds = null;
    public final         PersonImageView avatarView;
    public final         TextView        nameView;
    private final        LinearLayout    container;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2. It is guarded
     * by this object's lock.
     */
    private              long            mDirtyFlags   = -1L;
    private              Person          person;

    public CcListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three tagged views: the root at 0, the avatar at 1 and the name at 2. There are no id
        // lookups.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        // Slots follow tag order rather than field order, so the avatar comes from slot 1 and the
        // container from slot 0.
        this.avatarView = (PersonImageView) bindings[1];
        this.avatarView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static CcListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cc_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CcListItemBinding(bindingComponent, view);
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
            // Read under the lock so the result matches the latest setter or executeBindings
            // write.
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 4 is this row's person variable id. null is accepted, but any non-Person value
            // throws ClassCastException.
            case 4:
                setPerson((Person) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPerson(Person person) {
        this.person = person;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Person getPerson() {
        return person;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once, so both blocks below use the same person even if setPerson runs
        // during the pass.
        Person person = this.person;
        // These defaults stand when the person is null: no avatar, no names and not an agent. The
        // row is cleared rather than keeping an earlier person's data.
        boolean personIsAgent = false;
        String personFirstName = null;
        String personLastName = null;
        String personName = null;
        Avatar personAvatar = null;

        // Fields are read only when a bit is set and a person exists; otherwise the defaults above
        // are used.
        if ((dirtyFlags & 0x3L) != 0 && person != null) {
            personIsAgent = person.isAgent();
            personFirstName = person.firstName();
            personLastName = person.lastName();
            personName = person.name();
            personAvatar = person.avatar();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four avatar inputs are set every time, because the dirty bits do not track
            // individual person fields.
            this.avatarView.setAvatar(personAvatar);
            this.avatarView.setFirstName(personFirstName);
            this.avatarView.setIsAgent(personIsAgent);
            this.avatarView.setLastName(personLastName);
            TextViewBindingAdapter.setText(this.nameView, personName);
        }
    }
}
