/*
 * Dagger members injector that fills NotesListFragment's presenter field from a provider and
 * rejects a null fragment.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotesListFragmentMembersInjector implements MembersInjector<NotesListFragment> {
	private final Provider<NotesListPresenter> presenterProvider;

	public NotesListFragmentMembersInjector(Provider<NotesListPresenter> presenterProvider) {
		// Checked only when Java assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NotesListFragment> create(Provider<NotesListPresenter> presenterProvider) {
		return new NotesListFragmentMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(NotesListFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// A fresh get() per injection, so whether fragments share a presenter depends on the
		// provider.
		instance.presenter = presenterProvider.get();
	}

}
