/*
 * Adapts the loader's success callback to the presenter by casting each emitted value to a paged
 * list of agent teams and handing it to onTeamsLoaded.
 */
package com.ralnoro.android.presentation.section.pick.team;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import io.reactivex.functions.Consumer;

final class OnLoadedConsumer implements Consumer {

	private final PickAgentTeamPresenter presenter;

	private OnLoadedConsumer(PickAgentTeamPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(PickAgentTeamPresenter presenter) {
		return new OnLoadedConsumer(presenter);
	}

	/**
	 * A value that is not a PaginableList fails here with ClassCastException.
	 */
	@Override public void accept(Object param) throws Exception {
		presenter.onTeamsLoaded((PaginableList<AgentTeam>) param);
	}
}
