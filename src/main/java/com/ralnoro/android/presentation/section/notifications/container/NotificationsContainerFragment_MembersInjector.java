/*
 * Fills the four @Inject fields of NotificationsContainerFragment from providers supplied at
 * construction. Each injectMembers call asks every provider again, so whether fragments share
 * instances depends on the providers' scopes. The create method is the static entry point that
 * wraps the constructor.
 */
package com.ralnoro.android.presentation.section.notifications.container;

import android.support.v4.app.Fragment;

import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.presentation.section.main.SearchQueryView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class NotificationsContainerFragment_MembersInjector implements MembersInjector<NotificationsContainerFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
    private final Provider<AgentAlertPager> repositoryProvider;
    private final Provider<SearchQueryView> navigatorProvider;
    private final Provider<Loader> schedulerProvider;

    /**
     * The asserts reject null providers only when JVM assertions are enabled; otherwise a null
     * provider fails later, inside injectMembers.
     */
    public NotificationsContainerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider, Provider<AgentAlertPager> repositoryProvider, Provider<SearchQueryView> navigatorProvider, Provider<Loader> schedulerProvider) {
        assert childInjectorProvider != null;
        this.childInjectorProvider = childInjectorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<NotificationsContainerFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider, Provider<AgentAlertPager> repositoryProvider, Provider<SearchQueryView> navigatorProvider, Provider<Loader> schedulerProvider) {
        return new NotificationsContainerFragment_MembersInjector(childInjectorProvider, repositoryProvider, navigatorProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(NotificationsContainerFragment instance) {
        // A null fragment fails at once with an explicit message rather than on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // All four fields are set before the call returns; the fragment reads
            // alertsRepository, navigator and scheduler from onResume onward.
            instance.childFragmentInjector = childInjectorProvider.get();
            instance.alertsRepository = repositoryProvider.get();
            instance.navigator = navigatorProvider.get();
            instance.scheduler = schedulerProvider.get();
        }
    }
}
