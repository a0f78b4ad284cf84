/*
 * Provides a PickProductPresenter by passing the availability and loader from their providers into
 * PickProductModule.createPresenter. Both providers are asked again on each get, so every call
 * builds a new presenter.
 */
package com.ralnoro.android.presentation.section.pick.product;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.ProductListLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickProductPresenterFactory implements Factory<PickProductPresenter> {
  private final PickProductModule module;
  private final Provider<Availability> dataSourceProvider;
  private final Provider<ProductListLoader> useCaseProvider;

  public PickProductPresenterFactory(PickProductModule module,
      Provider<Availability> dataSourceProvider, Provider<ProductListLoader> useCaseProvider) {
    // These asserts only run when enabled on the runtime.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PickProductPresenter get() {
    PickProductPresenter provided = module.createPresenter(
        dataSourceProvider.get(), useCaseProvider.get());
    // A null result from the module throws a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickProductPresenter> create(PickProductModule module,
      Provider<Availability> dataSourceProvider, Provider<ProductListLoader> useCaseProvider) {
    return new PickProductPresenterFactory(module, dataSourceProvider, useCaseProvider);
  }
}
