/*
 * Supplies LabelsListPresenter instances to Dagger. The factory holds the module plus one provider
 * per presenter dependency. On each get it asks every provider for a value and hands them, in
 * constructor order, to the module's createPresenter. No instance is cached here, so each get call
 * returns whatever the module builds for that call.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked") public final class PresenterFactory implements Factory<LabelsListPresenter> {

    private final PresenterModule module;
    private final Provider<AppPreferences> viewProvider;
    private final Provider<Availability> domainProvider;
    private final Provider<Refresher> configProvider;
    private final Provider<Loader> loaderProvider;
    private final Provider<TicketSettingsStore> useCaseProvider;
    private final Provider<LabelLoader> labelLoaderProvider;


    public PresenterFactory(PresenterModule module,
            Provider<AppPreferences> viewProvider,
            Provider<Availability> domainProvider,
            Provider<Refresher> configProvider,
            Provider<Loader> loaderProvider,
            Provider<TicketSettingsStore> useCaseProvider,
            Provider<LabelLoader> labelLoaderProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and only surfaces later, when get dereferences it.
        assert module != null;
        this.module = module;

        assert viewProvider != null;
        this.viewProvider = viewProvider;

        assert domainProvider != null;
        this.domainProvider = domainProvider;

        assert configProvider != null;
        this.configProvider = configProvider;

        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;

        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert labelLoaderProvider != null;
        this.labelLoaderProvider = labelLoaderProvider;
    }

    @Override public LabelsListPresenter get() {
        // Provider order must match createPresenter's parameter order: preferences, availability,
        // refresher, loader, settings store, label loader. A null result from the module throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.createPresenter(viewProvider.get(), domainProvider.get(), configProvider.get(), loaderProvider.get(), useCaseProvider.get(), labelLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor, returning the instance typed as a plain
     * Factory.
     */
    public static Factory<LabelsListPresenter> create(PresenterModule module,
            Provider<AppPreferences> viewProvider,
            Provider<Availability> domainProvider,
            Provider<Refresher> configProvider,
            Provider<Loader> loaderProvider,
            Provider<TicketSettingsStore> useCaseProvider,
            Provider<LabelLoader> labelLoaderProvider) {
        return new PresenterFactory(module, viewProvider, domainProvider, configProvider, loaderProvider, useCaseProvider, labelLoaderProvider);
    }
}
