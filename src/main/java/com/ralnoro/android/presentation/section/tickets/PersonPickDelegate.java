/*
 * Adapts the options view's person-selection callback. A chosen person goes to
 * assignSelectedToPerson, which assigns the selected tickets to that person or, when nothing is
 * selected, only shows a hint snackbar.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;

final class PersonPickDelegate implements TicketContainerFragment.PersonSelectListener {

	private final TicketsFragment fragment;

	private PersonPickDelegate(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static TicketContainerFragment.PersonSelectListener create(TicketsFragment fragment) {
		return new PersonPickDelegate(fragment);
	}

	@Override
	public void onPersonSelected(Person person) {
		fragment.assignSelectedToPerson(person);
	}
}
