/*
 * An abstract state for the ticket details screen holding the ticket, a lock flag, a person (also
 * exposed as getLockedBy), archive and subscription flags, a people list with a count, and a
 * title. create builds the concrete TicketDetailsStateValue.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;

import java.util.List;

public abstract class TicketDetailsState {

	public abstract FullTicket getTicket();

	public abstract boolean isLocked();

	public abstract Person getPerson();

	public abstract boolean isArchived();

	public abstract List<Person> getPeople();

	public abstract int getCount();

	public abstract boolean isSubscribed();

	public abstract String getTitle();

	/**
	 * The header and the locked-by bindings read the count, the lock owner and the locked-by-me
	 * flag under these names.
	 */
	public int getCcCount() {
		return getCount();
	}

	public Person getLockedBy() {
		return getPerson();
	}

	public boolean isTicketArchived() {
		return isArchived();
	}

	/**
	 * Arguments are positional, and locked, archived and subscribed are all booleans, so swapping
	 * any two still compiles silently. Pass them in the declared order.
	 */
	public static TicketDetailsState create(FullTicket ticket, boolean locked, Person person, boolean archived,
	                                        List<Person> people, int count, boolean subscribed, String title) {
		return new TicketDetailsStateValue(ticket, locked, person, archived, people, count, subscribed, title);
	}
}
