/*
 * Fills the fragment's two package-visible fields, navigator and presenter, from Dagger providers.
 * The fragment requests injection in onViewCreated, so code that uses these fields must run after
 * that point.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.presentation.section.tickets.container.OptionsView;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked") public final class ProblemsFragmentMembersInjector implements MembersInjector<ProblemsListFragment> {

    private final Provider<OptionsView> navigatorProvider;
    private final Provider<ProblemListPresenter> presenterProvider;


    public ProblemsFragmentMembersInjector(Provider<OptionsView> navigatorProvider,
            Provider<ProblemListPresenter> presenterProvider) {
        // Asserts fire only with assertions enabled; without them a null provider is stored and
        // fails when injectMembers calls it.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProblemsListFragment> create(Provider<OptionsView> navigatorProvider,
            Provider<ProblemListPresenter> presenterProvider) {
        return new ProblemsFragmentMembersInjector(navigatorProvider, presenterProvider);
    }

    @Override public void injectMembers(ProblemsListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so injecting the same fragment twice may replace
        // both fields.
        instance.navigator = navigatorProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
