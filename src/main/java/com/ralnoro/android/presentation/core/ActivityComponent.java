/*
 * Builds the app's dependency graph by hand with Dagger providers. The root component creates the
 * application-wide singletons once: preferences, the OkHttp client, Retrofit and its services, the
 * database helper, repositories and pagers. It also creates a class-keyed map of per-activity
 * builders, and a DispatchingAndroidInjector reads that map when an activity asks to be injected.
 * Each child component is made by a builder seeded with its activity or fragment. Its initialize
 * method wires its own providers and reaches the root singletons through ActivityComponent.this,
 * so every screen holds the same repository and pager instances. Fragment containers repeat this
 * one level down with their own maps and dispatchers. Inside every initialize, a provider must be
 * assigned before any provider that captures it.
 */
package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.ralnoro.android.api.error.AuthInterceptor;
import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.api.service.AgentTeamsService;
import com.ralnoro.android.api.service.AlertsService;
import com.ralnoro.android.api.service.AuthService;
import com.ralnoro.android.api.service.BlobMassActionService;
import com.ralnoro.android.api.service.HelpdeskService;
import com.ralnoro.android.api.service.OrganizationsService;
import com.ralnoro.android.api.service.PeopleService;
import com.ralnoro.android.api.service.SearchService;
import com.ralnoro.android.api.service.TicketsService;
import com.ralnoro.android.data.executor.ItemStoreImpl;
import com.ralnoro.android.data.executor.UserStoreImpl;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.loaders.CountLoader;
import com.ralnoro.android.domain.loaders.CountLoaderFactory;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.loaders.ProblemListLoader;
import com.ralnoro.android.domain.loaders.ProblemListLoaderFactory;
import com.ralnoro.android.domain.loaders.ProblemLoader;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketFieldsMultiAction;
import com.ralnoro.android.domain.loaders.TicketFilterLoader;
import com.ralnoro.android.domain.loaders.TicketFilterLoaderFactory;
import com.ralnoro.android.domain.loaders.TicketListLoader;
import com.ralnoro.android.domain.loaders.TicketListLoaderFactory;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.domain.loaders.TicketLocker;
import com.ralnoro.android.domain.loaders.TicketSearch;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;
import com.ralnoro.android.domain.repository.AgentTeamPager;
import com.ralnoro.android.domain.repository.AgentTeamRepository;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.LabelRepository;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.usecase.LogoutUseCase;
import com.ralnoro.android.presentation.core.di.AppModule;
import com.ralnoro.android.presentation.core.di.DatabaseModule;
import com.ralnoro.android.presentation.core.di.NetworkModule;
import com.ralnoro.android.presentation.core.di.RepositoryBindingModule;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.crm.CrmContainerFragment;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListFragment;
import com.ralnoro.android.presentation.section.feedback.FeedbackFragment;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.login.SplashActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.main.MainModule;
import com.ralnoro.android.presentation.section.main.MainPresenter;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchQueryView;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.notifications.NotificationsFragment;
import com.ralnoro.android.presentation.section.notifications.NotificationsModule;
import com.ralnoro.android.presentation.section.notifications.NotificationsPresenter;
import com.ralnoro.android.presentation.section.notifications.container.ContainerModule;
import com.ralnoro.android.presentation.section.notifications.container.ContainerView;
import com.ralnoro.android.presentation.section.notifications.container.NotificationsContainerFragment;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListFragment;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListModule;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListPresenter;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryModule;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryPresenter;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentModule;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentPresenter;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonModule;
import com.ralnoro.android.presentation.section.pick.person.PickPersonPresenter;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductModule;
import com.ralnoro.android.presentation.section.pick.product.PickProductPresenter;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModule;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamPresenter;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowModule;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowPresenter;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment;
import com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment;
import com.ralnoro.android.presentation.section.search.SearchFragment;
import com.ralnoro.android.presentation.section.search.SearchModule;
import com.ralnoro.android.presentation.section.search.SearchPresenter;
import com.ralnoro.android.presentation.section.tickets.TicketsFragment;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;
import com.ralnoro.android.presentation.section.tickets.container.TicketDisplayOptionsPresenter;
import com.ralnoro.android.presentation.section.tickets.container.TicketsModule;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsPanelFragment;
import com.ralnoro.android.presentation.section.tickets.details.messages.MessagesListFragment;
import com.ralnoro.android.presentation.section.tickets.filters.FilterListFragment;
import com.ralnoro.android.presentation.section.tickets.filters.TicketFiltersPresenter;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListFragment;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListPresenter;
import com.ralnoro.android.presentation.section.tickets.labels.filter.PresenterModule;
import com.ralnoro.android.presentation.section.tickets.list.filters.TicketFiltersFragment;
import com.ralnoro.android.presentation.section.tickets.filters.TicketFiltersModule;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosDialogFragment;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosModule;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosPresenter;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetDialogFragment;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetModule;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetPickerPresenter;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListModule;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListPresenter;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListPresenterFactory;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemsListFragment;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListFragment;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListModule;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListPresenter;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListPresenterFactory;
import com.google.gson.Gson;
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
import dagger.internal.SetFactory;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root component behind CoreInjector. Only AppComponentBuilder.build creates it, and its
 * constructor runs initialize exactly once. After that the provider fields never change, so every
 * child component built later reads the same provider objects. Its own inject methods serve only
 * App and SplashActivity; every other activity reaches its component through
 * injectorFactoriesProvider.
 */
public final class ActivityComponent
        implements com.ralnoro.android.presentation.core.CoreInjector {

    /**
     * Each activity has two fields. The first holds a factory whose get() returns a fresh
     * subcomponent builder. The second holds the same object cast to the generic injector-factory
     * type that the activity map accepts. The pairs below follow this pattern for all sixteen
     * activities in the map.
     */
    private Provider<MainActivity.Injector.Builder> mainComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> mainInjectorFactoryProvider;
    private Provider<LoginActivity.LoginComponent.Builder> loginComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> loginInjectorFactoryProvider;
    private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsInjectorFactoryProvider;
    private Provider<PickPersonActivity.Component.Builder> pickPersonComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickPersonInjectorFactoryProvider;
    private Provider<PickAgentTeamActivity.PickAgentTeamSubcomponent.PickAgentTeamSubcomponentBuilder> pickAgentTeamComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickAgentTeamInjectorFactoryProvider;
    private Provider<PickDepartmentActivity.PickDepartmentComponent.PickDepartmentComponentBuilder> pickDepartmentComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickDepartmentInjectorFactoryProvider;
    private Provider<PickProductActivity.PickProductComponent.Builder> pickProductComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickProductInjectorFactoryProvider;
    private Provider<PickWorkflowActivity.PickWorkflowComponent.Builder> pickWorkflowComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickWorkflowInjectorFactoryProvider;
    private Provider<PickTicketCategoryActivity.PickTicketCategoryComponent.Builder> pickTicketCategoryComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickTicketCategoryInjectorFactoryProvider;
    private Provider<PickLabelActivity.Component.Builder> pickLabelComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickLabelInjectorFactoryProvider;
    private Provider<PickOrganizationActivity.PickOrganizationComponent.Builder> pickOrganizationComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickOrganizationInjectorFactoryProvider;
    private Provider<CreateTicketActivity.Component.Builder> createTicketComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createTicketInjectorFactoryProvider;
    private Provider<CreateMessageActivity.Component.Builder> createMessageComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createMessageInjectorFactoryProvider;
    private Provider<ProfileActivity.ProfileActivityComponent.ProfileActivityComponentBuilder> profileComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> profileInjectorFactoryProvider;
    private Provider<CreatePersonActivity.Component.Builder> createPersonComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createPersonInjectorFactoryProvider;
    private Provider<CreateOrganizationActivity.Component.Builder> createOrganizationComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createOrganizationInjectorFactoryProvider;
    /**
     * Class-to-factory map for activities. Its values are providers, so no builder is created
     * until an activity of that class is actually dispatched.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> injectorFactoriesProvider;
    /**
     * The activity dispatcher handed to App. It is the only path by which the sixteen mapped
     * activity classes reach their own components.
     */
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
    /**
     * Fills App's fields with the activity dispatcher; used only by inject(App).
     */
    private MembersInjector<App> appMembersInjector;
    /**
     * Application taken from AppModule and cached. The preferences, availability and database
     * helper are all built from it, so it is assigned first.
     */
    private Provider<Application> applicationProvider;
    /**
     * Cached preferences read by nearly every screen. Because one instance is cached, the session
     * interceptor, Retrofit, the use cases and the presenters all see the same object. The
     * contacts component also reuses this provider as its order store through a raw cast.
     */
    private Provider<com.ralnoro.android.presentation.core.AppPreferences> appPreferencesProvider;
    /**
     * Injects the preferences into SplashActivity; inject(SplashActivity) is its only user.
     */
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    /**
     * Cached KeyValueStore passed to most loaders and use cases in the child components.
     */
    private Provider<KeyValueStore> keyValueStoreProvider;
    /**
     * Cached Availability. Nearly every presenter below receives it, so they all consult one
     * instance.
     */
    private Provider<Availability> availabilityProvider;
    /**
     * Syncer provider. Every use case factory takes it as the first of its two scheduler
     * arguments, followed by postExecutionThreadProvider.
     */
    private Provider<Syncer> threadExecutorProvider;
    /**
     * Loader provider. Use cases take it as their second scheduler argument, and the search,
     * notifications, problems, stars, labels, filters and messages code also take it directly.
     */
    private Provider<Loader> postExecutionThreadProvider;
    /**
     * `clock` holds the Refresher provider. The problems, stars, labels, filters and messages
     * presenters receive it.
     */
    private Provider<Refresher> clock;
    /**
     * AuthInterceptor built from the preferences. The OkHttp client captures it, so it is assigned
     * before the client.
     */
    private Provider<AuthInterceptor> sessionInterceptorProvider;
    /**
     * The single cached OkHttpClient; Retrofit is its only consumer here.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Gson shared by Retrofit and the error parser.
     */
    private Provider<Gson> gsonProvider;
    /**
     * The one Retrofit instance from which all nine service interfaces below are created.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * ErrorParser built on the shared Gson. The login, organization-members and create-ticket
     * presenters use it.
     */
    private Provider<ErrorParser> errorParserProvider;
    /**
     * Service fields. Each holds a cached Retrofit service, and each service is read only by the
     * repository built over it.
     */
    private Provider<AuthService> authApiProvider;
    private Provider<HelpdeskService> helpdeskApiProvider;
    private Provider<PeopleService> personApiProvider;
    private Provider<TicketsService> ticketApiProvider;
    private Provider<AlertsService> alertsApiProvider;
    private Provider<BlobMassActionService> blobApiProvider;
    private Provider<OrganizationsService> organizationApiProvider;
    private Provider<SearchService> searchApiProvider;
    private Provider<AgentTeamsService> agentApiProvider;
    /**
     * SQLiteOpenHelper from DatabaseModule and the application. Only the settings repository is
     * built over it.
     */
    private Provider<SQLiteOpenHelper> databaseHelperProvider;
    /**
     * Repository and store fields. Each holds a cached provider typed as a domain interface; the
     * raw casts made at assignment bind the data-layer class behind it.
     */
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<HelpdeskRepository> helpdeskRepositoryProvider;
    private Provider<PersonRepository> personRepositoryProvider;
    private Provider<PersonStore> personStoreProvider;
    /**
     * Settings repository backed by the SQLite helper. Helpdesk, language and snippet loaders
     * depend on it, and it is also a member of the Refreshable set.
     */
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<TicketRepository> ticketRepositoryProvider;
    /**
     * The TicketSettingsStore. The ticket tabs, the pickers, the ticket-details panel and the
     * message dialogs all read this one cached instance; it is also the first member of the
     * Refreshable set.
     */
    private Provider<TicketSettingsStore> ticketSettingsStoreProvider;
    /**
     * Ticket pager shared by the ticket list, the problems tab and the ticket-details screen, so
     * all of them hold the same pager instance.
     */
    private Provider<TicketPager> ticketPagerProvider;
    /**
     * Remote alert repository built over the alerts service. The notification use cases take it
     * together with the alert pager.
     */
    private Provider<AgentAlertRepository> agentAlertRepositoryProvider;
    /**
     * Alert pager. The notifications host, the notification use cases and the notifications
     * presenter all share it, and it is in the Refreshable set.
     */
    private Provider<AgentAlertPager> agentAlertPagerProvider;
    private Provider<AttachmentRepository> attachmentRepositoryProvider;
    private Provider<OrganizationRepository> organizationRepositoryProvider;
    private Provider<OrganizationPager> organizationPagerProvider;
    private Provider<LabelRepository> labelRepositoryProvider;
    private Provider<PersonPager> personPagerProvider;
    private Provider<SearchRepository> searchRepositoryProvider;
    private Provider<AgentTeamRepository> agentTeamRepositoryProvider;
    /**
     * Typed AgentTeamPager. The agent-team picker reads it, and it is the last member of the
     * Refreshable set.
     */
    private Provider<AgentTeamPager> agentTeamCacheProvider;
    /**
     * Built with SetFactory.builder(9, 0): nine single providers and no collection providers. Each
     * get() builds a new set by asking the nine cached providers, so the elements are always the
     * same nine singletons. The set's contents change only when providers are added to or removed
     * from that builder.
     */
    private Provider<Set<Refreshable>> refreshablesProvider;

    /**
     * Private, so the only way in is AppComponentBuilder.build, which fills defaults for the three
     * optional modules before calling it.
     */
    private ActivityComponent(AppComponentBuilder builder) {
        // The assert runs only when Java assertions are enabled. build always passes its own
        // `this` here.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for creating this component. The builder supplies the app, network, database
     * and repository binding modules that initialize reads.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Runs once from the constructor. The activity factories and their map come first, then the
     * application-level singletons in dependency order: application, preferences, network,
     * services, database, repositories, and finally the Refreshable set, which captures nine of
     * the repository providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponentBuilder builder) {
        // The anonymous Factory returns a new MainSubcomponentBuilder on each get(). As a result,
        // each MainActivity instance gets its own subcomponent with its own cached presenter and
        // search state.
        mainComponentBuilderProvider = new Factory<MainActivity.Injector.Builder>() {
            @Override
            public MainActivity.Injector.Builder get() {
                return new MainSubcomponentBuilder();
            }
        };
        // The builders here are AndroidInjector builders, which the library treats as injector
        // factories. The double cast through raw Provider therefore changes only the static type
        // to the one the map accepts; the object is the same.
        mainInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) mainComponentBuilderProvider;
        // A fresh login builder on each get(), so a recreated LoginActivity gets a new
        // LoginComponentImpl with its own cached use cases and presenter.
        loginComponentBuilderProvider = new Factory<LoginActivity.LoginComponent.Builder>() {
            @Override
            public LoginActivity.LoginComponent.Builder get() {
                return new LoginComponentBuilder();
            }
        };
        loginInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) loginComponentBuilderProvider;
        // Ticket-details builder. When no module is set, it defaults to a new TicketDetailsModule,
        // and it needs the seeded activity.
        ticketDetailsComponentBuilderProvider = new Factory<TicketDetailsActivity.Component.Builder>() {
            @Override
            public TicketDetailsActivity.Component.Builder get() {
                return new TicketDetailsComponentBuilder();
            }
        };
        ticketDetailsInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) ticketDetailsComponentBuilderProvider;
        // The picker builders (person, agent team, department, product, workflow, category, label)
        // all implement build by delegating to buildComponent, which creates the module when none
        // is set.
        pickPersonComponentBuilderProvider = new Factory<PickPersonActivity.Component.Builder>() {
            @Override
            public PickPersonActivity.Component.Builder get() {
                return new PickPersonComponentBuilderImpl();
            }
        };
        pickPersonInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickPersonComponentBuilderProvider;
        pickAgentTeamComponentBuilderProvider = new Factory<PickAgentTeamActivity.PickAgentTeamSubcomponent.PickAgentTeamSubcomponentBuilder>() {
            @Override
            public PickAgentTeamActivity.PickAgentTeamSubcomponent.PickAgentTeamSubcomponentBuilder get() {
                return new PickAgentTeamSubcomponentBuilder();
            }
        };
        pickAgentTeamInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickAgentTeamComponentBuilderProvider;
        pickDepartmentComponentBuilderProvider = new Factory<PickDepartmentActivity.PickDepartmentComponent.PickDepartmentComponentBuilder>() {
            @Override
            public PickDepartmentActivity.PickDepartmentComponent.PickDepartmentComponentBuilder get() {
                return new PickDepartmentComponentBuilderImpl();
            }
        };
        pickDepartmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickDepartmentComponentBuilderProvider;
        pickProductComponentBuilderProvider = new Factory<PickProductActivity.PickProductComponent.Builder>() {
            @Override
            public PickProductActivity.PickProductComponent.Builder get() {
                return new PickProductComponentBuilderImpl();
            }
        };
        pickProductInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickProductComponentBuilderProvider;
        pickWorkflowComponentBuilderProvider = new Factory<PickWorkflowActivity.PickWorkflowComponent.Builder>() {
            @Override
            public PickWorkflowActivity.PickWorkflowComponent.Builder get() {
                return new PickWorkflowComponentBuilderImpl();
            }
        };
        pickWorkflowInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickWorkflowComponentBuilderProvider;
        pickTicketCategoryComponentBuilderProvider = new Factory<PickTicketCategoryActivity.PickTicketCategoryComponent.Builder>() {
            @Override
            public PickTicketCategoryActivity.PickTicketCategoryComponent.Builder get() {
                return new PickTicketCategoryComponentBuilderImpl();
            }
        };
        pickTicketCategoryInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickTicketCategoryComponentBuilderProvider;
        // The label picker's builder. Its component wires three label loaders, one each for
        // tickets, people and organizations.
        pickLabelComponentBuilderProvider = new Factory<PickLabelActivity.Component.Builder>() {
            @Override
            public PickLabelActivity.Component.Builder get() {
                return new PickLabelSubcomponentBuilder();
            }
        };
        pickLabelInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickLabelComponentBuilderProvider;
        // The organization picker's builder. Its component combines a paged organization loader
        // with a search use case.
        pickOrganizationComponentBuilderProvider = new Factory<PickOrganizationActivity.PickOrganizationComponent.Builder>() {
            @Override
            public PickOrganizationActivity.PickOrganizationComponent.Builder get() {
                return new PickOrganizationSubcomponentBuilder();
            }
        };
        pickOrganizationInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickOrganizationComponentBuilderProvider;
        // Create-ticket builder. The component it builds caches the person and organization ids
        // read from the activity.
        createTicketComponentBuilderProvider = new Factory<CreateTicketActivity.Component.Builder>() {
            @Override
            public CreateTicketActivity.Component.Builder get() {
                return new CreateTicketSubcomponentBuilder();
            }
        };
        createTicketInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) createTicketComponentBuilderProvider;
        // Create-message builder. Its component also hosts the macro and snippet dialog
        // components.
        createMessageComponentBuilderProvider = new Factory<CreateMessageActivity.Component.Builder>() {
            @Override
            public CreateMessageActivity.Component.Builder get() {
                return new CreateMessageSubcomponentBuilder();
            }
        };
        createMessageInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) createMessageComponentBuilderProvider;
        // Profile builder. Its component holds its own fragment map for the five profile tabs.
        profileComponentBuilderProvider = new Factory<ProfileActivity.ProfileActivityComponent.ProfileActivityComponentBuilder>() {
            @Override
            public ProfileActivity.ProfileActivityComponent.ProfileActivityComponentBuilder get() {
                return new ProfileComponentBuilder();
            }
        };
        profileInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) profileComponentBuilderProvider;
        // The create-person and create-organization builders hold no module; they only require the
        // seeded activity.
        createPersonComponentBuilderProvider = new Factory<CreatePersonActivity.Component.Builder>() {
            @Override
            public CreatePersonActivity.Component.Builder get() {
                return new CreatePersonActivityBuilder();
            }
        };
        createPersonInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) createPersonComponentBuilderProvider;
        createOrganizationComponentBuilderProvider = new Factory<CreateOrganizationActivity.Component.Builder>() {
            @Override
            public CreateOrganizationActivity.Component.Builder get() {
                return new CreateOrganizationActivityBuilder();
            }
        };
        createOrganizationInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) createOrganizationComponentBuilderProvider;
        // Each activity class is mapped to the factory of its own injector.
        injectorFactoriesProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(16)
                .put(MainActivity.class, mainInjectorFactoryProvider)
                .put(LoginActivity.class, loginInjectorFactoryProvider)
                .put(TicketDetailsActivity.class, ticketDetailsInjectorFactoryProvider)
                .put(PickPersonActivity.class, pickPersonInjectorFactoryProvider)
                .put(PickAgentTeamActivity.class, pickAgentTeamInjectorFactoryProvider)
                .put(PickDepartmentActivity.class, pickDepartmentInjectorFactoryProvider)
                .put(PickProductActivity.class, pickProductInjectorFactoryProvider)
                .put(PickWorkflowActivity.class, pickWorkflowInjectorFactoryProvider)
                .put(PickTicketCategoryActivity.class, pickTicketCategoryInjectorFactoryProvider)
                .put(PickLabelActivity.class, pickLabelInjectorFactoryProvider)
                .put(PickOrganizationActivity.class, pickOrganizationInjectorFactoryProvider)
                .put(CreateTicketActivity.class, createTicketInjectorFactoryProvider)
                .put(CreateMessageActivity.class, createMessageInjectorFactoryProvider)
                .put(ProfileActivity.class, profileInjectorFactoryProvider)
                .put(CreatePersonActivity.class, createPersonInjectorFactoryProvider)
                .put(CreateOrganizationActivity.class, createOrganizationInjectorFactoryProvider)
                .build();
        // The dispatcher looks up an activity's class in the map at inject time. Injection fails
        // for an activity class that has no entry, so a new activity needs both a builder pair and
        // a put.
        dispatchingActivityInjectorProvider = DispatchingAndroidInjector_Factory.create(injectorFactoriesProvider);
        // App's members injector takes the dispatcher provider, so it is assigned after the
        // dispatcher.
        appMembersInjector = com.ralnoro.android.presentation.core.AppMembersInjector.create(dispatchingActivityInjectorProvider);
        // The application is wrapped once in DoubleCheck. The first get() asks AppModule, and
        // later calls return the same object.
        applicationProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.ApplicationProvider.create(builder.appModule));
        // The preferences depend on the application, which is why they follow it.
        appPreferencesProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.SessionProvider.create(builder.appModule, applicationProvider));
        // Splash receives only the preferences, so its injector can be built as soon as they
        // exist.
        splashActivityMembersInjector = com.ralnoro.android.presentation.section.login.SplashActivityMembersInjector.create(appPreferencesProvider);
        // One registry of the requests in flight and one network checker for the whole app.
        keyValueStoreProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.DomainServiceProvider.create(builder.appModule));
        // Built from the module and the application; it comes after applicationProvider for that
        // reason.
        availabilityProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.RepositoryProvider.create(builder.appModule, applicationProvider));
        // The schedulers: io for the work, the main thread for the results, computation for the
        // refreshes.
        threadExecutorProvider = com.ralnoro.android.presentation.core.di.ItemStoreProvider.create(builder.repositoryBindingModule, ItemStoreImpl::new);
        // The main-thread scheduler factory is passed to the binding module, which decides how the
        // value is made. No DoubleCheck wraps it here.
        postExecutionThreadProvider = com.ralnoro.android.presentation.core.di.LocalDataSourceProvider.create(builder.repositoryBindingModule, MainThreadSchedulerProviderFactory.create());
        // The UserStoreImpl constructor reference goes to the binding module. Like the other two
        // scheduler providers, it is not wrapped in DoubleCheck here.
        clock = com.ralnoro.android.presentation.core.di.UserStoreProvider.create(builder.repositoryBindingModule, UserStoreImpl::new);
        // The interceptor reads the cached preferences. The client below captures it, so the order
        // is fixed.
        sessionInterceptorProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.SessionInterceptorProvider.create(builder.networkModule, appPreferencesProvider));
        // Because the client is cached, the interceptor it captures on first get() stays for the
        // life of the component.
        okHttpClientProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.OkHttpClientProvider.create(builder.networkModule, sessionInterceptorProvider));
        gsonProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.GsonProvider.create(builder.networkModule));
        // Retrofit takes the preferences, the client and Gson. Since Retrofit is cached, whatever
        // the module reads from the preferences when creating it is read only once.
        retrofitProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.RetrofitProvider.create(builder.networkModule, appPreferencesProvider, okHttpClientProvider, gsonProvider));
        // The error parser reuses the cached Gson, so login errors and API responses go through
        // the same instance.
        errorParserProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.JsonMapperProvider.create(builder.networkModule, gsonProvider));
        // Each service provider wraps the one cached Retrofit. Every service therefore shares its
        // client and Gson, and a service is created on its first get().
        authApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.AuthApiProvider.create(retrofitProvider));
        helpdeskApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.UserApiProvider.create(retrofitProvider));
        // The person service. Only the person repository below is built over it.
        personApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.CommentApiProvider.create(retrofitProvider));
        ticketApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.SearchApiProvider.create(retrofitProvider));
        alertsApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.FileApiProvider.create(retrofitProvider));
        blobApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.TicketApiProvider.create(retrofitProvider));
        organizationApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.ForumApiProvider.create(retrofitProvider));
        searchApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.ArticleApiProvider.create(retrofitProvider));
        agentApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.AccountApiProvider.create(retrofitProvider));
        // Needs the application, so it follows applicationProvider. The settings repository is its
        // only user.
        databaseHelperProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.di.DatabaseHelperProvider.create(builder.databaseModule, applicationProvider));
        // The repositories and stores are singletons: every screen reads and writes the same
        // caches, and logout refreshes the very instances the screens hold. The raw casts bind
        // each data class to the domain interface it implements.
        authRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.AuthServiceProvider.of(authApiProvider));
        helpdeskRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.HelpdeskRepositoryProvider.of(helpdeskApiProvider));
        personRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.RemoteRepositoryFactory.create(personApiProvider));
        // This factory takes no arguments, so the person store depends on nothing in this graph;
        // only its single instance is fixed here.
        personStoreProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.RealmPersonStoreProvider.getProvider());
        // The settings store is built over the database helper, which must already be assigned.
        settingsRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.SqliteSettingsStoreFactory.create(databaseHelperProvider));
        ticketRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.TicketApiRepositoryFactory.create(ticketApiProvider));
        ticketSettingsStoreProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.RealmDataStoreFactory.instance());
        // The ticket pager also takes no arguments; the ticket list, problems and details screens
        // all share this instance.
        ticketPagerProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.TicketCacheProvider.of());
        // AgentAlertRepositoryFactory supplies two separate cached providers: the remote
        // repository, built on the alerts service, and, through provider(), the alert pager.
        agentAlertRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.AgentAlertRepositoryFactory.create(alertsApiProvider));
        // The alert pager, read by the notifications host, the notification use cases and their
        // presenter.
        agentAlertPagerProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.AgentAlertRepositoryFactory.provider());
        attachmentRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.AttachmentRepositoryFactory.create(blobApiProvider));
        organizationRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.DataRepositoryFactory.of(organizationApiProvider));
        organizationPagerProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.OrganizationListStoreFactory.provider());
        // The label repository has no remote dependency here. The label picker uses it as the
        // organization label store, and it is in the Refreshable set.
        labelRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.LabelRepositoryFactory.provider());
        // The person pager. The people list, the person picker and the tickets container all read
        // it.
        personPagerProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.PersonPagedRepositoryProvider.getProvider());
        searchRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.SearchRepositoryProvider.of(searchApiProvider));
        // The agent-team repository, built over the agent service; the agent-team picker is its
        // only user.
        agentTeamRepositoryProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.SessionFactory.create(agentApiProvider));
        agentTeamCacheProvider = (Provider) DoubleCheck.provider(com.ralnoro.android.data.DetailsCacheProvider.of());
        // Every Refreshable store the app holds, handed to logout as one set: the Realm stores,
        // the SQLite settings and the in-memory pagers, each the same singleton the screens use.
        refreshablesProvider = SetFactory.<Refreshable>builder(9, 0)
                .addProvider(ticketSettingsStoreProvider)
                .addProvider(personStoreProvider)
                .addProvider(labelRepositoryProvider)
                .addProvider(settingsRepositoryProvider)
                .addProvider(ticketPagerProvider)
                .addProvider(agentAlertPagerProvider)
                .addProvider(organizationPagerProvider)
                .addProvider(personPagerProvider)
                .addProvider(agentTeamCacheProvider)
                .build();
    }

    /**
     * Fills App's fields from appMembersInjector, which supplies the activity dispatcher.
     */
    @Override
    public void inject(App application) {
        appMembersInjector.injectMembers(application);
    }

    /**
     * Injects the preferences into the splash screen; no child component is involved.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Component scoped to one MainActivity; the fragment components nested inside it reach its
     * providers through MainSubcomponent.this, so they share its search state, navigator and
     * presenter.
     */
    private final class MainSubcomponent implements MainActivity.Injector {
        /**
         * The builder factory for the tickets container. Like the other three drawer sections, it
         * returns a new builder on each get().
         */
        private Provider<TicketContainerFragment.TicketContainerSubcomponent.Builder> ticketContainerBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> ticketContainerFragmentInjectorFactoryProvider;
        private Provider<NotificationsContainerFragment.ContainerComponent.Builder> notificationsHostBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> alertsFragmentInjectorFactoryProvider;
        private Provider<CrmContainerFragment.FragmentInjector.FragmentInjectorBuilder> contactsBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> contactsFragmentInjectorFactoryProvider;
        private Provider<FeedbackFragment.Component.Builder> feedbackBuilderProvider;
        private Provider<AndroidInjector.Factory<? extends Fragment>> feedbackFragmentInjectorFactoryProvider;
        /**
         * The map of the four drawer fragment classes. The nested containers copy these four
         * entries into their own larger maps.
         */
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        /**
         * The fragment dispatcher given to MainActivity. On its own it can inject only the four
         * classes in fragmentInjectorFactoriesProvider.
         */
        private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
        /**
         * Takes the presenter, the fragment dispatcher and the search state.
         */
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        /**
         * Holds the seeded MainActivity. The navigator provider captures it, so it is set before
         * that provider.
         */
        private Provider<MainActivity> activityProvider;
        /**
         * Typed SearchView. The main presenter, the tickets container, both search tabs, the
         * contact lists and the contacts presenter all read it.
         */
        private Provider<SearchView> searchViewProvider;
        /**
         * Typed SearchQueryView. The ticket list, the notifications host, the contacts container
         * and the feedback fragment are injected with it.
         */
        private Provider<SearchQueryView> mainNavigatorProvider;
        /**
         * The enabled-search state, read by the main presenter, the display-options presenter, the
         * options injector, and the ticket list presenter and injector.
         */
        private Provider<SearchEnabledState> searchEnabledStateProvider;
        /**
         * HelpdeskRemoteLookup provider, not cached. The session syncer and the main presenter
         * each go to the factory on their own get().
         */
        private Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider;
        /**
         * Helpdesk info loader, unscoped, built over the helpdesk and settings repositories.
         */
        private Provider<HelpdeskInfoLoader> helpdeskInfoLoaderProvider;
        private Provider<LoadLanguagesUseCase> loadLanguagesUseCaseProvider;
        /**
         * The session syncer chains the lookup, the info loader and the languages loader, so those
         * three are assigned before it.
         */
        private Provider<SessionSyncer> sessionSyncerProvider;
        /**
         * The logout use case. Besides the auth repository and the preferences, it takes the root
         * Refreshable set.
         */
        private Provider<LogoutUseCase> logoutUseCaseProvider;
        /**
         * The main presenter, cached, so repeated injections of the same activity share it.
         */
        private Provider<MainPresenter> mainPresenterProvider;

        /**
         * Only MainSubcomponentBuilder.build calls this, after it has checked that the activity
         * was seeded.
         */
        private MainSubcomponent(MainSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The fragment factories come first, since the map and the dispatcher capture them; the
         * search state, navigator and presenter follow, and the members injector is built last.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainSubcomponentBuilder builder) {
            // A new tickets-container builder on each get(), so each container fragment gets its
            // own TicketsSubcomponentImpl.
            ticketContainerBuilderProvider = new dagger.internal.Factory<TicketContainerFragment.TicketContainerSubcomponent.Builder>() {
                @Override
                public TicketContainerFragment.TicketContainerSubcomponent.Builder get() {
                    return new TicketsListBuilder();
                }
            };
            // The subcomponent builders serve as the fragments' injector factories.
            ticketContainerFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) ticketContainerBuilderProvider;
            // The notifications host builder. A host component adds NotificationsFragment on top
            // of the four drawer classes.
            notificationsHostBuilderProvider = new dagger.internal.Factory<NotificationsContainerFragment.ContainerComponent.Builder>() {
                @Override
                public NotificationsContainerFragment.ContainerComponent.Builder get() {
                    return new NotificationsHostFragmentBuilder();
                }
            };
            alertsFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) notificationsHostBuilderProvider;
            // The contacts builder. The contacts component adds the people list, the organizations
            // list and a contacts search tab.
            contactsBuilderProvider = new dagger.internal.Factory<CrmContainerFragment.FragmentInjector.FragmentInjectorBuilder>() {
                @Override
                public CrmContainerFragment.FragmentInjector.FragmentInjectorBuilder get() {
                    return new ContactsFragmentComponentBuilder();
                }
            };
            contactsFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) contactsBuilderProvider;
            // The feedback builder. Its component only needs the fragment and the main navigator.
            feedbackBuilderProvider = new dagger.internal.Factory<FeedbackFragment.Component.Builder>() {
                @Override
                public FeedbackFragment.Component.Builder get() {
                    return new FeedbackFragmentComponentBuilder();
                }
            };
            feedbackFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) feedbackBuilderProvider;
            // The four sections of the drawer that are injected. A fragment nested in one of them
            // is injected through that section's own dispatcher, whose map repeats these four.
            fragmentInjectorFactoriesProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(4)
                    .put(TicketContainerFragment.class, ticketContainerFragmentInjectorFactoryProvider)
                    .put(NotificationsContainerFragment.class, alertsFragmentInjectorFactoryProvider)
                    .put(CrmContainerFragment.class, contactsFragmentInjectorFactoryProvider)
                    .put(FeedbackFragment.class, feedbackFragmentInjectorFactoryProvider)
                    .build();
            // Dispatcher over the four-entry map. A fragment nested inside a section is injected
            // through that section's own dispatcher, not this one.
            dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
            // InstanceFactory returns the seeded activity on every get(); the navigator provider
            // reads it.
            activityProvider = InstanceFactory.create(builder.seedInstance);
            // One search state and one enabled state per main screen: the activity and every
            // fragment under it observe the same subjects.
            searchViewProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.main.SearchStateProvider.create(builder.mainModule));
            // The enabled state comes from MainModule alone and takes no dependency.
            searchEnabledStateProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.main.SearchEnabledStateProvider.create(builder.mainModule));
            // The activity itself is the query view the fragments navigate through.
            mainNavigatorProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.main.SearchViewProvider.create(builder.mainModule, activityProvider));
            // Built from root providers only. No DoubleCheck wraps it, so it is not cached per
            // main screen.
            helpdeskRemoteLookupProvider = com.ralnoro.android.domain.interactor.load.PersonStrategyLoaderFactory.create(MembersInjectors.<HelpdeskRemoteLookup>noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.personRepositoryProvider, ActivityComponent.this.personStoreProvider);
            // Reads the helpdesk repository and the settings repository of the root component.
            helpdeskInfoLoaderProvider = com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoaderProvider.create(MembersInjectors.<HelpdeskInfoLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.helpdeskRepositoryProvider, ActivityComponent.this.settingsRepositoryProvider);
            // The languages loader takes the same two repositories as the info loader.
            loadLanguagesUseCaseProvider = com.ralnoro.android.domain.usecase.LoadLanguagesUseCaseFactory.create(MembersInjectors.<LoadLanguagesUseCase>noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.helpdeskRepositoryProvider, ActivityComponent.this.settingsRepositoryProvider);
            // Needs the three loaders above as well as the request registry, so it is assigned
            // after all of them.
            sessionSyncerProvider = com.ralnoro.android.domain.f.onboarding.HelpdeskBundleProvider.create(MembersInjectors.<SessionSyncer>noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, helpdeskRemoteLookupProvider, helpdeskInfoLoaderProvider,
                    loadLanguagesUseCaseProvider);
            // Logout gets the set of every Refreshable store of the app component, so it clears
            // the same instances that the screens read.
            logoutUseCaseProvider = com.ralnoro.android.domain.usecase.LogoutUseCaseFactory.create(MembersInjectors.<LogoutUseCase>noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.authRepositoryProvider, ActivityComponent.this.appPreferencesProvider,
                    ActivityComponent.this.refreshablesProvider);
            // Cached per main screen. It combines the search state, the enabled state, the
            // preferences and four use cases.
            mainPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.main.PresenterProvider.create(builder.mainModule,
                    searchViewProvider, searchEnabledStateProvider, ActivityComponent.this.appPreferencesProvider,
                    sessionSyncerProvider, helpdeskRemoteLookupProvider, helpdeskInfoLoaderProvider, logoutUseCaseProvider));
            // Built last because it captures the cached presenter and the dispatcher. Repeated
            // inject calls on the same activity reuse the same presenter and state.
            mainActivityMembersInjector = com.ralnoro.android.presentation.section.main.MainActivityMembersInjector.create(
                    mainPresenterProvider, dispatchingFragmentInjectorProvider, searchViewProvider);
        }

        /**
         * Fills MainActivity's fields. Fragment injection happens later, through the dispatcher
         * set here.
         */
        @Override
        public void inject(MainActivity activity) {
            mainActivityMembersInjector.injectMembers(activity);
        }

    /**
     * Component of one TicketContainerFragment. It holds the builders for three tabs: the filters
     * fragment, a search fragment and the ticket list. The tab components it nests reach its tab
     * layout, options view, search use case and entity types through TicketsSubcomponentImpl.this.
     */
    private final class TicketsSubcomponentImpl implements TicketContainerFragment.TicketContainerSubcomponent {
      /**
       * Builder factory for the filters tab (TicketFiltersFragment); each get() returns a new
       * TicketDetailsBuilder.
       */
      private Provider<TicketFiltersFragment.FragmentComponent.FragmentComponentBase> ticketFragmentBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Fragment>> ticketFragmentFactory;

      /**
       * Builder factory for the search tab; each get() returns a new TicketSearchBuilder.
       */
      private Provider<SearchFragment.SearchFragmentInjector.Builder> fragmentBuilder;

      private Provider<AndroidInjector.Factory<? extends Fragment>> fragmentFactory;

      /**
       * Builder factory for the ticket list tab; each get() returns a new TicketListBuilder.
       */
      private Provider<TicketsFragment.TicketsFragmentSubcomponent.TicketListViewBase> ticketListFragmentBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Fragment>> ticketListFragmentFactory;

      /**
       * A seven-entry map: the four drawer fragments plus this container's three tabs.
       */
      private Provider<Map<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>>
          fragmentFactoryMap;

      /**
       * Passed into the container's members injector, so the tabs it hosts are injected through
       * this component.
       */
      private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

      /**
       * The seeded container fragment. The tab layout and the options view read it.
       */
      private Provider<TicketContainerFragment> fragmentProvider;

      /**
       * Alias of the root TicketSettingsStore provider. The nested tab components read it through
       * TicketsSubcomponentImpl.this.
       */
      private Provider<TicketSettingsStore> ticketSourceRepositoryProvider;

      /**
       * Alias of the root person pager, passed to the LoadPersonList use case.
       */
      private Provider<PersonPager> replyRepository;

      /**
       * LoadPersonList, unscoped; the display-options presenter is its only consumer here.
       */
      private Provider<LoadPersonList> ticketSearchUseCaseProvider;

      /**
       * Summarizer cached per container, shared by every SearchTickets use case made here.
       */
      private Provider<Summarizer> ticketLocalStoreProvider;

      /**
       * Entity types for the search tab, not cached.
       */
      private Provider<EntityType[]> entityTypesProvider;

      /**
       * SearchTickets provider read by this container's presenter and by its search tab.
       */
      private Provider<SearchTickets> searchTicketsProvider;

      /**
       * Typed TicketDisplayOptionsPresenter and cached per container.
       */
      private Provider<TicketDisplayOptionsPresenter> ticketViewProvider;

      /**
       * Cached TabLayout from the container, handed to the filters tab's injector.
       */
      private Provider<TabLayout> tabLayout;

      /**
       * Typed OptionsView. The ticket list, problems, stars, labels and filter-list fragments are
       * all injected with this one instance.
       */
      private Provider<OptionsView> ticketPagerAdapterProvider;

      /**
       * Fills the container's fields: dispatcher, preferences, search state, enabled state and
       * presenter.
       */
      private MembersInjector<TicketContainerFragment> membersInjector;

      /**
       * Only TicketsListBuilder.build calls this, with a checked fragment and a module that is
       * never null.
       */
      private TicketsSubcomponentImpl(TicketsListBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The three tabs' factories and the map come first; the tab layout and options view come
       * from the seeded container, and the display-options presenter is built on the main screen's
       * search state.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TicketsListBuilder builder) {
        // Each get() yields a new TicketDetailsBuilder, which builds the component of a
        // TicketFiltersFragment.
        this.ticketFragmentBuilderProvider =
            new dagger.internal.Factory<TicketFiltersFragment.FragmentComponent.FragmentComponentBase>() {
              @Override
              public TicketFiltersFragment.FragmentComponent.FragmentComponentBase get() {
                return new TicketDetailsBuilder();
              }
            };
        // The same cast as elsewhere: the builder object is exposed as a generic fragment injector
        // factory.
        this.ticketFragmentFactory =
            (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.ticketFragmentBuilderProvider;
        // The search tab builder is separate from the contacts one, so the two search tabs get
        // different entity types and summarizers.
        this.fragmentBuilder =
            new dagger.internal.Factory<SearchFragment.SearchFragmentInjector.Builder>() {
              @Override
              public SearchFragment.SearchFragmentInjector.Builder get() {
                return new TicketSearchBuilder();
              }
            };
        this.fragmentFactory =
            (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.fragmentBuilder;
        // The ticket list builder. Each list fragment gets a new TicketListSubcomponentImpl with
        // its own presenter.
        this.ticketListFragmentBuilderProvider =
            new dagger.internal.Factory<TicketsFragment.TicketsFragmentSubcomponent.TicketListViewBase>() {
              @Override
              public TicketsFragment.TicketsFragmentSubcomponent.TicketListViewBase get() {
                return new TicketListBuilder();
              }
            };
        this.ticketListFragmentFactory =
            (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.ticketListFragmentBuilderProvider;
        // The four fragments of the main activity and the three tabs of this container.
        this.fragmentFactoryMap =
            MapProviderFactory
                .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(7)
                .put(TicketContainerFragment.class, MainSubcomponent.this.ticketContainerFragmentInjectorFactoryProvider)
                .put(NotificationsContainerFragment.class, MainSubcomponent.this.alertsFragmentInjectorFactoryProvider)
                .put(CrmContainerFragment.class, MainSubcomponent.this.contactsFragmentInjectorFactoryProvider)
                .put(FeedbackFragment.class, MainSubcomponent.this.feedbackFragmentInjectorFactoryProvider)
                .put(TicketFiltersFragment.class, ticketFragmentFactory)
                .put(SearchFragment.class, fragmentFactory)
                .put(TicketsFragment.class, ticketListFragmentFactory)
                .build();
        // Dispatcher for the container's child fragments. It can reach all seven classes in the
        // map.
        this.fragmentInjector =
            DispatchingAndroidInjector_Factory.create(fragmentFactoryMap);
        // Assigned before the tab layout and the options view, whose factories capture it.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Cached, so the filters tab always receives the same TabLayout from this container.
        this.tabLayout =
            DoubleCheck.provider(
                com.ralnoro.android.presentation.section.tickets.container.TicketsTabLayoutFactory.create(builder.ticketsModule, fragmentProvider));
        // The container serves as the options view of its tabs.
        this.ticketPagerAdapterProvider =
            DoubleCheck.provider(
                com.ralnoro.android.presentation.section.tickets.container.TicketsViewFactory.create(builder.ticketsModule, fragmentProvider));
        // Alias only, so this component and its tabs read the root TicketSettingsStore.
        this.ticketSourceRepositoryProvider = ActivityComponent.this.ticketSettingsStoreProvider;
        this.replyRepository = ActivityComponent.this.personPagerProvider;
        // Uses the person pager alias and the root person repository. No DoubleCheck wraps it.
        this.ticketSearchUseCaseProvider =
            com.ralnoro.android.domain.interactor.load.LoadPersonListFactory.create(
                MembersInjectors.<LoadPersonList>noOp(),
                ActivityComponent.this.threadExecutorProvider,
                ActivityComponent.this.postExecutionThreadProvider,
                ActivityComponent.this.appPreferencesProvider,
                ActivityComponent.this.keyValueStoreProvider,
                ActivityComponent.this.personRepositoryProvider,
                replyRepository);
        // The summarizer comes from the container's module, and being cached, the search tab and
        // the presenter see one instance.
        this.ticketLocalStoreProvider =
            DoubleCheck.provider(
                com.ralnoro.android.presentation.section.tickets.container.TicketsStoreFactory.create(builder.ticketsModule));
        // No DoubleCheck wraps it, so each get() goes back to the module's factory.
        this.entityTypesProvider =
            com.ralnoro.android.presentation.section.tickets.container.TicketTypesFactory.create(builder.ticketsModule);
        // Built over the root search repository and the container's summarizer. The search tab's
        // presenter takes it through TicketsSubcomponentImpl.this.
        this.searchTicketsProvider =
            com.ralnoro.android.domain.search.SearchTicketsFactory.create(
                MembersInjectors.<SearchTickets>noOp(),
                ActivityComponent.this.threadExecutorProvider,
                ActivityComponent.this.postExecutionThreadProvider,
                ActivityComponent.this.searchRepositoryProvider,
                ticketLocalStoreProvider);
        // The presenter depends on the main screen's search and enabled states and on the two use
        // cases above, so it is assigned after them.
        this.ticketViewProvider =
            DoubleCheck.provider(
                com.ralnoro.android.presentation.section.tickets.container.TicketsPresenterFactory.create(
                    builder.ticketsModule,
                    ActivityComponent.this.appPreferencesProvider,
                    MainSubcomponent.this.searchViewProvider,
                    MainSubcomponent.this.searchEnabledStateProvider,
                    ActivityComponent.this.settingsRepositoryProvider,
                    ticketSourceRepositoryProvider,
                    ticketSearchUseCaseProvider,
                    searchTicketsProvider));
        // Built last: it captures the dispatcher and the cached presenter.
        this.membersInjector =
            com.ralnoro.android.presentation.section.tickets.container.OptionsMembersInjector.create(
                fragmentInjector,
                ActivityComponent.this.appPreferencesProvider,
                MainSubcomponent.this.searchViewProvider,
                MainSubcomponent.this.searchEnabledStateProvider,
                ticketViewProvider);
      }

      /**
       * Fills the container's fields only; the tabs are injected later through its dispatcher.
       */
      @Override
      public void inject(TicketContainerFragment fragment) {
        membersInjector.injectMembers(fragment);
      }

      /**
       * The ticket list tab. Its loaders and actions are unscoped; the presenter is cached per
       * list fragment.
       */
      private final class TicketListSubcomponentImpl implements TicketsFragment.TicketsFragmentSubcomponent {
        /**
         * The seeded list fragment, read by the resource provider.
         */
        private Provider<TicketsFragment> fragmentProvider;

        /**
         * ResourceProvider built from the list fragment and cached.
         */
        private Provider<ResourceProvider> resourceProvider;

        /**
         * Custom field loader built over the ticket repository and the settings store.
         */
        private Provider<CustomFieldLoader> customFieldLoader;

        /**
         * The ticket list fetcher writes into, or reads from, the shared ticket pager together
         * with the ticket repository.
         */
        private Provider<com.ralnoro.android.domain.loaders.TicketListFetcher> ticketListFetcher;

        /**
         * The fields action takes only the two schedulers and the ticket repository.
         */
        private Provider<TicketFieldsAction> ticketFieldsAction;

        /**
         * Unscoped macro use case built over the attachment repository.
         */
        private Provider<com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase> applyMacroUseCase;

        /**
         * The batch loader takes the pager and the macro use case.
         */
        private Provider<com.ralnoro.android.domain.loaders.TicketsBatchLoader> ticketsBatchLoader;

        private Provider<com.ralnoro.android.domain.loaders.TicketStatusAction> ticketStatusAction;

        private Provider<com.ralnoro.android.domain.loaders.TicketAgentAssigner> ticketAgentAssigner;

        /**
         * Cached per list fragment, with thirteen dependencies.
         */
        private Provider<com.ralnoro.android.presentation.section.tickets.TicketListPresenter> ticketListPresenter;

        /**
         * Injects the presenter, the options view, the navigator, the enabled state and the
         * preferences.
         */
        private MembersInjector<TicketsFragment> ticketListFragment;

        /**
         * Only TicketListBuilder.build calls this.
         */
        private TicketListSubcomponentImpl(TicketListBuilder builder) {
          assert builder != null;
          initialize(builder);
        }

        /**
         * Order: fragment seed, then resources, then the unscoped loaders and actions, then the
         * macro use case ahead of the three actions that take it, and finally the cached presenter
         * and the members injector.
         */
        private void initialize(TicketListBuilder builder) {
          // Returns the same fragment on every get().
          this.fragmentProvider = InstanceFactory.create(builder.fragment);
          // The tickets-package module reads its resources from the seeded list fragment.
          this.resourceProvider =
              DoubleCheck.provider(
                  com.ralnoro.android.presentation.section.tickets.TicketsContextFactory.create(builder.ticketsModule, fragmentProvider));
          // This CustomFieldLoaderProvider.provide call takes six arguments. The filter-list
          // component calls it with five, without the request registry.
          this.customFieldLoader =
              com.ralnoro.android.domain.loaders.CustomFieldLoaderProvider.provide(
                  MembersInjectors.<CustomFieldLoader>noOp(),
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.ticketRepositoryProvider,
                  ActivityComponent.this.ticketSettingsStoreProvider);
          // Uses the root request registry, ticket repository and ticket pager.
          this.ticketListFetcher =
              com.ralnoro.android.domain.loaders.TicketListFetcherProvider.of(
                  MembersInjectors.noOp(),
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.keyValueStoreProvider,
                  ActivityComponent.this.ticketRepositoryProvider,
                  ActivityComponent.this.ticketPagerProvider);
          // The fields action does not read the pager.
          this.ticketFieldsAction =
              com.ralnoro.android.domain.loaders.TicketFieldsActionProvider.create(
                  MembersInjectors.<TicketFieldsAction>noOp(),
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.ticketRepositoryProvider);
          // The three mass actions run through the one macro use case.
          this.applyMacroUseCase =
              com.ralnoro.android.presentation.section.tickets.TicketsUseCaseFactory.create(
                  builder.ticketsModule,
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.attachmentRepositoryProvider);
          // The batch loader is assigned after applyMacroUseCase, which it captures.
          this.ticketsBatchLoader =
              com.ralnoro.android.domain.loaders.TicketsBatchLoaderProvider.create(
                  MembersInjectors.noOp(),
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.keyValueStoreProvider,
                  ActivityComponent.this.ticketPagerProvider,
                  applyMacroUseCase);
          // The status action has the same six dependencies as the batch loader.
          this.ticketStatusAction =
              com.ralnoro.android.domain.loaders.TicketUseCaseProvider.create(
                  MembersInjectors.noOp(),
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.keyValueStoreProvider,
                  ActivityComponent.this.ticketPagerProvider,
                  applyMacroUseCase);
          // The agent assigner takes the same dependencies again.
          this.ticketAgentAssigner =
              com.ralnoro.android.domain.loaders.TicketAgentAssignerProvider.create(
                  MembersInjectors.noOp(),
                  ActivityComponent.this.threadExecutorProvider,
                  ActivityComponent.this.postExecutionThreadProvider,
                  ActivityComponent.this.keyValueStoreProvider,
                  ActivityComponent.this.ticketPagerProvider,
                  applyMacroUseCase);
          // Takes the enabled state from the main screen and the store alias from the container,
          // along with all the loaders above, so it must come after them.
          this.ticketListPresenter =
              DoubleCheck.provider(
                  com.ralnoro.android.presentation.section.tickets.TicketsPresenterFactory.create(
                      builder.ticketsModule,
                      ActivityComponent.this.appPreferencesProvider,
                      resourceProvider,
                      MainSubcomponent.this.searchEnabledStateProvider,
                      ActivityComponent.this.availabilityProvider,
                      ActivityComponent.this.ticketPagerProvider,
                      TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                      customFieldLoader,
                      ticketListFetcher,
                      ticketFieldsAction,
                      ticketsBatchLoader,
                      ticketStatusAction,
                      ticketAgentAssigner));
          // Mixes three levels: the cached presenter from here, the options view from the
          // container, and the navigator and enabled state from the main screen.
          this.ticketListFragment =
              com.ralnoro.android.presentation.section.tickets.TicketsMembersInjector.create(
                  ticketListPresenter,
                  TicketsSubcomponentImpl.this.ticketPagerAdapterProvider,
                  MainSubcomponent.this.mainNavigatorProvider,
                  MainSubcomponent.this.searchEnabledStateProvider,
                  ActivityComponent.this.appPreferencesProvider);
        }

        /**
         * Fills the list fragment's fields.
         */
        @Override
        public void inject(TicketsFragment fragment) {
          ticketListFragment.injectMembers(fragment);
        }
      }

      /**
       * Builder for one ticket list fragment. The module is optional and is created when it is
       * unset. The fragment is required.
       */
      private final class TicketListBuilder extends TicketsFragment.TicketsFragmentSubcomponent.TicketListViewBase {
        /**
         * This is the TicketsModule of the tickets package, a different class from the container's
         * TicketsModule imported at the top, so it is written fully qualified.
         */
        private com.ralnoro.android.presentation.section.tickets.TicketsModule ticketsModule;

        /**
         * Set only through seedInstance.
         */
        private TicketsFragment fragment;

        /**
         * A missing fragment throws IllegalStateException naming TicketsFragment. A missing module
         * is replaced by a new one.
         */
        @Override
        public TicketsFragment.TicketsFragmentSubcomponent build() {
          if (ticketsModule == null) {
            this.ticketsModule = new com.ralnoro.android.presentation.section.tickets.TicketsModule();
          }
          if (fragment == null) {
            throw new IllegalStateException(
                TicketsFragment.class.getCanonicalName() + " must be set");
          }
          return new TicketListSubcomponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull, which throws NullPointerException.
         */
        @Override
        public void seedInstance(TicketsFragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * The search tab of the tickets container: it searches for tickets, with the container's
       * entity types and summarizer.
       */
      private final class TicketSearchSubcomponentImpl implements SearchFragment.SearchFragmentInjector {
        /**
         * The seeded search fragment.
         */
        private Provider<SearchFragment> seedInstanceProvider;
        /**
         * Resources read from the search fragment and cached.
         */
        private Provider<ResourceProvider> resourceProvider;
        /**
         * The search presenter, cached per search fragment.
         */
        private Provider<SearchPresenter> searchPresenterProvider;
        /**
         * Injects only the presenter.
         */
        private MembersInjector<SearchFragment> searchFragmentMembersInjector;

        /**
         * Only TicketSearchBuilder.build calls this.
         */
        private TicketSearchSubcomponentImpl(TicketSearchBuilder builder) {
          assert builder != null;
          initialize(builder);
        }

        /**
         * The fragment seed comes first, the resources next, then the presenter and finally its
         * injector.
         */
        private void initialize(TicketSearchBuilder builder) {
          seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          resourceProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.search.SearchServiceFactory.create(builder.searchFragmentModule, seedInstanceProvider));
          // Combines the root preferences, store, availability and scheduler with the main
          // screen's search state and the container's search use case and entity types.
          searchPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.search.SearchPresenterFactory.create(builder.searchFragmentModule,
                  ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.ticketSettingsStoreProvider, resourceProvider,
                  ActivityComponent.this.availabilityProvider, MainSubcomponent.this.searchViewProvider,
                  TicketsSubcomponentImpl.this.searchTicketsProvider, ActivityComponent.this.postExecutionThreadProvider,
                  TicketsSubcomponentImpl.this.entityTypesProvider));
          // The search fragment receives only its presenter.
          searchFragmentMembersInjector = com.ralnoro.android.presentation.section.search.SearchFragmentMembersInjector.create(searchPresenterProvider);
        }

        /**
         * Fills the search fragment's presenter.
         */
        @Override
        public void inject(SearchFragment fragment) {
          searchFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Builder for the tickets container's search tab. SearchModule is optional and created when
       * unset.
       */
      private final class TicketSearchBuilder extends SearchFragment.SearchFragmentInjector.Builder {
        /**
         * SearchModule, created when it is unset.
         */
        private SearchModule searchFragmentModule;
        /**
         * The seeded search fragment.
         */
        private SearchFragment seedInstance;

        /**
         * A missing fragment throws IllegalStateException naming SearchFragment.
         */
        @Override
        public SearchFragment.SearchFragmentInjector build() {
          if (searchFragmentModule == null) {
            searchFragmentModule = new SearchModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(SearchFragment.class
                    .getCanonicalName() + " must be set");
          }
          return new TicketSearchSubcomponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(SearchFragment fragment) {
          seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Component of the filters tab (TicketFiltersFragment). It nests four child lists (filters,
       * labels, stars, problems), and each list reads the container's store alias and options
       * view.
       */
      private final class TicketDetailsSubcomponentImpl implements TicketFiltersFragment.FragmentComponent {
        /**
         * Filter-list builder factory; each get() returns a new TicketActionsBuilder.
         */
        private Provider<FilterListFragment.FilterFragmentView.FilterFragmentPresenterBase> filterFragmentBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> filterFragmentFactory;

        /**
         * Labels builder factory; each get() returns a new TicketMessageBuilder.
         */
        private Provider<LabelsListFragment.LabelsListFragmentComponent.LabelsListFragmentComponentBuilder> labelsBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> labelsFragmentFactory;

        /**
         * Stars builder factory; each get() returns a new TicketFieldsBuilder.
         */
        private Provider<StarsListFragment.Component.Builder> starsBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> starsFragmentFactory;

        /**
         * Problems builder factory; each get() returns a new ProblemsBuilder.
         */
        private Provider<ProblemsListFragment.ProblemsFragmentSubcomponent.Builder> problemsBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> problemsFragmentFactory;

        /**
         * The eleven-entry map built in initialize.
         */
        private Provider<Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
            fragmentFactoryMap;

        /**
         * Dispatcher for the four child lists of the filters tab.
         */
        private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

        /**
         * Fills the tab's dispatcher and TabLayout.
         */
        private MembersInjector<TicketFiltersFragment> membersInjector;

        /**
         * Only TicketDetailsBuilder.build calls this.
         */
        private TicketDetailsSubcomponentImpl(TicketDetailsBuilder builder) {
          assert builder != null;
          initialize(builder);
        }

        /**
         * The four builder factories come first, since the map captures them; the dispatcher and
         * members injector follow.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TicketDetailsBuilder builder) {
          // Each get() returns a new TicketActionsBuilder for a FilterListFragment.
          this.filterFragmentBuilderProvider =
              new dagger.internal.Factory<FilterListFragment.FilterFragmentView.FilterFragmentPresenterBase>() {
                @Override
                public FilterListFragment.FilterFragmentView.FilterFragmentPresenterBase get() {
                  return new TicketActionsBuilder();
                }
              };
          // Cast to the generic factory type the map accepts.
          this.filterFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.filterFragmentBuilderProvider;
          // Each get() returns a new TicketMessageBuilder for a LabelsListFragment.
          this.labelsBuilderProvider =
              new dagger.internal.Factory<LabelsListFragment.LabelsListFragmentComponent.LabelsListFragmentComponentBuilder>() {
                @Override
                public LabelsListFragment.LabelsListFragmentComponent.LabelsListFragmentComponentBuilder get() {
                  return new TicketMessageBuilder();
                }
              };
          this.labelsFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.labelsBuilderProvider;
          // Each get() returns a new TicketFieldsBuilder for a StarsListFragment.
          this.starsBuilderProvider =
              new dagger.internal.Factory<
                  StarsListFragment.Component.Builder>() {
                @Override
                public StarsListFragment.Component.Builder get() {
                  return new TicketFieldsBuilder();
                }
              };
          this.starsFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.starsBuilderProvider;
          // Each get() returns a new ProblemsBuilder for a ProblemsListFragment.
          this.problemsBuilderProvider =
              new dagger.internal.Factory<
                  ProblemsListFragment.ProblemsFragmentSubcomponent.Builder>() {
                @Override
                public ProblemsListFragment.ProblemsFragmentSubcomponent.Builder get() {
                  return new ProblemsBuilder();
                }
              };
          this.problemsFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.problemsBuilderProvider;
          // The map lists every fragment known from this level outward: 4 from the main activity,
          // 3 from the tickets container and 4 from here. That makes 11, which is the capacity
          // passed to `builder`. A fragment injected through this level's dispatcher must appear
          // here even if its factory lives in an enclosing component, so any new fragment needs
          // both a `put` and an updated count.
          this.fragmentFactoryMap =
              MapProviderFactory
                  .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(11)
                  .put(TicketContainerFragment.class, MainSubcomponent.this.ticketContainerFragmentInjectorFactoryProvider)
                  .put(NotificationsContainerFragment.class, MainSubcomponent.this.alertsFragmentInjectorFactoryProvider)
                  .put(CrmContainerFragment.class, MainSubcomponent.this.contactsFragmentInjectorFactoryProvider)
                  .put(FeedbackFragment.class, MainSubcomponent.this.feedbackFragmentInjectorFactoryProvider)
                  .put(TicketFiltersFragment.class, TicketsSubcomponentImpl.this.ticketFragmentFactory)
                  .put(SearchFragment.class, TicketsSubcomponentImpl.this.fragmentFactory)
                  .put(TicketsFragment.class, TicketsSubcomponentImpl.this.ticketListFragmentFactory)
                  .put(FilterListFragment.class, filterFragmentFactory)
                  .put(LabelsListFragment.class, labelsFragmentFactory)
                  .put(StarsListFragment.class, starsFragmentFactory)
                  .put(ProblemsListFragment.class, problemsFragmentFactory)
                  .build();
          // Reads the eleven-entry map lazily, at inject time.
          this.fragmentInjector =
              DispatchingAndroidInjector_Factory.create(fragmentFactoryMap);
          // Takes the tab layout cached by the container.
          this.membersInjector =
              com.ralnoro.android.presentation.section.tickets.list.filters.TicketFiltersFragmentMembersInjector.create(
                  fragmentInjector, TicketsSubcomponentImpl.this.tabLayout);
        }

        /**
         * Injects only the fragment's fields. Child fragments are injected later through
         * `fragmentInjector`, using the 11-entry map.
         */
        @Override
        public void inject(TicketFiltersFragment fragment) {
          membersInjector.injectMembers(fragment);
        }

        /**
         * Component of the problems list. Its loaders read the root ticket repository and pager,
         * and its presenter is cached per fragment.
         */
        private final class TicketCommentsSubcomponentImpl implements ProblemsListFragment.ProblemsFragmentSubcomponent {
          /**
           * Alias of the root ticket pager.
           */
          private Provider<TicketPager> ticketPager;

          /**
           * Alias of the root ticket repository.
           */
          private Provider<TicketRepository> ticketRepository;

          /**
           * Problem list loader, unscoped.
           */
          private Provider<ProblemListLoader> problemListLoader;

          /**
           * Single-problem loader, unscoped.
           */
          private Provider<ProblemLoader> problemLoader;

          /**
           * The problems presenter, cached.
           */
          private Provider<ProblemListPresenter> problemListPresenter;

          /**
           * Injects the options view and the presenter.
           */
          private MembersInjector<ProblemsListFragment> problemsListFragment;

          /**
           * Only ProblemsBuilder.build calls this.
           */
          private TicketCommentsSubcomponentImpl(ProblemsBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          private void initialize(ProblemsBuilder builder) {
            // The app component's singletons: the problem tickets land in the same pager that
            // the ticket list reads.
            this.ticketPager = ActivityComponent.this.ticketPagerProvider;
            // Aliased before both loaders, which capture it.
            this.ticketRepository = ActivityComponent.this.ticketRepositoryProvider;
            // Built over the repository and pager aliases and the request registry.
            this.problemListLoader =
                ProblemListLoaderFactory.provider(
                    MembersInjectors.<ProblemListLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider,
                    ticketRepository,
                    ticketPager);
            // Same dependencies as the list loader.
            this.problemLoader =
                com.ralnoro.android.domain.loaders.ProblemLoaderProvider.create(
                    MembersInjectors.<ProblemLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider,
                    ticketRepository,
                    ticketPager);
            // Receives both loaders, the Refresher held in `clock`, the scheduler and the
            // container's store alias.
            this.problemListPresenter =
                DoubleCheck.provider(
                    ProblemListPresenterFactory.create(
                        builder.ticketCommentsModule,
                        ActivityComponent.this.appPreferencesProvider,
                        ActivityComponent.this.availabilityProvider,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.postExecutionThreadProvider,
                        ticketPager,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        problemListLoader,
                        problemLoader));
            // The options view comes from the container, so every list under one container shares
            // it.
            this.problemsListFragment =
                com.ralnoro.android.presentation.section.tickets.problems.ProblemsFragmentMembersInjector.create(
                    TicketsSubcomponentImpl.this.ticketPagerAdapterProvider, problemListPresenter);
          }

          /**
           * Fills the problems fragment's fields.
           */
          @Override
          public void inject(ProblemsListFragment fragment) {
            problemsListFragment.injectMembers(fragment);
          }
        }

        /**
         * Builder for the problems list; ProblemListModule is optional.
         */
        private final class ProblemsBuilder extends ProblemsListFragment.ProblemsFragmentSubcomponent.Builder {
          /**
           * Created when it is unset.
           */
          private ProblemListModule ticketCommentsModule;

          /**
           * The seeded problems fragment.
           */
          private ProblemsListFragment ticketCommentsFragment;

          /**
           * Throws IllegalStateException when no fragment was seeded.
           */
          @Override
          public ProblemsListFragment.ProblemsFragmentSubcomponent build() {
            if (ticketCommentsModule == null) {
              this.ticketCommentsModule = new ProblemListModule();
            }
            if (ticketCommentsFragment == null) {
              throw new IllegalStateException(
                  ProblemsListFragment.class.getCanonicalName()
                      + " must be set");
            }
            return new TicketCommentsSubcomponentImpl(this);
          }

          /**
           * Rejects null through checkNotNull.
           */
          @Override
          public void seedInstance(ProblemsListFragment problemsFragment) {
            this.ticketCommentsFragment = Preconditions.checkNotNull(problemsFragment);
          }
        }

        /**
         * Component of the stars list. One unscoped loader feeds a cached presenter.
         */
        private final class TicketFieldsSubcomponentImpl implements StarsListFragment.Component {
          private Provider<TicketRepository> ticketRepository;

          private Provider<StarLoader> starListLoader;

          private Provider<StarsListPresenter> starsListPresenter;

          private MembersInjector<StarsListFragment> starsListFragment;

          /**
           * Only TicketFieldsBuilder.build calls this.
           */
          private TicketFieldsSubcomponentImpl(TicketFieldsBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          /**
           * The repository alias comes first, then the loader, presenter and injector.
           */
          private void initialize(TicketFieldsBuilder builder) {
            this.ticketRepository = ActivityComponent.this.ticketRepositoryProvider;
            // The star loader reads the repository alias and the container's store alias.
            this.starListLoader =
                com.ralnoro.android.domain.loaders.LoaderProviderFactory.provide(
                    MembersInjectors.<StarLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The presenter is cached per stars fragment.
            this.starsListPresenter =
                DoubleCheck.provider(
                    StarsListPresenterFactory.create(
                        builder.starFragmentModule,
                        ActivityComponent.this.appPreferencesProvider,
                        ActivityComponent.this.availabilityProvider,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.postExecutionThreadProvider,
                        starListLoader));
            // Injects the presenter and the container's options view.
            this.starsListFragment =
                StarsListFragment_MembersInjector.create(
                    starsListPresenter, TicketsSubcomponentImpl.this.ticketPagerAdapterProvider);
          }

          /**
           * Fills the stars fragment's fields.
           */
          @Override
          public void inject(StarsListFragment fragment) {
            starsListFragment.injectMembers(fragment);
          }
        }

        /**
         * Builder for the stars list. StarsListModule is optional and the fragment is required.
         */
        private final class TicketFieldsBuilder extends StarsListFragment.Component.Builder {
          /**
           * Created when it is unset.
           */
          private StarsListModule starFragmentModule;

          private StarsListFragment starsFragment;

          /**
           * A missing fragment throws IllegalStateException naming StarsListFragment.
           */
          @Override
          public StarsListFragment.Component build() {
            if (starFragmentModule == null) {
              this.starFragmentModule = new StarsListModule();
            }
            if (starsFragment == null) {
              throw new IllegalStateException(
                  StarsListFragment.class.getCanonicalName() + " must be set");
            }
            return new TicketFieldsSubcomponentImpl(this);
          }

          /**
           * Rejects null through checkNotNull.
           */
          @Override
          public void seedInstance(StarsListFragment starsFragment) {
            this.starsFragment = Preconditions.checkNotNull(starsFragment);
          }
        }

        /**
         * Component of the labels list. The label loader uses the root ticket repository and the
         * container's store alias.
         */
        private final class TicketMessageSubcomponentImpl implements LabelsListFragment.LabelsListFragmentComponent {
          private Provider<TicketRepository> ticketRepository;

          private Provider<LabelLoader> labelCache;

          private Provider<LabelsListPresenter> labelsPresenter;

          private MembersInjector<LabelsListFragment> labelsListFragment;

          /**
           * Only TicketMessageBuilder.build calls this.
           */
          private TicketMessageSubcomponentImpl(TicketMessageBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          /**
           * The repository alias comes first, then the loader, presenter and injector.
           */
          private void initialize(TicketMessageBuilder builder) {
            this.ticketRepository = ActivityComponent.this.ticketRepositoryProvider;
            // The label loader is unscoped.
            this.labelCache =
                com.ralnoro.android.domain.loaders.ListSaveProvider.of(
                    MembersInjectors.<LabelLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The presenter is cached per labels fragment.
            this.labelsPresenter =
                DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.tickets.labels.filter.PresenterFactory.create(
                        builder.labelsModule,
                        ActivityComponent.this.appPreferencesProvider,
                        ActivityComponent.this.availabilityProvider,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.postExecutionThreadProvider,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        labelCache));
            // Injects the presenter and the shared options view.
            this.labelsListFragment =
                LabelsListFragment_MembersInjector.create(
                    labelsPresenter, TicketsSubcomponentImpl.this.ticketPagerAdapterProvider);
          }

          /**
           * Fills the labels fragment's fields.
           */
          @Override
          public void inject(LabelsListFragment fragment) {
            labelsListFragment.injectMembers(fragment);
          }
        }

        /**
         * Builder for the labels list; PresenterModule is optional.
         */
        private final class TicketMessageBuilder extends LabelsListFragment.LabelsListFragmentComponent.LabelsListFragmentComponentBuilder {
          /**
           * Created when it is unset.
           */
          private PresenterModule labelsModule;

          private LabelsListFragment labelsFragment;

          /**
           * A missing fragment throws IllegalStateException naming LabelsListFragment.
           */
          @Override
          public LabelsListFragment.LabelsListFragmentComponent build() {
            if (labelsModule == null) {
              this.labelsModule = new PresenterModule();
            }
            if (labelsFragment == null) {
              throw new IllegalStateException(
                  LabelsListFragment.class.getCanonicalName() + " must be set");
            }
            return new TicketMessageSubcomponentImpl(this);
          }

          /**
           * Rejects null through checkNotNull.
           */
          @Override
          public void seedInstance(LabelsListFragment labelsFragment) {
            this.labelsFragment = Preconditions.checkNotNull(labelsFragment);
          }
        }

        /**
         * Component of the filter list. The count loader feeds both the filter loader and the
         * presenter.
         */
        private final class TicketActionsSubcomponentImpl implements FilterListFragment.FilterFragmentView {
          private Provider<TicketRepository> ticketRepository;

          private Provider<CountLoader> countLoader;

          private Provider<TicketFilterLoader> ticketFilterLoader;

          private Provider<CustomFieldLoader> customFieldLoader;

          private Provider<TicketFiltersPresenter> ticketFiltersPresenter;

          private MembersInjector<FilterListFragment> filterListFragment;

          /**
           * Only TicketActionsBuilder.build calls this.
           */
          private TicketActionsSubcomponentImpl(TicketActionsBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          /**
           * The count loader must be assigned before the filter loader, which captures it.
           */
          private void initialize(TicketActionsBuilder builder) {
            this.ticketRepository = ActivityComponent.this.ticketRepositoryProvider;
            // The count loader is built over the repository alias and the store alias.
            this.countLoader =
                CountLoaderFactory.factoryOf(
                    MembersInjectors.<CountLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The filter loader takes the count loader as its last argument.
            this.ticketFilterLoader =
                TicketFilterLoaderFactory.create(
                    MembersInjectors.<TicketFilterLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                    countLoader);
            // Unlike the other loaders, this one is not given `keyValueStoreProvider`.
            this.customFieldLoader =
                com.ralnoro.android.domain.loaders.CustomFieldLoaderProvider.provide(
                    MembersInjectors.<CustomFieldLoader>noOp(),
                    ActivityComponent.this.threadExecutorProvider,
                    ActivityComponent.this.postExecutionThreadProvider,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The presenter is cached per subcomponent through `DoubleCheck`. It is the only
            // presenter here that also takes the settings repository of the helpdesk info.
            this.ticketFiltersPresenter =
                DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.tickets.filters.TicketFiltersModule_ProvidePresenterFactory.create(
                        builder.ticketActionsModule,
                        ActivityComponent.this.appPreferencesProvider,
                        ActivityComponent.this.availabilityProvider,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.postExecutionThreadProvider,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        ticketFilterLoader,
                        countLoader,
                        customFieldLoader,
                        ActivityComponent.this.settingsRepositoryProvider));
            // Injects the presenter and the container's options view.
            this.filterListFragment =
                com.ralnoro.android.presentation.section.tickets.filters.FilterFragmentMembersInjector.create(
                    ticketFiltersPresenter, TicketsSubcomponentImpl.this.ticketPagerAdapterProvider);
          }

          /**
           * Fills the filter list fragment's fields.
           */
          @Override
          public void inject(FilterListFragment fragment) {
            filterListFragment.injectMembers(fragment);
          }
        }

        /**
         * Builder for the filter list; TicketFiltersModule is optional.
         */
        private final class TicketActionsBuilder extends FilterListFragment.FilterFragmentView.FilterFragmentPresenterBase {
          /**
           * Created when it is unset.
           */
          private TicketFiltersModule ticketActionsModule;

          private FilterListFragment filterListFragment;

          /**
           * A missing fragment throws IllegalStateException naming FilterListFragment.
           */
          @Override
          public FilterListFragment.FilterFragmentView build() {
            if (ticketActionsModule == null) {
              this.ticketActionsModule = new TicketFiltersModule();
            }
            if (filterListFragment == null) {
              throw new IllegalStateException(
                  FilterListFragment.class.getCanonicalName()
                      + " must be set");
            }
            return new TicketActionsSubcomponentImpl(this);
          }

          /**
           * Rejects null through checkNotNull.
           */
          @Override
          public void seedInstance(
              FilterListFragment filterListFragment) {
            this.filterListFragment = Preconditions.checkNotNull(filterListFragment);
          }
        }
      }

      /**
       * Builder for the filters tab. It holds no module, so the seeded fragment is the only thing
       * it checks.
       */
      private final class TicketDetailsBuilder extends TicketFiltersFragment.FragmentComponent.FragmentComponentBase {
        /**
         * The seeded TicketFiltersFragment.
         */
        private TicketFiltersFragment ticketsFragment;

        /**
         * A missing fragment throws IllegalStateException naming TicketFiltersFragment.
         */
        @Override
        public TicketFiltersFragment.FragmentComponent build() {
          if (ticketsFragment == null) {
            throw new IllegalStateException(
                TicketFiltersFragment.class.getCanonicalName() + " must be set");
          }
          return new TicketDetailsSubcomponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(
            TicketFiltersFragment fragment) {
          this.ticketsFragment = Preconditions.checkNotNull(fragment);
        }
      }
    }

    /**
     * Builder for the tickets container. It uses the container package's TicketsModule, which is
     * created when unset.
     */
    private final class TicketsListBuilder extends TicketContainerFragment.TicketContainerSubcomponent.Builder {
      /**
       * The container's module, read by the tab layout, the options view and the presenter.
       */
      private TicketsModule ticketsModule;

      private TicketContainerFragment fragment;

      /**
       * A missing fragment throws IllegalStateException naming TicketContainerFragment.
       */
      @Override
      public TicketContainerFragment.TicketContainerSubcomponent build() {
        if (ticketsModule == null) {
          this.ticketsModule = new TicketsModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(
              TicketContainerFragment.class.getCanonicalName() + " must be set");
        }
        return new TicketsSubcomponentImpl(this);
      }

      /**
       * Rejects null through checkNotNull.
       */
      @Override
      public void seedInstance(TicketContainerFragment page) {
        this.fragment = Preconditions.checkNotNull(page);
      }
    }
        /**
         * Component for one NotificationsContainerFragment. It builds its own fragment injector map so
         * that child NotificationsFragments can be injected through it, on top of the fragment
         * types already known to MainActivity.
         */
        private final class NotificationsHostFragmentComponentImpl implements NotificationsContainerFragment.ContainerComponent {
            /**
             * Builder factory for the child NotificationsFragment; each get() returns a new
             * builder.
             */
            private Provider<NotificationsFragment.Component.Builder> notificationsFragmentBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> notificationsFragmentInjectorFactoryProvider;
            private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
            /**
             * Dispatcher for the five-entry map.
             */
            private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
            /**
             * Injects the dispatcher, the alert pager, the navigator and the scheduler.
             */
            private MembersInjector<NotificationsContainerFragment> notificationsHostFragmentMembersInjector;
            /**
             * The seeded host fragment.
             */
            private Provider<NotificationsContainerFragment> notificationsHostFragmentProvider;
            /**
             * The ContainerView shared by the child notifications fragments.
             */
            private Provider<ContainerView> callbacksProvider;

            /**
             * Only NotificationsHostFragmentBuilder.build calls this.
             */
            private NotificationsHostFragmentComponentImpl(NotificationsHostFragmentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The child builder factory comes first, then the map, dispatcher and members
             * injector, and finally the seed and the cached container view.
             */
            @SuppressWarnings("unchecked")
            private void initialize(NotificationsHostFragmentBuilder builder) {
                // Each get() returns a new NotificationsFragmentBuilder.
                notificationsFragmentBuilderProvider = new dagger.internal.Factory<NotificationsFragment.Component.Builder>() {
                    @Override
                    public NotificationsFragment.Component.Builder get() {
                        return new NotificationsFragmentBuilder();
                    }
                };
                notificationsFragmentInjectorFactoryProvider =
                    (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) notificationsFragmentBuilderProvider;
                // The size 5 matches the five puts below: four fragment types from MainActivity
                // plus NotificationsFragment, which only this host component can inject. Adding or
                // removing an entry should keep the size in step.
                fragmentInjectorFactoriesProvider =
                    MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5)
                        .put(TicketContainerFragment.class, MainSubcomponent.this.ticketContainerFragmentInjectorFactoryProvider)
                        .put(NotificationsContainerFragment.class, MainSubcomponent.this.alertsFragmentInjectorFactoryProvider)
                        .put(CrmContainerFragment.class, MainSubcomponent.this.contactsFragmentInjectorFactoryProvider)
                        .put(FeedbackFragment.class, MainSubcomponent.this.feedbackFragmentInjectorFactoryProvider)
                        .put(NotificationsFragment.class, notificationsFragmentInjectorFactoryProvider).build();
                // Reads the five-entry map at inject time.
                dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
                // The host is injected with the root alert pager, the main navigator and the
                // scheduler.
                notificationsHostFragmentMembersInjector = com.ralnoro.android.presentation.section.notifications.container.NotificationsContainerFragment_MembersInjector.create(
                    dispatchingFragmentInjectorProvider, ActivityComponent.this.agentAlertPagerProvider,
                    MainSubcomponent.this.mainNavigatorProvider, ActivityComponent.this.postExecutionThreadProvider);
                // Set before the container view factory, which reads it.
                notificationsHostFragmentProvider = InstanceFactory.create(builder.notificationsHostFragment);
                // DoubleCheck caches the container view, so all NotificationsFragments under this
                // host share one ContainerView instance.
                callbacksProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.notifications.container.ContainerModule_ProvideViewFactory.create(
                    builder.notificationsHostModule, notificationsHostFragmentProvider));
            }

            /**
             * Fills the host fragment's fields.
             */
            @Override
            public void inject(NotificationsContainerFragment fragment) {
                notificationsHostFragmentMembersInjector.injectMembers(fragment);
            }

            /**
             * Component of one NotificationsFragment. Three alert use cases feed one cached
             * presenter.
             */
            private final class NotificationsFragmentComponentImpl implements NotificationsFragment.Component {
                /**
                 * Alias of the root alert repository.
                 */
                private Provider<AgentAlertRepository> alertsRepositoryProvider;
                /**
                 * Unscoped page use case.
                 */
                private Provider<com.ralnoro.android.domain.usecase.alert.AlertsPageUseCase> getAlertsUseCaseProvider;
                /**
                 * Cached alert comparator.
                 */
                private Provider<Comparator<AgentAlert>> alertComparatorProvider;
                /**
                 * Unscoped use case that takes the comparator.
                 */
                private Provider<com.ralnoro.android.domain.usecase.alert.AlertsByIdsUseCase> observeAlertsUseCaseProvider;
                /**
                 * Unscoped sync use case.
                 */
                private Provider<com.ralnoro.android.domain.usecase.alert.AlertSyncUseCase> markAlertReadUseCaseProvider;
                /**
                 * The seeded notifications fragment.
                 */
                private Provider<NotificationsFragment> notificationsFragmentProvider;
                /**
                 * Cached AlertStatus built from the fragment.
                 */
                private Provider<com.ralnoro.android.domain.usecase.alert.AlertStatus> alertsCallbackProvider;
                /**
                 * The notifications presenter, cached.
                 */
                private Provider<NotificationsPresenter> notificationsPresenterProvider;
                /**
                 * Injects the presenter and the host's container view.
                 */
                private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

                /**
                 * Only NotificationsFragmentBuilder.build calls this.
                 */
                private NotificationsFragmentComponentImpl(NotificationsFragmentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The repository alias and use cases come first, then the fragment seed and load
                 * type, and finally the presenter and injector.
                 */
                @SuppressWarnings("unchecked")
                private void initialize(NotificationsFragmentBuilder builder) {
                    // Aliased first, since all three use cases capture it.
                    alertsRepositoryProvider = ActivityComponent.this.agentAlertRepositoryProvider;
                    // The page use case reads the repository, the pager and the request registry.
                    getAlertsUseCaseProvider = com.ralnoro.android.domain.usecase.alert.AlertsPageUseCaseFactory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        alertsRepositoryProvider, ActivityComponent.this.agentAlertPagerProvider,
                        ActivityComponent.this.keyValueStoreProvider);
                    // The comparator is cached and passed into AlertsByIdsUseCase, so it must be
                    // assigned before observeAlertsUseCaseProvider is created.
                    alertComparatorProvider = DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.notifications.ComparatorProvider.create(builder.notificationsModule));
                    observeAlertsUseCaseProvider = com.ralnoro.android.domain.usecase.alert.AlertsByIdsUseCaseFactory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        alertsRepositoryProvider, ActivityComponent.this.agentAlertPagerProvider,
                        ActivityComponent.this.keyValueStoreProvider, alertComparatorProvider);
                    // The sync use case has the same dependencies as the page use case.
                    markAlertReadUseCaseProvider = com.ralnoro.android.domain.usecase.alert.AlertSyncUseCaseFactory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        alertsRepositoryProvider, ActivityComponent.this.agentAlertPagerProvider,
                        ActivityComponent.this.keyValueStoreProvider);
                    // The load type and presenter providers depend on this instance provider, so it
                    // is assigned first.
                    notificationsFragmentProvider = InstanceFactory.create(builder.notificationsFragment);
                    alertsCallbackProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.notifications.LoadTypeProvider.create(
                        builder.notificationsModule, notificationsFragmentProvider));
                    // The presenter is cached per fragment component and draws on the alert use
                    // cases, the preferences, the scheduler, the network check and the load type.
                    // Every provider it uses must already be assigned at this point.
                    notificationsPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.notifications.PresenterProvider.create(
                        builder.notificationsModule, ActivityComponent.this.appPreferencesProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.availabilityProvider,
                        getAlertsUseCaseProvider, observeAlertsUseCaseProvider, markAlertReadUseCaseProvider,
                        ActivityComponent.this.agentAlertPagerProvider, alertsCallbackProvider));
                    // Mixes the presenter from this component with callbacksProvider from the host
                    // component, so sibling notification fragments get separate presenters but
                    // share one container view.
                    notificationsFragmentMembersInjector = com.ralnoro.android.presentation.section.notifications.NotificationsFragmentMembersInjector.create(
                        notificationsPresenterProvider, NotificationsHostFragmentComponentImpl.this.callbacksProvider);
                }

                /**
                 * Fills the fragment's fields.
                 */
                @Override
                public void inject(NotificationsFragment fragment) {
                    notificationsFragmentMembersInjector.injectMembers(fragment);
                }
            }

            /**
             * Builder for one notifications fragment; NotificationsModule is optional.
             */
            private final class NotificationsFragmentBuilder extends NotificationsFragment.Component.Builder {
                /**
                 * Created when it is unset.
                 */
                private NotificationsModule notificationsModule;
                /**
                 * The seeded notifications fragment.
                 */
                private NotificationsFragment notificationsFragment;

                /**
                 * A missing fragment throws IllegalStateException naming NotificationsFragment.
                 */
                @Override
                public NotificationsFragment.Component build() {
                    if (notificationsModule == null) {
                        notificationsModule = new NotificationsModule();
                    }
                    if (notificationsFragment == null) {
                        throw new IllegalStateException(NotificationsFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new NotificationsFragmentComponentImpl(this);
                }

                /**
                 * Rejects null through checkNotNull.
                 */
                @Override
                public void seedInstance(NotificationsFragment fragment) {
                    notificationsFragment = Preconditions.checkNotNull(fragment);
                }
            }
        }

        /**
         * Works like NotificationsFragmentBuilder: a missing ContainerModule is created on
         * demand, while a missing host fragment makes build throw IllegalStateException.
         */
        private final class NotificationsHostFragmentBuilder extends NotificationsContainerFragment.ContainerComponent.Builder {
            /**
             * Created when it is unset.
             */
            private ContainerModule notificationsHostModule;
            /**
             * The seeded host fragment.
             */
            private NotificationsContainerFragment notificationsHostFragment;

            /**
             * Creates the module first, then checks the fragment.
             */
            @Override
            public NotificationsContainerFragment.ContainerComponent build() {
                if (notificationsHostModule == null) {
                    notificationsHostModule = new ContainerModule();
                }
                if (notificationsHostFragment == null) {
                    throw new IllegalStateException(NotificationsContainerFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new NotificationsHostFragmentComponentImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(NotificationsContainerFragment fragment) {
                notificationsHostFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the contacts container. It owns three child builders (people list,
         * organizations list, search tab) and a search use case with its own summarizer and entity
         * types.
         */
        private final class ContactsFragmentComponentImpl implements CrmContainerFragment.FragmentInjector {
            /**
             * Builder factory for the people list; each get() returns a new builder.
             */
            private Provider<PeopleListFragment.Subcomponent.Builder> peopleListSubcomponentBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> peopleListFragmentInjectorFactoryProvider;
            /**
             * Builder factory for the organizations list.
             */
            private Provider<OrganizationsListFragment.OrganizationsListFragmentComponent.Builder> organizationsListFragmentComponentBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> organizationsListFragmentInjectorFactoryProvider;
            /**
             * Builder factory for the contacts search tab.
             */
            private Provider<SearchFragment.SearchFragmentInjector.Builder> searchFragmentInjectorBuilderProvider;
            private Provider<AndroidInjector.Factory<? extends Fragment>> searchFragmentInjectorFactoryProvider;
            /**
             * The seven-entry map built in initialize.
             */
            private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoryMapProvider;
            /**
             * Dispatcher handed to the container fragment.
             */
            private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
            /**
             * The contacts search presenter, cached.
             */
            private Provider<com.ralnoro.android.presentation.section.crm.CrmSearchPresenter> contactsPresenterProvider;
            /**
             * Injects the search state, the navigator, the dispatcher and the presenter.
             */
            private MembersInjector<CrmContainerFragment> contactsFragmentMembersInjector;
            /**
             * The seeded contacts fragment.
             */
            private Provider<CrmContainerFragment> seedInstanceProvider;
            /**
             * Cached tab position provider.
             */
            private Provider<com.ralnoro.android.presentation.section.crm.TabPositionProvider> contactsHostProvider;
            /**
             * Cached summarizer, separate from the tickets container's.
             */
            private Provider<Summarizer> summarizerProvider;
            /**
             * Search use case for this container's search tab.
             */
            private Provider<SearchTickets> searchTicketsProvider;
            /**
             * Entity types, derived from the tab position.
             */
            private Provider<EntityType[]> entityTypesProvider;
            /**
             * The order store, taken from the preferences provider through a raw cast.
             */
            private Provider<com.ralnoro.android.presentation.section.crm.OrderStore> orderStoreProvider;

            /**
             * Only ContactsFragmentComponentBuilder.build calls this.
             */
            private ContactsFragmentComponentImpl(ContactsFragmentComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The builders and map come first, then the dispatcher, presenter and injector, and
             * last the seeded values the search tab reads.
             */
            private void initialize(ContactsFragmentComponentBuilder builder) {
                // Each get() returns a new PeopleListSubcomponentBuilder.
                peopleListSubcomponentBuilderProvider = new dagger.internal.Factory<PeopleListFragment.Subcomponent.Builder>() {
                    @Override
                    public PeopleListFragment.Subcomponent.Builder get() {
                        return new PeopleListSubcomponentBuilder();
                    }
                };
                // The subcomponent builders serve as the fragments' injector factories.
                peopleListFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) peopleListSubcomponentBuilderProvider;
                // Each get() returns a new OrganizationsListFragmentComponentBuilder.
                organizationsListFragmentComponentBuilderProvider = new dagger.internal.Factory<OrganizationsListFragment.OrganizationsListFragmentComponent.Builder>() {
                    @Override
                    public OrganizationsListFragment.OrganizationsListFragmentComponent.Builder get() {
                        return new ContactsFragmentComponentImpl.OrganizationsListFragmentComponentBuilder();
                    }
                };
                organizationsListFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) organizationsListFragmentComponentBuilderProvider;
                // Each get() returns a new contacts SearchFragmentInjectorBuilder, distinct from
                // the tickets one.
                searchFragmentInjectorBuilderProvider = new dagger.internal.Factory<SearchFragment.SearchFragmentInjector.Builder>() {
                    @Override
                    public SearchFragment.SearchFragmentInjector.Builder get() {
                        return new SearchFragmentInjectorBuilder();
                    }
                };
                // Cast to the generic factory type.
                searchFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) searchFragmentInjectorBuilderProvider;
                // Fragment classes map to their injector factories, sized for the seven entries put
                // below. It combines the four factories owned by the main screen with the three
                // owned here, so fragments nested in the contacts screen and those of the main
                // screen all resolve through the one dispatcher built next. A fragment class left
                // out of this map cannot be injected through this dispatcher.
                fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(7).put(NotificationsContainerFragment.class, MainSubcomponent.this.alertsFragmentInjectorFactoryProvider)
                        .put(CrmContainerFragment.class, MainSubcomponent.this.contactsFragmentInjectorFactoryProvider)
                        .put(TicketContainerFragment.class, MainSubcomponent.this.ticketContainerFragmentInjectorFactoryProvider)
                        .put(FeedbackFragment.class, MainSubcomponent.this.feedbackFragmentInjectorFactoryProvider)
                        .put(PeopleListFragment.class, peopleListFragmentInjectorFactoryProvider)
                        .put(OrganizationsListFragment.class, organizationsListFragmentInjectorFactoryProvider)
                        .put(SearchFragment.class, searchFragmentInjectorFactoryProvider).build();
                // Reads the map at inject time.
                dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);
                // Takes only the main search state.
                contactsPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.crm.CrmSearchPresenter_Factory.create(MembersInjectors.noOp(), MainSubcomponent.this.searchViewProvider));
                // The search state and navigator come from the main screen.
                contactsFragmentMembersInjector = com.ralnoro.android.presentation.section.crm.CrmContainerFragment_MembersInjector.create(MainSubcomponent.this.searchViewProvider, MainSubcomponent.this.mainNavigatorProvider, dispatchingFragmentInjectorProvider, contactsPresenterProvider);
                // Set before the tab position factory, which reads it.
                seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // One host per component: the CRM screen tells which tab is showing.
                contactsHostProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.crm.CrmModule_ProvideTabPositionProviderFactory.create(builder.contactsModule, seedInstanceProvider));
                // The summarizer comes from the module alone.
                summarizerProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.crm.CrmModule_ProvideRepositoryFactory.create(builder.contactsModule));
                // Built over the root search repository and this component's summarizer.
                searchTicketsProvider = com.ralnoro.android.presentation.section.crm.CrmModule_ProvideSearchInteractorFactory.create(builder.contactsModule, ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.searchRepositoryProvider, summarizerProvider);
                // Entity types depend on the tab position, so the search tab searches whatever
                // type its tab shows.
                entityTypesProvider = com.ralnoro.android.presentation.section.crm.CrmModule_ProvideEntityTypesFactory.create(builder.contactsModule, contactsHostProvider);
                // The preferences keep the sort orders that the two lists apply.
                orderStoreProvider = (Provider) ActivityComponent.this.appPreferencesProvider;
            }

            /**
             * Fills the contacts fragment's fields.
             */
            @Override
            public void inject(CrmContainerFragment fragment) {
                contactsFragmentMembersInjector.injectMembers(fragment);
            }

            /**
             * Contacts search tab. It is wired like the tickets search tab but uses this
             * container's search use case and entity types.
             */
            private final class SearchFragmentInjectorImpl implements SearchFragment.SearchFragmentInjector {
                /**
                 * The seeded search fragment.
                 */
                private Provider<SearchFragment> seedInstanceProvider;
                /**
                 * Cached resources.
                 */
                private Provider<ResourceProvider> resourceProvider;
                /**
                 * The search presenter, cached.
                 */
                private Provider<SearchPresenter> searchPresenterProvider;
                /**
                 * Injects only the presenter.
                 */
                private MembersInjector<SearchFragment> searchFragmentMembersInjector;

                /**
                 * Only this container's search builder calls this.
                 */
                private SearchFragmentInjectorImpl(ContactsFragmentComponentImpl.SearchFragmentInjectorBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The resources are read through the seed fragment and cached, so one search
                 * fragment always sees the same resource provider.
                 */
                private void initialize(ContactsFragmentComponentImpl.SearchFragmentInjectorBuilder builder) {
                    seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                    resourceProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.search.SearchServiceFactory.create(builder.searchFragmentModule, seedInstanceProvider));
                    // Differs from the tickets search tab only in its last two inputs, which come
                    // from ContactsFragmentComponentImpl.this.
                    searchPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.search.SearchPresenterFactory.create(builder.searchFragmentModule, ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.ticketSettingsStoreProvider, resourceProvider, ActivityComponent.this.availabilityProvider,
                            MainSubcomponent.this.searchViewProvider, ContactsFragmentComponentImpl.this.searchTicketsProvider, ActivityComponent.this.postExecutionThreadProvider, ContactsFragmentComponentImpl.this.entityTypesProvider));
                    // Built last, over the cached presenter.
                    searchFragmentMembersInjector = com.ralnoro.android.presentation.section.search.SearchFragmentMembersInjector.create(searchPresenterProvider);
                }

                /**
                 * Fills the search fragment's presenter.
                 */
                @Override
                public void inject(SearchFragment fragment) {
                    searchFragmentMembersInjector.injectMembers(fragment);
                }
            }

            /**
             * Builder for the contacts search tab; SearchModule is optional.
             */
            private final class SearchFragmentInjectorBuilder extends SearchFragment.SearchFragmentInjector.Builder {
                /**
                 * Created when it is unset.
                 */
                private SearchModule searchFragmentModule;
                /**
                 * The seeded search fragment.
                 */
                private SearchFragment seedInstance;

                /**
                 * A missing fragment throws IllegalStateException naming SearchFragment.
                 */
                @Override
                public SearchFragment.SearchFragmentInjector build() {
                    if (searchFragmentModule == null) {
                        searchFragmentModule = new SearchModule();
                    }
                    if (seedInstance == null) {
                        throw new IllegalStateException(SearchFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new SearchFragmentInjectorImpl(this);
                }

                /**
                 * Rejects null through checkNotNull.
                 */
                @Override
                public void seedInstance(SearchFragment fragment) {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Component of the organizations list.
             */
            private final class OrganizationsListFragmentComponentImpl implements OrganizationsListFragment.OrganizationsListFragmentComponent {
                /**
                 * Organization page loader, unscoped.
                 */
                private Provider<LoadOrganizationsUseCase> loadOrganizationsUseCaseProvider;
                /**
                 * The organizations presenter, cached.
                 */
                private Provider<OrganizationsListPresenter> organizationsListPresenterProvider;
                /**
                 * Injects the search state, the presenter, the order store and the preferences.
                 */
                private MembersInjector<OrganizationsListFragment> organizationsListFragmentMembersInjector;

                /**
                 * Only the organizations builder calls this.
                 */
                private OrganizationsListFragmentComponentImpl(OrganizationsListFragmentComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The loader comes first, then the presenter, then the injector.
                 */
                private void initialize(OrganizationsListFragmentComponentBuilder builder) {
                    // Built over the root organization repository, the organization pager and the
                    // request registry.
                    loadOrganizationsUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.TicketRepositoryFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.organizationRepositoryProvider, ActivityComponent.this.organizationPagerProvider,
                            ActivityComponent.this.keyValueStoreProvider);
                    // Takes the loader and the root organization pager.
                    organizationsListPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.organizations.OrganizationsListPresenterFactory.create(builder.organizationsListModule, ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.availabilityProvider, loadOrganizationsUseCaseProvider,
                            ActivityComponent.this.organizationPagerProvider));
                    // The order store injected here is the preferences, which keep the sort order
                    // this list applies.
                    organizationsListFragmentMembersInjector = com.ralnoro.android.presentation.section.organizations.OrganizationsListFragment_MembersInjector.create(MainSubcomponent.this.searchViewProvider, organizationsListPresenterProvider, ContactsFragmentComponentImpl.this.orderStoreProvider, ActivityComponent.this.appPreferencesProvider);
                }

                /**
                 * Fills the organizations fragment's fields.
                 */
                @Override
                public void inject(OrganizationsListFragment fragment) {
                    organizationsListFragmentMembersInjector.injectMembers(fragment);
                }
            }

            /**
             * Builder for the organizations list; OrganizationsListModule is optional.
             */
            private final class OrganizationsListFragmentComponentBuilder extends OrganizationsListFragment.OrganizationsListFragmentComponent.Builder {
                /**
                 * Created when it is unset.
                 */
                private OrganizationsListModule organizationsListModule;
                /**
                 * The seeded organizations fragment.
                 */
                private OrganizationsListFragment seedInstance;

                /**
                 * A missing fragment throws IllegalStateException naming
                 * OrganizationsListFragment.
                 */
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

                /**
                 * Rejects null through checkNotNull.
                 */
                @Override
                public void seedInstance(OrganizationsListFragment fragment) {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Component of the people list. Unlike the other LoadPersonList wirings, here the use
             * case is cached.
             */
            private final class PeopleListSubcomponentImpl implements PeopleListFragment.Subcomponent {
                /**
                 * Cached LoadPersonList.
                 */
                private Provider<LoadPersonList> loadPersonListProvider;
                /**
                 * The people presenter, cached.
                 */
                private Provider<com.ralnoro.android.presentation.section.contacts.people.PersonListPresenter> peopleListPresenterProvider;
                /**
                 * Injects the search state, the presenter, the preferences and the order store.
                 */
                private MembersInjector<PeopleListFragment> peopleListFragmentMembersInjector;

                /**
                 * Only PeopleListSubcomponentBuilder.build calls this.
                 */
                private PeopleListSubcomponentImpl(PeopleListSubcomponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The loader comes first, then the presenter, then the injector.
                 */
                private void initialize(PeopleListSubcomponentBuilder builder) {
                    // Wrapped in DoubleCheck, so the presenter receives one loader for the life of
                    // this component.
                    loadPersonListProvider = DoubleCheck.provider(com.ralnoro.android.domain.interactor.load.LoadPersonListFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                            ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.keyValueStoreProvider, ActivityComponent.this.personRepositoryProvider, ActivityComponent.this.personPagerProvider));
                    // Takes the cached loader and the root person pager.
                    peopleListPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.contacts.people.PersonListPresenterFactory.create(MembersInjectors.noOp(), ActivityComponent.this.appPreferencesProvider,
                            ActivityComponent.this.availabilityProvider, loadPersonListProvider, ActivityComponent.this.personPagerProvider));
                    // Injects the main search state and the container's order store.
                    peopleListFragmentMembersInjector = com.ralnoro.android.presentation.section.contacts.people.PeopleListFragment_MembersInjector.create(MainSubcomponent.this.searchViewProvider, peopleListPresenterProvider, ActivityComponent.this.appPreferencesProvider, ContactsFragmentComponentImpl.this.orderStoreProvider);
                }

                /**
                 * Fills the people fragment's fields.
                 */
                @Override
                public void inject(PeopleListFragment fragment) {
                    peopleListFragmentMembersInjector.injectMembers(fragment);
                }
            }

            /**
             * Builder for the people list. It holds no module, only the seeded fragment.
             */
            private final class PeopleListSubcomponentBuilder extends PeopleListFragment.Subcomponent.Builder {
                                /**
                                 * The seeded people fragment.
                                 */
                                private PeopleListFragment seedInstance;

                /**
                 * A missing fragment throws IllegalStateException naming PeopleListFragment.
                 */
                @Override
                public PeopleListFragment.Subcomponent build() {
                    if (seedInstance == null) {
                        throw new IllegalStateException(PeopleListFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new PeopleListSubcomponentImpl(this);
                }

                /**
                 * Rejects null through checkNotNull.
                 */
                @Override
                public void seedInstance(PeopleListFragment fragment) {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }
        }

        /**
         * Builder for the contacts container; CrmModule is optional.
         */
        private final class ContactsFragmentComponentBuilder extends CrmContainerFragment.FragmentInjector.FragmentInjectorBuilder {
            /**
             * Created when it is unset.
             */
            private com.ralnoro.android.presentation.section.crm.CrmModule contactsModule;
            /**
             * The seeded contacts fragment.
             */
            private CrmContainerFragment seedInstance;

            /**
             * A missing fragment throws IllegalStateException naming CrmContainerFragment.
             */
            @Override
            public CrmContainerFragment.FragmentInjector build() {
                if (contactsModule == null) {
                    contactsModule = new com.ralnoro.android.presentation.section.crm.CrmModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(CrmContainerFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new ContactsFragmentComponentImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(CrmContainerFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for the feedback fragment: the send use case and the presenter, with the main
         * screen's navigator for the title.
         */
        private final class FeedbackFragmentComponentImpl implements FeedbackFragment.Component {
            /**
             * Unscoped use case over the attachment repository.
             */
            private Provider<com.ralnoro.android.domain.usecase.DeviceRemoveUseCase> deviceRemoveUseCaseProvider;
            /**
             * The feedback presenter, cached.
             */
            private Provider<com.ralnoro.android.presentation.section.feedback.FeedbackPresenter> feedbackPresenterProvider;
            /**
             * Injects the presenter and the navigator.
             */
            private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

            /**
             * Only FeedbackFragmentComponentBuilder.build calls this.
             */
            private FeedbackFragmentComponentImpl(FeedbackFragmentComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The use case comes first, then the presenter, then the injector.
             */
            private void initialize(FeedbackFragmentComponentBuilder builder) {
                deviceRemoveUseCaseProvider = com.ralnoro.android.domain.usecase.DeviceRemoveUseCaseFactory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        ActivityComponent.this.attachmentRepositoryProvider);
                // The presenter takes the use case and the model from
                // FeedbackModelProvider.instance().
                feedbackPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.feedback.FeedbackPresenterProvider.create(MembersInjectors.noOp(),
                        deviceRemoveUseCaseProvider, com.ralnoro.android.presentation.section.feedback.FeedbackModelProvider.instance()));
                // The navigator is the main screen's SearchQueryView.
                feedbackFragmentMembersInjector = com.ralnoro.android.presentation.section.feedback.FeedbackFragmentMembersInjector.create(
                        feedbackPresenterProvider, MainSubcomponent.this.mainNavigatorProvider);
            }

            /**
             * Fills the feedback fragment's fields.
             */
            @Override
            public void inject(FeedbackFragment fragment) {
                feedbackFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the feedback fragment. It holds no module, only the seed.
         */
        private final class FeedbackFragmentComponentBuilder extends FeedbackFragment.Component.Builder {
            /**
             * The seeded feedback fragment.
             */
            private FeedbackFragment seedInstance;

            /**
             * A missing fragment throws IllegalStateException naming FeedbackFragment.
             */
            @Override
            public FeedbackFragment.Component build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FeedbackFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new FeedbackFragmentComponentImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(FeedbackFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the main screen; MainModule is optional.
     */
    private final class MainSubcomponentBuilder extends MainActivity.Injector.Builder {
        /**
         * Created when it is unset.
         */
        private MainModule mainModule;
        /**
         * The seeded activity.
         */
        private MainActivity seedInstance;

        /**
         * Creates the module first, then checks the activity.
         */
        @Override
        public MainActivity.Injector build() {
            if (mainModule == null) {
                mainModule = new MainModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainSubcomponent(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(MainActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Login screen component. Validators and the url formatter are unscoped and created per get(),
     * while the use cases and the presenter are cached for the component's life.
     */
    private final class LoginComponentImpl implements LoginActivity.LoginComponent {
        /**
         * Validator, formatter and use case fields for login.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.filter.StringMatcher> urlValidatorProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.filter.StringValidator> passwordValidatorProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.filter.StringFilter> emailValidatorProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.text.Formatter> urlFormatterProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.f.onboarding.SignInLoader> loginUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.f.onboarding.HelpdeskDiscoverer> checkHelpdeskUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.f.onboarding.UserSourcesLoader> fetchLoginMethodsUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.onboarding.MagicLinkSender> requestPasswordResetUseCaseProvider;
        private javax.inject.Provider<HelpdeskRemoteLookup> loadCurrentPersonUseCaseProvider;
        private javax.inject.Provider<HelpdeskInfoLoader> loadHelpdeskInfoUseCaseProvider;
        private javax.inject.Provider<LoadLanguagesUseCase> syncHelpdeskDataUseCaseProvider;
        private javax.inject.Provider<SessionSyncer> completeLoginUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.f.onboarding.TokenSignInLoader> loadSavedPersonUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.f.onboarding.DeviceRegistrar> logoutUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.login.LoginPresenter> loginPresenterProvider;
        /**
         * Injects the presenter and the preferences.
         */
        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        /**
         * Only LoginComponentBuilder.build calls this.
         */
        private LoginComponentImpl(LoginComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The validators and formatter come first, then the use cases, with the three the session
         * syncer captures placed before it, and finally the presenter and injector.
         */
        private void initialize(LoginComponentBuilder builder) {
            // Raw casts expose data-layer validator factories as domain interface providers.
            urlValidatorProvider = (javax.inject.Provider<com.ralnoro.android.domain.filter.StringMatcher>) (javax.inject.Provider) com.ralnoro.android.data.validation.NotEmptyValidatorFactory.getInstance();
            passwordValidatorProvider = (javax.inject.Provider<com.ralnoro.android.domain.filter.StringValidator>) (javax.inject.Provider) com.ralnoro.android.data.validation.MinLengthValidatorFactory.getInstance();
            emailValidatorProvider = (javax.inject.Provider<com.ralnoro.android.domain.filter.StringFilter>) (javax.inject.Provider) com.ralnoro.android.data.validation.EmailValidatorFactory.getInstance();
            // The URL formatter is captured by the helpdesk check below.
            urlFormatterProvider = (javax.inject.Provider<com.ralnoro.android.domain.text.Formatter>) (javax.inject.Provider) com.ralnoro.android.data.format.UrlNormalizerFactory.provider();
            // Password sign-in, cached.
            loginUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.PasswordLoginUseCaseFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.authRepositoryProvider, ActivityComponent.this.appPreferencesProvider));
            // The helpdesk check also takes the URL formatter.
            checkHelpdeskUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.CredentialsLoginUseCaseFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.authRepositoryProvider, urlFormatterProvider, ActivityComponent.this.appPreferencesProvider));
            // Login methods are read through the person repository.
            fetchLoginMethodsUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.UserLookupUseCaseFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.personRepositoryProvider));
            // The magic-link sender, cached.
            requestPasswordResetUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginMagicLinkSenderFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.authRepositoryProvider));
            // The current-person lookup, cached here, unlike the main screen's.
            loadCurrentPersonUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginFlowUseCaseFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.personRepositoryProvider, ActivityComponent.this.personStoreProvider));
            // The helpdesk info loader, cached.
            loadHelpdeskInfoUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.SiteSettingsUseCaseFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.helpdeskRepositoryProvider, ActivityComponent.this.settingsRepositoryProvider));
            // Unscoped, unlike its neighbours: each get() yields a new languages use case.
            syncHelpdeskDataUseCaseProvider = com.ralnoro.android.domain.usecase.LoadLanguagesUseCaseFactory.create(MembersInjectors.noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.helpdeskRepositoryProvider, ActivityComponent.this.settingsRepositoryProvider);
            // Takes the three loaders above.
            completeLoginUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginSessionSyncerFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, loadCurrentPersonUseCaseProvider, loadHelpdeskInfoUseCaseProvider,
                    syncHelpdeskDataUseCaseProvider));
            // Token sign-in, cached.
            loadSavedPersonUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.TokenRefreshUseCaseFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.authRepositoryProvider, ActivityComponent.this.appPreferencesProvider));
            // The device registrar, cached.
            logoutUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginDeviceRegistrarFactory.create(builder.loginModule,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.authRepositoryProvider, ActivityComponent.this.appPreferencesProvider));
            // The presenter takes three validators, the error parser, the preferences, six use
            // cases and availability.
            loginPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginPresenterFactory.create(builder.loginModule,
                    emailValidatorProvider, passwordValidatorProvider, urlValidatorProvider, ActivityComponent.this.errorParserProvider,
                    ActivityComponent.this.appPreferencesProvider, checkHelpdeskUseCaseProvider, loginUseCaseProvider,
                    loadSavedPersonUseCaseProvider, logoutUseCaseProvider, completeLoginUseCaseProvider,
                    fetchLoginMethodsUseCaseProvider, requestPasswordResetUseCaseProvider, ActivityComponent.this.availabilityProvider));
            // Injects the presenter and the preferences.
            loginActivityMembersInjector = com.ralnoro.android.presentation.section.login.LoginActivityMembersInjector.create(loginPresenterProvider, ActivityComponent.this.appPreferencesProvider);
        }

        /**
         * Fills LoginActivity's fields.
         */
        @Override
        public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Component of one ticket-details screen. Its loaders and actions over the root ticket
     * repository and pager are cached per screen, and it hosts the messages list and the details
     * panel fragments.
     */
    private final class TicketDetailsComponentImpl implements TicketDetailsActivity.Component {
        /**
         * Messages builder factory; each get() returns a new TicketDetailsActionsBuilder.
         */
        private javax.inject.Provider<MessagesListFragment.FragmentInjector.FragmentInjectorBase> messagesListBuilderProvider;
        private javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>> messagesListInjectorFactoryProvider;
        /**
         * Panel builder factory; each get() returns a new TicketDetailsPanelBuilder.
         */
        private javax.inject.Provider<TicketDetailsPanelFragment.Component.Builder> panelBuilderProvider;
        private javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>> panelInjectorFactoryProvider;
        /**
         * Two-entry map for the screen's fragments.
         */
        private javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        /**
         * The dispatcher handed to the activity.
         */
        private javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentFactory;
        /**
         * The seeded activity.
         */
        private javax.inject.Provider<TicketDetailsActivity> activityProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.ResourceProvider> resourceProvider;
        private javax.inject.Provider<TicketRepository> ticketRepositoryProvider;
        private javax.inject.Provider<TicketPager> ticketPagerProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.loaders.FullTicketLoader> fullTicketLoaderProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.loaders.TicketLoader> ticketLoaderProvider;
        private javax.inject.Provider<TicketLocker> ticketLockerProvider;
        private javax.inject.Provider<TicketLockAction> ticketLockActionProvider;
        private javax.inject.Provider<TicketCcAction> ticketCcActionProvider;
        /**
         * The current-person lookup, unscoped here.
         */
        private javax.inject.Provider<HelpdeskRemoteLookup> loadCurrentPersonUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.details.TicketDetailsPresenter> ticketDetailsPresenterProvider;
        /**
         * Injects the dispatcher and the presenter.
         */
        private MembersInjector<TicketDetailsActivity> membersInjector;

        /**
         * Only TicketDetailsComponentBuilder.build calls this.
         */
        private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Builders, map and dispatcher come first, then the seed, resources, repository aliases,
         * cached loaders and actions, and last the presenter and injector.
         */
        private void initialize(TicketDetailsComponentBuilder builder) {
            // Each get() returns a new TicketDetailsActionsBuilder for a MessagesListFragment.
            messagesListBuilderProvider = new dagger.internal.Factory<MessagesListFragment.FragmentInjector.FragmentInjectorBase>() {
                @Override
                public MessagesListFragment.FragmentInjector.FragmentInjectorBase get() {
                    return new TicketDetailsActionsBuilder();
                }
            };
            messagesListInjectorFactoryProvider = (javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) messagesListBuilderProvider;
            // Each get() returns a new TicketDetailsPanelBuilder for the panel.
            panelBuilderProvider = new dagger.internal.Factory<TicketDetailsPanelFragment.Component.Builder>() {
                @Override
                public TicketDetailsPanelFragment.Component.Builder get() {
                    return new TicketDetailsPanelBuilder();
                }
            };
            panelInjectorFactoryProvider = (javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) panelBuilderProvider;
            // Two entries, matching builder(2); the screen can inject only these two fragment
            // classes.
            fragmentInjectorFactoriesProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2)
                    .put(MessagesListFragment.class, messagesListInjectorFactoryProvider)
                    .put(TicketDetailsPanelFragment.class, panelInjectorFactoryProvider).build();
            // Reads the map at inject time.
            fragmentFactory = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
            // Set before the resource factory, which reads it.
            activityProvider = InstanceFactory.create(builder.activity);
            // The resources are read from the activity and cached.
            resourceProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsResourceProviderFactory.create(builder.module, activityProvider));
            // The repository provider is the same object the outer component holds, so every
            // ticket-details graph built from this component uses the same repository provider,
            // and through it the same instance, since that provider caches.
            ticketRepositoryProvider = ActivityComponent.this.ticketRepositoryProvider;
            // The root ticket pager, shared with the ticket list.
            ticketPagerProvider = ActivityComponent.this.ticketPagerProvider;
            // Cached, and reused by the panel and messages presenters through
            // TicketDetailsComponentImpl.this.
            fullTicketLoaderProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketRepositoryFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ticketRepositoryProvider, ticketPagerProvider));
            // Ticket loader, cached.
            ticketLoaderProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, ticketRepositoryProvider, ticketPagerProvider));
            // Locker, cached; it also takes the preferences.
            ticketLockerProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketReplyUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, ticketRepositoryProvider, ticketPagerProvider));
            // Lock action, cached.
            ticketLockActionProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsProvideTicketLockActionFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, ticketRepositoryProvider, ticketPagerProvider));
            // CC action, cached.
            ticketCcActionProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsProvideTicketCcActionFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ticketRepositoryProvider, ticketPagerProvider));
            // Not cached: no DoubleCheck wraps it.
            loadCurrentPersonUseCaseProvider = com.ralnoro.android.domain.interactor.load.PersonStrategyLoaderFactory.create(MembersInjectors.noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.personRepositoryProvider, ActivityComponent.this.personStoreProvider);
            // Takes the resources, availability, five cached ticket loaders and actions, and the
            // person lookup.
            ticketDetailsPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsPresenterFactory.create(builder.module,
                    ActivityComponent.this.appPreferencesProvider, resourceProvider, ActivityComponent.this.availabilityProvider,
                    fullTicketLoaderProvider, ticketLoaderProvider, ticketLockerProvider, ticketLockActionProvider,
                    ticketCcActionProvider, loadCurrentPersonUseCaseProvider));
            // Built last.
            membersInjector = com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivityInjector.create(fragmentFactory, ticketDetailsPresenterProvider);
        }

        /**
         * Fills the activity's fields.
         */
        @Override
        public void inject(TicketDetailsActivity activity) {
            membersInjector.injectMembers(activity);
        }

        /**
         * Component of the details panel fragment.
         */
        private final class TicketDetailsPanelComponentImpl implements TicketDetailsPanelFragment.Component {
            /**
             * Alias of the root TicketSettingsStore.
             */
            private javax.inject.Provider<com.ralnoro.android.domain.repository.TicketSettingsStore> ticketSettingsStoreProvider;
            private javax.inject.Provider<CustomFieldLoader> customFieldLoaderProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadCustomFields> personLoaderProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.repository.OrganizationRepository> organizationRepositoryProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase> organizationLoaderProvider;
            private javax.inject.Provider<TicketFieldsAction> ticketFieldsActionProvider;
            private javax.inject.Provider<StarLoader> ticketPropertiesLoaderProvider;
            private javax.inject.Provider<StringFetcher> ticketStatusLoaderProvider;
            private javax.inject.Provider<TicketFieldsMultiAction> ticketFieldsMultiActionProvider;
            /**
             * Typed TicketDetailsDependencies and cached.
             */
            private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsDependencies> panelPresenterProvider;
            /**
             * Injects the cached dependencies object.
             */
            private MembersInjector<TicketDetailsPanelFragment> panelFragmentMembersInjector;

            /**
             * Only TicketDetailsPanelBuilder.build calls this.
             */
            private TicketDetailsPanelComponentImpl(TicketDetailsPanelBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(TicketDetailsPanelBuilder builder) {
                // Needed before the custom-field, star and layout-script loaders below, which all
                // take it.
                ticketSettingsStoreProvider = ActivityComponent.this.ticketSettingsStoreProvider;
                // Uses the five-argument overload, without the request registry.
                customFieldLoaderProvider = com.ralnoro.android.domain.loaders.CustomFieldLoaderProvider.provide(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider, ticketSettingsStoreProvider);
                // The person and organization custom fields, for the requester's and the
                // organization's fields that the layout script shows.
                personLoaderProvider = com.ralnoro.android.domain.interactor.load.LoadCustomFieldsFactory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        ActivityComponent.this.personRepositoryProvider);
                // Alias of the root organization repository.
                organizationRepositoryProvider = ActivityComponent.this.organizationRepositoryProvider;
                // Loads organization custom fields.
                organizationLoaderProvider = com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCaseFactory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
                // The fields action reads the details screen's repository alias.
                ticketFieldsActionProvider = com.ralnoro.android.domain.loaders.TicketFieldsActionProvider.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider);
                // The star loader also takes the request registry.
                ticketPropertiesLoaderProvider = com.ralnoro.android.domain.loaders.LoaderProviderFactory.provide(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.keyValueStoreProvider,
                        TicketDetailsComponentImpl.this.ticketRepositoryProvider, ticketSettingsStoreProvider);
                // The string fetcher takes the repository and the store.
                ticketStatusLoaderProvider = com.ralnoro.android.domain.loaders.StringFetcherProvider.of(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider, ticketSettingsStoreProvider);
                // The multi-field action takes the repository only.
                ticketFieldsMultiActionProvider = com.ralnoro.android.domain.loaders.TicketFieldsMultiActionProvider.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider);
                // Takes the screen's pager and full-ticket loader together with the six loaders
                // above.
                panelPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsDependenciesFactory.create(builder.module,
                        ActivityComponent.this.availabilityProvider, TicketDetailsComponentImpl.this.ticketPagerProvider,
                        customFieldLoaderProvider, personLoaderProvider, organizationLoaderProvider, ticketFieldsActionProvider,
                        TicketDetailsComponentImpl.this.fullTicketLoaderProvider, ticketPropertiesLoaderProvider,
                        ticketStatusLoaderProvider, ticketFieldsMultiActionProvider));
                // Built last.
                panelFragmentMembersInjector = com.ralnoro.android.presentation.section.tickets.details.factory.DetailsMembersInjector.create(panelPresenterProvider);
            }

            /**
             * Fills the panel's fields.
             */
            @Override
            public void inject(TicketDetailsPanelFragment fragment) {
                panelFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the panel; its module is optional.
         */
        private final class TicketDetailsPanelBuilder extends TicketDetailsPanelFragment.Component.Builder {
            /**
             * Created when it is unset.
             */
            private com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsModule module;
            /**
             * The seeded panel fragment.
             */
            private TicketDetailsPanelFragment fragment;

            /**
             * A missing fragment throws IllegalStateException naming TicketDetailsPanelFragment.
             */
            @Override
            public TicketDetailsPanelFragment.Component build() {
                if (module == null) {
                    module = new com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(TicketDetailsPanelFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new TicketDetailsPanelComponentImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(TicketDetailsPanelFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the messages list.
         */
        private final class TicketDetailsActionsComponentImpl implements MessagesListFragment.FragmentInjector {
            /**
             * Full message fetcher, cached.
             */
            private javax.inject.Provider<FullMessageFetcher> fullMessageFetcherProvider;
            /**
             * The messages presenter, cached.
             */
            private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.details.messages.MessagesPresenter> messagesPresenterProvider;
            /**
             * Injects only the presenter.
             */
            private MembersInjector<MessagesListFragment> messagesListFragmentMembersInjector;

            /**
             * Only TicketDetailsActionsBuilder.build calls this.
             */
            private TicketDetailsActionsComponentImpl(TicketDetailsActionsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The fetcher comes first, then the presenter and injector.
             */
            private void initialize(TicketDetailsActionsBuilder builder) {
                // Reads the screen's repository alias.
                fullMessageFetcherProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.messages.TicketUseCaseFactory.create(builder.module,
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        TicketDetailsComponentImpl.this.ticketRepositoryProvider));
                // Takes the Refresher held in `clock`, the scheduler and the screen's full-ticket
                // loader.
                messagesPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.messages.TicketPresenterFactory.create(builder.module,
                        ActivityComponent.this.availabilityProvider, ActivityComponent.this.clock,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.fullTicketLoaderProvider,
                        fullMessageFetcherProvider));
                // Built last.
                messagesListFragmentMembersInjector = com.ralnoro.android.presentation.section.tickets.details.messages.MessagesListFragment_MembersInjector.create(messagesPresenterProvider);
            }

            /**
             * Fills the messages fragment's presenter.
             */
            @Override
            public void inject(MessagesListFragment fragment) {
                messagesListFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the messages list; its module is optional.
         */
        private final class TicketDetailsActionsBuilder extends MessagesListFragment.FragmentInjector.FragmentInjectorBase {
            /**
             * Created when it is unset.
             */
            private com.ralnoro.android.presentation.section.tickets.details.messages.TicketDetailsModule module;
            /**
             * The seeded messages fragment.
             */
            private MessagesListFragment fragment;

            /**
             * A missing fragment throws IllegalStateException naming MessagesListFragment.
             */
            @Override
            public MessagesListFragment.FragmentInjector build() {
                if (module == null) {
                    module = new com.ralnoro.android.presentation.section.tickets.details.messages.TicketDetailsModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(MessagesListFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new TicketDetailsActionsComponentImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(MessagesListFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the ticket-details screen; its module is optional.
     */
    private final class TicketDetailsComponentBuilder extends TicketDetailsActivity.Component.Builder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule module;
        /**
         * The seeded activity.
         */
        private TicketDetailsActivity activity;

        /**
         * A missing activity throws IllegalStateException naming TicketDetailsActivity.
         */
        @Override
        public TicketDetailsActivity.Component build() {
            if (module == null) {
                module = new com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(TicketDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new TicketDetailsComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(TicketDetailsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the label picker. It wires the ticket, person and organization label
     * loaders together, and the presenter receives all three alongside the label type.
     */
    private final class PickLabelComponentImpl implements PickLabelActivity.Component {
        /**
         * The seeded activity.
         */
        private Provider<PickLabelActivity> activityProvider;

        /**
         * Cached label type read from the activity.
         */
        private Provider<com.ralnoro.android.presentation.section.pick.label.PickLabelType> pickLabelTypeProvider;

        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketSettingsStore> ticketCacheProvider;

        /**
         * Ticket label loader.
         */
        private Provider<LabelLoader> loadTicketLabelsProvider;

        private Provider<PersonRepository> personRepositoryProvider;

        private Provider<PersonStore> personLabelRepositoryProvider;

        /**
         * Person label loader.
         */
        private Provider<com.ralnoro.android.domain.interactor.load.LoadLabels> loadPersonLabelsProvider;

        private Provider<OrganizationRepository> organizationRepositoryProvider;

        private Provider<LabelRepository> organizationLabelRepositoryProvider;

        /**
         * Organization label loader.
         */
        private Provider<com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCase> loadOrganizationLabelsProvider;

        /**
         * The picker presenter, cached.
         */
        private Provider<com.ralnoro.android.presentation.section.pick.label.PickLabelPresenter> loadLabelViewModelProvider;

        /**
         * Injects only the presenter.
         */
        private MembersInjector<PickLabelActivity> pickLabelActivityMembersInjector;

        /**
         * Only PickLabelSubcomponentBuilder.buildComponent calls this.
         */
        private PickLabelComponentImpl(PickLabelSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        // Data-layer providers are bound to their domain interfaces through raw casts.
        @SuppressWarnings("unchecked")
        private void initialize(PickLabelSubcomponentBuilder builder) {
            // Set before the label type factory, which reads it.
            activityProvider = InstanceFactory.create(builder.activity);
            // Cached, so the presenter reads one label type.
            pickLabelTypeProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.label.PickLabelModule_ProvideLabelTypeFactory.create(builder.labelModule, activityProvider));
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = ActivityComponent.this.ticketSettingsStoreProvider;
            // The loader factory is not memoized, so each get() returns a fresh use case. Only the
            // presenter wrapping it is cached. MembersInjectors.noOp() means the use case
            // receives no field injection after construction.
            loadTicketLabelsProvider = com.ralnoro.android.domain.loaders.ListSaveProvider.of(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.keyValueStoreProvider, ticketRepositoryProvider, ticketCacheProvider);
            // Raw cast to the domain interface.
            personRepositoryProvider = (Provider) ActivityComponent.this.personRepositoryProvider;
            // The person store serves as the person label repository.
            personLabelRepositoryProvider = ActivityComponent.this.personStoreProvider;
            // Built over the person repository and store.
            loadPersonLabelsProvider = com.ralnoro.android.domain.interactor.load.LoadLabelsFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.keyValueStoreProvider, personRepositoryProvider, personLabelRepositoryProvider);
            // Raw cast to the domain interface.
            organizationRepositoryProvider = (Provider) ActivityComponent.this.organizationRepositoryProvider;
            // The root label repository serves as the organization label store.
            organizationLabelRepositoryProvider = ActivityComponent.this.labelRepositoryProvider;
            // Built over the organization repository and the label repository.
            loadOrganizationLabelsProvider = com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCaseFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.keyValueStoreProvider, organizationRepositoryProvider, organizationLabelRepositoryProvider);
            // This must come after the type and all three loaders, because the factory captures
            // those providers. One presenter exists per component, so repeated injections of the
            // same activity share it.
            loadLabelViewModelProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.label.PickLabelModule_ProvidePresenterFactory.create(builder.labelModule, ActivityComponent.this.availabilityProvider, pickLabelTypeProvider, loadTicketLabelsProvider, loadPersonLabelsProvider, loadOrganizationLabelsProvider));
            // Built last, since it reads the memoized presenter provider.
            pickLabelActivityMembersInjector = com.ralnoro.android.presentation.section.pick.label.PickLabelActivity_MembersInjector.create(loadLabelViewModelProvider);
        }

        @Override
        public void inject(PickLabelActivity activity) {
            // Injection fills only the presenter field. The activity must already exist, and the
            // same component can inject it again without a new presenter.
            pickLabelActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the label picker; its module is optional.
     */
    private final class PickLabelSubcomponentBuilder extends PickLabelActivity.Component.Builder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.pick.label.PickLabelModule labelModule;

        /**
         * The seeded activity.
         */
        private PickLabelActivity activity;

        /**
         * build satisfies the AndroidInjector signature and delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickLabelActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickLabelActivity.Component buildComponent() {
            if (labelModule == null) {
                this.labelModule = new com.ralnoro.android.presentation.section.pick.label.PickLabelModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickLabelActivity.class.getCanonicalName() + " must be set");
            }
            return new PickLabelComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickLabelActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component of the category picker: one unscoped loader feeds a cached presenter.
     */
    private final class PickTicketCategoryComponentImpl implements PickTicketCategoryActivity.PickTicketCategoryComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketSettingsStore> ticketCacheProvider;

        private Provider<com.ralnoro.android.domain.loaders.TicketCategoryLoader> loadTicketCategoriesProvider;

        private Provider<PickTicketCategoryPresenter> presenterProvider;

        private MembersInjector<PickTicketCategoryActivity> pickTicketCategoryActivityMembersInjector;

        /**
         * Only PickTicketCategoryComponentBuilderImpl.buildComponent calls this.
         */
        private PickTicketCategoryComponentImpl(PickTicketCategoryComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Repository and store aliases come first, then the loader, presenter and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(PickTicketCategoryComponentBuilderImpl builder) {
            // Raw cast to the domain interface.
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = ActivityComponent.this.ticketSettingsStoreProvider;
            // Built over the two aliases.
            loadTicketCategoriesProvider = com.ralnoro.android.domain.loaders.CategoryLoaderProvider.provide(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // Cached per picker.
            presenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.category.PresenterFactory.create(builder.categoryModule, ActivityComponent.this.availabilityProvider, loadTicketCategoriesProvider));
            // Injects only the presenter.
            pickTicketCategoryActivityMembersInjector = com.ralnoro.android.presentation.section.pick.category.ActivityMembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickTicketCategoryActivity activity) {
            pickTicketCategoryActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the category picker; its module is optional.
     */
    private final class PickTicketCategoryComponentBuilderImpl extends PickTicketCategoryActivity.PickTicketCategoryComponent.Builder {
        /**
         * Created when it is unset.
         */
        private PickTicketCategoryModule categoryModule;

        /**
         * The seeded activity.
         */
        private PickTicketCategoryActivity activity;

        /**
         * Delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickTicketCategoryActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickTicketCategoryActivity.PickTicketCategoryComponent buildComponent() {
            if (categoryModule == null) {
                this.categoryModule = new PickTicketCategoryModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickTicketCategoryActivity.class.getCanonicalName() + " must be set");
            }
            return new PickTicketCategoryComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickTicketCategoryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component of the workflow picker, with the same shape as the category picker.
     */
    private final class PickWorkflowComponentImpl implements PickWorkflowActivity.PickWorkflowComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketSettingsStore> ticketCacheProvider;

        private Provider<com.ralnoro.android.domain.loaders.WorkflowFetcher> loadTicketWorkflowsProvider;

        private Provider<PickWorkflowPresenter> presenterProvider;

        private MembersInjector<PickWorkflowActivity> pickWorkflowActivityMembersInjector;

        /**
         * Only PickWorkflowComponentBuilderImpl.buildComponent calls this.
         */
        private PickWorkflowComponentImpl(PickWorkflowComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Repository and store aliases come first, then the loader, presenter and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(PickWorkflowComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = ActivityComponent.this.ticketSettingsStoreProvider;
            // Built over the two aliases.
            loadTicketWorkflowsProvider = com.ralnoro.android.domain.loaders.WorkflowFetcherProvider.of(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // The module is held in the builder's formState field.
            presenterProvider = DoubleCheck.provider(PickWorkflowModule_ProvidePresenterFactory.create(builder.formState, ActivityComponent.this.availabilityProvider, loadTicketWorkflowsProvider));
            // Injects only the presenter.
            pickWorkflowActivityMembersInjector = com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivityMembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickWorkflowActivity activity) {
            pickWorkflowActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the workflow picker; formState holds the module.
     */
    private final class PickWorkflowComponentBuilderImpl extends PickWorkflowActivity.PickWorkflowComponent.Builder {
        /**
         * Created when it is unset.
         */
        private PickWorkflowModule formState;

        private PickWorkflowActivity activity;

        /**
         * Delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickWorkflowActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickWorkflowActivity.PickWorkflowComponent buildComponent() {
            if (formState == null) {
                this.formState = new PickWorkflowModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickWorkflowActivity.class.getCanonicalName() + " must be set");
            }
            return new PickWorkflowComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickWorkflowActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component of the product picker, with the same shape as the category picker.
     */
    private final class PickProductComponentImpl implements PickProductActivity.PickProductComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketSettingsStore> ticketCacheProvider;

        private Provider<com.ralnoro.android.domain.loaders.ProductListLoader> loadTicketProductsProvider;

        private Provider<PickProductPresenter> presenterProvider;

        private MembersInjector<PickProductActivity> pickProductActivityMembersInjector;

        /**
         * Only PickProductComponentBuilderImpl.buildComponent calls this.
         */
        private PickProductComponentImpl(PickProductComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Repository and store aliases come first, then the loader, presenter and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(PickProductComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = ActivityComponent.this.ticketSettingsStoreProvider;
            // Built over the two aliases.
            loadTicketProductsProvider = com.ralnoro.android.domain.loaders.ProductListLoaderFactory.provider(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // Cached per picker.
            presenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.product.PickProductPresenterFactory.create(builder.formState, ActivityComponent.this.availabilityProvider, loadTicketProductsProvider));
            // Injects only the presenter.
            pickProductActivityMembersInjector = com.ralnoro.android.presentation.section.pick.product.PickProductActivityMembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickProductActivity activity) {
            pickProductActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the product picker; formState holds the module.
     */
    private final class PickProductComponentBuilderImpl extends PickProductActivity.PickProductComponent.Builder {
        /**
         * Created when it is unset.
         */
        private PickProductModule formState;

        private PickProductActivity activity;

        /**
         * Delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickProductActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickProductActivity.PickProductComponent buildComponent() {
            if (formState == null) {
                this.formState = new PickProductModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickProductActivity.class.getCanonicalName() + " must be set");
            }
            return new PickProductComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickProductActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component of the department picker, with the same shape as the category picker.
     */
    private final class PickDepartmentComponentImpl implements PickDepartmentActivity.PickDepartmentComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketSettingsStore> ticketCacheProvider;

        private Provider<com.ralnoro.android.domain.loaders.DepartmentLoader> loadTicketDepartmentsProvider;

        private Provider<PickDepartmentPresenter> presenterProvider;

        private MembersInjector<PickDepartmentActivity> pickDepartmentActivityMembersInjector;

        /**
         * Only PickDepartmentComponentBuilderImpl.buildComponent calls this.
         */
        private PickDepartmentComponentImpl(PickDepartmentComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Repository and store aliases come first, then the loader, presenter and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(PickDepartmentComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = ActivityComponent.this.ticketSettingsStoreProvider;
            // Built over the two aliases.
            loadTicketDepartmentsProvider = com.ralnoro.android.domain.loaders.DepartmentLoaderProvider.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // Cached per picker.
            presenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.department.PickDepartmentPresenterFactory.create(builder.formState, ActivityComponent.this.availabilityProvider, loadTicketDepartmentsProvider));
            // Injects only the presenter.
            pickDepartmentActivityMembersInjector = com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivityMembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickDepartmentActivity activity) {
            pickDepartmentActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the department picker; formState holds the module.
     */
    private final class PickDepartmentComponentBuilderImpl extends PickDepartmentActivity.PickDepartmentComponent.PickDepartmentComponentBuilder {
        /**
         * Created when it is unset.
         */
        private PickDepartmentModule formState;

        private PickDepartmentActivity activity;

        /**
         * Delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickDepartmentActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickDepartmentActivity.PickDepartmentComponent buildComponent() {
            if (formState == null) {
                this.formState = new PickDepartmentModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickDepartmentActivity.class.getCanonicalName() + " must be set");
            }
            return new PickDepartmentComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickDepartmentActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component of the agent-team picker: the root team repository and pager feed one loader.
     */
    private final class PickAgentTeamComponentImpl implements PickAgentTeamActivity.PickAgentTeamSubcomponent {
        private Provider<AgentTeamRepository> agentTeamRepositoryProvider;

        private Provider<AgentTeamPager> agentTeamCacheProvider;

        private Provider<com.ralnoro.android.domain.f.agentteams.AgentTeamLoader> loadAgentTeamsProvider;

        private Provider<PickAgentTeamPresenter> presenterProvider;

        private MembersInjector<PickAgentTeamActivity> pickAgentTeamActivityMembersInjector;

        /**
         * Only PickAgentTeamSubcomponentBuilder.buildComponent calls this.
         */
        private PickAgentTeamComponentImpl(ActivityComponent.PickAgentTeamSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Aliases come first, then the loader, presenter and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ActivityComponent.PickAgentTeamSubcomponentBuilder builder) {
            // Both aliases are bound through raw casts.
            agentTeamRepositoryProvider = (Provider) ActivityComponent.this.agentTeamRepositoryProvider;
            agentTeamCacheProvider = (Provider) ActivityComponent.this.agentTeamCacheProvider;
            // Built over the repository and the pager.
            loadAgentTeamsProvider = com.ralnoro.android.domain.f.agentteams.AgentTeamLoaderProvider.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, agentTeamRepositoryProvider, agentTeamCacheProvider);
            // Cached per picker.
            presenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.team.PickAgentTeamPresenterFactory.create(builder.formState, ActivityComponent.this.availabilityProvider, loadAgentTeamsProvider));
            // Injects only the presenter.
            pickAgentTeamActivityMembersInjector = com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivityMembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickAgentTeamActivity activity) {
            pickAgentTeamActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the agent-team picker; formState holds the module.
     */
    private final class PickAgentTeamSubcomponentBuilder extends PickAgentTeamActivity.PickAgentTeamSubcomponent.PickAgentTeamSubcomponentBuilder {
        /**
         * The seeded activity.
         */
        private PickAgentTeamActivity activity;

        /**
         * Created when it is unset.
         */
        private PickAgentTeamModule formState;

        /**
         * Delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickAgentTeamActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickAgentTeamActivity.PickAgentTeamSubcomponent buildComponent() {
            if (formState == null) {
                this.formState = new PickAgentTeamModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickAgentTeamActivity.class.getCanonicalName() + " must be set");
            }
            return new PickAgentTeamComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickAgentTeamActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component of the person picker. It combines a paged people loader and an agent search, gated
     * by two flags read from the activity.
     */
    private final class PickPersonComponentImpl implements PickPersonActivity.Component {
        private Provider<PersonRepository> personRepositoryProvider;

        private Provider<PersonPager> personCacheProvider;

        private Provider<LoadPersonList> loadPeopleProvider;

        private Provider<Summarizer> searchOptionsProvider;

        private Provider<SearchTickets> loadAgentsProvider;

        private Provider<PickPersonActivity> activityProvider;

        /**
         * Flag from PickPersonAgentsOnlyFactory, cached.
         */
        private Provider<Boolean> includeAgentsProvider;

        /**
         * Flag from PickPersonExcludeAgentsFactory, cached.
         */
        private Provider<Boolean> includePeopleProvider;

        private Provider<PickPersonPresenter> presenterProvider;

        private MembersInjector<PickPersonActivity> pickPersonActivityMembersInjector;

        /**
         * Only PickPersonComponentBuilderImpl.buildComponent calls this.
         */
        private PickPersonComponentImpl(PickPersonComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The loaders come first, then the activity seed and the two flags that read it, and
         * finally the presenter and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(PickPersonComponentBuilderImpl builder) {
            // Raw cast to the domain interface.
            personRepositoryProvider = (Provider) ActivityComponent.this.personRepositoryProvider;
            personCacheProvider = ActivityComponent.this.personPagerProvider;
            // The people loader also takes the preferences and request registry providers from the
            // enclosing object, in addition to the person repository and cache assigned above.
            loadPeopleProvider = com.ralnoro.android.domain.interactor.load.LoadPersonListFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.keyValueStoreProvider, personRepositoryProvider, personCacheProvider);
            // The summarizer is computed once per component, so the search and any later gets
            // share one instance.
            searchOptionsProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.person.PickPersonRepositoryFactory.create(builder.personModule));
            // Built over the root search repository and this component's summarizer.
            loadAgentsProvider = com.ralnoro.android.domain.search.SearchTicketsFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.searchRepositoryProvider, searchOptionsProvider);
            // Set before the two flag factories, which read it.
            activityProvider = InstanceFactory.create(builder.activity);
            // Cached, so the presenter reads one value.
            includeAgentsProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.person.PickPersonAgentsOnlyFactory.create(builder.personModule, activityProvider));
            includePeopleProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.person.PickPersonExcludeAgentsFactory.create(builder.personModule, activityProvider));
            // Takes both loaders and both flags.
            presenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.person.PickPersonPresenterFactory.create(builder.personModule, ActivityComponent.this.availabilityProvider, loadPeopleProvider, loadAgentsProvider, includeAgentsProvider, includePeopleProvider));
            // Injects only the presenter.
            pickPersonActivityMembersInjector = com.ralnoro.android.presentation.section.pick.person.PickPersonActivity_MembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickPersonActivity activity) {
            pickPersonActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the person picker; its module is optional.
     */
    private final class PickPersonComponentBuilderImpl extends PickPersonActivity.Component.Builder {
        /**
         * Created when it is unset.
         */
        private PickPersonModule personModule;

        /**
         * The seeded activity.
         */
        private PickPersonActivity activity;

        /**
         * Delegates to buildComponent.
         */
        @Override
        public AndroidInjector<PickPersonActivity> build() {
            return buildComponent();
        }

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        public PickPersonActivity.Component buildComponent() {
            if (personModule == null) {
                this.personModule = new PickPersonModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickPersonActivity.class.getCanonicalName() + " must be set");
            }
            return new PickPersonComponentImpl(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickPersonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }
    /**
     * Profile screen component. It builds the presenter and a per-fragment injector table for the
     * five profile tabs. The nested fragment components read profileTypeProvider,
     * profileIdProvider, sessionProvider (people) and currentUserProvider (organizations) from
     * here, so all tabs see the
     * same profile type and id as the activity.
     */
    private final class ProfileComponent implements ProfileActivity.ProfileActivityComponent {
        private javax.inject.Provider<ProfileActivity> profileActivityProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.ProfileType> profileTypeProvider;
        private javax.inject.Provider<Integer> profileIdProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.PersonRepository> sessionProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadFullPerson> loadFullPersonProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.OrganizationRepository> currentUserProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadFullOrganizationUseCase> loadFullOrganizationProvider;
        /**
         * Note loader, unscoped.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.NoteLoader> noteLoaderProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadFullNote> loadFullNoteProvider;
        /**
         * The profile presenter, cached.
         */
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.ProfilePresenter> presenterProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent.Builder> personDetailsBuilderProvider;
        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> personDetailsInjectorProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder> organizationDetailsBuilderProvider;
        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> organizationDetailsInjectorProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector.FragmentInjectorBuilder> ticketsBuilderProvider;
        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> ticketsInjectorProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector.FragmentInjectorBuilder> notesBuilderProvider;
        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> notesInjectorProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component.Builder> membersBuilderProvider;
        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> membersInjectorProvider;
        /**
         * The five-entry map built in initialize.
         */
        private javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorsMap;
        /**
         * Dispatcher for the five tabs.
         */
        private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentFactory;
        /**
         * Injects the presenter and the dispatcher.
         */
        private dagger.MembersInjector<ProfileActivity> profileActivityInjector;

        /**
         * Only ProfileComponentBuilder.build calls this.
         */
        private ProfileComponent(ProfileComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The seed, type and id come first; then the use cases and presenter; then the five tab
         * factories, map, dispatcher and injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ProfileComponentBuilder builder) {
            // Set before the type and id factories.
            profileActivityProvider = dagger.internal.InstanceFactory.create(builder.activity);
            // Cached, so every tab sees one profile type.
            profileTypeProvider = dagger.internal.DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.profile.ProvideProfileTypeFactory.create(
                            builder.profileModule, profileActivityProvider));
            // Cached, so every tab sees one id.
            profileIdProvider = dagger.internal.DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.profile.ProvideProfileIdFactory.create(
                            builder.profileModule, profileActivityProvider));
            // The outer person repository (RemoteRepository), shared by every tab.
            sessionProvider = ActivityComponent.this.personRepositoryProvider;
            // Built over sessionProvider.
            loadFullPersonProvider = com.ralnoro.android.domain.interactor.load.LoadFullPersonFactory.create(
                    dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    sessionProvider);
            // The outer organization repository, shared the same way.
            currentUserProvider = ActivityComponent.this.organizationRepositoryProvider;
            // Built over currentUserProvider.
            loadFullOrganizationProvider = com.ralnoro.android.domain.fetch.usecases.LoadFullOrganizationUseCaseFactory
                    .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                            ActivityComponent.this.postExecutionThreadProvider, currentUserProvider);
            // Reads sessionProvider as well.
            noteLoaderProvider = com.ralnoro.android.domain.interactor.load.NoteLoaderFactory.create(dagger.internal.MembersInjectors.noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    sessionProvider);
            // Reads sessionProvider as well.
            loadFullNoteProvider = com.ralnoro.android.domain.interactor.load.LoadFullNoteFactory.create(
                    dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    sessionProvider);
            // Takes the type, the id and the four loaders above.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.profile.ProvidePresenterFactory.create(
                            builder.profileModule, ActivityComponent.this.availabilityProvider, profileTypeProvider,
                            profileIdProvider, loadFullPersonProvider, loadFullOrganizationProvider,
                            noteLoaderProvider, loadFullNoteProvider));
            // Each get() returns a new PersonDetailsBuilder.
            personDetailsBuilderProvider = new dagger.internal.Factory<com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent.Builder>() {
                @Override
                public com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent.Builder get() {
                    return new PersonDetailsBuilder();
                }
            };
            personDetailsInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) personDetailsBuilderProvider;
            // Each get() returns a new OrganizationDetailsBuilder.
            organizationDetailsBuilderProvider = new dagger.internal.Factory<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder>() {
                @Override
                public com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder get() {
                    return new OrganizationDetailsBuilder();
                }
            };
            organizationDetailsInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) organizationDetailsBuilderProvider;
            // Each get() returns a new TicketsBuilder.
            ticketsBuilderProvider = new dagger.internal.Factory<com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector.FragmentInjectorBuilder>() {
                @Override
                public com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector.FragmentInjectorBuilder get() {
                    return new TicketsBuilder();
                }
            };
            ticketsInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) ticketsBuilderProvider;
            // Each get() returns a new ProfileSectionInjector, which builds the notes tab's
            // component.
            notesBuilderProvider = new dagger.internal.Factory<com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector.FragmentInjectorBuilder>() {
                @Override
                public com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector.FragmentInjectorBuilder get() {
                    return new ProfileSectionInjector();
                }
            };
            notesInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) notesBuilderProvider;
            // Each get() returns a new MembersBuilder.
            membersBuilderProvider = new dagger.internal.Factory<com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component.Builder>() {
                @Override
                public com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component.Builder get() {
                    return new MembersBuilder();
                }
            };
            membersInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) membersBuilderProvider;
            // Five entries, matching builder(5); no drawer fragments are copied in.
            fragmentInjectorsMap = dagger.internal.MapProviderFactory.<Class<? extends Fragment>, dagger.android.AndroidInjector.Factory<? extends Fragment>>builder(5)
                    .put(com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.class,
                            personDetailsInjectorProvider)
                    .put(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.class,
                            organizationDetailsInjectorProvider)
                    .put(com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.class,
                            ticketsInjectorProvider)
                    .put(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.class,
                            notesInjectorProvider)
                    .put(com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.class,
                            membersInjectorProvider)
                    .build();
            // Reads the map at inject time.
            fragmentFactory = dagger.android.DispatchingAndroidInjector_Factory.create(fragmentInjectorsMap);
            // Built last.
            profileActivityInjector = com.ralnoro.android.presentation.section.profile.ProfileActivityMembersInjector
                    .create(presenterProvider, fragmentFactory);
        }

        /**
         * Fills the activity's fields.
         */
        @Override
        public void inject(ProfileActivity activity) {
            profileActivityInjector.injectMembers(activity);
        }

        /**
         * Component of the organization members tab.
         */
        private final class MembersComponent
                implements com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component {
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase> loadPersonsUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase> removeItemUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase> saveItemUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.members.MembersPresenter> membersPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment> membersInjector;

            /**
             * Only MembersBuilder.build calls this.
             */
            private MembersComponent(MembersBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Three unscoped use cases over currentUserProvider come first, then the presenter and
             * injector.
             */
            private void initialize(MembersBuilder builder) {
                loadPersonsUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                removeItemUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                saveItemUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.SaveItemUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                // Takes the error parser and the profile id.
                membersPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.members.MembersPresenterModule_ProvidePresenterFactory
                                .create(builder.membersModule, ActivityComponent.this.availabilityProvider,
                                        ActivityComponent.this.errorParserProvider, loadPersonsUseCaseProvider,
                                        removeItemUseCaseProvider, saveItemUseCaseProvider,
                                        ProfileComponent.this.profileIdProvider));
                // Injects only the presenter.
                membersInjector = com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment_MembersInjector
                        .create(membersPresenterProvider);
            }

            /**
             * Fills the tab's presenter.
             */
            @Override
            public void inject(com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment fragment) {
                membersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the members tab; its module is optional.
         */
        private final class MembersBuilder
                extends com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component.Builder {
            private com.ralnoro.android.presentation.section.profile.members.MembersPresenterModule membersModule;
            private com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment membersFragment;

            /**
             * A missing fragment throws IllegalStateException naming OrganizationMembersFragment.
             */
            public com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component build() {
                if (membersModule == null) {
                    membersModule = new com.ralnoro.android.presentation.section.profile.members.MembersPresenterModule();
                }
                if (membersFragment == null) {
                    throw new IllegalStateException(
                            com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.class
                                    .getCanonicalName() + " must be set");
                }
                return new MembersComponent(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment fragment) {
                membersFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the notes tab.
         */
        private final class ProfileSectionComponent
                implements com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector {
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadNotes> notesRepositoryProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCase> loadNotesUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.notes.NotesListPresenter> notesPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.notes.NotesListFragment> notesMembersInjector;

            /**
             * Only ProfileSectionInjector.build calls this.
             */
            private ProfileSectionComponent(ProfileSectionInjector builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Two note loaders come first, then the presenter and injector.
             */
            private void initialize(ProfileSectionInjector builder) {
                // Built over sessionProvider.
                notesRepositoryProvider = com.ralnoro.android.domain.interactor.load.LoadNotesFactory.create(
                        dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.sessionProvider);
                // Built over currentUserProvider.
                loadNotesUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                // Takes both loaders, the profile type and the id.
                notesPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.notes.NotesPresenterFactory
                                .create(builder.notesModule, ActivityComponent.this.availabilityProvider,
                                        notesRepositoryProvider, loadNotesUseCaseProvider,
                                        ProfileComponent.this.profileTypeProvider,
                                        ProfileComponent.this.profileIdProvider));
                // Injects only the presenter.
                notesMembersInjector = com.ralnoro.android.presentation.section.profile.notes.NotesListFragmentMembersInjector
                        .create(notesPresenterProvider);
            }

            /**
             * Fills the tab's presenter.
             */
            @Override
            public void inject(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment fragment) {
                notesMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the notes tab; its module is optional.
         */
        private final class ProfileSectionInjector
                extends com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector.FragmentInjectorBuilder {
            private com.ralnoro.android.presentation.section.profile.notes.NotesListModule notesModule;
            private com.ralnoro.android.presentation.section.profile.notes.NotesListFragment notesFragment;

            /**
             * A missing fragment throws IllegalStateException naming NotesListFragment.
             */
            public com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector build() {
                if (notesModule == null) {
                    notesModule = new com.ralnoro.android.presentation.section.profile.notes.NotesListModule();
                }
                if (notesFragment == null) {
                    throw new IllegalStateException(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new ProfileSectionComponent(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment fragment) {
                notesFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the profile tickets tab.
         */
        private final class TicketsComponent
                implements com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector {
            private javax.inject.Provider<com.ralnoro.android.domain.repository.TicketRepository> ticketRepositoryProvider;
            private javax.inject.Provider<TicketListLoader> ticketListLoaderProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsPresenter> ticketsPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment> ticketsMembersInjector;

            /**
             * Only TicketsBuilder.build calls this.
             */
            private TicketsComponent(TicketsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The alias comes first, then the loader, presenter and injector.
             */
            private void initialize(TicketsBuilder builder) {
                // Alias of the root ticket repository.
                ticketRepositoryProvider = ActivityComponent.this.ticketRepositoryProvider;
                // The list loader takes only the schedulers and the repository.
                ticketListLoaderProvider = TicketListLoaderFactory.provider(dagger.internal.MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        ticketRepositoryProvider);
                // Takes the profile type and the id.
                ticketsPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsModelFactory
                                .create(builder.ticketsModule, ActivityComponent.this.availabilityProvider,
                                        ticketListLoaderProvider, ProfileComponent.this.profileTypeProvider,
                                        ProfileComponent.this.profileIdProvider));
                // Injects only the presenter.
                ticketsMembersInjector = com.ralnoro.android.presentation.section.profile.tickets.FragmentMembersInjector
                        .create(ticketsPresenterProvider);
            }

            /**
             * Fills the tab's presenter.
             */
            @Override
            public void inject(com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment fragment) {
                ticketsMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the tickets tab; its module is optional.
         */
        private final class TicketsBuilder
                extends com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector.FragmentInjectorBuilder {
            private com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsModule ticketsModule;
            private com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment ticketsFragment;

            /**
             * A missing fragment throws IllegalStateException naming ProfileTicketsFragment.
             */
            public com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector build() {
                if (ticketsModule == null) {
                    ticketsModule = new com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsModule();
                }
                if (ticketsFragment == null) {
                    throw new IllegalStateException(
                            com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.class
                                    .getCanonicalName() + " must be set");
                }
                return new TicketsComponent(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment fragment) {
                ticketsFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the organization details tab.
         */
        private final class OrganizationDetailsComponent
                implements com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector {
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase> organizationUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase> customFieldsUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.UpdateOrganizationUseCase> saveOrganizationUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsPresenter> organizationPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment> organizationMembersInjector;

            /**
             * Only OrganizationDetailsBuilder.build calls this.
             */
            private OrganizationDetailsComponent(OrganizationDetailsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Three unscoped use cases over currentUserProvider come first, then the presenter and
             * injector.
             */
            private void initialize(OrganizationDetailsBuilder builder) {
                organizationUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                customFieldsUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                // Typed UpdateOrganizationUseCase.
                saveOrganizationUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.TicketLoaderFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.currentUserProvider);
                // The arguments come in the order save, custom fields, load.
                organizationPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule_ProvidePresenterFactory
                                .create(builder.organizationDetailsModule, ActivityComponent.this.availabilityProvider,
                                        saveOrganizationUseCaseProvider, customFieldsUseCaseProvider,
                                        organizationUseCaseProvider));
                // Injects only the presenter.
                organizationMembersInjector = com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment_MembersInjector
                        .create(organizationPresenterProvider);
            }

            /**
             * Fills the tab's presenter.
             */
            @Override
            public void inject(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment fragment) {
                organizationMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the organization details tab; its module is optional.
         */
        private final class OrganizationDetailsBuilder
                extends com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder {
            private com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule organizationDetailsModule;
            private com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment organizationDetailsFragment;

            /**
             * A missing fragment throws IllegalStateException naming OrganizationDetailsFragment.
             */
            public com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector build() {
                if (organizationDetailsModule == null) {
                    organizationDetailsModule = new com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule();
                }
                if (organizationDetailsFragment == null) {
                    throw new IllegalStateException(
                            com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.class
                                    .getCanonicalName() + " must be set");
                }
                return new OrganizationDetailsComponent(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment fragment) {
                organizationDetailsFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the person details tab.
         */
        private final class PersonDetailsComponent
                implements com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent {
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment> fragmentProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.ResourceProvider> contextProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.SetCustomFields> loadPersonDetailsProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.PersonLoader> savePersonProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadCustomFields> loadCustomFieldsProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.filter.StringFilter> stringFilterProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.details.EditPersonPresenter> presenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment> personDetailsInjector;

            /**
             * Only PersonDetailsBuilder.build calls this.
             */
            private PersonDetailsComponent(PersonDetailsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The seed and resources come first, then the use cases and filter, and last the
             * presenter and injector.
             */
            private void initialize(PersonDetailsBuilder builder) {
                // Set before the resource factory.
                fragmentProvider = dagger.internal.InstanceFactory.create(builder.personDetailsFragment);
                // The resources are read from the fragment and cached.
                contextProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.details.ContextFactory
                                .create(builder.personDetailsModule, fragmentProvider));
                // The person use cases are built over the parent's sessionProvider, which is the
                // outer RemoteRepository provider.
                loadPersonDetailsProvider = com.ralnoro.android.domain.interactor.load.PersonRepositoryFactory.create(
                        dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.sessionProvider);
                // Typed PersonLoader.
                savePersonProvider = com.ralnoro.android.domain.interactor.load.PersonLoaderFactory.create(
                        dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.sessionProvider);
                // Typed LoadCustomFields.
                loadCustomFieldsProvider = com.ralnoro.android.domain.interactor.load.LoadCustomFieldsFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                                ActivityComponent.this.postExecutionThreadProvider, ProfileComponent.this.sessionProvider);
                // The e-mail validator factory, cast to StringFilter.
                stringFilterProvider = (javax.inject.Provider<com.ralnoro.android.domain.filter.StringFilter>) (javax.inject.Provider)
                        com.ralnoro.android.data.validation.EmailValidatorFactory.getInstance();
                // The presenter factory's parameter order is context, account, custom-field save,
                // person save, custom fields, filter. Keep it in step with the module.
                presenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.details.PresenterFactory
                                .create(builder.personDetailsModule, contextProvider,
                                        ActivityComponent.this.availabilityProvider, loadPersonDetailsProvider,
                                        savePersonProvider, loadCustomFieldsProvider, stringFilterProvider));
                // Injects only the presenter.
                personDetailsInjector = com.ralnoro.android.presentation.section.profile.details.FragmentMembersInjector
                        .create(presenterProvider);
            }

            /**
             * Fills the tab's presenter.
             */
            @Override
            public void inject(com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment fragment) {
                personDetailsInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the person details tab; its module is optional.
         */
        private final class PersonDetailsBuilder
                extends com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent.Builder {
            private com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule personDetailsModule;
            private com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment personDetailsFragment;

            /**
             * A missing fragment throws IllegalStateException naming PersonDetailsFragment.
             */
            public com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent build() {
                if (personDetailsModule == null) {
                    personDetailsModule = new com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule();
                }
                if (personDetailsFragment == null) {
                    throw new IllegalStateException(
                            com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.class
                                    .getCanonicalName() + " must be set");
                }
                return new PersonDetailsComponent(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment fragment) {
                personDetailsFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }
    }
  /**
   * Component of the create-organization screen. Its only job is the OrganizationDetailsFragment
   * it hosts.
   */
  private final class CreateOrganizationActivityComponent implements CreateOrganizationActivity.Component {

    /**
     * Each get() returns a new OrganizationProfileComponentBuilderImpl.
     */
    private Provider<OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder> organizationProfileComponentBuilderProvider;

    /**
     * The same builder, cast for the map.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> builderProvider;

    /**
     * One-entry map.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> getMapOfClassOfAndProviderOfBuilderOfProvider;

    /**
     * The dispatcher handed to the activity.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    /**
     * Injects only the dispatcher.
     */
    private MembersInjector<CreateOrganizationActivity> createOrganizationActivityMembersInjector;

    /**
     * Only CreateOrganizationActivityBuilder.build calls this.
     */
    private CreateOrganizationActivityComponent(CreateOrganizationActivityBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The builder factory comes first, then the cast, map, dispatcher and injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CreateOrganizationActivityBuilder builder) {
      this.organizationProfileComponentBuilderProvider = new dagger.internal.Factory<OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder>() {
        @Override
        public OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder get() {
          return new OrganizationProfileComponentBuilderImpl();
        }
      };
      // A raw cast to the factory type.
      this.builderProvider = (Provider) organizationProfileComponentBuilderProvider;
      // The map holds exactly one entry, so the dispatching injector can only inject
      // OrganizationDetailsFragment fragments hosted by this activity; any other fragment class finds no
      // factory in the map.
      this.getMapOfClassOfAndProviderOfBuilderOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1).put(OrganizationDetailsFragment.class, builderProvider).build();
      // Reads the one-entry map at inject time.
      this.injectorProvider = DispatchingAndroidInjector_Factory.create(getMapOfClassOfAndProviderOfBuilderOfProvider);
      // Built last.
      this.createOrganizationActivityMembersInjector = com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivityMembersInjector.create(injectorProvider);
    }

    /**
     * Fills the activity's dispatcher.
     */
    @Override
    public void inject(CreateOrganizationActivity activity) {
      createOrganizationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Component of the hosted organization details fragment.
     */
    private final class OrganizationProfileComponentImpl implements OrganizationDetailsFragment.OrganizationDetailsFragmentInjector {
      private Provider<OrganizationRepository> organizationRepositoryProvider;

      private Provider<com.ralnoro.android.domain.fetch.usecases.UpdateOrganizationUseCase> updateOrganizationProvider;

      private Provider<com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase> getOrganizationProvider;

      private Provider<com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase> createOrganizationProvider;

      private Provider<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsPresenter> organizationProfilePresenterProvider;

      private MembersInjector<OrganizationDetailsFragment> organizationProfileMembersInjector;

      /**
       * Only OrganizationProfileComponentBuilderImpl.build calls this.
       */
      private OrganizationProfileComponentImpl(OrganizationProfileComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The alias comes first, then three use cases, the presenter and the injector.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final OrganizationProfileComponentBuilderImpl builder) {
        // Alias of the root organization repository.
        this.organizationRepositoryProvider = ActivityComponent.this.organizationRepositoryProvider;
        // Typed UpdateOrganizationUseCase.
        this.updateOrganizationProvider = com.ralnoro.android.domain.fetch.usecases.TicketLoaderFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
        this.getOrganizationProvider = com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCaseFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
        this.createOrganizationProvider = com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCaseFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
        // Same factory and argument order as the profile screen's organization tab.
        this.organizationProfilePresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule_ProvidePresenterFactory.create(builder.organizationProfileModule, ActivityComponent.this.availabilityProvider, updateOrganizationProvider, createOrganizationProvider, getOrganizationProvider));
        // Injects only the presenter.
        this.organizationProfileMembersInjector = com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment_MembersInjector.create(organizationProfilePresenterProvider);
      }

      /**
       * Fills the fragment's presenter.
       */
      @Override
      public void inject(OrganizationDetailsFragment organizationProfile) {
        organizationProfileMembersInjector.injectMembers(organizationProfile);
      }
    }

    /**
     * Builder for the hosted organization fragment; its module is optional.
     */
    private final class OrganizationProfileComponentBuilderImpl extends OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder {
      /**
       * Created when it is unset.
       */
      private com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule organizationProfileModule;
      /**
       * The seeded fragment.
       */
      private OrganizationDetailsFragment fragment;

      /**
       * A missing fragment throws IllegalStateException naming OrganizationDetailsFragment.
       */
      @Override
      public OrganizationDetailsFragment.OrganizationDetailsFragmentInjector build() {
        if (organizationProfileModule == null) {
          this.organizationProfileModule = new com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(OrganizationDetailsFragment.class
              .getCanonicalName() + " must be set");
        }
        return new OrganizationProfileComponentImpl(this);
      }

      /**
       * Rejects null through checkNotNull.
       */
      @Override
      public void seedInstance(OrganizationDetailsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }


  /**
   * Component of the create-person screen, with the same shape as create-organization.
   */
  private final class CreatePersonActivityComponent implements CreatePersonActivity.Component {

    /**
     * Each get() returns a new FragmentComponentBuilderImpl.
     */
    private Provider<PersonDetailsFragment.FragmentComponent.Builder> fragmentComponentBuilderProvider;

    /**
     * The same builder, cast for the map.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> builderProvider;

    /**
     * One-entry map.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> getMapOfClassOfAndProviderOfBuilderOfProvider;

    /**
     * The dispatcher handed to the activity.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    /**
     * Injects only the dispatcher.
     */
    private MembersInjector<CreatePersonActivity> createPersonActivityMembersInjector;

    /**
     * Only CreatePersonActivityBuilder.build calls this.
     */
    private CreatePersonActivityComponent(CreatePersonActivityBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The builder factory comes first, then the cast, map, dispatcher and injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CreatePersonActivityBuilder builder) {
      this.fragmentComponentBuilderProvider = new dagger.internal.Factory<PersonDetailsFragment.FragmentComponent.Builder>() {
        @Override
        public PersonDetailsFragment.FragmentComponent.Builder get() {
          return new FragmentComponentBuilderImpl();
        }
      };
      this.builderProvider = (Provider) fragmentComponentBuilderProvider;
      // As with the organization screen, only PersonDetailsFragment has an entry, so this activity
      // can inject no other fragment class.
      this.getMapOfClassOfAndProviderOfBuilderOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1).put(PersonDetailsFragment.class, builderProvider).build();
      // Reads the one-entry map at inject time.
      this.injectorProvider = DispatchingAndroidInjector_Factory.create(getMapOfClassOfAndProviderOfBuilderOfProvider);
      // Built last.
      this.createPersonActivityMembersInjector = com.ralnoro.android.presentation.section.create.person.CreatePersonActivity_MembersInjector.create(injectorProvider);
    }

    /**
     * Fills the activity's dispatcher.
     */
    @Override
    public void inject(CreatePersonActivity activity) {
      createPersonActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragment subcomponent for PersonDetailsFragment; unlike the organization one, it also uses
     * the seeded fragment itself.
     */
    private final class FragmentComponentImpl implements PersonDetailsFragment.FragmentComponent {
      private Provider<PersonDetailsFragment> fragmentProvider;

      private Provider<ResourceProvider> profileArgumentsProvider;

      private Provider<PersonRepository> personRepositoryProvider;

      private Provider<com.ralnoro.android.domain.interactor.load.SetCustomFields> updatePersonProvider;

      private Provider<com.ralnoro.android.domain.interactor.load.PersonLoader> createPersonProvider;

      private Provider<com.ralnoro.android.domain.interactor.load.LoadCustomFields> getPersonProvider;

      private Provider<com.ralnoro.android.domain.filter.StringFilter> inputValidatorProvider;

      private Provider<com.ralnoro.android.presentation.section.profile.details.EditPersonPresenter> formProvider;

      private MembersInjector<PersonDetailsFragment> fragmentMembersInjector;

      /**
       * Only FragmentComponentBuilderImpl.build calls this.
       */
      private FragmentComponentImpl(FragmentComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentComponentBuilderImpl builder) {
        // The seeded fragment is wrapped as a fixed instance, so the resources are read from the
        // exact fragment passed to seedInstance.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The resources are cached, so the presenter and any later request in this subcomponent
        // see the same ResourceProvider value.
        this.profileArgumentsProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.profile.details.ContextFactory.create(builder.personProfileModule, fragmentProvider));
        // The same person repository as the profile screen.
        this.personRepositoryProvider = ActivityComponent.this.personRepositoryProvider;
        // Typed SetCustomFields.
        this.updatePersonProvider = com.ralnoro.android.domain.interactor.load.PersonRepositoryFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, personRepositoryProvider);
        // Typed PersonLoader.
        this.createPersonProvider = com.ralnoro.android.domain.interactor.load.PersonLoaderFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, personRepositoryProvider);
        // Typed LoadCustomFields.
        this.getPersonProvider = com.ralnoro.android.domain.interactor.load.LoadCustomFieldsFactory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, personRepositoryProvider);
        // The e-mail validator factory, cast to StringFilter.
        this.inputValidatorProvider = (Provider<com.ralnoro.android.domain.filter.StringFilter>) (Provider) com.ralnoro.android.data.validation.EmailValidatorFactory.getInstance();
        // The presenter is cached per fragment subcomponent and is built from the cached
        // resources, so it keeps one view of them for its whole life.
        this.formProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.profile.details.PresenterFactory.create(builder.personProfileModule, profileArgumentsProvider, ActivityComponent.this.availabilityProvider, updatePersonProvider, createPersonProvider,
            getPersonProvider, inputValidatorProvider));
        // Injects only the presenter.
        this.fragmentMembersInjector = com.ralnoro.android.presentation.section.profile.details.FragmentMembersInjector.create(formProvider);
      }

      /**
       * Fills the fragment's presenter.
       */
      @Override
      public void inject(PersonDetailsFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builder for the hosted person fragment.
     */
    private final class FragmentComponentBuilderImpl extends PersonDetailsFragment.FragmentComponent.Builder {
      private com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule personProfileModule;
      private PersonDetailsFragment fragment;

      @Override
      public PersonDetailsFragment.FragmentComponent build() {
        // The module defaults to a new instance when none was set; the fragment is mandatory
        // because the resources are read from it.
        if (personProfileModule == null) {
          this.personProfileModule = new com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(PersonDetailsFragment.class
              .getCanonicalName() + " must be set");
        }
        return new FragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(PersonDetailsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }
    /**
     * Component of the create-message screen. It hosts the macro and snippet dialog components,
     * which read its fields.
     */
    private final class CreateMessageComponentImpl implements CreateMessageActivity.Component {

        /**
         * Alias of the root ticket repository.
         */
        private javax.inject.Provider<TicketRepository> ticketRepository;

        /**
         * Alias of the root attachment repository.
         */
        private javax.inject.Provider<AttachmentRepository> attachmentRepository;

        /**
         * Unscoped send action.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.loaders.MessageSendAction> messageSendAction;

        /**
         * Alias of the root settings repository.
         */
        private javax.inject.Provider<SettingsRepository> settingsRepository;

        /**
         * The seeded activity.
         */
        private javax.inject.Provider<CreateMessageActivity> activity;

        /**
         * Cached flag read from the activity.
         */
        private javax.inject.Provider<Boolean> booleanProvider;

        /**
         * The presenter, cached.
         */
        private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.message.CreateMessagePresenter> presenterProvider;

        /**
         * Each get() returns a new MacrosDialogBuilder.
         */
        private javax.inject.Provider<MacrosDialogFragment.MacrosDialogSubcomponent.MacrosDialogSubcomponentBuilder> macrosBuilder;

        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> macrosFactory;

        /**
         * Each get() returns a new SnippetDialogBuilder.
         */
        private javax.inject.Provider<SnippetDialogFragment.FragmentInjector.Builder> snippetBuilder;

        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> snippetFactory;

        /**
         * Two-entry map.
         */
        private javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>> providerOfClassAndProviderOfAndComponentBuilderOfOfMap;

        /**
         * The dispatcher handed to the activity.
         */
        private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

        /**
         * Injects the presenter and the dispatcher.
         */
        private dagger.MembersInjector<CreateMessageActivity> membersInjector;

        /**
         * First cached integer from the activity.
         */
        private javax.inject.Provider<Integer> provideIntProvider;

        /**
         * Second cached integer from the activity.
         */
        private javax.inject.Provider<Integer> provideInt2Provider;

        /**
         * Only CreateMessageSubcomponentBuilder.build calls this.
         */
        @SuppressWarnings("unchecked")
        private CreateMessageComponentImpl(CreateMessageSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Unqualified names such as threadExecutorProvider resolve to the root component's fields
         * because this class declares none of them; adding a field with such a name would shadow
         * the root one.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CreateMessageSubcomponentBuilder builder) {
            // The root providers, shared with every other screen.
            this.ticketRepository = ticketRepositoryProvider;
            // Aliased before the send action, which captures it.
            this.attachmentRepository = attachmentRepositoryProvider;
            // Built over the two aliases.
            this.messageSendAction = com.ralnoro.android.domain.loaders.MessageSendActionProvider.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository, attachmentRepository);
            this.settingsRepository = settingsRepositoryProvider;
            // Set before the flag and integer factories.
            this.activity = dagger.internal.InstanceFactory.create(builder.activity);
            // Cached, so the presenter sees one value.
            this.booleanProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.CreateMessageBooleanFactory.create(builder.createMessageModule, activity));
            // Takes availability, the send action, the settings repository and the flag.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.CreateMessagePresenterFactory.create(builder.createMessageModule, availabilityProvider, messageSendAction, settingsRepository, booleanProvider));
            // Each get() returns a new MacrosDialogBuilder.
            this.macrosBuilder = new dagger.internal.Factory<MacrosDialogFragment.MacrosDialogSubcomponent.MacrosDialogSubcomponentBuilder>() {
                @Override
                public MacrosDialogFragment.MacrosDialogSubcomponent.MacrosDialogSubcomponentBuilder get() {
                    return new MacrosDialogBuilder();
                }
            };
            // The builder providers double as generic fragment injector factory providers.
            this.macrosFactory = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) macrosBuilder;
            this.snippetBuilder = new dagger.internal.Factory<SnippetDialogFragment.FragmentInjector.Builder>() {
                @Override
                public SnippetDialogFragment.FragmentInjector.Builder get() {
                    return new SnippetDialogBuilder();
                }
            };
            // The same builder, cast for the map.
            this.snippetFactory = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) snippetBuilder;
            // Two entries, matching builder(2).
            this.providerOfClassAndProviderOfAndComponentBuilderOfOfMap = dagger.internal.MapProviderFactory.<Class<? extends Fragment>, dagger.android.AndroidInjector.Factory<? extends Fragment>>builder(2)
                    .put(MacrosDialogFragment.class, macrosFactory)
                    .put(SnippetDialogFragment.class, snippetFactory).build();
            // Reads the map at inject time.
            this.fragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(providerOfClassAndProviderOfAndComponentBuilderOfOfMap);
            // Captures the presenter and the dispatcher.
            this.membersInjector = com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivityMembersInjector.create(presenterProvider, fragmentInjectorProvider);
            // Assigned after the injector. The snippet component reads it only when a snippet
            // builder is built, which is after this initialize has finished.
            this.provideIntProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.CreateMessageFirstIntFactory.create(builder.createMessageModule, activity));
            // Read by the snippet dialog's injector.
            this.provideInt2Provider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.CreateMessageSecondIntFactory.create(builder.createMessageModule, activity));
        }

        /**
         * Fills the activity's fields.
         */
        @Override
        public void inject(CreateMessageActivity that) {
            membersInjector.injectMembers(that);
        }

        /**
         * Builder for the macro dialog.
         */
        private final class MacrosDialogBuilder extends MacrosDialogFragment.MacrosDialogSubcomponent.MacrosDialogSubcomponentBuilder {

            /**
             * Created when it is unset.
             */
            private MacrosModule module;

            /**
             * The seeded dialog.
             */
            private MacrosDialogFragment fragment;

            public MacrosDialogFragment.MacrosDialogSubcomponent build() {
                // The module falls back to a default. The fragment does not, and must have been
                // passed in through seedInstance(...) first.
                if (module == null) {
                    this.module = new MacrosModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(MacrosDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new MacrosDialogFragmentInjectorImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(MacrosDialogFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for the snippet dialog; its module is optional.
         */
        private final class SnippetDialogBuilder extends SnippetDialogFragment.FragmentInjector.Builder {

            /**
             * Created when it is unset.
             */
            private SnippetModule module;

            /**
             * The seeded dialog.
             */
            private SnippetDialogFragment fragment;

            /**
             * A missing fragment throws IllegalStateException naming SnippetDialogFragment.
             */
            public SnippetDialogFragment.FragmentInjector build() {
                if (module == null) {
                    this.module = new SnippetModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(SnippetDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new SnippetDialogFragmentInjectorImpl(this);
            }

            /**
             * Rejects null through checkNotNull.
             */
            @Override
            public void seedInstance(SnippetDialogFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component of the macro dialog.
         */
        private final class MacrosDialogFragmentInjectorImpl implements MacrosDialogFragment.MacrosDialogSubcomponent {

            /**
             * The seeded dialog.
             */
            private javax.inject.Provider<MacrosDialogFragment> macrosDialogFragmentProvider;

            /**
             * Cached resources.
             */
            private javax.inject.Provider<ResourceProvider> repositoryProvider;

            private javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider;

            /**
             * Unscoped macro loader.
             */
            private javax.inject.Provider<com.ralnoro.android.domain.loaders.MacroListLoader> macroLoaderProvider;

            /**
             * Cached title.
             */
            private javax.inject.Provider<String> titleProvider;

            /**
             * The presenter, cached.
             */
            private javax.inject.Provider<MacrosPresenter> macrosPresenterProvider;

            /**
             * Injects only the presenter.
             */
            private dagger.MembersInjector<MacrosDialogFragment> macrosDialogFragmentMembersInjector;

            @SuppressWarnings("unchecked")
            private MacrosDialogFragmentInjectorImpl(MacrosDialogBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The seed and resources come first, then the loader, the title and the presenter.
             */
            @SuppressWarnings("unchecked")
            private void initialize(final MacrosDialogBuilder builder) {
                // Set before the resource and title factories.
                this.macrosDialogFragmentProvider = dagger.internal.InstanceFactory.create(builder.fragment);
                // Read from the dialog and cached.
                this.repositoryProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.macros.MacrosRepositoryFactory.create(builder.module, macrosDialogFragmentProvider));
                // This is the root provider. It is shared with the other dialog components, not
                // created per dialog.
                this.ticketSettingsStoreProvider = ActivityComponent.this.ticketSettingsStoreProvider;
                // Reads the parent's ticketRepository alias.
                this.macroLoaderProvider = com.ralnoro.android.domain.loaders.MacroListLoaderFactory.provider(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository, ticketSettingsStoreProvider);
                // Read from the dialog and cached.
                this.titleProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.macros.MacrosTitleFactory.create(builder.module, macrosDialogFragmentProvider));
                // Takes the resources, the loader and the title.
                this.macrosPresenterProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.macros.MacrosPresenterFactory.create(builder.module, repositoryProvider, macroLoaderProvider, titleProvider));
                // Built last.
                this.macrosDialogFragmentMembersInjector = com.ralnoro.android.presentation.section.tickets.message.macros.MacrosDialogMembersInjector.create(macrosPresenterProvider);
            }

            /**
             * Fills the dialog's presenter.
             */
            @Override
            public void inject(MacrosDialogFragment that) {
                macrosDialogFragmentMembersInjector.injectMembers(that);
            }
        }

        /**
         * Component of the snippet dialog.
         */
        private final class SnippetDialogFragmentInjectorImpl implements SnippetDialogFragment.FragmentInjector {

            /**
             * The seeded dialog.
             */
            private javax.inject.Provider<SnippetDialogFragment> snippetDialogFragmentProvider;

            /**
             * Cached resources.
             */
            private javax.inject.Provider<ResourceProvider> provideContextProvider;

            /**
             * Alias of the root store.
             */
            private javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider;

            /**
             * Unscoped category loader.
             */
            private javax.inject.Provider<com.ralnoro.android.domain.loaders.SnippetCategoryLoader> categoryLoaderProvider;

            /**
             * Unscoped snippet loader.
             */
            private javax.inject.Provider<com.ralnoro.android.domain.loaders.SnippetLoader> snippetLoaderProvider;

            /**
             * Alias of the root helpdesk repository.
             */
            private javax.inject.Provider<HelpdeskRepository> helpdeskRepositoryProvider;

            /**
             * Unscoped languages loader.
             */
            private javax.inject.Provider<LoadLanguagesUseCase> provideLanguageLoaderProvider;

            /**
             * The presenter, cached.
             */
            private javax.inject.Provider<SnippetPickerPresenter> providePresenterProvider;

            /**
             * Injects the presenter and the second integer.
             */
            private dagger.MembersInjector<SnippetDialogFragment> snippetDialogFragmentMembersInjector;

            @SuppressWarnings("unchecked")
            private SnippetDialogFragmentInjectorImpl(SnippetDialogBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The seed comes first, then the loaders, presenter and injector.
             */
            @SuppressWarnings("unchecked")
            private void initialize(final SnippetDialogBuilder builder) {
                // Set before the resource factory.
                this.snippetDialogFragmentProvider = dagger.internal.InstanceFactory.create(builder.fragment);
                // Read from the dialog and cached.
                this.provideContextProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetModule_ProvideContextFactory.create(builder.module, snippetDialogFragmentProvider));
                this.ticketSettingsStoreProvider = ActivityComponent.this.ticketSettingsStoreProvider;
                // Reads the parent's ticketRepository alias.
                this.categoryLoaderProvider = com.ralnoro.android.domain.loaders.SnippetCategoryLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository, ticketSettingsStoreProvider);
                // Same dependencies as the category loader.
                this.snippetLoaderProvider = com.ralnoro.android.domain.loaders.SnippetLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository, ticketSettingsStoreProvider);
                // The helpdesk repository is the root one.
                this.helpdeskRepositoryProvider = ActivityComponent.this.helpdeskRepositoryProvider;
                // Reads the parent's settings repository alias.
                this.provideLanguageLoaderProvider = com.ralnoro.android.domain.usecase.LoadLanguagesUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, helpdeskRepositoryProvider, settingsRepository);
                // Takes the parent's first integer.
                this.providePresenterProvider =
                        dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetModule_ProvidePresenterFactory.create(
                                builder.module,
                                availabilityProvider,
                                provideContextProvider,
                                categoryLoaderProvider,
                                snippetLoaderProvider,
                                provideLanguageLoaderProvider,
                                settingsRepository,
                                provideIntProvider));
                // Takes the parent's second integer.
                this.snippetDialogFragmentMembersInjector =
                        com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetDialogMembersInjector.create(
                                providePresenterProvider,
                                provideInt2Provider);
            }

            /**
             * Fills the dialog's fields.
             */
            @Override
            public void inject(SnippetDialogFragment that) {
                snippetDialogFragmentMembersInjector.injectMembers(that);
            }
        }
    }

    /**
     * Component of the create-ticket screen. Its eight loaders feed one cached presenter.
     */
    private final class CreateTicketComponentImpl implements CreateTicketActivity.Component {

        /**
         * The seeded activity.
         */
        private javax.inject.Provider<CreateTicketActivity> activityProvider;

        /**
         * Cached resources.
         */
        private javax.inject.Provider<ResourceProvider> provideContextProvider;

        private javax.inject.Provider<TicketRepository> ticketRepository;

        /**
         * Unscoped ticket search.
         */
        private javax.inject.Provider<TicketSearch> ticketSearch;

        private javax.inject.Provider<TicketSettingsStore> settingsStore;

        /**
         * Unscoped custom field loader.
         */
        private javax.inject.Provider<CustomFieldLoader> customFieldLoader;

        private javax.inject.Provider<PersonRepository> personRepository;

        /**
         * Person custom fields loader.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadCustomFields> uCustomFieldLoader;

        private javax.inject.Provider<OrganizationRepository> organizationRepository;

        /**
         * Organization custom fields loader.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase> loadOrganizationCustomFieldsUseCase;

        /**
         * Unscoped string fetcher.
         */
        private javax.inject.Provider<StringFetcher> stringFetcher;

        /**
         * Unscoped full-person loader.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadFullPerson> loadFullPerson;

        /**
         * Cached predefined person id.
         */
        private javax.inject.Provider<Integer> provideIntProvider;

        /**
         * Cached organization id.
         */
        private javax.inject.Provider<Integer> provideInt2Provider;

        /**
         * The presenter, cached.
         */
        private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.create.CreateTicketPresenter> presenterProvider;

        /**
         * Injects only the presenter.
         */
        private dagger.MembersInjector<CreateTicketActivity> createTicketActivityMembersInjector;

        @SuppressWarnings("unchecked")
        private CreateTicketComponentImpl(CreateTicketSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Unqualified root names resolve to the root component's fields here too.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CreateTicketSubcomponentBuilder builder) {
            // Set before the resource and id factories.
            this.activityProvider = dagger.internal.InstanceFactory.create(builder.activity);
            // Read from the activity and cached.
            this.provideContextProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.create.ResourceProviderFactory.create(builder.createTicketModule, activityProvider));
            // These repository fields are the root providers that the use case factories take.
            this.ticketRepository = ticketRepositoryProvider;
            // Takes only the schedulers and the repository.
            this.ticketSearch = com.ralnoro.android.domain.loaders.TicketSearchProvider.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository);
            // Alias of the root store.
            this.settingsStore = ticketSettingsStoreProvider;
            // Uses the five-argument overload.
            this.customFieldLoader = com.ralnoro.android.domain.loaders.CustomFieldLoaderProvider.provide(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository, settingsStore);
            // Alias of the root person repository.
            this.personRepository = personRepositoryProvider;
            // Built over the person alias.
            this.uCustomFieldLoader = com.ralnoro.android.domain.interactor.load.LoadCustomFieldsFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, personRepository);
            // Alias of the root organization repository.
            this.organizationRepository = organizationRepositoryProvider;
            // Built over the organization alias.
            this.loadOrganizationCustomFieldsUseCase = com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, organizationRepository);
            // Takes the repository and the store.
            this.stringFetcher = com.ralnoro.android.domain.loaders.StringFetcherProvider.of(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, ticketRepository, settingsStore);
            // Built over the person alias.
            this.loadFullPerson = com.ralnoro.android.domain.interactor.load.LoadFullPersonFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, personRepository);
            // Read from the activity and cached.
            this.provideIntProvider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.create.PredefinedPersonIdFactory.create(builder.createTicketModule, activityProvider));
            // Read from the activity and cached.
            this.provideInt2Provider = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.create.OrganizationIdFactory.create(builder.createTicketModule, activityProvider));
            // Takes the resources, preferences, error parser, availability, six loaders and two
            // ids.
            this.presenterProvider =
                    dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.create.CreateTicketPresenterFactory.create(
                            builder.createTicketModule,
                            provideContextProvider,
                            appPreferencesProvider,
                            errorParserProvider,
                            availabilityProvider,
                            ticketSearch,
                            customFieldLoader,
                            uCustomFieldLoader,
                            loadOrganizationCustomFieldsUseCase,
                            stringFetcher,
                            loadFullPerson,
                            provideIntProvider,
                            provideInt2Provider));
            // Built last.
            this.createTicketActivityMembersInjector = com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivityMembersInjector.create(presenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(CreateTicketActivity activity) {
            createTicketActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Component of the organization picker.
     */
    private final class PickOrganizationComponentImpl implements PickOrganizationActivity.PickOrganizationComponent {
        /**
         * Alias of the root organization repository.
         */
        private javax.inject.Provider<OrganizationRepository> organizationRepository;

        /**
         * `payMark` holds the root organization pager.
         */
        private javax.inject.Provider<OrganizationPager> payMark;

        /**
         * Unscoped page loader.
         */
        private javax.inject.Provider<LoadOrganizationsUseCase> loadOrganizationsUseCase;

        /**
         * Alias of the root search repository.
         */
        private javax.inject.Provider<SearchRepository> search;

        /**
         * Cached summarizer.
         */
        private javax.inject.Provider<Summarizer> summarizer;

        /**
         * Unscoped search use case.
         */
        private javax.inject.Provider<SearchTickets> searchTicketsUseCase;

        /**
         * The presenter, cached.
         */
        private javax.inject.Provider<com.ralnoro.android.presentation.section.pick.organization.PickOrganizationPresenter> pickOrganizationPresenterProvider;

        /**
         * Injects only the presenter.
         */
        private dagger.MembersInjector<PickOrganizationActivity> pickOrganizationActivityMembersInjector;

        @SuppressWarnings("unchecked")
        private PickOrganizationComponentImpl(PickOrganizationSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }


        /**
         * Unqualified root names resolve to the root component's fields here as well.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PickOrganizationSubcomponentBuilder builder) {
            // These are the root providers of the domain interfaces used by the organization
            // loader.
            this.organizationRepository = organizationRepositoryProvider;
            this.payMark = organizationPagerProvider;
            // The loader takes the preferences, the repository and the pager, so those are
            // assigned before it.
            this.loadOrganizationsUseCase = com.ralnoro.android.domain.fetch.usecases.TicketRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, appPreferencesProvider, organizationRepository, payMark, keyValueStoreProvider);
            // Aliased before the search use case.
            this.search = searchRepositoryProvider;
            // The summarizer comes from the module alone.
            this.summarizer = dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.organization.RepositoryFactory.create(builder.pickOrganizationModule));
            // Built over the two fields above.
            this.searchTicketsUseCase = com.ralnoro.android.domain.search.SearchTicketsFactory.create(dagger.internal.MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, search, summarizer);
            // Takes availability and both use cases.
            this.pickOrganizationPresenterProvider =
                    dagger.internal.DoubleCheck.provider(com.ralnoro.android.presentation.section.pick.organization.PresenterFactory.create(
                            builder.pickOrganizationModule,
                            availabilityProvider,
                            loadOrganizationsUseCase,
                            searchTicketsUseCase));
            // Built last.
            this.pickOrganizationActivityMembersInjector = com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivityMembersInjector.create(pickOrganizationPresenterProvider);
        }

        /**
         * Fills the activity's presenter.
         */
        @Override
        public void inject(PickOrganizationActivity activity) {
            this.pickOrganizationActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the create-organization screen. It has no module, only the seed.
     */
    private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {
        /**
         * The seeded activity.
         */
        private CreateOrganizationActivity activity;

        /**
         * A missing activity throws IllegalStateException naming CreateOrganizationActivity.
         */
        @Override
        public CreateOrganizationActivity.Component build() {
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationActivityComponent(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(CreateOrganizationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-person screen. It has no module, only the seed.
     */
    private final class CreatePersonActivityBuilder extends CreatePersonActivity.Component.Builder {
        /**
         * The seeded activity.
         */
        private CreatePersonActivity activity;

        /**
         * A missing activity throws IllegalStateException naming CreatePersonActivity.
         */
        @Override
        public CreatePersonActivity.Component build() {
            if (activity == null) {
                throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePersonActivityComponent(this);
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(CreatePersonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the profile screen; ProfileModule is optional.
     */
    private final class ProfileComponentBuilder extends ProfileActivity.ProfileActivityComponent.ProfileActivityComponentBuilder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.profile.ProfileModule profileModule;
        /**
         * The seeded activity.
         */
        private ProfileActivity activity;

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        @Override
        public ProfileActivity.ProfileActivityComponent build() {
            if (profileModule == null)
                this.profileModule = new com.ralnoro.android.presentation.section.profile.ProfileModule();

            if (activity == null) {
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            } else {
                return new ProfileComponent(this);
            }
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(ProfileActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-message screen; its module is optional.
     */
    private final class CreateMessageSubcomponentBuilder extends CreateMessageActivity.Component.Builder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule createMessageModule;
        /**
         * The seeded activity.
         */
        private CreateMessageActivity activity;

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        @Override
        public CreateMessageActivity.Component build() {
            if (createMessageModule == null)
                this.createMessageModule = new com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule();

            if (activity == null) {
                throw new IllegalStateException(CreateMessageActivity.class.getCanonicalName() + " must be set");
            } else {
                return new CreateMessageComponentImpl(this);
            }
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(CreateMessageActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-ticket screen; its module is optional.
     */
    private final class CreateTicketSubcomponentBuilder extends CreateTicketActivity.Component.Builder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule createTicketModule;
        /**
         * The seeded activity.
         */
        private CreateTicketActivity activity;

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        @Override
        public CreateTicketActivity.Component build() {
            if (createTicketModule == null)
                this.createTicketModule = new com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule();

            if (activity == null) {
                throw new IllegalStateException(CreateTicketActivity.class.getCanonicalName() + " must be set");
            } else {
                return new CreateTicketComponentImpl(this);
            }
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(CreateTicketActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the organization picker; its module is optional.
     */
    private final class PickOrganizationSubcomponentBuilder extends PickOrganizationActivity.PickOrganizationComponent.Builder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModule pickOrganizationModule;

        /**
         * The seeded activity.
         */
        private PickOrganizationActivity activity;

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        @Override
        public PickOrganizationActivity.PickOrganizationComponent build() {
            if (pickOrganizationModule == null)
                this.pickOrganizationModule = new com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModule();

            if (activity == null) {
                throw new IllegalStateException(PickOrganizationActivity.class.getCanonicalName() + " must be set");
            } else {
                return new PickOrganizationComponentImpl(this);
            }
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(PickOrganizationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the login screen; LoginModule is optional.
     */
    private final class LoginComponentBuilder extends LoginActivity.LoginComponent.Builder {
        /**
         * Created when it is unset.
         */
        private com.ralnoro.android.presentation.section.login.LoginModule loginModule;
        /**
         * The seeded activity.
         */
        private LoginActivity activity;

        /**
         * Creates the module first, then throws if no activity was seeded.
         */
        @Override
        public LoginActivity.LoginComponent build() {
            if (loginModule == null)
                this.loginModule = new com.ralnoro.android.presentation.section.login.LoginModule();

            if (activity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            } else {
                return new LoginComponentImpl(this);
            }
        }

        /**
         * Rejects null through checkNotNull.
         */
        @Override
        public void seedInstance(LoginActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }
    /**
     * Collects the four root modules. AppModule is required; the repository-binding, network and
     * database modules fall back to new instances inside build.
     */
    public static final class AppComponentBuilder {
        /**
         * Required; build throws if it is unset.
         */
        private AppModule appModule;
        /**
         * Created when it is unset.
         */
        private RepositoryBindingModule repositoryBindingModule;
        /**
         * Created when it is unset.
         */
        private NetworkModule networkModule;
        /**
         * Created when it is unset.
         */
        private DatabaseModule databaseModule;

        /**
         * Private, so instances come only from ActivityComponent.builder().
         */
        private AppComponentBuilder() {}

        /**
         * Checks AppModule first, then fills the three defaults, then constructs the component.
         * Calling it again builds a second, separate graph.
         */
        public CoreInjector build() {
            // Without AppModule there is no application, so build fails with IllegalStateException
            // naming AppModule.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            // Default binding module.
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
         * Rejects null through checkNotNull and returns this for chaining.
         */
        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Leaving it unset means build() makes a default one.
         */
        public AppComponentBuilder databaseModule(DatabaseModule module) {
            // Rejects null through checkNotNull.
            databaseModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects null through checkNotNull and returns this for chaining.
         */
        public AppComponentBuilder repositoryBindingModule(RepositoryBindingModule module) {
            repositoryBindingModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects null through checkNotNull and returns this for chaining.
         */
        public AppComponentBuilder networkModule(NetworkModule module) {
            networkModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
