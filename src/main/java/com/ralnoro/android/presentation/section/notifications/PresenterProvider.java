/*
 * Creates a NotificationsPresenter for Dagger on each get(). It takes one value from each of eight
 * providers and passes them to NotificationsModule.providePresenter in that method's parameter
 * order. When the AlertStatus provider is a LoadTypeProvider, the status is read back from the
 * fragment, so get() works only after the fragment has loaded its arguments. Nothing is cached
 * here: every get() builds a new presenter and asks every provider again.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.domain.usecase.alert.AlertSyncUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsByIdsUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsPageUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NotificationsPresenter> {
  private final NotificationsModule module;

  private final Provider<AppPreferences> contextProvider;

  private final Provider<Loader> repositoryProvider;

  private final Provider<Availability> settingsProvider;

  private final Provider<AlertsPageUseCase> useCaseProvider;

  private final Provider<AlertsByIdsUseCase> dismissUseCaseProvider;

  private final Provider<AlertSyncUseCase> undoUseCaseProvider;

  private final Provider<AgentAlertPager> preferencesProvider;

  private final Provider<AlertStatus> loadTypeProvider;

  public PresenterProvider(NotificationsModule module,
      Provider<AppPreferences> contextProvider, Provider<Loader> repositoryProvider,
      Provider<Availability> settingsProvider, Provider<AlertsPageUseCase> useCaseProvider,
      Provider<AlertsByIdsUseCase> dismissUseCaseProvider, Provider<AlertSyncUseCase> undoUseCaseProvider,
      Provider<AgentAlertPager> preferencesProvider, Provider<AlertStatus> loadTypeProvider) {
    // Java assertions run only when enabled. Without them a null argument is stored and fails only
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dismissUseCaseProvider != null;
    this.dismissUseCaseProvider = dismissUseCaseProvider;
    assert undoUseCaseProvider != null;
    this.undoUseCaseProvider = undoUseCaseProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert loadTypeProvider != null;
    this.loadTypeProvider = loadTypeProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Providers are read in parameter order: context, repository, settings, useCase,
    // dismissUseCase, undoUseCase, preferences, loadType. A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            contextProvider.get(), repositoryProvider.get(), settingsProvider.get(), useCaseProvider.get(),
            dismissUseCaseProvider.get(), undoUseCaseProvider.get(), preferencesProvider.get(),
            loadTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static Factory<NotificationsPresenter> create(NotificationsModule module,
      Provider<AppPreferences> contextProvider, Provider<Loader> repositoryProvider,
      Provider<Availability> settingsProvider, Provider<AlertsPageUseCase> useCaseProvider,
      Provider<AlertsByIdsUseCase> dismissUseCaseProvider, Provider<AlertSyncUseCase> undoUseCaseProvider,
      Provider<AgentAlertPager> preferencesProvider, Provider<AlertStatus> loadTypeProvider) {
    return new PresenterProvider(module, contextProvider, repositoryProvider, settingsProvider,
        useCaseProvider, dismissUseCaseProvider, undoUseCaseProvider, preferencesProvider,
        loadTypeProvider);
  }
}
