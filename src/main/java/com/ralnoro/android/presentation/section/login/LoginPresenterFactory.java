/*
 * Builds a LoginPresenter for dependency injection. It holds the login module and one provider for
 * each of the thirteen presenter dependencies. get() resolves every provider and passes the
 * results to the module's provideLoginPresenter. Nothing is resolved in the constructor or in
 * create(), so building the dependencies, with any cost or side effects, happens on each get()
 * call.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.filter.StringFilter;
import com.ralnoro.android.domain.filter.StringMatcher;
import com.ralnoro.android.domain.filter.StringValidator;
import com.ralnoro.android.domain.f.onboarding.DeviceRegistrar;
import com.ralnoro.android.domain.f.onboarding.HelpdeskDiscoverer;
import com.ralnoro.android.domain.interactor.onboarding.MagicLinkSender;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.f.onboarding.SignInLoader;
import com.ralnoro.android.domain.f.onboarding.TokenSignInLoader;
import com.ralnoro.android.domain.f.onboarding.UserSourcesLoader;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule loginModule;

  /**
   * The provider fields follow the order of LoginPresenter's constructor parameters, the same
   * order in which get() passes them to the module.
   */
  private final Provider<StringFilter> emailValidatorProvider;

  private final Provider<StringValidator> passwordValidatorProvider;

  private final Provider<StringMatcher> urlValidatorProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<HelpdeskDiscoverer> discoverUseCaseProvider;

  private final Provider<SignInLoader> loginUseCaseProvider;

  private final Provider<TokenSignInLoader> deviceSetupUseCaseProvider;

  /**
   * Dagger's Factory is a Provider, so the DeviceRegistrar, MagicLinkSender and SessionSyncer
   * providers have the types that the factories of this package return.
   */
  private final Provider<DeviceRegistrar> registerDeviceUseCaseProvider;

  private final Provider<SessionSyncer> syncInfoUseCaseProvider;

  private final Provider<UserSourcesLoader> fetchSourcesUseCaseProvider;

  private final Provider<MagicLinkSender> magicLinkUseCaseProvider;

  private final Provider<Availability> networkCheckerProvider;

  public LoginPresenterFactory(
      LoginModule loginModule,
      Provider<StringFilter> emailValidatorProvider,
      Provider<StringValidator> passwordValidatorProvider,
      Provider<StringMatcher> urlValidatorProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<HelpdeskDiscoverer> discoverUseCaseProvider,
      Provider<SignInLoader> loginUseCaseProvider,
      Provider<TokenSignInLoader> deviceSetupUseCaseProvider,
      Provider<DeviceRegistrar> registerDeviceUseCaseProvider,
      Provider<SessionSyncer> syncInfoUseCaseProvider,
      Provider<UserSourcesLoader> fetchSourcesUseCaseProvider,
      Provider<MagicLinkSender> magicLinkUseCaseProvider,
      Provider<Availability> networkCheckerProvider) {
    // These asserts take effect only with assertions enabled. Without them, a null provider is
    // stored and surfaces as a NullPointerException when get() calls it.
    assert loginModule != null;
    this.loginModule = loginModule;
    assert emailValidatorProvider != null;
    this.emailValidatorProvider = emailValidatorProvider;
    assert passwordValidatorProvider != null;
    this.passwordValidatorProvider = passwordValidatorProvider;
    assert urlValidatorProvider != null;
    this.urlValidatorProvider = urlValidatorProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert discoverUseCaseProvider != null;
    this.discoverUseCaseProvider = discoverUseCaseProvider;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert deviceSetupUseCaseProvider != null;
    this.deviceSetupUseCaseProvider = deviceSetupUseCaseProvider;
    assert registerDeviceUseCaseProvider != null;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    assert syncInfoUseCaseProvider != null;
    this.syncInfoUseCaseProvider = syncInfoUseCaseProvider;
    assert fetchSourcesUseCaseProvider != null;
    this.fetchSourcesUseCaseProvider = fetchSourcesUseCaseProvider;
    assert magicLinkUseCaseProvider != null;
    this.magicLinkUseCaseProvider = magicLinkUseCaseProvider;
    assert networkCheckerProvider != null;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call gets a value from each of the thirteen providers and asks the module again, so
    // this factory itself caches nothing. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below rather than handing null to the caller.
    return Preconditions.checkNotNull(
        loginModule.provideLoginPresenter(
            emailValidatorProvider.get(),
            passwordValidatorProvider.get(),
            urlValidatorProvider.get(),
            errorParserProvider.get(),
            sessionProvider.get(),
            discoverUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            deviceSetupUseCaseProvider.get(),
            registerDeviceUseCaseProvider.get(),
            syncInfoUseCaseProvider.get(),
            fetchSourcesUseCaseProvider.get(),
            magicLinkUseCaseProvider.get(),
            networkCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor. It adds no
   * checks of its own beyond the constructor's asserts.
   */
  public static Factory<LoginPresenter> create(
      LoginModule loginModule,
      Provider<StringFilter> emailValidatorProvider,
      Provider<StringValidator> passwordValidatorProvider,
      Provider<StringMatcher> urlValidatorProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<HelpdeskDiscoverer> discoverUseCaseProvider,
      Provider<SignInLoader> loginUseCaseProvider,
      Provider<TokenSignInLoader> deviceSetupUseCaseProvider,
      Provider<DeviceRegistrar> registerDeviceUseCaseProvider,
      Provider<SessionSyncer> syncInfoUseCaseProvider,
      Provider<UserSourcesLoader> fetchSourcesUseCaseProvider,
      Provider<MagicLinkSender> magicLinkUseCaseProvider,
      Provider<Availability> networkCheckerProvider) {
    return new LoginPresenterFactory(
        loginModule,
        emailValidatorProvider,
        passwordValidatorProvider,
        urlValidatorProvider,
        errorParserProvider,
        sessionProvider,
        discoverUseCaseProvider,
        loginUseCaseProvider,
        deviceSetupUseCaseProvider,
        registerDeviceUseCaseProvider,
        syncInfoUseCaseProvider,
        fetchSourcesUseCaseProvider,
        magicLinkUseCaseProvider,
        networkCheckerProvider);
  }
}
