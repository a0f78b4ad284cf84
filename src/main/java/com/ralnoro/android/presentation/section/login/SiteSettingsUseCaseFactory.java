/*
 * Supplies HelpdeskInfoLoader objects by resolving syncer, loader, helpdesk repository and
 * settings repository from providers and handing them to LoginModule.provideHelpdeskInfoLoader.
 * The constructor only keeps references and resolves nothing. Each get() or provide() asks all
 * four providers again and, through the module's new, returns a fresh HelpdeskInfoLoader.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SiteSettingsUseCaseFactory implements Factory {
  private final LoginModule module;
  private final Provider<Syncer> syncerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<HelpdeskRepository> helpdeskRepositoryProvider;
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  @Override
  public Object get() {
    // Raw Factory entry point; it yields provide()'s result as an Object.
    return provide();
  }

  public SiteSettingsUseCaseFactory(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<HelpdeskRepository> helpdeskRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // The asserts apply only when assertions are enabled. Otherwise a null provider is stored and
    // only fails, with a NullPointerException, at provide().
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert helpdeskRepositoryProvider != null;
    this.helpdeskRepositoryProvider = helpdeskRepositoryProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public HelpdeskInfoLoader provide() {
    // Providers are resolved in the module method's parameter order. checkNotNull turns a null
    // result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.provideHelpdeskInfoLoader(syncerProvider.get(), loaderProvider.get(), helpdeskRepositoryProvider.get(), settingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpdeskInfoLoader> create(LoginModule module, Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider, Provider<HelpdeskRepository> helpdeskRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Same state as the public constructor, returned as the typed Factory<HelpdeskInfoLoader>.
    return new SiteSettingsUseCaseFactory(
        module, syncerProvider, loaderProvider, helpdeskRepositoryProvider, settingsRepositoryProvider);
  }
}
