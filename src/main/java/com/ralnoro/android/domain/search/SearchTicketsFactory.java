/*
 * Dagger factory that builds a new SearchTickets from its four providers on each get call and then
 * runs the members injector on it; create is a static shortcut to the constructor.
 */
package com.ralnoro.android.domain.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.domain.repository.SearchRepository;

public final class SearchTicketsFactory implements Factory<SearchTickets> {
  private final MembersInjector<SearchTickets> membersInjector;

  private final Provider<Syncer> executorProvider;

  private final Provider<Loader> errorHandlerProvider;

  private final Provider<SearchRepository> searchApiProvider;

  private final Provider<Summarizer> formatterProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is accepted, and
   * get throws a NullPointerException when it calls that provider.
   */
  public SearchTicketsFactory(MembersInjector<SearchTickets> membersInjector,
      Provider<Syncer> executorProvider,
      Provider<Loader> errorHandlerProvider,
      Provider<SearchRepository> searchApiProvider,
      Provider<Summarizer> formatterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SearchTickets get() {
    // The providers are called again on every get, so whether separate SearchTickets share
    // dependencies depends on how the providers are scoped. By position, executorProvider supplies
    // the Syncer and errorHandlerProvider supplies the Loader passed to the base class.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchTickets(
            executorProvider.get(), errorHandlerProvider.get(), searchApiProvider.get(), formatterProvider.get()));
  }

  public static Factory<SearchTickets> create(MembersInjector<SearchTickets> membersInjector,
      Provider<Syncer> executorProvider,
      Provider<Loader> errorHandlerProvider,
      Provider<SearchRepository> searchApiProvider,
      Provider<Summarizer> formatterProvider) {
    return new SearchTicketsFactory(
        membersInjector, executorProvider, errorHandlerProvider, searchApiProvider, formatterProvider);
  }
}
