/*
 * Supplies presenters by pulling an Availability and a WorkflowFetcher from their providers and
 * passing them to the module's providePresenter. Because get only forwards to providePresenter,
 * each get asks both providers again and builds a new presenter through the module. A null result
 * from the module becomes a NullPointerException with the message shown.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.WorkflowFetcher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickWorkflowModule_ProvidePresenterFactory implements Factory<PickWorkflowPresenter> {
  private final PickWorkflowModule module;
  private final Provider<Availability> networkCheckerProvider;
  private final Provider<WorkflowFetcher> workflowLoaderProvider;

  @Override
  public PickWorkflowPresenter get() {
    return providePresenter();
  }
  public PickWorkflowModule_ProvidePresenterFactory(PickWorkflowModule module, Provider<Availability> networkCheckerProvider, Provider<WorkflowFetcher> workflowLoaderProvider) {  
    // These asserts only take effect when Java assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert networkCheckerProvider != null;
    this.networkCheckerProvider = networkCheckerProvider;
    assert workflowLoaderProvider != null;
    this.workflowLoaderProvider = workflowLoaderProvider;
  }

  public PickWorkflowPresenter providePresenter() {  
    return Preconditions.checkNotNull(
        module.providePresenter(networkCheckerProvider.get(), workflowLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickWorkflowPresenter> create(PickWorkflowModule module, Provider<Availability> networkCheckerProvider, Provider<WorkflowFetcher> workflowLoaderProvider) {  
    return new PickWorkflowModule_ProvidePresenterFactory(module, networkCheckerProvider, workflowLoaderProvider);
  }

}
