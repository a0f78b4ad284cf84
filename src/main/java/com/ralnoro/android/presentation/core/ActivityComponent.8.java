package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.repository.AlertsDataRepository;
import com.ralnoro.android.domain.AccountProvider;
import com.ralnoro.android.domain.ErrorHandler;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.executor.PostExecutionThread;
import com.ralnoro.android.domain.executor.ThreadExecutor;
import com.ralnoro.android.domain.interactor.RefreshSessionUseCase;
import com.ralnoro.android.domain.interactor.alerts.AlertsCallback;
import com.ralnoro.android.domain.interactor.alerts.GetAlertsUseCase;
import com.ralnoro.android.domain.interactor.alerts.GetAlertsUseCase_Factory;
import com.ralnoro.android.domain.interactor.alerts.MarkAlertReadUseCase;
import com.ralnoro.android.domain.interactor.alerts.MarkAlertReadUseCase_Factory;
import com.ralnoro.android.domain.interactor.alerts.ObserveAlertsUseCase;
import com.ralnoro.android.domain.interactor.alerts.ObserveAlertsUseCase_Factory;
import com.ralnoro.android.domain.interactor.counts.GetCountsUseCase;
import com.ralnoro.android.domain.interactor.search.SearchTicketsUseCase;
import com.ralnoro.android.domain.repository.AgentRepository;
import com.ralnoro.android.domain.repository.AlertsRepository;
import com.ralnoro.android.domain.repository.DepartmentsRepository;
import com.ralnoro.android.domain.repository.OrganizationsRepository;
import com.ralnoro.android.domain.repository.PeopleRepository;
import com.ralnoro.android.domain.repository.TicketsRepository;
import com.ralnoro.android.domain.sync.SyncScheduler;
import com.ralnoro.android.presentation.section.DashboardFragment;
import com.ralnoro.android.presentation.section.NavigationFragment;
import com.ralnoro.android.presentation.section.NavigationFragment_MembersInjector;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.main.MainPresenter;
import com.ralnoro.android.presentation.section.main.MainRouter;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.notifications.NotificationsFragment;
import com.ralnoro.android.presentation.section.notifications.NotificationsFragment_MembersInjector;
import com.ralnoro.android.presentation.section.notifications.NotificationsModule;
import com.ralnoro.android.presentation.section.notifications.NotificationsModule_ProvideAlertComparatorFactory;
import com.ralnoro.android.presentation.section.notifications.NotificationsModule_ProvideAlertsCallbackFactory;
import com.ralnoro.android.presentation.section.notifications.NotificationsModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.notifications.NotificationsPresenter;
import com.ralnoro.android.presentation.section.notifications.host.NotificationsHostCallbacks;
import com.ralnoro.android.presentation.section.notifications.host.NotificationsHostFragment;
import com.ralnoro.android.presentation.section.notifications.host.NotificationsHostFragment_MembersInjector;
import com.ralnoro.android.presentation.section.notifications.host.NotificationsHostModule;
import com.ralnoro.android.presentation.section.notifications.host.NotificationsHostModule_ProvideCallbacksFactory;
import com.ralnoro.android.presentation.section.organizations.OrganizationsFragment;
import com.ralnoro.android.presentation.section.people.PeopleFragment;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.list.TicketListFragment;

import java.util.Comparator;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

// reference annotation processor generated factories
public final class ActivityComponent implements CoreInjector {
    private Provider<ProfileActivity.Component.Builder> profileBuilder;
    private Provider<CreatePersonActivity.Component.Builder> createPersonBuilder;
    private Provider<CreateOrganizationActivity.Component.Builder> createOrganizationBuilder;
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoriesProvider;
    private MembersInjector<App> appMembersInjector;
    private Provider<Navigator> navigatorProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<com.google.gson.Gson> jsonProvider;
    private Provider<AccountProvider> accountProviderProvider;
    private Provider<AlertsDataRepository> alertsDataRepositoryProvider;
    private Provider<MainActivity.Component.Builder> mainBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;
    private Provider<LoginActivity.Component.Builder> loginActivityBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;
    private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsActivityInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryProvider;
    private Provider<PickAgentTeamActivity.Component.Builder> pickAgentTeamBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickAgentTeamActivityInjectorFactoryProvider;
    private Provider<PickWorkflowActivity.Component.Builder> pickWorkflowBuilder;

    /**
     * Builder the activity injector map hands a CreatePersonActivity to; seedInstance must run
     * before build, since build refuses to create a component without the activity.
     */
    private final class CreatePersonActivityBuilder extends CreatePersonActivity.Component.Builder {
        private CreatePersonActivity activity;
        @Override
        public void seedInstance(CreatePersonActivity activity) {
            // Null is rejected here so that a null activity fails at the seeding call rather than
            // later as the "must be set" error from build.
            this.activity = Preconditions.checkNotNull(activity);
        }
        @Override
        public CreatePersonActivity.Component build() {
            // Guards against build being called on a builder that was never seeded; the component
            // cannot be created without its activity.
            if (activity == null) {
                throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePersonComponent(this);
        }
    }

    /**
     * Same contract as CreatePersonActivityBuilder: seed the activity first, then build, or build
     * throws IllegalStateException.
     */
    private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {
        private CreateOrganizationActivity activity;
        @Override
        public CreateOrganizationActivity.Component build() {
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationComponent(this);
        }
        @Override
        public void seedInstance(CreateOrganizationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component scoped to one MainActivity; the fragment components nested inside it reach its
     * providers through MainActivityComponentImpl.this, so they share its router, repositories and
     * other providers.
     */
    private final class MainActivityComponentImpl implements MainActivity.Component {
        private Provider<AndroidInjector.Factory<? extends Fragment>> peopleFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> organizationsFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> notificationsHostFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> ticketListFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> dashboardFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> navigationFragmentInjectorFactoryProvider;
        private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        private Provider<TicketsRepository> ticketsRepositoryProvider;
        private Provider<MainRouter> mainRouterProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<SearchEnabledState> searchEnabledStateProvider;
        private Provider<PeopleRepository> peopleRepositoryProvider;
        private Provider<OrganizationsRepository> organizationsRepositoryProvider;
        private Provider<SearchTicketsUseCase> searchTicketsUseCaseProvider;
        private Provider<DepartmentsRepository> departmentsRepositoryProvider;
        private Provider<GetCountsUseCase> getCountsUseCaseProvider;
        private Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;
        private Provider<AgentRepository> agentRepositoryProvider;
        private Provider<SyncScheduler> syncSchedulerProvider;

        /**
         * Injects only the main router into NavigationFragment; the router comes from the
         * enclosing MainActivity component, so every NavigationFragment under that activity draws
         * on the same router provider.
         */
        private final class NavigationFragmentComponentImpl implements NavigationFragment.Component {
            private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

            private NavigationFragmentComponentImpl(NavigationFragmentBuilder builder) {
                // The builder is only passed through to initialize; these asserts run only when
                // the JVM has assertions enabled, so a null builder is not caught in normal runs.
                assert builder != null;
                initialize(builder);
            }

            private void initialize(NavigationFragmentBuilder builder) {
                navigationFragmentMembersInjector =
                    NavigationFragment_MembersInjector.create(MainActivityComponentImpl.this.mainRouterProvider);
            }

            @Override
            public void inject(NavigationFragment fragment) {
                navigationFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Component for one NotificationsHostFragment. It builds its own fragment injector map so
         * that child NotificationsFragments can be injected through it, on top of the fragment
         * types already known to MainActivity.
         */
        private final class NotificationsHostFragmentComponentImpl implements NotificationsHostFragment.Component {
            private Provider<NotificationsFragment.Component.Builder> notificationsFragmentBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> notificationsFragmentInjectorFactoryProvider;
            private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
            private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
            private MembersInjector<NotificationsHostFragment> notificationsHostFragmentMembersInjector;
            private Provider<NotificationsHostFragment> notificationsHostFragmentProvider;
            private Provider<NotificationsHostCallbacks> callbacksProvider;

            private NotificationsHostFragmentComponentImpl(NotificationsHostFragmentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(NotificationsHostFragmentBuilder builder) {
                // A plain Factory with no caching, so each request yields a new
                // NotificationsFragmentBuilder; builders hold seeded state and must not be shared
                // between fragments.
                notificationsFragmentBuilderProvider = new Factory<NotificationsFragment.Component.Builder>() {
                    @Override
                    public NotificationsFragment.Component.Builder get() {
                        return new NotificationsFragmentBuilder();
                    }
                };
                // The builder provider is cast through the raw Provider type because the map needs
                // values typed as AndroidInjector.Factory; the builder extends that factory type,
                // so the cast holds at run time.
                notificationsFragmentInjectorFactoryProvider =
                    (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) notificationsFragmentBuilderProvider;
                // The size 7 matches the seven puts below: six fragment types from MainActivity
                // plus NotificationsFragment, which only this host component can inject. Adding or
                // removing an entry should keep the size in step.
                fragmentInjectorFactoriesProvider =
                    MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(7)
                        .put(PeopleFragment.class, MainActivityComponentImpl.this.peopleFragmentInjectorFactoryProvider)
                        .put(OrganizationsFragment.class, MainActivityComponentImpl.this.organizationsFragmentInjectorFactoryProvider)
                        .put(NotificationsHostFragment.class, MainActivityComponentImpl.this.notificationsHostFragmentInjectorFactoryProvider)
                        .put(TicketListFragment.class, MainActivityComponentImpl.this.ticketListFragmentInjectorFactoryProvider)
                        .put(DashboardFragment.class, MainActivityComponentImpl.this.dashboardFragmentInjectorFactoryProvider)
                        .put(NavigationFragment.class, MainActivityComponentImpl.this.navigationFragmentInjectorFactoryProvider)
                        .put(NotificationsFragment.class, notificationsFragmentInjectorFactoryProvider).build();
                // The dispatching injector is created from the map above, so the map must be fully
                // built before this line.
                dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
                // The host fragment receives the dispatching injector so that its child fragments
                // are injected with this component's map. The remaining arguments come from the
                // enclosing components.
                notificationsHostFragmentMembersInjector = NotificationsHostFragment_MembersInjector.create(
                    dispatchingFragmentInjectorProvider, MainActivityComponentImpl.this.agentRepositoryProvider,
                    MainActivityComponentImpl.this.mainRouterProvider, ActivityComponent.this.postExecutionThreadProvider);
                // Wraps the fragment passed to seedInstance; builder.build has already rejected a
                // null fragment before this component is created.
                notificationsHostFragmentProvider = InstanceFactory.create(builder.notificationsHostFragment);
                // DoubleCheck caches the callbacks, so all NotificationsFragments under this host
                // share one NotificationsHostCallbacks instance.
                callbacksProvider = DoubleCheck.provider(NotificationsHostModule_ProvideCallbacksFactory.create(
                    builder.notificationsHostModule, notificationsHostFragmentProvider));
            }

            @Override
            public void inject(NotificationsHostFragment fragment) {
                notificationsHostFragmentMembersInjector.injectMembers(fragment);
            }

            /**
             * Per-fragment component for NotificationsFragment. It combines providers from all
             * three enclosing levels: the application, MainActivity and the notifications host.
             */
            private final class NotificationsFragmentComponentImpl implements NotificationsFragment.Component {
                private Provider<AlertsRepository> alertsRepositoryProvider;
                private Provider<GetAlertsUseCase> getAlertsUseCaseProvider;
                private Provider<Comparator<AgentAlert>> alertComparatorProvider;
                private Provider<ObserveAlertsUseCase> observeAlertsUseCaseProvider;
                private Provider<MarkAlertReadUseCase> markAlertReadUseCaseProvider;
                private Provider<NotificationsFragment> notificationsFragmentProvider;
                private Provider<AlertsCallback> alertsCallbackProvider;
                private Provider<NotificationsPresenter> notificationsPresenterProvider;
                private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

                private NotificationsFragmentComponentImpl(NotificationsFragmentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                @SuppressWarnings("unchecked")
                private void initialize(NotificationsFragmentBuilder builder) {
                    // Raw cast from the AlertsDataRepository provider to the AlertsRepository
                    // provider; it holds at run time only if AlertsDataRepository implements
                    // AlertsRepository.
                    alertsRepositoryProvider = (Provider) ActivityComponent.this.alertsDataRepositoryProvider;
                    // The use-case factories are not wrapped in DoubleCheck, so each get() builds
                    // a new use case. The presenter below is cached, so in practice it asks for
                    // each one once.
                    getAlertsUseCaseProvider = GetAlertsUseCase_Factory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        alertsRepositoryProvider, MainActivityComponentImpl.this.agentRepositoryProvider,
                        ActivityComponent.this.errorHandlerProvider);
                    // The comparator is cached and passed into ObserveAlertsUseCase, so it must be
                    // assigned before observeAlertsUseCaseProvider is created.
                    alertComparatorProvider = DoubleCheck.provider(
                        NotificationsModule_ProvideAlertComparatorFactory.create(builder.notificationsModule));
                    observeAlertsUseCaseProvider = ObserveAlertsUseCase_Factory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        alertsRepositoryProvider, MainActivityComponentImpl.this.agentRepositoryProvider,
                        ActivityComponent.this.errorHandlerProvider, alertComparatorProvider);
                    markAlertReadUseCaseProvider = MarkAlertReadUseCase_Factory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        alertsRepositoryProvider, MainActivityComponentImpl.this.agentRepositoryProvider,
                        ActivityComponent.this.errorHandlerProvider);
                    // The callback and presenter providers depend on this instance provider, so it
                    // is assigned first.
                    notificationsFragmentProvider = InstanceFactory.create(builder.notificationsFragment);
                    alertsCallbackProvider = DoubleCheck.provider(NotificationsModule_ProvideAlertsCallbackFactory.create(
                        builder.notificationsModule, notificationsFragmentProvider));
                    // The presenter is cached per fragment component and draws on the alert use
                    // cases, the shared navigator, the account provider and the alerts callback.
                    // Every provider it uses must already be assigned at this point.
                    notificationsPresenterProvider = DoubleCheck.provider(NotificationsModule_ProvidePresenterFactory.create(
                        builder.notificationsModule, ActivityComponent.this.navigatorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.accountProviderProvider,
                        getAlertsUseCaseProvider, observeAlertsUseCaseProvider, markAlertReadUseCaseProvider,
                        MainActivityComponentImpl.this.agentRepositoryProvider, alertsCallbackProvider));
                    // Mixes the presenter from this component with callbacksProvider from the host
                    // component, so sibling notification fragments get separate presenters but
                    // share one callbacks object.
                    notificationsFragmentMembersInjector = NotificationsFragment_MembersInjector.create(
                        notificationsPresenterProvider, NotificationsHostFragmentComponentImpl.this.callbacksProvider);
                }

                @Override
                public void inject(NotificationsFragment fragment) {
                    notificationsFragmentMembersInjector.injectMembers(fragment);
                }
            }

            /**
             * NotificationsModule is optional and defaults to a new instance; the fragment itself
             * is required.
             */
            private final class NotificationsFragmentBuilder extends NotificationsFragment.Component.Builder {
                private NotificationsModule notificationsModule;
                private NotificationsFragment notificationsFragment;

                @Override
                public NotificationsFragment.Component build() {
                    // A module left unset is created here rather than rejected, because the
                    // module's provide methods need no input from the caller.
                    if (notificationsModule == null) {
                        notificationsModule = new NotificationsModule();
                    }
                    if (notificationsFragment == null) {
                        throw new IllegalStateException(NotificationsFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new NotificationsFragmentComponentImpl(this);
                }

                @Override
                public void seedInstance(NotificationsFragment fragment) {
                    notificationsFragment = Preconditions.checkNotNull(fragment);
                }
            }
        }

        /**
         * Works like NotificationsFragmentBuilder: a missing NotificationsHostModule is created on
         * demand, while a missing host fragment makes build throw IllegalStateException.
         */
        private final class NotificationsHostFragmentBuilder extends NotificationsHostFragment.Component.Builder {
            private NotificationsHostModule notificationsHostModule;
            private NotificationsHostFragment notificationsHostFragment;

            @Override
            public NotificationsHostFragment.Component build() {
                if (notificationsHostModule == null) {
                    notificationsHostModule = new NotificationsHostModule();
                }
                if (notificationsHostFragment == null) {
                    throw new IllegalStateException(NotificationsHostFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new NotificationsHostFragmentComponentImpl(this);
            }

            @Override
            public void seedInstance(NotificationsHostFragment fragment) {
                notificationsHostFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }
}
