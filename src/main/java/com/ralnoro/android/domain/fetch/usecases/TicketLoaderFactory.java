/*
 * Dagger factory that builds a new UpdateOrganizationUseCase on each get call. It takes a Syncer,
 * a Loader and an OrganizationRepository from their providers, then runs members injection on the
 * new instance before returning it. The static create method only forwards its four arguments to
 * the constructor.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TicketLoaderFactory implements Factory<UpdateOrganizationUseCase> {
  private final MembersInjector<UpdateOrganizationUseCase> membersInjector;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<com.ralnoro.android.domain.repository.OrganizationRepository> organizationRepositoryProvider;

  public TicketLoaderFactory(
      MembersInjector<UpdateOrganizationUseCase> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<com.ralnoro.android.domain.repository.OrganizationRepository> organizationRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails with a NullPointerException when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert organizationRepositoryProvider != null;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public UpdateOrganizationUseCase get() {
    // Arguments follow the UpdateOrganizationUseCase constructor order of syncer, loader,
    // repository. Members injection runs only after construction, so injected members are not yet
    // set while the constructor executes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpdateOrganizationUseCase(
            syncerProvider.get(), loaderProvider.get(), organizationRepositoryProvider.get()));
  }

  public static Factory<UpdateOrganizationUseCase> create(
      MembersInjector<UpdateOrganizationUseCase> membersInjector,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<com.ralnoro.android.domain.repository.OrganizationRepository>
          organizationRepositoryProvider) {
    return new TicketLoaderFactory(
        membersInjector, syncerProvider, loaderProvider, organizationRepositoryProvider);
  }
}
