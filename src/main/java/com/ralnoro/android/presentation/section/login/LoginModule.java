/*
 * Builds the objects of the login flow; each method takes its dependencies as parameters and
 * returns a new instance, keeping no cache or state of its own. The factories in this package call
 * the loader, discoverer and lookup methods with provider-resolved arguments. provideSessionSyncer
 * takes an already built HelpdeskRemoteLookup and HelpdeskInfoLoader. provideLoginPresenter takes
 * the discoverer, both sign-in loaders, the registrar, the session syncer, the user sources loader
 * and the magic link sender. Those lower-level objects therefore have to be built before the
 * session syncer and the presenter.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.text.Formatter;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.f.onboarding.DeviceRegistrar;
import com.ralnoro.android.domain.f.onboarding.HelpdeskDiscoverer;
import com.ralnoro.android.domain.f.onboarding.MagicLinkEmailSender;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.f.onboarding.SignInLoader;
import com.ralnoro.android.domain.f.onboarding.TokenSignInLoader;
import com.ralnoro.android.domain.f.onboarding.UserSourcesLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.interactor.onboarding.MagicLinkSender;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.filter.StringFilter;
import com.ralnoro.android.domain.filter.StringMatcher;
import com.ralnoro.android.domain.filter.StringValidator;
import com.ralnoro.android.presentation.core.AppPreferences;

/**
 * The class has no fields, so one instance can be shared by all the factories that call it.
 */
public class LoginModule {

  /**
   * Every call constructs a new HelpdeskDiscoverer, so two callers share one only if something
   * above them caches it.
   */
  HelpdeskDiscoverer provideHelpdeskDiscoverer(Syncer syncer, Loader loader, AuthRepository authRepository, Formatter formatter, AppPreferences appPreferences) {
    return new HelpdeskDiscoverer(syncer, loader, authRepository, formatter, appPreferences);
  }

  SignInLoader provideSignInLoader(Syncer syncer, Loader loader, AuthRepository authRepository, AppPreferences appPreferences) {
    return new SignInLoader(syncer, loader, authRepository, appPreferences);
  }

  TokenSignInLoader provideTokenSignInLoader(Syncer syncer, Loader loader, AuthRepository authRepository, AppPreferences appPreferences) {
    return new TokenSignInLoader(syncer, loader, authRepository, appPreferences);
  }

  DeviceRegistrar provideDeviceRegistrar(Syncer syncer, Loader loader, AuthRepository authRepository, AppPreferences appPreferences) {
    return new DeviceRegistrar(syncer, loader, authRepository, appPreferences);
  }

  /**
   * Unlike the sign-in builders, this one needs only the person repository besides syncer and
   * loader.
   */
  UserSourcesLoader provideUserSourcesLoader(Syncer syncer, Loader loader, PersonRepository personRepository) {
    return new UserSourcesLoader(syncer, loader, personRepository);
  }

  /**
   * The declared return type is the MagicLinkSender interface while the object built is
   * MagicLinkEmailSender, so consumers such as the presenter see only the interface and the
   * implementation is chosen here alone.
   */
  MagicLinkSender provideMagicLinkSender(Syncer syncer, Loader loader, AuthRepository authRepository) {
    return new MagicLinkEmailSender(syncer, loader, authRepository);
  }

  HelpdeskRemoteLookup provideHelpdeskRemoteLookup(
      Syncer syncer,
      Loader loader,

      AppPreferences appPreferences,
      PersonRepository personRepository,
      PersonStore personStore
  ) {
    // Combines preferences with both the person repository and the person store, the only builder
    // here that receives both person types.
    return new HelpdeskRemoteLookup(syncer, loader, appPreferences, personRepository, personStore);
  }

  HelpdeskInfoLoader provideHelpdeskInfoLoader(
      Syncer syncer,
      Loader loader,

      HelpdeskRepository helpdeskRepository,
      SettingsRepository settingsRepository
  ) {
    // Takes helpdesk and settings repositories rather than the auth repository the sign-in
    // builders use.
    return new HelpdeskInfoLoader(syncer, loader, helpdeskRepository, settingsRepository);
  }

  SessionSyncer provideSessionSyncer(
      Syncer syncer,
      Loader loader,
      KeyValueStore keyValueStore,
      HelpdeskRemoteLookup helpdeskRemoteLookup,
      HelpdeskInfoLoader helpdeskInfoLoader,
      LoadLanguagesUseCase loadLanguagesUseCase
  ) {
    // The lookup and info loader are passed in already built, so SessionSyncer reuses whatever
    // instances the caller resolved rather than making its own.
    return new SessionSyncer(syncer, loader, keyValueStore, helpdeskRemoteLookup, helpdeskInfoLoader, loadLanguagesUseCase);
  }

  LoginPresenter provideLoginPresenter(
      StringFilter stringFilter,
      StringValidator stringValidator,
      StringMatcher stringMatcher,
      ErrorParser errorParser,

      AppPreferences appPreferences,
      HelpdeskDiscoverer helpdeskDiscoverer,
      SignInLoader signInLoader,
      TokenSignInLoader tokenSignInLoader,
      DeviceRegistrar deviceRegistrar,
      SessionSyncer sessionSyncer,
      UserSourcesLoader userSourcesLoader,
      MagicLinkSender magicLinkSender,
      Availability availability) {
    // LoginPresenter receives all thirteen collaborators at once, in this order: the three string
    // helpers and the error parser, then the preferences, then the seven onboarding objects, then
    // availability.
    return new LoginPresenter(stringFilter, stringValidator, stringMatcher, errorParser,

        appPreferences, helpdeskDiscoverer, signInLoader, tokenSignInLoader, deviceRegistrar,
        sessionSyncer, userSourcesLoader, magicLinkSender, availability);
  }
}
