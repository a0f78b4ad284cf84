/*
 * Wraps one Person as a row of the people list, giving the row layout, a selected flag the list
 * can toggle, and whether the avatar shows. Equality and hash code both depend on the person and
 * the selected flag.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.util.AvatarHelper;

public class PersonItem implements ItemLayoutProvider {

    public final Person person;
    private boolean selected;

    public PersonItem(Person person) {
        this.person = person;
    }

    @Override
    public int getItemLayout() {
        return R.layout.person_list_item;
    }

    public Person getPerson() {
        return person;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The avatar is hidden while the row is selected or when there is no person, and otherwise
     * AvatarHelper decides from the avatar value and the agent flag.
     */
    public boolean shouldShowAvatar() {
        return person != null && !selected && AvatarHelper.hasAvatar(person.avatar(), person.isAgent());
    }

    /**
     * The name line of a person row follows the avatar, as in the organization member rows.
     */
    public boolean isNameVisible() {
        return shouldShowAvatar();
    }

    @Override
    public boolean equals(Object o) {
        // Two items match only when both the person and the selected state match, so toggling
        // selection makes an item unequal to its earlier copy.
        if (this != o) {
            if (o instanceof PersonItem) {
                PersonItem other = (PersonItem) o;
                return person.equals(other.person)
                        && selected == other.selected;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals with the 1000003 multiplier, and uses 1231 and 1237
        // for true and false as Boolean.hashCode does, so equal items always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (person == null) ? 0 : person.hashCode();
        h$ *= 1000003;
        h$ ^= selected ? 1231 : 1237;
        return h$;
    }
}
