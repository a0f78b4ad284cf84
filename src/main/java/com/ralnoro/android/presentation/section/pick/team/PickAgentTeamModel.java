/*
 * Snapshot the presenter hands to the activity to render: the teams, a loading flag and an
 * empty-state flag, built through create.
 */
package com.ralnoro.android.presentation.section.pick.team;

import com.ralnoro.android.domain.entity.agent.AgentTeam;

import java.util.List;

public abstract class PickAgentTeamModel {

	public abstract List<AgentTeam> list();
	public abstract boolean isLoading();
	public abstract boolean showNoResults();

	public static PickAgentTeamModel create(List<AgentTeam> agents, boolean loading, boolean showNoResults) {
		return new PickAgentTeamModelValue(agents, loading, showNoResults);
	}
}
