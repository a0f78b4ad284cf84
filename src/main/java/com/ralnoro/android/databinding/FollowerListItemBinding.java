/*
 * Binds one row of a follower list: it copies a Person's agent flag, first and last names and
 * avatar onto a PersonImageView, and the display name onto a text view. setPerson, directly or
 * through setVariable, stores the person, sets dirty bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the lock, reads all five values in one
 * place and writes them to the two views.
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

public class FollowerListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes     = null;
    /**
     * Null because avatar, name and container are all found through binding tags.
     */
    private static final SparseIntArray  sViewsWithIds = null;
    public final         PersonImageView avatar;
    public final         TextView        name;
    private final        LinearLayout    container;
    private              long            mDirtyFlags   = -1L;
    /**
     * Set only through setPerson, and read once per pass in executeBindings.
     */
    private              Person person;

    public FollowerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots: the container root at 0, avatar at 1 and name at 2, each with its tag
        // cleared afterwards.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.avatar = (PersonImageView) bindings[1];
        this.avatar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static FollowerListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from the follower_list_item layout passes this check; otherwise it throws
        // with the tag seen.
        if (!"layout/follower_list_item_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FollowerListItemBinding(bindingComponent, view);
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
        // Id 4 must carry a Person; other ids are refused with false.
        switch (variableId) {
            case 4:
                setPerson((Person) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The person is stored before the flag is raised, so the pending rebind renders it; a null
     * person renders as empty.
     */
    public void setPerson(Person person) {
        this.person = person;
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
        boolean personIsAgent = false;
        Person person = this.person;
        String personFirstName = null;
        String personLastName = null;
        String personName = null;
        Avatar personAvatar = null;

        // Either a new person or a full invalidation refreshes all five values together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null person, every value keeps its default: false for the agent flag and null
            // for the rest.
            if (person != null) {
                // read person.isAgent
                personIsAgent = person.isAgent();
                // read person.firstName
                personFirstName = person.firstName();
                // read person.lastName
                personLastName = person.lastName();
                // read person.name
                personName = person.name();
                // read person.avatar
                personAvatar = person.avatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar view receives each part separately: avatar, first name, agent flag and
            // last name. Its rendering with null parts is decided inside PersonImageView.
            this.avatar.setAvatar(personAvatar);
            this.avatar.setFirstName(personFirstName);
            this.avatar.setIsAgent(personIsAgent);
            this.avatar.setLastName(personLastName);
            // name() feeds the text view independently of the first and last names given to the
            // avatar.
            TextViewBindingAdapter.setText(this.name, personName);
        }
    }
}
