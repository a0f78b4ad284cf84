/*
 * Dagger factory for FeedbackPresenter. On each get it takes a use case and a model from their
 * providers, constructs the presenter, runs the members injector on it and returns it. Together
 * with FeedbackModelProvider, this gives each presenter its own fresh model.
 */
package com.ralnoro.android.presentation.section.feedback;

import com.ralnoro.android.domain.usecase.DeviceRemoveUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackPresenterProvider implements Factory<FeedbackPresenter> {

    /**
     * Runs after construction and fills any injected fields the presenter or its base class
     * declares.
     */
    private final MembersInjector<FeedbackPresenter> presenterMembersInjector;
    private final Provider<DeviceRemoveUseCase> repositoryProvider;
    private final Provider<FeedbackModel> modelProvider;

    public FeedbackPresenterProvider(MembersInjector<FeedbackPresenter> presenterMembersInjector, Provider<DeviceRemoveUseCase> repositoryProvider, Provider<FeedbackModel> modelProvider) {

        // The three asserts only check when assertions are enabled; otherwise a null argument
        // fails at the first get.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;

        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override public FeedbackPresenter get() {

        // MembersInjectors.injectMembers returns the same instance it injected, so the new
        // presenter is what callers receive.
        return MembersInjectors.injectMembers(presenterMembersInjector,
                                          new FeedbackPresenter(repositoryProvider.get(), modelProvider.get()));
    }

    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> presenterMembersInjector, Provider<DeviceRemoveUseCase> repositoryProvider, Provider<FeedbackModel> modelProvider) {

        return new FeedbackPresenterProvider(presenterMembersInjector, repositoryProvider, modelProvider);
    }
}
