/*
 * Fills the activity's presenter field with a value from the provider each time injectMembers is
 * called, and rejects a null activity with a NullPointerException.
 */
package com.ralnoro.android.presentation.section.pick.team;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PickAgentTeamActivityMembersInjector implements MembersInjector<PickAgentTeamActivity> {

	private final Provider<PickAgentTeamPresenter> presenterProvider;

	public PickAgentTeamActivityMembersInjector(Provider<PickAgentTeamPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PickAgentTeamActivity> create(Provider<PickAgentTeamPresenter> presenterProvider) {
		return new PickAgentTeamActivityMembersInjector(presenterProvider);
	}

	@Override public void injectMembers(PickAgentTeamActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each call asks the provider again, so whether activities share a presenter depends on
		// that provider.
		instance.presenter = presenterProvider.get();
	}
}
