/*
 * Builds a MagicLinkSender for dependency injection from a Syncer, a Loader and an AuthRepository.
 * Each is taken from its provider when get() runs and passed to the module's
 * provideMagicLinkSender method; create() is a static shortcut for the constructor.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.interactor.onboarding.MagicLinkSender;
import com.ralnoro.android.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginMagicLinkSenderFactory implements Factory<MagicLinkSender> {
  private final LoginModule loginModule;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginMagicLinkSenderFactory(
      LoginModule loginModule,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Asserts check for null only when assertions are enabled at run time; otherwise a null
    // provider fails later inside get().
    assert loginModule != null;
    this.loginModule = loginModule;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MagicLinkSender get() {
    // Providers are queried again on every call and nothing is cached here. A null from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        loginModule.provideMagicLinkSender(syncerProvider.get(), loaderProvider.get(), authRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MagicLinkSender> create(
      LoginModule loginModule,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginMagicLinkSenderFactory(loginModule, syncerProvider, loaderProvider, authRepositoryProvider);
  }
}
