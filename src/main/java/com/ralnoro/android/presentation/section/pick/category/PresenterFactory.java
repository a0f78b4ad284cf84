/*
 * Dagger factory that makes a presenter on every get by fetching an availability check and a
 * loader from their providers and passing them to the module.
 */
package com.ralnoro.android.presentation.section.pick.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.TicketCategoryLoader;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PickTicketCategoryPresenter> {
  private final PickTicketCategoryModule module;
  private final Provider<Availability> repositoryProvider;
  private final Provider<TicketCategoryLoader> useCaseProvider;

  public PresenterFactory(
      PickTicketCategoryModule module,
      Provider<Availability> repositoryProvider,
      Provider<TicketCategoryLoader> useCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PickTicketCategoryPresenter get() {
    // A null from providePresenter becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
            module.providePresenter(repositoryProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickTicketCategoryPresenter> create(
      PickTicketCategoryModule module,
          Provider<Availability> repositoryProvider,
          Provider<TicketCategoryLoader> useCaseProvider) {
    return new PresenterFactory(module, repositoryProvider, useCaseProvider);
  }
}
