/*
 * Builds a CreateTicketPresenter on demand for Dagger: get pulls one value from each of twelve
 * providers, passes them to the module's provideCreateTicketPresenter, and rejects a null result.
 * Nothing is cached here, so every get call asks each provider again and yields a new presenter;
 * whether the inner values are shared depends only on how those providers behave. The constructor
 * just stores the module and providers, so no dependency is resolved until get is first called.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketSearch;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateTicketPresenterFactory implements Factory<CreateTicketPresenter> {
  /**
   * The module whose provide method does the actual construction; get calls it on every request.
   */
  private final CreateTicketModule module;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<AppPreferences> appPreferences;
  private final Provider<ErrorParser> errorParser;
  private final Provider<Availability> availability;
  private final Provider<TicketSearch> ticketSearch;
  private final Provider<CustomFieldLoader> customFieldLoader;
  private final Provider<LoadCustomFields> loadCustomFields;
  private final Provider<LoadCustomFieldsUseCase> loadCustomFieldsUseCase;
  private final Provider<StringFetcher> stringFetcher;
  private final Provider<LoadFullPerson> loadFullPerson;
  /**
   * The two id providers hand over Integer values that reach the module unchecked; only the
   * finished presenter is null-checked.
   */
  private final Provider<Integer> predefinedPersonId;
  private final Provider<Integer> organizationId;

  @Override
  public CreateTicketPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideCreateTicketPresenter(
            resourceProvider.get(),
            appPreferences.get(),
            errorParser.get(),
            availability.get(),
            ticketSearch.get(),
            customFieldLoader.get(),
            loadCustomFields.get(),
            loadCustomFieldsUseCase.get(),
            stringFetcher.get(),
            loadFullPerson.get(),
            predefinedPersonId.get(),
            organizationId.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  /**
   * Takes the module first, then one provider per parameter of the module method; it stores them
   * and resolves none.
   */
  public CreateTicketPresenterFactory(CreateTicketModule module,
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> appPreferences,
      Provider<ErrorParser> errorParser, Provider<Availability> availability,
      Provider<TicketSearch> ticketSearch, Provider<CustomFieldLoader> customFieldLoader,
      Provider<LoadCustomFields> loadCustomFields,
      Provider<LoadCustomFieldsUseCase> loadCustomFieldsUseCase,
      Provider<StringFetcher> stringFetcher, Provider<LoadFullPerson> loadFullPerson,
      Provider<Integer> predefinedPersonId, Provider<Integer> organizationId) {
    // Java assert statements run only when assertions are enabled; otherwise a null module or
    // provider is stored silently and fails with a NullPointerException only when get dereferences
    // it.
    assert module != null;
    this.module = module;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert appPreferences != null;
    this.appPreferences = appPreferences;
    assert errorParser != null;
    this.errorParser = errorParser;
    assert availability != null;
    this.availability = availability;
    assert ticketSearch != null;
    this.ticketSearch = ticketSearch;
    assert customFieldLoader != null;
    this.customFieldLoader = customFieldLoader;
    assert loadCustomFields != null;
    this.loadCustomFields = loadCustomFields;
    assert loadCustomFieldsUseCase != null;
    this.loadCustomFieldsUseCase = loadCustomFieldsUseCase;
    assert stringFetcher != null;
    this.stringFetcher = stringFetcher;
    assert loadFullPerson != null;
    this.loadFullPerson = loadFullPerson;
    assert predefinedPersonId != null;
    this.predefinedPersonId = predefinedPersonId;
    assert organizationId != null;
    this.organizationId = organizationId;
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface, so callers
   * depend only on Factory<CreateTicketPresenter>.
   */
  public static Factory<CreateTicketPresenter> create(CreateTicketModule module,
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> appPreferences,
      Provider<ErrorParser> errorParser, Provider<Availability> availability,
      Provider<TicketSearch> ticketSearch, Provider<CustomFieldLoader> customFieldLoader,
      Provider<LoadCustomFields> loadCustomFields,
      Provider<LoadCustomFieldsUseCase> loadCustomFieldsUseCase,
      Provider<StringFetcher> stringFetcher, Provider<LoadFullPerson> loadFullPerson,
      Provider<Integer> predefinedPersonId, Provider<Integer> organizationId) {
    return new CreateTicketPresenterFactory(module, resourceProvider, appPreferences, errorParser,
        availability, ticketSearch, customFieldLoader, loadCustomFields, loadCustomFieldsUseCase,
        stringFetcher, loadFullPerson, predefinedPersonId, organizationId);
  }
}
