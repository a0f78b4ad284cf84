/*
 * Loads agent teams once and pushes each state change to the attached view as a
 * PickAgentTeamModel. attachView triggers loadTeams, which shows a no-internet message when
 * Availability reports false and otherwise subscribes to the loader. The three consumer classes
 * route subscribe, success and error back into onLoadingStarted, onTeamsLoaded and onLoadFailed,
 * and publishState reads the shared loading flag and teams list.
 */
package com.ralnoro.android.presentation.section.pick.team;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.f.agentteams.AgentTeamLoader;
import com.ralnoro.android.presentation.base.BasePresenter;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickAgentTeamPresenter extends BasePresenter<PickAgentTeamPresenter.PickAgentTeamView> {

	public interface PickAgentTeamView {
		void render(PickAgentTeamModel model);
		void showNoInternet();
		void showLoadError();
	}

	private final Availability repository;
	private final AgentTeamLoader useCase;

	private boolean loading;
	/**
	 * Stays null until a load succeeds, and while it is null each attach fetches again.
	 */
	private List<AgentTeam> teams;

	public PickAgentTeamPresenter(Availability repository, AgentTeamLoader useCase) {
		this.repository = repository;
		this.useCase = useCase;
	}

	@Override
	public void attachView(PickAgentTeamView view) {
		super.attachView(view);
		loadTeams();
	}

	// Builds the current model and hands it to the view
	private void publishState() {
		List<AgentTeam> teamsList = teams == null? new ArrayList<AgentTeam>() : teams;
		// The empty state shows only once loading has ended with zero teams, so a pending first
		// load never shows it.
		boolean showNoResults = !loading && teamsList.isEmpty();
		PickAgentTeamModel model = PickAgentTeamModel.create(teamsList, loading, showNoResults);
		view.render(model);
	}

	private void loadTeams() {
		if (teams == null) {
			if (!repository.isAvailable()) {
				view.showNoInternet();
				return;
			}

			// doOnSubscribe runs before any item arrives, so the view renders a loading state
			// first.
			Disposable disposable =
					useCase.load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS)
							.doOnSubscribe(OnSubscribeConsumer.create(this))
							.subscribe(OnLoadedConsumer.create(this), OnErrorConsumer.create(this));
			addDisposable(disposable);
		}
	}

	final void onLoadingStarted(Disposable disposable) throws Exception {
		loading = true;
		publishState();
	}

	void onTeamsLoaded(PaginableList<AgentTeam> list) throws Exception {
		loading = false;
		this.teams = list.list();
		publishState();
	}

	void onLoadFailed(Throwable err) throws Exception {
		Logger.debug("Error loading agent teams. Reason:%s", err.getMessage());
		loading = false;
		// teams keeps its previous null value, so after a failure the view renders an empty list
		// with the empty state shown.
		view.showLoadError();
		publishState();
	}
}
