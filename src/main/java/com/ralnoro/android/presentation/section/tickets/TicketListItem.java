/*
 * Wraps one full ticket for the ticket list with its display subject, a highlight flag, and
 * mutable selection and expansion flags. The list compares items through equals and hashCode,
 * which cover ticket, subject, highlight and selection but not expansion, so toggling expansion
 * alone leaves two items equal.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.util.AvatarHelper;

public class TicketListItem implements ItemLayoutProvider {
    public FullTicket ticket;
    public final CharSequence subject;
    public final boolean highlighted;
    private boolean selected;
    private boolean expanded;

    public TicketListItem(FullTicket ticket, CharSequence subject, boolean highlighted) {
        this.ticket = ticket;
        this.subject = subject;
        this.highlighted = highlighted;
    }

    @Override
    public int getItemLayout() {
        return R.layout.ticket_list_item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The avatar is hidden while the item is selected, and also when the ticket has no person or
     * AvatarHelper reports no avatar for that person's avatar and agent flag.
     */
    public boolean shouldShowAvatar() {
        Person person = ticket.person();
        return person != null
                && !selected
                && AvatarHelper.hasAvatar(person.avatar(), person.isAgent());
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = other == this;
        if (!equals) {
            if (other instanceof TicketListItem) {
                TicketListItem that = (TicketListItem) other;
                equals = ticket.equals(that.ticket) && subject.equals(that.subject)
                        && highlighted == that.highlighted
                        && selected == that.selected;
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        int hashCode = 1000003;
        hashCode ^= ticket.hashCode();
        hashCode *= 1000003;
        hashCode ^= (subject == null) ? 0 : subject.hashCode();
        hashCode *= 1000003;
        // True and false mix in 1231 and 1237, the values Boolean.hashCode returns, and a null
        // subject contributes 0.
        hashCode ^= highlighted ? 1231 : 1237;
        hashCode *= 1000003;
        hashCode ^= selected ? 1231 : 1237;
        return hashCode;
    }
}
