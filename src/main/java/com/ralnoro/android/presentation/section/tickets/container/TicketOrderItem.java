/*
 * A sort-order row that pairs ticket order-field settings with a SortOrder and a selected flag.
 * selected is fixed at construction because there is no setter. Equality covers all three fields.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class TicketOrderItem implements ItemLayoutProvider {
    public final TicketOrderFieldSettings settings;
    public final SortOrder field;
    private boolean selected;

    public TicketOrderItem(TicketOrderFieldSettings settings, SortOrder field, boolean selected) {
        this.settings = settings;
        this.field = field;
        this.selected = selected;
    }

    @Override
    public int getItemLayout() {
        return R.layout.tickets_sort_by_list_item;
    }

    public boolean getSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof TicketOrderItem) {
            TicketOrderItem other = (TicketOrderItem) obj;
            // settings and field must be non-null here, or this throws NullPointerException.
            return settings.equals(other.settings) &&
                    field.equals(other.field) &&
                    selected == other.selected;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals, using the 1000003 multiplier. selected adds 1231
        // when true and 1237 when false.
        int h = 1;
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        return h;
    }
}
