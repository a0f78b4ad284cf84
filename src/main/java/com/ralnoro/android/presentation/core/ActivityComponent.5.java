package com.ralnoro.android.presentation.core;

import android.app.Activity;
import com.ralnoro.android.data.repository.OrganizationDataRepository;
import com.ralnoro.android.data.repository.OrganizationLabelDataRepository;
import com.ralnoro.android.data.repository.PersonDataRepository;
import com.ralnoro.android.data.repository.PersonLabelDataRepository;
import com.ralnoro.android.data.repository.TicketDataCache;
import com.ralnoro.android.data.repository.TicketDataRepository;
import com.ralnoro.android.domain.ErrorHandler;
import com.ralnoro.android.domain.Session;
import com.ralnoro.android.domain.executor.PostExecutionThread;
import com.ralnoro.android.domain.executor.ThreadExecutor;
import com.ralnoro.android.domain.interactor.agent.LoadAgents;
import com.ralnoro.android.domain.interactor.agent.LoadAgents_Factory;
import com.ralnoro.android.domain.interactor.organization.LoadOrganizationLabels;
import com.ralnoro.android.domain.interactor.organization.LoadOrganizationLabels_Factory;
import com.ralnoro.android.domain.interactor.person.LoadPeople;
import com.ralnoro.android.domain.interactor.person.LoadPeople_Factory;
import com.ralnoro.android.domain.interactor.person.LoadPersonLabels;
import com.ralnoro.android.domain.interactor.person.LoadPersonLabels_Factory;
import com.ralnoro.android.domain.interactor.team.LoadAgentTeams;
import com.ralnoro.android.domain.interactor.team.LoadAgentTeams_Factory;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketCategories;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketCategories_Factory;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketDepartments;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketDepartments_Factory;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketLabels;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketLabels_Factory;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketProducts;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketProducts_Factory;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketWorkflows;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketWorkflows_Factory;
import com.ralnoro.android.domain.model.SearchOptions;
import com.ralnoro.android.domain.repository.AgentRepository;
import com.ralnoro.android.domain.repository.AgentTeamCache;
import com.ralnoro.android.domain.repository.AgentTeamRepository;
import com.ralnoro.android.domain.repository.OrganizationLabelRepository;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.domain.repository.PersonCache;
import com.ralnoro.android.domain.repository.PersonLabelRepository;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.TicketCache;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryModule;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryPresenter;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentModule;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentPresenter;
import com.ralnoro.android.presentation.section.pick.label.LabelViewModel;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.label.PickLabelModule;
import com.ralnoro.android.presentation.section.pick.label.PickLabelModule_ProvideLabelTypeFactory;
import com.ralnoro.android.presentation.section.pick.label.PickLabelModule_ProvideLabelViewModelFactory;
import com.ralnoro.android.presentation.section.pick.label.PickLabelType;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.person.PickPersonModule;
import com.ralnoro.android.presentation.section.pick.person.PickPersonModule_ProvideIncludeAgentsFactory;
import com.ralnoro.android.presentation.section.pick.person.PickPersonModule_ProvideIncludePeopleFactory;
import com.ralnoro.android.presentation.section.pick.person.PickPersonModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.person.PickPersonModule_ProvideSearchOptionsFactory;
import com.ralnoro.android.presentation.section.pick.person.PickPersonPresenter;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.product.PickProductModule;
import com.ralnoro.android.presentation.section.pick.product.PickProductModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.product.PickProductPresenter;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModule;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamPresenter;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity_MembersInjector;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowModule;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowPresenter;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root injector for the activity screens. Each activity gets a builder/component pair, and every
 * component reuses this object's shared providers, so all screens resolve the same repository,
 * cache, session and executor bindings.
 */
public final class ActivityComponent implements CoreInjector {
    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<Session> sessionProvider;

    private Provider<PersonDataRepository> personRepositoryProvider;

    private Provider<PersonLabelDataRepository> personLabelRepositoryProvider;

    private Provider<OrganizationLabelDataRepository> organizationLabelRepositoryProvider;

    private Provider<TicketDataCache> ticketCacheProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<OrganizationDataRepository> organizationRepositoryProvider;

    private Provider<TicketDataRepository> ticketRepositoryProvider;

    private Provider<MainActivity.MainActivityComponent.MainActivityComponentBuilder> mainBuilder;

    private Provider<AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;

    private Provider<LoginActivity.LoginComponent.Builder> loginActivityBuilder;

    private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

    private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsBuilder;

    private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsActivityInjectorFactoryProvider;

    private Provider<PickPersonActivity.Component.Builder> pickPersonBuilder;

    private Provider<AndroidInjector.Factory<? extends Activity>> pickPersonActivityInjectorFactoryProvider;

    /**
     * Builder for the create-organization screen. It only needs the seeded activity because it
     * declares no module of its own.
     */
    private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {
        private CreateOrganizationActivity activity;

        @Override
        public AndroidInjector<CreateOrganizationActivity> build() {
            return buildComponent();
        }

        /**
         * The activity must be seeded before building. Building without one fails here instead of
         * producing a component with no activity.
         */
        public CreateOrganizationActivity.Component buildComponent() {
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationComponent(this);
        }

        @Override
        public void seedInstance(CreateOrganizationActivity activity) {
            // A null activity is rejected at seeding time, so buildComponent's null check only
            // catches a builder that was never seeded.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-person screen. Like the organization builder, it holds only the
     * activity.
     */
    private final class CreatePersonActivityBuilder extends CreatePersonActivity.Builder.BuilderBase {
        private CreatePersonActivity activity;

        @Override
        public AndroidInjector<CreatePersonActivity> build() {
            return buildComponent();
        }

        public CreatePersonActivity.Builder buildComponent() {
            if (activity == null) {
                throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePersonComponent(this);
        }

        @Override
        public void seedInstance(CreatePersonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-message screen. Callers may leave the module unset and a default one
     * is used.
     */
    private final class CreateMessageSubcomponentBuilder extends CreateMessageActivity.Component.Builder {
        private CreateMessageModule messageModule;

        private CreateMessageActivity activity;

        @Override
        public AndroidInjector<CreateMessageActivity> build() {
            return buildComponent();
        }

        public CreateMessageActivity.Component buildComponent() {
            // The default module is filled in before the activity check, so a missing activity
            // still fails even when the module was never supplied.
            if (messageModule == null) {
                this.messageModule = new CreateMessageModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CreateMessageActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateMessageComponentImpl(this);
        }

        @Override
        public void seedInstance(CreateMessageActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the create-ticket screen, with the same default-module and required-activity
     * rules as the message builder.
     */
    private final class CreateTicketSubcomponentBuilder extends CreateTicketActivity.Component.Builder {
        private CreateTicketModule createTicketModule;

        private CreateTicketActivity activity;

        @Override
        public AndroidInjector<CreateTicketActivity> build() {
            return buildComponent();
        }

        public CreateTicketActivity.Component buildComponent() {
            if (createTicketModule == null) {
                this.createTicketModule = new CreateTicketModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CreateTicketActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateTicketComponentImpl(this);
        }

        @Override
        public void seedInstance(CreateTicketActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the label picker. It wires the ticket, person and organization label
     * loaders together, and the view model receives all three alongside the label type.
     */
    private final class PickLabelComponentImpl implements PickLabelActivity.Component {
        private Provider<PickLabelActivity> activityProvider;

        private Provider<PickLabelType> pickLabelTypeProvider;

        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketCache> ticketCacheProvider;

        private Provider<LoadTicketLabels> loadTicketLabelsProvider;

        private Provider<PersonRepository> personRepositoryProvider;

        private Provider<PersonLabelRepository> personLabelRepositoryProvider;

        private Provider<LoadPersonLabels> loadPersonLabelsProvider;

        private Provider<OrganizationRepository> organizationRepositoryProvider;

        private Provider<OrganizationLabelRepository> organizationLabelRepositoryProvider;

        private Provider<LoadOrganizationLabels> loadOrganizationLabelsProvider;

        private Provider<LabelViewModel> loadLabelViewModelProvider;

        private MembersInjector<PickLabelActivity> pickLabelActivityMembersInjector;

        private PickLabelComponentImpl(PickLabelSubcomponentBuilder builder) {
            // This check only runs when assertions are enabled. Otherwise a null builder surfaces
            // as a NullPointerException in initialize.
            assert builder != null;
            initialize(builder);
        }

        // Data-layer providers are bound to their domain interfaces through raw casts.
        @SuppressWarnings("unchecked")
        private void initialize(PickLabelSubcomponentBuilder builder) {
            // Wraps the seeded activity. buildComponent has already rejected null, so this
            // provider always returns that one activity.
            activityProvider = InstanceFactory.create(builder.activity);
            // The label type depends on the activity, so activityProvider must be assigned above.
            // DoubleCheck makes the type computed once per component, so every consumer sees the
            // same value.
            pickLabelTypeProvider = DoubleCheck.provider(PickLabelModule_ProvideLabelTypeFactory.create(builder.labelModule, activityProvider));
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = (Provider) ActivityComponent.this.ticketCacheProvider;
            // The loader factory is not memoized, so each get() returns a fresh use case. Only the
            // view model wrapping it is cached. MembersInjectors.noOp() means the use case
            // receives no field injection after construction.
            loadTicketLabelsProvider = LoadTicketLabels_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.sessionProvider, ticketRepositoryProvider, ticketCacheProvider);
            personRepositoryProvider = (Provider) ActivityComponent.this.personRepositoryProvider;
            personLabelRepositoryProvider = (Provider) ActivityComponent.this.personLabelRepositoryProvider;
            // Person labels read the shared person and person-label repositories, which both had
            // to be assigned just above.
            loadPersonLabelsProvider = LoadPersonLabels_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.sessionProvider, personRepositoryProvider, personLabelRepositoryProvider);
            organizationRepositoryProvider = (Provider) ActivityComponent.this.organizationRepositoryProvider;
            organizationLabelRepositoryProvider = (Provider) ActivityComponent.this.organizationLabelRepositoryProvider;
            loadOrganizationLabelsProvider = LoadOrganizationLabels_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.sessionProvider, organizationRepositoryProvider, organizationLabelRepositoryProvider);
            // This must come after the type and all three loaders, because the factory captures
            // those providers. One view model exists per component, so repeated injections of the
            // same activity share it.
            loadLabelViewModelProvider = DoubleCheck.provider(PickLabelModule_ProvideLabelViewModelFactory.create(builder.labelModule, pickLabelTypeProvider, ActivityComponent.this.errorHandlerProvider, loadTicketLabelsProvider, loadPersonLabelsProvider, loadOrganizationLabelsProvider));
            // Built last, since it reads the memoized view model provider.
            pickLabelActivityMembersInjector = PickLabelActivity_MembersInjector.create(loadLabelViewModelProvider);
        }

        @Override
        public void inject(PickLabelActivity activity) {
            // Injection fills only the view model field. The activity must already exist, and the
            // same component can inject it again without a new view model.
            pickLabelActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the label picker. A default module is created when none is supplied, and the
     * activity is required.
     */
    private final class PickLabelSubcomponentBuilder extends PickLabelActivity.Component.Builder {
        private PickLabelModule labelModule;

        private PickLabelActivity activity;

        @Override
        public AndroidInjector<PickLabelActivity> build() {
            return buildComponent();
        }

        public PickLabelActivity.Component buildComponent() {
            if (labelModule == null) {
                this.labelModule = new PickLabelModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickLabelActivity.class.getCanonicalName() + " must be set");
            }
            return new PickLabelComponentImpl(this);
        }

        @Override
        public void seedInstance(PickLabelActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the ticket category picker. The category loader uses the shared
     * ticket repository and cache.
     */
    private final class PickTicketCategoryComponentImpl implements PickTicketCategoryActivity.PickTicketCategoryComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketCache> ticketCacheProvider;

        private Provider<LoadTicketCategories> loadTicketCategoriesProvider;

        private Provider<PickTicketCategoryPresenter> presenterProvider;

        private MembersInjector<PickTicketCategoryActivity> pickTicketCategoryActivityMembersInjector;

        private PickTicketCategoryComponentImpl(PickTicketCategoryComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PickTicketCategoryComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = (Provider) ActivityComponent.this.ticketCacheProvider;
            // Unlike the label loaders, this loader is not given the session provider.
            loadTicketCategoriesProvider = LoadTicketCategories_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // One presenter per component. It is memoized so that it survives repeated injection
            // into the same activity instance.
            presenterProvider = DoubleCheck.provider(PickTicketCategoryModule_ProvidePresenterFactory.create(builder.categoryModule, ActivityComponent.this.errorHandlerProvider, loadTicketCategoriesProvider));
            pickTicketCategoryActivityMembersInjector = PickTicketCategoryActivity_MembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(PickTicketCategoryActivity activity) {
            pickTicketCategoryActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the category picker, with a default module and a required activity.
     */
    private final class PickTicketCategoryComponentBuilderImpl extends PickTicketCategoryActivity.PickTicketCategoryComponent.Builder {
        private PickTicketCategoryModule categoryModule;

        private PickTicketCategoryActivity activity;

        @Override
        public AndroidInjector<PickTicketCategoryActivity> build() {
            return buildComponent();
        }

        public PickTicketCategoryActivity.PickTicketCategoryComponent buildComponent() {
            if (categoryModule == null) {
                this.categoryModule = new PickTicketCategoryModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickTicketCategoryActivity.class.getCanonicalName() + " must be set");
            }
            return new PickTicketCategoryComponentImpl(this);
        }

        @Override
        public void seedInstance(PickTicketCategoryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the workflow picker. Its wiring matches the category picker, apart
     * from the loader type.
     */
    private final class PickWorkflowComponentImpl implements PickWorkflowActivity.PickWorkflowComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketCache> ticketCacheProvider;

        private Provider<LoadTicketWorkflows> loadTicketWorkflowsProvider;

        private Provider<PickWorkflowPresenter> presenterProvider;

        private MembersInjector<PickWorkflowActivity> pickWorkflowActivityMembersInjector;

        private PickWorkflowComponentImpl(PickWorkflowComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PickWorkflowComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = (Provider) ActivityComponent.this.ticketCacheProvider;
            loadTicketWorkflowsProvider = LoadTicketWorkflows_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // The module field is named formState, but it holds the PickWorkflowModule built by
            // the builder. The presenter is memoized per component.
            presenterProvider = DoubleCheck.provider(PickWorkflowModule_ProvidePresenterFactory.create(builder.formState, ActivityComponent.this.errorHandlerProvider, loadTicketWorkflowsProvider));
            pickWorkflowActivityMembersInjector = PickWorkflowActivity_MembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(PickWorkflowActivity activity) {
            pickWorkflowActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the workflow picker. formState is the module instance and is created when left
     * unset.
     */
    private final class PickWorkflowComponentBuilderImpl extends PickWorkflowActivity.PickWorkflowComponent.Builder {
        private PickWorkflowModule formState;

        private PickWorkflowActivity activity;

        @Override
        public AndroidInjector<PickWorkflowActivity> build() {
            return buildComponent();
        }

        public PickWorkflowActivity.PickWorkflowComponent buildComponent() {
            if (formState == null) {
                this.formState = new PickWorkflowModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickWorkflowActivity.class.getCanonicalName() + " must be set");
            }
            return new PickWorkflowComponentImpl(this);
        }

        @Override
        public void seedInstance(PickWorkflowActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the product picker, backed by the shared ticket repository and cache.
     */
    private final class PickProductComponentImpl implements PickProductActivity.PickProductComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketCache> ticketCacheProvider;

        private Provider<LoadTicketProducts> loadTicketProductsProvider;

        private Provider<PickProductPresenter> presenterProvider;

        private MembersInjector<PickProductActivity> pickProductActivityMembersInjector;

        private PickProductComponentImpl(PickProductComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PickProductComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = (Provider) ActivityComponent.this.ticketCacheProvider;
            loadTicketProductsProvider = LoadTicketProducts_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            // The presenter is cached per component. The loader beneath it is created anew on each
            // presenter construction.
            presenterProvider = DoubleCheck.provider(PickProductModule_ProvidePresenterFactory.create(builder.formState, ActivityComponent.this.errorHandlerProvider, loadTicketProductsProvider));
            pickProductActivityMembersInjector = PickProductActivity_MembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(PickProductActivity activity) {
            pickProductActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the product picker, with a default module and a required activity.
     */
    private final class PickProductComponentBuilderImpl extends PickProductActivity.PickProductComponent.Builder {
        private PickProductModule formState;

        private PickProductActivity activity;

        @Override
        public AndroidInjector<PickProductActivity> build() {
            return buildComponent();
        }

        public PickProductActivity.PickProductComponent buildComponent() {
            if (formState == null) {
                this.formState = new PickProductModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickProductActivity.class.getCanonicalName() + " must be set");
            }
            return new PickProductComponentImpl(this);
        }

        @Override
        public void seedInstance(PickProductActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the department picker. It follows the same repository, cache, loader
     * and presenter chain as the other ticket pickers.
     */
    private final class PickDepartmentComponentImpl implements PickDepartmentActivity.PickDepartmentComponent {
        private Provider<TicketRepository> ticketRepositoryProvider;

        private Provider<TicketCache> ticketCacheProvider;

        private Provider<LoadTicketDepartments> loadTicketDepartmentsProvider;

        private Provider<PickDepartmentPresenter> presenterProvider;

        private MembersInjector<PickDepartmentActivity> pickDepartmentActivityMembersInjector;

        private PickDepartmentComponentImpl(PickDepartmentComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PickDepartmentComponentBuilderImpl builder) {
            ticketRepositoryProvider = (Provider) ActivityComponent.this.ticketRepositoryProvider;
            ticketCacheProvider = (Provider) ActivityComponent.this.ticketCacheProvider;
            loadTicketDepartmentsProvider = LoadTicketDepartments_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ticketRepositoryProvider, ticketCacheProvider);
            presenterProvider = DoubleCheck.provider(PickDepartmentModule_ProvidePresenterFactory.create(builder.formState, ActivityComponent.this.errorHandlerProvider, loadTicketDepartmentsProvider));
            pickDepartmentActivityMembersInjector = PickDepartmentActivity_MembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(PickDepartmentActivity activity) {
            pickDepartmentActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the department picker, with a default module and a required activity.
     */
    private final class PickDepartmentComponentBuilderImpl extends PickDepartmentActivity.PickDepartmentComponent.PickDepartmentComponentBuilder {
        private PickDepartmentModule formState;

        private PickDepartmentActivity activity;

        @Override
        public AndroidInjector<PickDepartmentActivity> build() {
            return buildComponent();
        }

        public PickDepartmentActivity.PickDepartmentComponent buildComponent() {
            if (formState == null) {
                this.formState = new PickDepartmentModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickDepartmentActivity.class.getCanonicalName() + " must be set");
            }
            return new PickDepartmentComponentImpl(this);
        }

        @Override
        public void seedInstance(PickDepartmentActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the agent team picker. It reads team data through the repository and
     * cache providers taken from the enclosing object.
     */
    private final class PickAgentTeamComponentImpl implements PickAgentTeamActivity.PickAgentTeamSubcomponent {
        private Provider<AgentTeamRepository> agentTeamRepositoryProvider;

        private Provider<AgentTeamCache> agentTeamCacheProvider;

        private Provider<LoadAgentTeams> loadAgentTeamsProvider;

        private Provider<PickAgentTeamPresenter> presenterProvider;

        private MembersInjector<PickAgentTeamActivity> pickAgentTeamActivityMembersInjector;

        private PickAgentTeamComponentImpl(PickAgentTeamSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PickAgentTeamSubcomponentBuilder builder) {
            agentTeamRepositoryProvider = (Provider) ActivityComponent.this.agentTeamRepositoryProvider;
            agentTeamCacheProvider = (Provider) ActivityComponent.this.agentTeamCacheProvider;
            loadAgentTeamsProvider = LoadAgentTeams_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, agentTeamRepositoryProvider, agentTeamCacheProvider);
            // The presenter is memoized per component and wraps a freshly built team loader.
            presenterProvider = DoubleCheck.provider(PickAgentTeamModule_ProvidePresenterFactory.create(builder.formState, ActivityComponent.this.errorHandlerProvider, loadAgentTeamsProvider));
            pickAgentTeamActivityMembersInjector = PickAgentTeamActivity_MembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(PickAgentTeamActivity activity) {
            pickAgentTeamActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the team picker. The activity is required and the module is defaulted.
     */
    private final class PickAgentTeamSubcomponentBuilder extends PickAgentTeamActivity.PickAgentTeamSubcomponent.PickAgentTeamSubcomponentBuilder {
        private PickAgentTeamActivity activity;

        private PickAgentTeamModule formState;

        @Override
        public AndroidInjector<PickAgentTeamActivity> build() {
            return buildComponent();
        }

        public PickAgentTeamActivity.PickAgentTeamSubcomponent buildComponent() {
            if (formState == null) {
                this.formState = new PickAgentTeamModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickAgentTeamActivity.class.getCanonicalName() + " must be set");
            }
            return new PickAgentTeamComponentImpl(this);
        }

        @Override
        public void seedInstance(PickAgentTeamActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity graph for the person picker. It builds both a people loader and an agent
     * loader, and the presenter uses the include flags to decide which apply.
     */
    private final class PickPersonComponentImpl implements PickPersonActivity.Component {
        private Provider<PersonRepository> personRepositoryProvider;

        private Provider<PersonCache> personCacheProvider;

        private Provider<LoadPeople> loadPeopleProvider;

        private Provider<AgentRepository> agentRepositoryProvider;

        private Provider<SearchOptions> searchOptionsProvider;

        private Provider<LoadAgents> loadAgentsProvider;

        private Provider<PickPersonActivity> activityProvider;

        private Provider<Boolean> includeAgentsProvider;

        private Provider<Boolean> includePeopleProvider;

        private Provider<PickPersonPresenter> presenterProvider;

        private MembersInjector<PickPersonActivity> pickPersonActivityMembersInjector;

        private PickPersonComponentImpl(PickPersonComponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PickPersonComponentBuilderImpl builder) {
            personRepositoryProvider = (Provider) ActivityComponent.this.personRepositoryProvider;
            personCacheProvider = (Provider) ActivityComponent.this.personCacheProvider;
            // The people loader also takes the preferences and session providers from the
            // enclosing object, in addition to the person repository and cache assigned above.
            loadPeopleProvider = LoadPeople_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.appPreferencesProvider, ActivityComponent.this.sessionProvider, personRepositoryProvider, personCacheProvider);
            agentRepositoryProvider = (Provider) ActivityComponent.this.agentRepositoryProvider;
            // Search options are computed once per component, so the agent loader and any later
            // gets share one instance.
            searchOptionsProvider = DoubleCheck.provider(PickPersonModule_ProvideSearchOptionsFactory.create(builder.personModule));
            // This has to follow searchOptionsProvider, because the factory captures that provider
            // when it is created.
            loadAgentsProvider = LoadAgents_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, agentRepositoryProvider, searchOptionsProvider);
            // Here the activity provider is created late because only the include flags below read
            // the activity.
            activityProvider = InstanceFactory.create(builder.activity);
            // The include flags are derived from the activity, so they are fixed once per
            // component and do not change across later gets.
            includeAgentsProvider = DoubleCheck.provider(PickPersonModule_ProvideIncludeAgentsFactory.create(builder.personModule, activityProvider));
            includePeopleProvider = DoubleCheck.provider(PickPersonModule_ProvideIncludePeopleFactory.create(builder.personModule, activityProvider));
            // The presenter captures both loaders and both flags, so everything it depends on must
            // be assigned above. It is memoized per component.
            presenterProvider = DoubleCheck.provider(PickPersonModule_ProvidePresenterFactory.create(builder.personModule, ActivityComponent.this.errorHandlerProvider, loadPeopleProvider, loadAgentsProvider, includeAgentsProvider, includePeopleProvider));
            pickPersonActivityMembersInjector = PickPersonActivity_MembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(PickPersonActivity activity) {
            pickPersonActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for the person picker. A default module is created when none is given, and the
     * activity must be seeded.
     */
    private final class PickPersonComponentBuilderImpl extends PickPersonActivity.Component.Builder {
        private PickPersonModule personModule;

        private PickPersonActivity activity;

        @Override
        public AndroidInjector<PickPersonActivity> build() {
            return buildComponent();
        }

        public PickPersonActivity.Component buildComponent() {
            if (personModule == null) {
                this.personModule = new PickPersonModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickPersonActivity.class.getCanonicalName() + " must be set");
            }
            return new PickPersonComponentImpl(this);
        }

        @Override
        public void seedInstance(PickPersonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }
}
