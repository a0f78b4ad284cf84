/*
 * Dagger factory that builds a new TicketFilterLoader on each get call, taking every constructor
 * argument from its provider and then running the members injector on the result. The static
 * create method is a shortcut to the constructor.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketFilterLoaderFactory implements Factory<TicketFilterLoader> {
  private final MembersInjector<TicketFilterLoader> membersInjector;

  private final Provider<Syncer> sessionProvider;

  private final Provider<Loader> requestManagerProvider;

  private final Provider<KeyValueStore> requestManagerLocalProvider;

  private final Provider<TicketRepository> remoteProvider;

  private final Provider<TicketSettingsStore> localProvider;

  private final Provider<CountLoader> countsProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is accepted here,
   * and get throws a NullPointerException when it calls that provider.
   */
  public TicketFilterLoaderFactory(
      MembersInjector<TicketFilterLoader> membersInjector,
      Provider<Syncer> sessionProvider,
      Provider<Loader> requestManagerProvider,
      Provider<KeyValueStore> requestManagerLocalProvider,
      Provider<TicketRepository> remoteProvider,
      Provider<TicketSettingsStore> localProvider,
      Provider<CountLoader> countsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert requestManagerLocalProvider != null;
    this.requestManagerLocalProvider = requestManagerLocalProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert countsProvider != null;
    this.countsProvider = countsProvider;
  }

  @Override
  public TicketFilterLoader get() {
    // The providers are asked again on every call, so whether loaders share a KeyValueStore, and
    // with it the running-request key, depends on how those providers are scoped. By position,
    // sessionProvider supplies the Syncer, requestManagerProvider the Loader and
    // requestManagerLocalProvider the KeyValueStore.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TicketFilterLoader(
            sessionProvider.get(),
            requestManagerProvider.get(),
            requestManagerLocalProvider.get(),
            remoteProvider.get(),
            localProvider.get(),
            countsProvider.get()));
  }

  /**
   * Each call makes a new factory and returns it typed as Factory.
   */
  public static Factory<TicketFilterLoader> create(
      MembersInjector<TicketFilterLoader> membersInjector,
      Provider<Syncer> sessionProvider,
      Provider<Loader> requestManagerProvider,
      Provider<KeyValueStore> requestManagerLocalProvider,
      Provider<TicketRepository> remoteProvider,
      Provider<TicketSettingsStore> localProvider,
      Provider<CountLoader> countsProvider) {
    return new TicketFilterLoaderFactory(
        membersInjector,
        sessionProvider,
        requestManagerProvider,
        requestManagerLocalProvider,
        remoteProvider,
        localProvider,
        countsProvider);
  }
}
