/*
 * Pairs a star with whether it is the current ticket filter, and names the row layout the list
 * adapter inflates for it.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

/**
 * Row model for one star; selection is mutable and is part of equals and hashCode.
 */
public class StarListItem implements ItemLayoutProvider {
    public final Star star;
    /**
     * Set to true in place when the row is tapped; because it takes part in equals, the list diff
     * then sees that row as changed content.
     */
    public boolean selected;

    public StarListItem(Star star, boolean selected) {
        this.star = star;
        this.selected = selected;
    }

    @Override
    public int getItemLayout() {
        return R.layout.star_list_item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StarListItem) {
            StarListItem that = (StarListItem) obj;
            return this.star.equals(that.star) && this.selected == that.selected;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the star's hash and the flag by multiply then xor; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= star.hashCode();
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        return h;
    }
}
