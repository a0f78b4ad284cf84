/*
 * Produces a ProblemListPresenter on each get() by reading all eight providers at call time and
 * passing their values to ProblemListModule.createPresenter. The constructor and the static create
 * both store the module and the providers, checking for null only through assert statements, which
 * run only when assertions are enabled. get() rejects a null module result with
 * Preconditions.checkNotNull and a fixed message. Because the providers are read on every call
 * rather than when the factory is built, each presenter gets whatever the providers return at that
 * moment.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.loaders.ProblemListLoader;
import com.ralnoro.android.domain.loaders.ProblemLoader;
import com.ralnoro.android.presentation.core.AppPreferences;

public final class ProblemListPresenterFactory implements Factory<ProblemListPresenter> {
  /**
   * The module performs the construction, while each provider field is read only inside get().
   */
  private final ProblemListModule module;

  private final Provider<AppPreferences> screenProvider;

  private final Provider<Availability> connectivityProvider;

  private final Provider<Refresher> ioSchedulerProvider;

  private final Provider<Loader> mainSchedulerProvider;

  private final Provider<TicketPager> localProblemsProvider;

  private final Provider<TicketSettingsStore> filterRepositoryProvider;

  private final Provider<ProblemListLoader> openSourceProvider;

  private final Provider<ProblemLoader> closedSourceProvider;

  public ProblemListPresenterFactory(
      ProblemListModule module,
      Provider<AppPreferences> screenProvider,
      Provider<Availability> connectivityProvider,
      Provider<Refresher> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<TicketPager> localProblemsProvider,
      Provider<TicketSettingsStore> filterRepositoryProvider,
      Provider<ProblemListLoader> openSourceProvider,
      Provider<ProblemLoader> closedSourceProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert localProblemsProvider != null;
    this.localProblemsProvider = localProblemsProvider;
    assert filterRepositoryProvider != null;
    this.filterRepositoryProvider = filterRepositoryProvider;
    assert openSourceProvider != null;
    this.openSourceProvider = openSourceProvider;
    assert closedSourceProvider != null;
    this.closedSourceProvider = closedSourceProvider;
  }

  @Override
  public ProblemListPresenter get() {
    // Each provider is read once, in the module's parameter order; checkNotNull throws a
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.createPresenter(
            screenProvider.get(),
            connectivityProvider.get(),
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            localProblemsProvider.get(),
            filterRepositoryProvider.get(),
            openSourceProvider.get(),
            closedSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same instance as the constructor but returns it typed as the Factory interface.
   */
  public static Factory<ProblemListPresenter> create(
      ProblemListModule module,
      Provider<AppPreferences> screenProvider,
      Provider<Availability> connectivityProvider,
      Provider<Refresher> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<TicketPager> localProblemsProvider,
      Provider<TicketSettingsStore> filterRepositoryProvider,
      Provider<ProblemListLoader> openSourceProvider,
      Provider<ProblemLoader> closedSourceProvider) {
    return new ProblemListPresenterFactory(
        module,
        screenProvider,
        connectivityProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        localProblemsProvider,
        filterRepositoryProvider,
        openSourceProvider,
        closedSourceProvider);
  }
}
