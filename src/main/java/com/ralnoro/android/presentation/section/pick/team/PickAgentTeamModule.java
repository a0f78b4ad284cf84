/*
 * Builds the presenter from the Availability check and the AgentTeamLoader;
 * PickAgentTeamPresenterFactory calls providePresenter.
 */
package com.ralnoro.android.presentation.section.pick.team;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.f.agentteams.AgentTeamLoader;

public class PickAgentTeamModule {

	PickAgentTeamPresenter providePresenter(Availability repository, AgentTeamLoader useCase) {
		return new PickAgentTeamPresenter(repository, useCase);
	}
}
