/*
 * A factory for the picker presenter. It holds the module and one provider per presenter argument,
 * and get resolves each provider in turn and passes the values to providePresenter. No instance is
 * kept, so each get builds a new presenter from fresh provider results.
 */
package com.ralnoro.android.presentation.section.pick.label;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadLabels;
import com.ralnoro.android.domain.loaders.LabelLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new label picker presenter through the module on every get().
 */
public final class PickLabelModule_ProvidePresenterFactory implements Factory<PickLabelPresenter> {
  private final PickLabelModule module;

  private final Provider<Availability> networkProvider;

  private final Provider<PickLabelType> labelTypeProvider;

  private final Provider<LabelLoader> ticketLabelsProvider;

  private final Provider<LoadLabels> personLabelsProvider;

  private final Provider<LoadLabelsUseCase> organizationLabelsProvider;

  public PickLabelModule_ProvidePresenterFactory(
      PickLabelModule module,
      Provider<Availability> networkProvider,
      Provider<PickLabelType> labelTypeProvider,
      Provider<LabelLoader> ticketLabelsProvider,
      Provider<LoadLabels> personLabelsProvider,
      Provider<LoadLabelsUseCase> organizationLabelsProvider) {
    // Each assert runs only when Java assertions are enabled. Without them, a null provider is not
    // caught until get calls it.
    assert module != null;
    this.module = module;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert labelTypeProvider != null;
    this.labelTypeProvider = labelTypeProvider;
    assert ticketLabelsProvider != null;
    this.ticketLabelsProvider = ticketLabelsProvider;
    assert personLabelsProvider != null;
    this.personLabelsProvider = personLabelsProvider;
    assert organizationLabelsProvider != null;
    this.organizationLabelsProvider = organizationLabelsProvider;
  }

  @Override
  public PickLabelPresenter get() {
    // All five providers are read on every call, including the two label sources that do not match
    // the chosen type. A null presenter from the module becomes an exception naming the non-null
    // rule.
    return Preconditions.checkNotNull(
        module.providePresenter(
            networkProvider.get(),
            labelTypeProvider.get(),
            ticketLabelsProvider.get(),
            personLabelsProvider.get(),
            organizationLabelsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; it adds no caching or scoping.
   */
  public static Factory<PickLabelPresenter> create(
      PickLabelModule module,
      Provider<Availability> networkProvider,
      Provider<PickLabelType> labelTypeProvider,
      Provider<LabelLoader> ticketLabelsProvider,
      Provider<LoadLabels> personLabelsProvider,
      Provider<LoadLabelsUseCase> organizationLabelsProvider) {
    return new PickLabelModule_ProvidePresenterFactory(
        module,
        networkProvider,
        labelTypeProvider,
        ticketLabelsProvider,
        personLabelsProvider,
        organizationLabelsProvider);
  }
}
