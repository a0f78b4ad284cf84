/*
 * Dagger members injector that assigns FeedbackFragment's presenter and navigator fields from two
 * providers. It runs when AndroidSupportInjection.inject is called in onAttach.
 */
package com.ralnoro.android.presentation.section.feedback;

import com.ralnoro.android.presentation.section.main.SearchQueryView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {

    private final Provider<FeedbackPresenter> presenterProvider;
    private final Provider<SearchQueryView> navigatorProvider;

    public FeedbackFragmentMembersInjector(Provider<FeedbackPresenter> presenterProvider, Provider<SearchQueryView> navigatorProvider) {

        // The asserts only check when assertions are enabled; otherwise a null provider fails only
        // at injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<FeedbackFragment> create(Provider<FeedbackPresenter> presenterProvider, Provider<SearchQueryView> navigatorProvider) {

        return new FeedbackFragmentMembersInjector(presenterProvider, navigatorProvider);
    }

    @Override public void injectMembers(FeedbackFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection asks both providers again, so a recreated fragment may get a new
        // presenter, depending on how that provider is scoped.
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
