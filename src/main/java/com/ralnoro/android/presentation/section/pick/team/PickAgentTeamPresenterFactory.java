/*
 * Builds a new presenter on every get by pulling the Availability and the AgentTeamLoader from
 * their providers and passing them to the module's providePresenter. A null result from the module
 * throws an exception instead of reaching callers.
 */
package com.ralnoro.android.presentation.section.pick.team;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.f.agentteams.AgentTeamLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickAgentTeamPresenterFactory implements Factory<PickAgentTeamPresenter> {

	private final PickAgentTeamModule module;
	private final Provider<Availability> repositoryProvider;
	private final Provider<AgentTeamLoader> useCaseProvider;

	public PickAgentTeamPresenterFactory(
			PickAgentTeamModule module,
			Provider<Availability> repositoryProvider,
			Provider<AgentTeamLoader> useCaseProvider) {
		// These asserts run only when assertions are enabled; otherwise a null argument first
		// shows up as a failure in get.
		assert module != null;
		this.module = module;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public PickAgentTeamPresenter get() {
		return Preconditions.checkNotNull(
				module.providePresenter(repositoryProvider.get(), useCaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PickAgentTeamPresenter> create(
			PickAgentTeamModule module,
			Provider<Availability> repositoryProvider,
			Provider<AgentTeamLoader> useCaseProvider) {
		return new PickAgentTeamPresenterFactory(module, repositoryProvider, useCaseProvider);
	}
}
