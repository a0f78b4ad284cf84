/*
 * Dagger factory for EditPersonPresenter that holds the module and six providers. Each get pulls
 * one value from every provider and passes them to the module's providePresenter, which builds a
 * new presenter each time; nothing is cached here.
 */
package com.ralnoro.android.presentation.section.profile.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.filter.StringFilter;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.interactor.load.PersonLoader;
import com.ralnoro.android.domain.interactor.load.SetCustomFields;

public final class PresenterFactory implements Factory<EditPersonPresenter> {
  private final PersonDetailsModule module;

  private final javax.inject.Provider<ResourceProvider> contextProvider;

  /**
   * The provider field names do not match their types: dataProvider supplies Availability,
   * repositoryProvider supplies SetCustomFields and personRepositoryProvider supplies
   * LoadCustomFields.
   */
  private final javax.inject.Provider<Availability> dataProvider;

  private final javax.inject.Provider<SetCustomFields> repositoryProvider;

  private final javax.inject.Provider<PersonLoader> peopleRepositoryProvider;

  private final javax.inject.Provider<LoadCustomFields> personRepositoryProvider;

  private final javax.inject.Provider<StringFilter> validatorProvider;

  public PresenterFactory(PersonDetailsModule module,
      javax.inject.Provider<ResourceProvider> contextProvider,
      javax.inject.Provider<Availability> dataProvider,
      javax.inject.Provider<SetCustomFields> repositoryProvider,
      javax.inject.Provider<PersonLoader> peopleRepositoryProvider,
      javax.inject.Provider<LoadCustomFields> personRepositoryProvider,
      javax.inject.Provider<StringFilter> validatorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert personRepositoryProvider != null;
    this.personRepositoryProvider = personRepositoryProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public EditPersonPresenter get() {
    // The six types all differ, so a wrong argument order would not compile. A null presenter from
    // the module throws with this message.
    return Preconditions.checkNotNull(module.providePresenter(contextProvider.get(), dataProvider.get(), repositoryProvider.get(), peopleRepositoryProvider.get(), personRepositoryProvider.get(), validatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static Factory<EditPersonPresenter> create(PersonDetailsModule module,
      javax.inject.Provider<ResourceProvider> contextProvider,
      javax.inject.Provider<Availability> dataProvider,
      javax.inject.Provider<SetCustomFields> repositoryProvider,
      javax.inject.Provider<PersonLoader> peopleRepositoryProvider,
      javax.inject.Provider<LoadCustomFields> personRepositoryProvider,
      javax.inject.Provider<StringFilter> validatorProvider) {
    return new PresenterFactory(module, contextProvider, dataProvider, repositoryProvider, peopleRepositoryProvider, personRepositoryProvider, validatorProvider);
  }
}
