package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnoro.android.data.repository.PersonRepositoryFactory;
import com.ralnoro.android.data.repository.PreferenceRepository;
import com.ralnoro.android.data.repository.PreferenceRepositoryFactory;
import com.ralnoro.android.data.repository.PriorityRepository;
import com.ralnoro.android.data.repository.PriorityRepositoryFactory;
import com.ralnoro.android.data.repository.ProductRepository;
import com.ralnoro.android.data.repository.ProductRepositoryFactory;
import com.ralnoro.android.data.repository.StatusRepository;
import com.ralnoro.android.data.repository.StatusRepositoryFactory;
import com.ralnoro.android.data.repository.TeamRepository;
import com.ralnoro.android.data.repository.TeamRepositoryFactory;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.data.repository.TicketRepositoryFactory;
import com.ralnoro.android.data.repository.WorkflowRepository;
import com.ralnoro.android.data.repository.WorkflowRepositoryFactory;
import com.ralnoro.android.data.repository.UserRepository;
import com.ralnoro.android.data.repository.UserRepositoryFactory;
import com.ralnoro.android.data.repository.SearchRepository;
import com.ralnoro.android.data.repository.SearchRepositoryFactory;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.login.SplashActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ActivityComponent
        implements com.ralnoro.android.presentation.core.CoreInjector {

    private Provider<MainActivity.Component.Builder> mainComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> mainInjectorFactoryProvider;
    private Provider<LoginActivity.Component.Builder> loginComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> loginInjectorFactoryProvider;
    private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsInjectorFactoryProvider;
    private Provider<PickPersonActivity.Component.Builder> pickPersonComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickPersonInjectorFactoryProvider;
    private Provider<PickAgentTeamActivity.Component.Builder> pickAgentTeamComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickAgentTeamInjectorFactoryProvider;
    private Provider<PickDepartmentActivity.Component.Builder> pickDepartmentComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickDepartmentInjectorFactoryProvider;
    private Provider<PickProductActivity.Component.Builder> pickProductComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickProductInjectorFactoryProvider;
    private Provider<PickWorkflowActivity.Component.Builder> pickWorkflowComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickWorkflowInjectorFactoryProvider;
    private Provider<PickTicketCategoryActivity.Component.Builder> pickTicketCategoryComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickTicketCategoryInjectorFactoryProvider;
    private Provider<PickLabelActivity.Component.Builder> pickLabelComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickLabelInjectorFactoryProvider;
    private Provider<PickOrganizationActivity.Component.Builder> pickOrganizationComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> pickOrganizationInjectorFactoryProvider;
    private Provider<CreateTicketActivity.Component.Builder> createTicketComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createTicketInjectorFactoryProvider;
    private Provider<CreateMessageActivity.Component.Builder> createMessageComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createMessageInjectorFactoryProvider;
    private Provider<ProfileActivity.Component.Builder> profileComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> profileInjectorFactoryProvider;
    private Provider<CreatePersonActivity.Component.Builder> createPersonComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createPersonInjectorFactoryProvider;
    private Provider<CreateOrganizationActivity.Component.Builder> createOrganizationComponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> createOrganizationInjectorFactoryProvider;
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> injectorFactoriesProvider;
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
    private MembersInjector<App> appMembersInjector;
    private Provider<Application> applicationProvider;
    private Provider<com.ralnoro.android.presentation.core.AppPreferences> appPreferencesProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<com.ralnoro.android.domain.mapper.DateMapper> dateMapperProvider;
    private Provider<com.ralnoro.android.domain.mapper.TextMapper> textMapperProvider;
    private Provider<com.ralnoro.android.domain.SchedulerProvider> schedulerProviderProvider;
    private Provider<com.ralnoro.android.data.network.SessionInterceptor> sessionInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<com.ralnoro.android.data.network.api.ProductApi> productApiProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<StatusRepository> statusRepositoryProvider;
    private Provider<com.ralnoro.android.data.network.api.DepartmentApi> departmentApiProvider;
    private Provider<com.ralnoro.android.data.repository.DepartmentRepository> departmentRepositoryProvider;
    private Provider<SQLiteOpenHelper> databaseHelperProvider;
    private Provider<com.ralnoro.android.data.repository.DraftRepository> draftRepositoryProvider;
    private Provider<com.ralnoro.android.data.network.api.AuthApi> authApiProvider;
    private Provider<com.ralnoro.android.domain.repository.AuthRepository> authRepositoryProvider;
    private Provider<com.ralnoro.android.data.repository.PendingActionRepository> pendingActionRepositoryProvider;
    private Provider<TeamRepository> teamRepositoryProvider;
    private Provider<PriorityRepository> priorityRepositoryProvider;
    private Provider<PreferenceRepository> preferenceRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<SearchRepository> searchRepositoryProvider;
    private Provider<com.ralnoro.android.data.repository.AttachmentRepository> attachmentRepositoryProvider;
    private Provider<com.ralnoro.android.data.network.api.LabelApi> labelApiProvider;
    private Provider<com.ralnoro.android.domain.repository.LabelRepository> labelRepositoryProvider;
    private Provider<com.ralnoro.android.domain.ResourceProvider> resourceProviderProvider;
    private Provider<com.ralnoro.android.data.network.api.PersonApi> personApiProvider;
    private Provider<com.ralnoro.android.domain.repository.PersonRepository> personRepositoryProvider;
    private Provider<com.ralnoro.android.data.network.api.TicketApi> ticketApiProvider;
    private Provider<TicketRepository> ticketRepositoryProvider;
    private Provider<com.ralnoro.android.data.network.api.OrganizationApi> organizationApiProvider;
    private Provider<com.ralnoro.android.domain.repository.OrganizationRepository> organizationRepositoryProvider;
    private Provider<com.ralnoro.android.domain.mapper.ErrorMapper> errorMapperProvider;
    private Provider<com.ralnoro.android.data.network.api.WorkflowApi> workflowApiProvider;
    private Provider<WorkflowRepository> workflowRepositoryProvider;
    private Provider<com.ralnoro.android.data.network.ApiErrorParser> apiErrorParserProvider;
    private Provider<com.ralnoro.android.data.network.api.AgentApi> agentApiProvider;
    private Provider<com.ralnoro.android.data.repository.AgentRepository> agentRepositoryProvider;

    /**
     * Only reachable through builder(); all wiring happens once in initialize, so each instance
     * has its own set of singletons.
     */
    private ActivityComponent(AppComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for creating this component. The builder supplies the app, mapper, network and
     * database modules that initialize reads.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Builds the whole provider graph in dependency order: activity injector factories first, then
     * the dispatching injector, then application-scoped bindings. Order matters because each
     * factory captures the provider fields that were assigned before it.
     */
    private void initialize(AppComponentBuilder builder) {
        // A plain Factory, not wrapped in DoubleCheck, so every get() returns a fresh builder.
        // Each activity launch needs its own builder, because builders hold the seeded activity
        // instance and reusing one would leak or mix activities.
        mainComponentBuilderProvider = new Factory<MainActivity.Component.Builder>() {
            @Override
            public MainActivity.Component.Builder get() {
                return new MainSubcomponentBuilder();
            }
        };
        // The raw-type double cast is needed because Java generics are invariant: a Provider of a
        // specific Builder type cannot be assigned to a Provider of AndroidInjector.Factory<?
        // extends Activity> directly. It works only because each Component.Builder here is an
        // AndroidInjector.Factory for its activity; if a builder stopped extending it, this would
        // still compile and fail at runtime when the dispatcher calls it.
        mainInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) mainComponentBuilderProvider;
        loginComponentBuilderProvider = new Factory<LoginActivity.Component.Builder>() {
            @Override
            public LoginActivity.Component.Builder get() {
                return new LoginComponentBuilder();
            }
        };
        loginInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) loginComponentBuilderProvider;
        ticketDetailsComponentBuilderProvider = new Factory<TicketDetailsActivity.Component.Builder>() {
            @Override
            public TicketDetailsActivity.Component.Builder get() {
                return new TicketDetailsSubcomponentBuilder();
            }
        };
        ticketDetailsInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) ticketDetailsComponentBuilderProvider;
        pickPersonComponentBuilderProvider = new Factory<PickPersonActivity.Component.Builder>() {
            @Override
            public PickPersonActivity.Component.Builder get() {
                return new PickPersonSubcomponentBuilder();
            }
        };
        pickPersonInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickPersonComponentBuilderProvider;
        pickAgentTeamComponentBuilderProvider = new Factory<PickAgentTeamActivity.Component.Builder>() {
            @Override
            public PickAgentTeamActivity.Component.Builder get() {
                return new PickAgentTeamSubcomponentBuilder();
            }
        };
        pickAgentTeamInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickAgentTeamComponentBuilderProvider;
        pickDepartmentComponentBuilderProvider = new Factory<PickDepartmentActivity.Component.Builder>() {
            @Override
            public PickDepartmentActivity.Component.Builder get() {
                return new PickDepartmentSubcomponentBuilder();
            }
        };
        pickDepartmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickDepartmentComponentBuilderProvider;
        pickProductComponentBuilderProvider = new Factory<PickProductActivity.Component.Builder>() {
            @Override
            public PickProductActivity.Component.Builder get() {
                return new PickProductSubcomponentBuilder();
            }
        };
        pickProductInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickProductComponentBuilderProvider;
        pickWorkflowComponentBuilderProvider = new Factory<PickWorkflowActivity.Component.Builder>() {
            @Override
            public PickWorkflowActivity.Component.Builder get() {
                return new PickWorkflowSubcomponentBuilder();
            }
        };
        pickWorkflowInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickWorkflowComponentBuilderProvider;
        pickTicketCategoryComponentBuilderProvider = new Factory<PickTicketCategoryActivity.Component.Builder>() {
            @Override
            public PickTicketCategoryActivity.Component.Builder get() {
                return new PickTicketCategorySubcomponentBuilder();
            }
        };
        pickTicketCategoryInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickTicketCategoryComponentBuilderProvider;
        pickLabelComponentBuilderProvider = new Factory<PickLabelActivity.Component.Builder>() {
            @Override
            public PickLabelActivity.Component.Builder get() {
                return new PickLabelSubcomponentBuilder();
            }
        };
        pickLabelInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickLabelComponentBuilderProvider;
        pickOrganizationComponentBuilderProvider = new Factory<PickOrganizationActivity.Component.Builder>() {
            @Override
            public PickOrganizationActivity.Component.Builder get() {
                return new PickOrganizationSubcomponentBuilder();
            }
        };
        pickOrganizationInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) pickOrganizationComponentBuilderProvider;
        createTicketComponentBuilderProvider = new Factory<CreateTicketActivity.Component.Builder>() {
            @Override
            public CreateTicketActivity.Component.Builder get() {
                return new CreateTicketSubcomponentBuilder();
            }
        };
        createTicketInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) createTicketComponentBuilderProvider;
        createMessageComponentBuilderProvider = new Factory<CreateMessageActivity.Component.Builder>() {
            @Override
            public CreateMessageActivity.Component.Builder get() {
                return new CreateMessageSubcomponentBuilder();
            }
        };
        createMessageInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) createMessageComponentBuilderProvider;
        profileComponentBuilderProvider = new Factory<ProfileActivity.Component.Builder>() {
            @Override
            public ProfileActivity.Component.Builder get() {
                return new ProfileComponentBuilder();
            }
        };
        profileInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) profileComponentBuilderProvider;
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
        // The dispatching injector looks up an activity's class in this map when it is injected;
        // an activity missing from the map cannot be injected this way, so a new injected activity
        // needs both a builder provider above and an entry here.
        dispatchingActivityInjectorProvider = DispatchingAndroidInjector_Factory.create(injectorFactoriesProvider);
        appMembersInjector = com.ralnoro.android.presentation.core.AppMembersInjector.create(dispatchingActivityInjectorProvider);
        // DoubleCheck makes each binding a lazily created singleton for the life of this
        // component: the first get() builds the instance and every later call returns the same
        // one, even across threads.
        applicationProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideApplicationFactory.create(builder.appModule));
        // Must be assigned after applicationProvider, because the factory captures that field's
        // current value; assigning in the other order would hand it null. The same ordering rule
        // holds for every provider below that takes another provider.
        appPreferencesProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideAppPreferencesFactory.create(builder.appModule, applicationProvider));
        splashActivityMembersInjector = com.ralnoro.android.presentation.section.login.SplashActivityMembersInjector.create(appPreferencesProvider);
        dateMapperProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideDateMapperFactory.create(builder.mapperModule, com.ralnoro.android.data.mapper.DateMapperImplFactory.create()));
        textMapperProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideTextMapperFactory.create(builder.mapperModule, com.ralnoro.android.presentation.core.TextMapperImplFactory.create()));
        schedulerProviderProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideSchedulerProviderFactory.create(builder.appModule));
        // The session interceptor reads from the app preferences, so it is built on that
        // singleton, and the OkHttp client and Retrofit below are built on it in turn. Moving any
        // of these assignments above the ones they depend on breaks the chain.
        sessionInterceptorProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideSessionInterceptorFactory.create(builder.networkModule, appPreferencesProvider));
        okHttpClientProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideOkHttpClientFactory.create(builder.networkModule, sessionInterceptorProvider));
        gsonProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideGsonFactory.create(builder.networkModule));
        // Retrofit depends on preferences as well as the client and Gson. Because it is a
        // singleton, anything it reads from preferences when first created stays fixed for the
        // life of this component.
        retrofitProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideRetrofitFactory.create(builder.networkModule, appPreferencesProvider, okHttpClientProvider, gsonProvider));
        // Every API provider from here on shares the one Retrofit singleton, so all API calls
        // share the same client, interceptor and Gson.
        productApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideProductApiFactory.create(retrofitProvider));
        productRepositoryProvider = DoubleCheck.provider(ProductRepositoryFactory.create(productApiProvider));
        // Repositories created with no arguments get no API or database from this component.
        statusRepositoryProvider = DoubleCheck.provider(StatusRepositoryFactory.create());
        departmentApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideDepartmentApiFactory.create(retrofitProvider));
        departmentRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.repository.DepartmentRepositoryFactory.create(departmentApiProvider));
        // The database helper is a singleton tied to the Application, so all repositories that use
        // it share a single SQLiteOpenHelper.
        databaseHelperProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideDatabaseHelperFactory.create(builder.databaseModule, applicationProvider));
        draftRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.repository.DraftRepositoryFactory.create(databaseHelperProvider));
        authApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideAuthApiFactory.create(retrofitProvider));
        authRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.repository.AuthRepositoryFactory.create(authApiProvider));
        pendingActionRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.repository.PendingActionRepositoryFactory.create());
        teamRepositoryProvider = DoubleCheck.provider(TeamRepositoryFactory.create());
        priorityRepositoryProvider = DoubleCheck.provider(PriorityRepositoryFactory.create());
        preferenceRepositoryProvider = DoubleCheck.provider(PreferenceRepositoryFactory.create());
        userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create());
        searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create());
        attachmentRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.AttachmentRepositoryFactory.create());
        labelApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideLabelApiFactory.create(retrofitProvider));
        labelRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.LabelRepositoryFactory.create(labelApiProvider));
        resourceProviderProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideResourceProviderFactory.create(builder.appModule, applicationProvider));
        personApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvidePersonApiFactory.create(retrofitProvider));
        personRepositoryProvider = DoubleCheck.provider(PersonRepositoryFactory.create(personApiProvider));
        ticketApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideTicketApiFactory.create(retrofitProvider));
        ticketRepositoryProvider = DoubleCheck.provider(TicketRepositoryFactory.create(ticketApiProvider));
        organizationApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideOrganizationApiFactory.create(retrofitProvider));
        organizationRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.repository.OrganizationRepositoryFactory.create(organizationApiProvider));
        errorMapperProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideErrorMapperFactory.create(builder.mapperModule, com.ralnoro.android.data.mapper.ErrorMapperImplFactory.create()));
        workflowApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideWorkflowApiFactory.create(retrofitProvider));
        workflowRepositoryProvider = DoubleCheck.provider(WorkflowRepositoryFactory.create(workflowApiProvider));
        // The error parser uses the same Gson singleton as Retrofit, so it reads error bodies with
        // the same JSON settings used for responses.
        apiErrorParserProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideApiErrorParserFactory.create(builder.networkModule, gsonProvider));
        agentApiProvider = DoubleCheck.provider(com.ralnoro.android.presentation.core.module.ProvideAgentApiFactory.create(retrofitProvider));
        agentRepositoryProvider = DoubleCheck.provider(com.ralnoro.android.data.repository.AgentRepositoryFactory.create(agentApiProvider));
    }

    /**
     * Builder handed out per activity launch. The activity must be seeded before build(); there is
     * no module to default.
     */
    private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {
        private CreateOrganizationActivity activity;

        @Override
        public CreateOrganizationActivity.Component build() {
            // A null activity here means seedInstance was never called, because seedInstance
            // itself rejects null.
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationComponent(this);
        }

        @Override
        public void seedInstance(CreateOrganizationActivity activity) {
            // Rejects null straight away, so the only null state build() can see is "never
            // seeded".
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same contract as the other builders: seedInstance first, then build(), once per activity
     * instance.
     */
    private final class CreatePersonActivityBuilder extends CreatePersonActivity.Component.Builder {
        private CreatePersonActivity activity;

        @Override
        public CreatePersonActivity.Component build() {
            if (activity == null) {
                throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePersonComponentImpl(this);
        }

        @Override
        public void seedInstance(CreatePersonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * If no ProfileModule was supplied, build() creates a default one. The module is filled in
     * before the activity check, so a failed build still leaves the builder holding a module.
     */
    private final class ProfileComponentBuilder extends ProfileActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.profile.ProfileModule profileModule;
        private ProfileActivity activity;

        @Override
        public ProfileActivity.Component build() {
            // Default module creation: the module has a no-argument constructor and no state
            // needed from outside.
            if (profileModule == null)
                this.profileModule = new com.ralnoro.android.presentation.section.profile.ProfileModule();

            if (activity == null) {
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            } else {
                return new ProfileComponent(this);
            }
        }

        @Override
        public void seedInstance(ProfileActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the message screen. It defaults its module when none is set and requires the
     * seeded activity.
     */
    private final class CreateMessageSubcomponentBuilder extends CreateMessageActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule createMessageModule;
        private CreateMessageActivity activity;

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

        @Override
        public void seedInstance(CreateMessageActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the ticket creation screen. It follows the same
     * default-module-then-require-activity sequence as the others.
     */
    private final class CreateTicketSubcomponentBuilder extends CreateTicketActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule createTicketModule;
        private CreateTicketActivity activity;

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

        @Override
        public void seedInstance(CreateTicketActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the organization picker. The module is defaulted, and a missing activity fails
     * with the class's canonical name in the message.
     */
    private final class PickOrganizationSubcomponentBuilder extends PickOrganizationActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModule pickOrganizationModule;

        private PickOrganizationActivity activity;

        @Override
        public PickOrganizationActivity.Component build() {
            if (pickOrganizationModule == null)
                this.pickOrganizationModule = new com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModule();

            if (activity == null) {
                throw new IllegalStateException(PickOrganizationActivity.class.getCanonicalName() + " must be set");
            } else {
                return new PickOrganizationComponentImpl(this);
            }
        }

        @Override
        public void seedInstance(PickOrganizationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the label picker, with the same build contract as the other picker builders.
     */
    private final class PickLabelSubcomponentBuilder extends PickLabelActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.pick.label.PickLabelModule pickLabelModule;
        private PickLabelActivity activity;

        @Override
        public PickLabelActivity.Component build() {
            if (pickLabelModule == null)
                this.pickLabelModule = new com.ralnoro.android.presentation.section.pick.label.PickLabelModule();

            if (activity == null) {
                throw new IllegalStateException(PickLabelActivity.class.getCanonicalName() + " must be set");
            } else {
                return new PickLabelComponentImpl(this);
            }
        }

        @Override
        public void seedInstance(PickLabelActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the login screen. A LoginModule is created on demand, and the seeded
     * LoginActivity must be present.
     */
    private final class LoginComponentBuilder extends LoginActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.login.LoginModule loginModule;
        private LoginActivity activity;

        @Override
        public LoginActivity.Component build() {
            if (loginModule == null)
                this.loginModule = new com.ralnoro.android.presentation.section.login.LoginModule();

            if (activity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            } else {
                return new LoginComponentImpl(this);
            }
        }

        @Override
        public void seedInstance(LoginActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

}
