package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.repository.ContactsRepositoryImpl;
import com.ralnoro.android.data.repository.OrganizationPagerImpl;
import com.ralnoro.android.data.repository.OrganizationRepositoryImpl;
import com.ralnoro.android.data.PersonPagedRepository;
import com.ralnoro.android.data.repository.SearchRepositoryImpl;
import com.ralnoro.android.data.RealmDataStore;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.executor.PostExecutionThread;
import com.ralnoro.android.domain.executor.ThreadExecutor;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.repository.ContactsRepository;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.usecase.organizations.LoadOrganizationsUseCase_Factory;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.core.di.AppModule;
import com.ralnoro.android.presentation.core.di.DatabaseModule;
import com.ralnoro.android.presentation.core.di.NetworkModule;
import com.ralnoro.android.presentation.core.di.RepositoryBindingModule;
import com.ralnoro.android.presentation.section.feedback.FeedbackFragment;
import com.ralnoro.android.presentation.section.HomeFragment;
import com.ralnoro.android.presentation.section.alerts.AlertMapper_Factory;
import com.ralnoro.android.presentation.section.alerts.AlertsFragment;
import com.ralnoro.android.presentation.section.alerts.AlertsFragment_MembersInjector;
import com.ralnoro.android.presentation.section.alerts.AlertsPresenter;
import com.ralnoro.android.presentation.section.alerts.AlertsPresenter_Factory;
import com.ralnoro.android.presentation.section.contacts.ContactsFragment;
import com.ralnoro.android.presentation.section.contacts.ContactsFragment_MembersInjector;
import com.ralnoro.android.presentation.section.contacts.ContactsHost;
import com.ralnoro.android.presentation.section.contacts.ContactsModule;
import com.ralnoro.android.presentation.section.contacts.ContactsModule_ProvideContactsHostFactory;
import com.ralnoro.android.presentation.section.contacts.ContactsModule_ProvideEntityTypesFactory;
import com.ralnoro.android.presentation.section.contacts.ContactsModule_ProvideSearchTicketsFactory;
import com.ralnoro.android.presentation.section.contacts.ContactsModule_ProvideSummarizerFactory;
import com.ralnoro.android.presentation.section.contacts.ContactsPresenter;
import com.ralnoro.android.presentation.section.contacts.ContactsPresenter_Factory;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListFragment;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListModule;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListPresenter;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListPresenterFactory;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListFragment;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListModule;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListModule_ProvideLoadPersonListFactory;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListPresenter;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListPresenter_Factory;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.dashboard.overview.DashboardFragment;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.main.MainModule;
import com.ralnoro.android.presentation.section.main.MainNavigator;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.search.SearchFragment;
import com.ralnoro.android.presentation.section.search.SearchFragmentModule;
import com.ralnoro.android.presentation.section.search.SearchFragmentModule_ProvideKeyValueStoreFactory;
import com.ralnoro.android.presentation.section.search.SearchFragmentModule_ProvideSearchPresenterFactory;
import com.ralnoro.android.presentation.section.search.SearchFragment_MembersInjector;
import com.ralnoro.android.presentation.section.search.SearchPresenter;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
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
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component of the app: builds the activity subcomponents and, inside the main screen,
 * the subcomponents of its fragments.
 */
public final class ActivityComponent implements CoreInjector {
    private Provider<ProfileActivity.ProfileActivityComponent.Builder> profileActivityComponentBuilderProvider;
    private Provider<CreatePersonActivity.Component.Builder> createPersonActivityComponentBuilderProvider;
    private Provider<CreateOrganizationActivity.Component.Builder> createOrganizationActivityComponentBuilderProvider;
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoryMapProvider;
    private MembersInjector<App> appMembersInjector;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<Availability> availabilityProvider;
    private Provider<RealmDataStore> realmDataStoreProvider;
    private Provider<com.google.gson.Gson> jsonProvider;
    private Provider<PersonPagedRepository> personPagedRepositoryProvider;
    private Provider<OrganizationRepositoryImpl> organizationRepositoryImplProvider;
    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<OrganizationPagerImpl> organizationPagerImplProvider;
    private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;
    private Provider<MainActivity.MainActivityComponent.Builder> mainActivityComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;
    private Provider<LoginActivity.LoginComponent.Builder> loginComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;
    private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsActivityInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> secondaryActivityInjectorFactoryProvider;
    private Provider<PickAgentTeamActivity.PickAgentTeamSubcomponent.Builder> pickAgentTeamComponentBuilderProvider;
    private Provider<PickDepartmentActivity.PickDepartmentComponent.Builder> pickDepartmentComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickDepartmentActivityInjectorFactoryProvider;
    private Provider<PickProductActivity.PickProductComponent.Builder> pickProductComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickProductActivityInjectorFactoryProvider;

    /**
     * Builder for the create-organization component. It only requires the activity seed.
     */
    private final class CreateOrganizationActivityComponentBuilder extends CreateOrganizationActivity.Component.Builder {
        private CreateOrganizationActivity seedInstance;

        @Override
        public CreateOrganizationActivity.Component build() {
            // The seed must be set before build(). It can only be null if seedInstance was never
            // called, since that setter rejects null.
            if (seedInstance == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationActivityComponentImpl(this);
        }

        @Override
        public void seedInstance(CreateOrganizationActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-person component. Like the others, it only refuses a missing
     * activity.
     */
    private final class CreatePersonActivityComponentBuilder extends CreatePersonActivity.Component.Builder {
        private CreatePersonActivity seedInstance;

        @Override
        public CreatePersonActivity.Component build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePersonActivityComponentImpl(this);
        }

        @Override
        public void seedInstance(CreatePersonActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component for the main activity. It owns the main screen's fragment factories and the
     * providers that nested fragment components reuse, such as the navigator, search view and
     * person pager.
     */
    private final class MainActivityComponentImpl implements MainActivity.MainActivityComponent {
        private Provider<AndroidInjector.Factory<? extends Fragment>> alertsFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> contactsFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> dashboardFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> ticketContainerFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> feedbackFragmentInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> homeFragmentInjectorFactoryProvider;
        private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        private Provider<AuthRepository> authRepositoryProvider;
        private Provider<SearchView> searchViewProvider;
        private Provider<MainNavigator> mainNavigatorProvider;
        private Provider<SearchEnabledState> searchEnabledStateProvider;
        private Provider<PersonPager> personPagerProvider;
        private Provider<PersonStore> personStoreProvider;
        private Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider;
        private Provider<SettingsRepository> settingsRepositoryProvider;
        private Provider<SessionSyncer> sessionSyncerProvider;
        private Provider<HelpdeskInfoLoader> helpdeskInfoLoaderProvider;
        private Provider<TicketSettingsStore> ticketSettingsStoreProvider;
        private Provider<Refreshable> refreshableProvider;
        private Provider<Refreshable> boundRefreshableProvider;

        private final class ContactsFragmentComponentImpl implements ContactsFragment.Component {
            private Provider<PeopleListFragment.Subcomponent.Builder> peopleListSubcomponentBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> peopleListFragmentInjectorFactoryProvider;
            private Provider<OrganizationsListFragment.OrganizationsListFragmentComponent.Builder> organizationsListFragmentComponentBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> organizationsListFragmentInjectorFactoryProvider;
            private Provider<SearchFragment.SearchFragmentInjector.Builder> searchFragmentInjectorBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> searchFragmentInjectorFactoryProvider;
            private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoryMapProvider;
            private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
            private Provider<ContactsPresenter> contactsPresenterProvider;
            private MembersInjector<ContactsFragment> contactsFragmentMembersInjector;
            private Provider<ContactsFragment> seedInstanceProvider;
            private Provider<ContactsHost> contactsHostProvider;
            private Provider<ContactsRepository> contactsRepositoryProvider;
            private Provider<Summarizer> summarizerProvider;
            private Provider<SearchTickets> searchTicketsProvider;
            private Provider<EntityType[]> entityTypesProvider;

            /**
             * The assert only fires when assertions are enabled. In normal runs a null builder
             * fails inside initialize instead.
             */
            private ContactsFragmentComponentImpl(MainActivityComponentImpl.ContactsFragmentComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Builds providers for the nested fragments and for contacts injection. Order matters:
             * a provider must be assigned before any later line passes it on.
             */
            private void initialize(MainActivityComponentImpl.ContactsFragmentComponentBuilder builder) {
                // Each get() returns a new builder. Every people list fragment therefore gets its
                // own subcomponent and its own cached presenter.
                peopleListSubcomponentBuilderProvider = new Factory<PeopleListFragment.Subcomponent.Builder>() {
                    @Override
                    public PeopleListFragment.Subcomponent.Builder get() {
                        return new PeopleListSubcomponentBuilder();
                    }
                };
                // The subcomponent builders serve as the fragments' injector factories.
                peopleListFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) peopleListSubcomponentBuilderProvider;
                // A new builder on each get(), so each organizations list fragment is injected by
                // a fresh component.
                organizationsListFragmentComponentBuilderProvider = new Factory<OrganizationsListFragment.OrganizationsListFragmentComponent.Builder>() {
                    @Override
                    public OrganizationsListFragment.OrganizationsListFragmentComponent.Builder get() {
                        return new ContactsFragmentComponentImpl.OrganizationsListFragmentComponentBuilder();
                    }
                };
                organizationsListFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) organizationsListFragmentComponentBuilderProvider;
                // A new builder on each get(), so each search fragment gets its own key-value
                // store and presenter.
                searchFragmentInjectorBuilderProvider = new Factory<SearchFragment.SearchFragmentInjector.Builder>() {
                    @Override
                    public SearchFragment.SearchFragmentInjector.Builder get() {
                        return new SearchFragmentInjectorBuilder();
                    }
                };
                searchFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) searchFragmentInjectorBuilderProvider;
                // Fragment classes map to their injector factories, sized for the nine entries put
                // below. It combines the six factories owned by the main screen with the three
                // owned here, so fragments nested in the contacts screen and those of the main
                // screen all resolve through the one dispatcher built next. A fragment class left
                // out of this map cannot be injected through this dispatcher.
                fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(9).put(AlertsFragment.class, MainActivityComponentImpl.this.alertsFragmentInjectorFactoryProvider)
                        .put(ContactsFragment.class, MainActivityComponentImpl.this.contactsFragmentInjectorFactoryProvider)
                        .put(DashboardFragment.class, MainActivityComponentImpl.this.dashboardFragmentInjectorFactoryProvider)
                        .put(TicketContainerFragment.class, MainActivityComponentImpl.this.ticketContainerFragmentInjectorFactoryProvider)
                        .put(FeedbackFragment.class, MainActivityComponentImpl.this.feedbackFragmentInjectorFactoryProvider)
                        .put(HomeFragment.class, MainActivityComponentImpl.this.homeFragmentInjectorFactoryProvider)
                        .put(PeopleListFragment.class, peopleListFragmentInjectorFactoryProvider)
                        .put(OrganizationsListFragment.class, organizationsListFragmentInjectorFactoryProvider)
                        .put(SearchFragment.class, searchFragmentInjectorFactoryProvider).build();
                // The dispatcher reads the map when it injects a fragment, so it only works once
                // every factory in the map above has been assigned.
                dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);
                // DoubleCheck keeps one presenter for the life of this component, so every
                // injection of the contacts fragment built from it shares the same instance.
                contactsPresenterProvider = DoubleCheck.provider(ContactsPresenter_Factory.create(MembersInjectors.noOp(), MainActivityComponentImpl.this.mainNavigatorProvider));
                contactsFragmentMembersInjector = ContactsFragment_MembersInjector.create(MainActivityComponentImpl.this.mainNavigatorProvider, MainActivityComponentImpl.this.searchViewProvider, dispatchingFragmentInjectorProvider, contactsPresenterProvider);
                // The seed fragment is wrapped as a constant so it can feed providers. The builder
                // has already refused a null seed before this runs.
                seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // One host per component. The people and organization list fragments receive this
                // same provider, so they all see a single host.
                contactsHostProvider = DoubleCheck.provider(ContactsModule_ProvideContactsHostFactory.create(builder.contactsModule, seedInstanceProvider));
                // The raw cast reuses the concrete repository provider as the interface provider.
                // It works because ContactsRepositoryImpl is what is bound to ContactsRepository
                // here.
                contactsRepositoryProvider = (Provider) ActivityComponent.this.contactsRepositoryImplProvider;
                // The summarizer is cached, so each search-tickets instance built below shares one
                // summarizer.
                summarizerProvider = DoubleCheck.provider(ContactsModule_ProvideSummarizerFactory.create(builder.contactsModule));
                // Search-tickets is not wrapped in DoubleCheck, so every get() builds a new
                // instance. The summarizer it receives is still the shared one.
                searchTicketsProvider = ContactsModule_ProvideSearchTicketsFactory.create(builder.contactsModule, ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, contactsRepositoryProvider, summarizerProvider);
                // The entity types depend on the host, so this line has to run after the host
                // provider is set.
                entityTypesProvider = ContactsModule_ProvideEntityTypesFactory.create(builder.contactsModule, contactsHostProvider);
            }

            @Override
            public void inject(ContactsFragment fragment) {
                contactsFragmentMembersInjector.injectMembers(fragment);
            }

            /**
             * Injector for the search fragment nested in the contacts screen. It draws on the app,
             * main-screen and contacts scopes at once.
             */
            private final class SearchFragmentInjectorImpl implements SearchFragment.SearchFragmentInjector {
                private Provider<SearchRepository> searchRepositoryProvider;
                private Provider<SearchFragment> seedInstanceProvider;
                private Provider<KeyValueStore> keyValueStoreProvider;
                private Provider<SearchPresenter> searchPresenterProvider;
                private MembersInjector<SearchFragment> searchFragmentMembersInjector;

                private SearchFragmentInjectorImpl(SearchFragmentInjectorBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The key-value store is keyed on the seed fragment and cached, so one search
                 * fragment always sees the same store.
                 */
                private void initialize(SearchFragmentInjectorBuilder builder) {
                    searchRepositoryProvider = (Provider) ActivityComponent.this.searchRepositoryImplProvider;
                    seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                    keyValueStoreProvider = DoubleCheck.provider(SearchFragmentModule_ProvideKeyValueStoreFactory.create(builder.searchFragmentModule, seedInstanceProvider));
                    // The presenter is cached per injector. It reuses the contacts component's
                    // search-tickets and entity-types providers, so those must already be set,
                    // which the outer initialize ensures before any builder runs.
                    searchPresenterProvider = DoubleCheck.provider(SearchFragmentModule_ProvideSearchPresenterFactory.create(builder.searchFragmentModule, ActivityComponent.this.sessionManagerProvider, searchRepositoryProvider, keyValueStoreProvider, ActivityComponent.this.resourceProvider,
                            MainActivityComponentImpl.this.mainNavigatorProvider, ContactsFragmentComponentImpl.this.searchTicketsProvider, ActivityComponent.this.postExecutionThreadProvider, ContactsFragmentComponentImpl.this.entityTypesProvider));
                    searchFragmentMembersInjector = SearchFragment_MembersInjector.create(searchPresenterProvider);
                }

                @Override
                public void inject(SearchFragment fragment) {
                    searchFragmentMembersInjector.injectMembers(fragment);
                }
            }

            private final class SearchFragmentInjectorBuilder extends SearchFragment.SearchFragmentInjector.Builder {
                private SearchFragmentModule searchFragmentModule;
                private SearchFragment seedInstance;

                /**
                 * A missing module is replaced with a default one. A missing fragment is an error,
                 * since the key-value store is built from it.
                 */
                @Override
                public SearchFragment.SearchFragmentInjector build() {
                    if (searchFragmentModule == null) {
                        searchFragmentModule = new SearchFragmentModule();
                    }
                    if (seedInstance == null) {
                        throw new IllegalStateException(SearchFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new SearchFragmentInjectorImpl(this);
                }

                @Override
                public void seedInstance(SearchFragment fragment) {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Component for the organizations list fragment. Pager and repository come from the
             * app scope, so their data outlives the fragment.
             */
            private final class OrganizationsListFragmentComponentImpl implements OrganizationsListFragment.OrganizationsListFragmentComponent {
                private Provider<OrganizationPager> organizationPagerProvider;
                private Provider<OrganizationRepository> organizationRepositoryProvider;
                private Provider<LoadOrganizationsUseCase> loadOrganizationsUseCaseProvider;
                private Provider<OrganizationsListPresenter> organizationsListPresenterProvider;
                private MembersInjector<OrganizationsListFragment> organizationsListFragmentMembersInjector;

                private OrganizationsListFragmentComponentImpl(ContactsFragmentComponentImpl.OrganizationsListFragmentComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                private void initialize(ContactsFragmentComponentImpl.OrganizationsListFragmentComponentBuilder builder) {
                    organizationPagerProvider = (Provider) ActivityComponent.this.organizationPagerImplProvider;
                    organizationRepositoryProvider = (Provider) ActivityComponent.this.organizationRepositoryImplProvider;
                    // The use case is not cached, so each get() makes a new one. The presenter
                    // below asks for it once and then keeps the result.
                    loadOrganizationsUseCaseProvider = LoadOrganizationsUseCase_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.sessionManagerProvider, organizationPagerProvider, organizationRepositoryProvider,
                            ActivityComponent.this.availabilityProvider);
                    // Cached per component: one presenter per organizations list fragment.
                    organizationsListPresenterProvider = DoubleCheck.provider(OrganizationsListPresenterFactory.create(builder.organizationsListModule, ActivityComponent.this.sessionManagerProvider, ActivityComponent.this.resourceProvider, loadOrganizationsUseCaseProvider,
                            organizationRepositoryProvider));
                    // The host injected here is the contacts component's single host, which links
                    // this list to its parent screen.
                    organizationsListFragmentMembersInjector = OrganizationsListFragment_MembersInjector.create(MainActivityComponentImpl.this.mainNavigatorProvider, organizationsListPresenterProvider, ContactsFragmentComponentImpl.this.contactsHostProvider, ActivityComponent.this.sessionManagerProvider);
                }

                @Override
                public void inject(OrganizationsListFragment fragment) {
                    organizationsListFragmentMembersInjector.injectMembers(fragment);
                }
            }

            private final class OrganizationsListFragmentComponentBuilder extends OrganizationsListFragment.OrganizationsListFragmentComponent.Builder {
                private OrganizationsListModule organizationsListModule;
                private OrganizationsListFragment seedInstance;

                @Override
                public OrganizationsListFragment.OrganizationsListFragmentComponent build() {
                    if (organizationsListModule == null) {
                        organizationsListModule = new OrganizationsListModule();
                    }
                    if (seedInstance == null) {
                        throw new IllegalStateException(OrganizationsListFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new OrganizationsListFragmentComponentImpl(this);
                }

                @Override
                public void seedInstance(OrganizationsListFragment fragment) {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Component for the people list fragment. The pager comes from the main screen, so
             * people paging state lasts as long as the main activity component.
             */
            private final class PeopleListSubcomponentImpl implements PeopleListFragment.Subcomponent {
                private Provider<PersonRepository> personRepositoryProvider;
                private Provider<LoadPersonList> loadPersonListProvider;
                private Provider<PeopleListPresenter> peopleListPresenterProvider;
                private MembersInjector<PeopleListFragment> peopleListFragmentMembersInjector;

                private PeopleListSubcomponentImpl(PeopleListSubcomponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                private void initialize(PeopleListSubcomponentBuilder builder) {
                    // The raw cast works because PersonPagedRepository is what is bound to
                    // PersonRepository.
                    personRepositoryProvider = (Provider) ActivityComponent.this.personPagedRepositoryProvider;
                    // The list loader is cached, and the presenter below uses that same cached
                    // loader.
                    loadPersonListProvider = DoubleCheck.provider(PeopleListModule_ProvideLoadPersonListFactory.create(builder.peopleListModule, ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                            ActivityComponent.this.sessionManagerProvider, MainActivityComponentImpl.this.personPagerProvider, personRepositoryProvider, ActivityComponent.this.availabilityProvider));
                    peopleListPresenterProvider = DoubleCheck.provider(PeopleListPresenter_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.sessionManagerProvider,
                            ActivityComponent.this.resourceProvider, loadPersonListProvider, personRepositoryProvider));
                    peopleListFragmentMembersInjector = PeopleListFragment_MembersInjector.create(MainActivityComponentImpl.this.mainNavigatorProvider, peopleListPresenterProvider, ActivityComponent.this.sessionManagerProvider, ContactsFragmentComponentImpl.this.contactsHostProvider);
                }

                @Override
                public void inject(PeopleListFragment fragment) {
                    peopleListFragmentMembersInjector.injectMembers(fragment);
                }
            }

            private final class PeopleListSubcomponentBuilder extends PeopleListFragment.Subcomponent.Builder {
                private PeopleListModule peopleListModule;
                private PeopleListFragment seedInstance;

                @Override
                public PeopleListFragment.Subcomponent build() {
                    if (peopleListModule == null) {
                        peopleListModule = new PeopleListModule();
                    }
                    if (seedInstance == null) {
                        throw new IllegalStateException(PeopleListFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new PeopleListSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(PeopleListFragment fragment) {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }
        }

        /**
         * Builder for the contacts fragment component. One instance builds one component around
         * one fragment.
         */
        private final class ContactsFragmentComponentBuilder extends ContactsFragment.Component.Builder {
            private ContactsModule contactsModule;
            private ContactsFragment seedInstance;

            @Override
            public ContactsFragment.Component build() {
                if (contactsModule == null) {
                    contactsModule = new ContactsModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(ContactsFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new ContactsFragmentComponentImpl(this);
            }

            @Override
            public void seedInstance(ContactsFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for the alerts fragment. The presenter is not cached, so every injection gets
         * a new one.
         */
        private final class AlertsFragmentComponentImpl implements AlertsFragment.Component {
            private Provider<AlertsPresenter> alertsPresenterProvider;
            private MembersInjector<AlertsFragment> alertsFragmentMembersInjector;

            private AlertsFragmentComponentImpl(AlertsFragmentComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(AlertsFragmentComponentBuilder builder) {
                // A new mapper is created for each presenter.
                alertsPresenterProvider = AlertsPresenter_Factory.create(MembersInjectors.noOp(), MainActivityComponentImpl.this.alertsSourceProvider,
                        AlertMapper_Factory.create());
                alertsFragmentMembersInjector = AlertsFragment_MembersInjector.create(alertsPresenterProvider, MainActivityComponentImpl.this.searchViewProvider);
            }

            @Override
            public void inject(AlertsFragment fragment) {
                alertsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class AlertsFragmentComponentBuilder extends AlertsFragment.Component.Builder {
            private AlertsFragment seedInstance;

            @Override
            public AlertsFragment.Component build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AlertsFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new AlertsFragmentComponentImpl(this);
            }

            @Override
            public void seedInstance(AlertsFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the main activity component. The main module is optional and the activity is
     * required.
     */
    private final class MainActivityComponentBuilder extends MainActivity.MainActivityComponent.Builder {
        private MainModule mainModule;
        private MainActivity seedInstance;

        @Override
        public MainActivity.MainActivityComponent build() {
            if (mainModule == null) {
                mainModule = new MainModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivityComponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Entry point for building the app component. Only the AppModule has to be supplied; the other
     * modules get defaults when left unset.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;
        private RepositoryBindingModule repositoryBindingModule;
        private NetworkModule networkModule;
        private DatabaseModule databaseModule;

        private AppComponentBuilder() {}

        /**
         * Fails fast when the AppModule is missing. The other modules are created on demand, so
         * they can be skipped.
         */
        public CoreInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            if (repositoryBindingModule == null) {
                repositoryBindingModule = new RepositoryBindingModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            return new ActivityComponent(this);
        }

        /**
         * Required before build(). Null is rejected at once rather than at build time.
         */
        public AppComponentBuilder setCoreModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * This setter takes the DatabaseModule despite its name. Leaving it unset means build()
         * makes a default one.
         */
        public AppComponentBuilder setViewModelModule(DatabaseModule module) {
            databaseModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * This setter takes the RepositoryBindingModule. It defaults in build() when left unset.
         */
        public AppComponentBuilder setFragmentModule(RepositoryBindingModule module) {
            repositoryBindingModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * This setter takes the NetworkModule. It defaults in build() when left unset.
         */
        public AppComponentBuilder setActivityModule(NetworkModule module) {
            networkModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
