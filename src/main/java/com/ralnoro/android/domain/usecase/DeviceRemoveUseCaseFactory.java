/*
 * Dagger-style factory that builds a fresh DeviceRemoveUseCase on each get(). It pulls the two
 * schedulers and the repository from their providers at that moment, then runs the members
 * injector over the new instance. The static create() returns it typed as a Factory.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AttachmentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceRemoveUseCaseFactory implements Factory<DeviceRemoveUseCase> {
  /**
   * Applied after construction, so injected fields or methods are set on the finished use case.
   */
  private final MembersInjector<DeviceRemoveUseCase> membersInjector;

  private final Provider<Syncer> ioSchedulerProvider;

  private final Provider<Loader> mainSchedulerProvider;

  private final Provider<AttachmentRepository> deviceRemoteProvider;

  public DeviceRemoveUseCaseFactory(
      MembersInjector<DeviceRemoveUseCase> membersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<AttachmentRepository> deviceRemoteProvider) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and throws a NullPointerException at the first provide().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert deviceRemoteProvider != null;
    this.deviceRemoteProvider = deviceRemoteProvider;
  }

  @Override
  public DeviceRemoveUseCase get() {
    return provide();
  }

  /**
   * Each call builds a new use case and asks every provider again, so the providers' own scoping
   * decides whether dependencies are shared.
   */
  public DeviceRemoveUseCase provide() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceRemoveUseCase(ioSchedulerProvider.get(), mainSchedulerProvider.get(), deviceRemoteProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and hides the concrete type behind Factory.
   */
  public static Factory<DeviceRemoveUseCase> create(
      MembersInjector<DeviceRemoveUseCase> membersInjector,
      Provider<Syncer> ioSchedulerProvider,
      Provider<Loader> mainSchedulerProvider,
      Provider<AttachmentRepository> deviceRemoteProvider) {
    return new DeviceRemoveUseCaseFactory(
        membersInjector, ioSchedulerProvider, mainSchedulerProvider, deviceRemoteProvider);
  }
}
