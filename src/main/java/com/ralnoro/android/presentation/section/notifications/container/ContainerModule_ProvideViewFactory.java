/*
 * Wraps ContainerModule.provideView as a Dagger Factory for ContainerView. Each get call takes a
 * fragment from the provider, passes it through the module and rejects a null result with the
 * message shown, so callers never receive a null view. The create method is a static shorthand for
 * the constructor.
 */
package com.ralnoro.android.presentation.section.notifications.container;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerModule_ProvideViewFactory implements Factory<ContainerView> {
    private final ContainerModule module;
    private final Provider<NotificationsContainerFragment> fragmentProvider;

    public ContainerModule_ProvideViewFactory(ContainerModule module, Provider<NotificationsContainerFragment> fragmentProvider) {
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ContainerView get() {
        return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContainerView> create(ContainerModule module, Provider<NotificationsContainerFragment> fragmentProvider) {
        return new ContainerModule_ProvideViewFactory(module, fragmentProvider);
    }
}
