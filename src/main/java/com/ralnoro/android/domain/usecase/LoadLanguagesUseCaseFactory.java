/*
 * Builds a new LoadLanguagesUseCase on each get(), taking the io and main schedulers, the remote
 * helpdesk repository and the local settings repository from their providers. It then runs the
 * members injector over the result. The static create() returns it typed as a Factory.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadLanguagesUseCaseFactory implements Factory<LoadLanguagesUseCase> {
  /**
   * Runs after construction, so injected members are set on the finished instance.
   */
  private final MembersInjector<LoadLanguagesUseCase> membersInjector;

  private final Provider<Syncer> ioSchedulerProvider;

  private final Provider<Loader> mainSchedulerProvider;

  private final Provider<HelpdeskRepository> remoteProvider;

  private final Provider<SettingsRepository> localProvider;

  public LoadLanguagesUseCaseFactory(
      MembersInjector<LoadLanguagesUseCase> membersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<HelpdeskRepository> remoteProvider,
      Provider<SettingsRepository> localProvider) {
    // These checks run only when the JVM enables assertions. Otherwise a null provider is kept and
    // throws a NullPointerException on the first provide().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
  }

  @Override
  public LoadLanguagesUseCase get() {
    return provide();
  }

  /**
   * Arguments follow the constructor order: io scheduler, main scheduler, remote, then local.
   * Every call builds a new instance and asks each provider again.
   */
  public LoadLanguagesUseCase provide() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoadLanguagesUseCase(ioSchedulerProvider.get(), mainSchedulerProvider.get(), remoteProvider.get(), localProvider.get()));
  }

  /**
   * Static entry point that hides the concrete factory type behind Factory.
   */
  public static Factory<LoadLanguagesUseCase> create(
      MembersInjector<LoadLanguagesUseCase> membersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<HelpdeskRepository> remoteProvider,
      Provider<SettingsRepository> localProvider) {
    return new LoadLanguagesUseCaseFactory(membersInjector, ioSchedulerProvider, mainSchedulerProvider, remoteProvider, localProvider);
  }
}
