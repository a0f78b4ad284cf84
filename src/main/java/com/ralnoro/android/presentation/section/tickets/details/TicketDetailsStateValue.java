package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;

import java.util.List;

/**
 * The value implementation behind TicketDetailsState.create: each getter returns the argument
 * given in the same position.
 */
final class TicketDetailsStateValue extends TicketDetailsState {
	private final FullTicket ticket;
	private final boolean locked;
	private final Person person;
	private final boolean archived;
	private final List<Person> people;
	private final int count;
	private final boolean subscribed;
	private final String title;

	TicketDetailsStateValue(FullTicket ticket, boolean locked, Person person, boolean archived,
	                        List<Person> people, int count, boolean subscribed, String title) {
		this.ticket = ticket;
		this.locked = locked;
		this.person = person;
		this.archived = archived;
		this.people = people;
		this.count = count;
		this.subscribed = subscribed;
		this.title = title;
	}

	@Override
	public FullTicket getTicket() {
		return ticket;
	}

	@Override
	public boolean isLocked() {
		return locked;
	}

	@Override
	public Person getPerson() {
		return person;
	}

	@Override
	public boolean isArchived() {
		return archived;
	}

	@Override
	public List<Person> getPeople() {
		return people;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public boolean isSubscribed() {
		return subscribed;
	}

	@Override
	public String getTitle() {
		return title;
	}
}
