/*
 * Dagger factory that builds NotesListPresenter by pulling each dependency from its provider and
 * handing them to NotesListModule.createPresenter.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadNotes;
import com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCase;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesPresenterFactory implements Factory<NotesListPresenter> {
	private final NotesListModule module;
	private final Provider<Availability> accountProvider;
	private final Provider<LoadNotes> serviceProvider;
	private final Provider<LoadNotesUseCase> organizationProvider;
	private final Provider<ProfileType> profileTypeProvider;
	private final Provider<Integer> userIdProvider;

	public NotesPresenterFactory(NotesListModule module,
			Provider<Availability> accountProvider,
			Provider<LoadNotes> serviceProvider,
			Provider<LoadNotesUseCase> organizationProvider,
			Provider<ProfileType> profileTypeProvider,
			Provider<Integer> userIdProvider) {
		// These asserts run only when Java assertions are enabled.
		assert module != null;
		this.module = module;
		assert accountProvider != null;
		this.accountProvider = accountProvider;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert organizationProvider != null;
		this.organizationProvider = organizationProvider;
		assert profileTypeProvider != null;
		this.profileTypeProvider = profileTypeProvider;
		assert userIdProvider != null;
		this.userIdProvider = userIdProvider;
	}

	@Override
	public NotesListPresenter get() {
		// Delegates to providePresenter, so every get() builds a new presenter from freshly pulled
		// dependencies.
		return providePresenter();
	}

	public NotesListPresenter providePresenter() {
		// The Integer id is unboxed with intValue(), so a provider returning null throws
		// NullPointerException here; checkNotNull throws with the given message if the module
		// returns null.
		return Preconditions.checkNotNull(
				module.createPresenter(accountProvider.get(), serviceProvider.get(),
						organizationProvider.get(), profileTypeProvider.get(), userIdProvider.get().intValue()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static entry point taking the same module and providers as the constructor.
	 */
	public static Factory<NotesListPresenter> create(NotesListModule module,
			Provider<Availability> accountProvider,
			Provider<LoadNotes> serviceProvider,
			Provider<LoadNotesUseCase> organizationProvider,
			Provider<ProfileType> profileTypeProvider,
			Provider<Integer> userIdProvider) {
		return new NotesPresenterFactory(module, accountProvider, serviceProvider,
				organizationProvider, profileTypeProvider, userIdProvider);
	}
}
