package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.local.LocalDataStore;
import com.ralnoro.android.data.repository.AttachmentDataRepository;
import com.ralnoro.android.data.repository.HelpdeskDataRepository;
import com.ralnoro.android.data.repository.OrganizationDataRepository;
import com.ralnoro.android.data.repository.PersonDataRepository;
import com.ralnoro.android.data.repository.SettingsDataRepository;
import com.ralnoro.android.data.repository.TicketDataRepository;
import com.ralnoro.android.data.repository.TicketSettingsDataStore;
import com.ralnoro.android.domain.AccountSession;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.core.AgentRepository;
import com.ralnoro.android.domain.core.DomainConfig;
import com.ralnoro.android.domain.interactor.LoadLanguages;
import com.ralnoro.android.domain.interactor.LoadLanguagesFactory;
import com.ralnoro.android.domain.interactor.organization.LoadOrganizationCustomFields;
import com.ralnoro.android.domain.interactor.organization.LoadOrganizationCustomFieldsFactory;
import com.ralnoro.android.domain.interactor.organization.LoadOrganizations;
import com.ralnoro.android.domain.interactor.organization.LoadOrganizationsFactory;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.interactor.load.LoadFullPersonFactory;
import com.ralnoro.android.domain.interactor.person.LoadPersonCustomFields;
import com.ralnoro.android.domain.interactor.person.LoadPersonCustomFieldsFactory;
import com.ralnoro.android.domain.interactor.search.SearchUseCase;
import com.ralnoro.android.domain.interactor.search.SearchUseCaseFactory;
import com.ralnoro.android.domain.interactor.ticket.LoadMacros;
import com.ralnoro.android.domain.interactor.ticket.LoadMacrosFactory;
import com.ralnoro.android.domain.interactor.ticket.LoadSnippetCategories;
import com.ralnoro.android.domain.interactor.ticket.LoadSnippetCategoriesFactory;
import com.ralnoro.android.domain.interactor.ticket.LoadSnippets;
import com.ralnoro.android.domain.interactor.ticket.LoadSnippetsFactory;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketCustomFields;
import com.ralnoro.android.domain.interactor.ticket.LoadTicketCustomFieldsFactory;
import com.ralnoro.android.domain.interactor.ticket.SendMessageAction;
import com.ralnoro.android.domain.interactor.ticket.SendMessageActionFactory;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.interactor.ticket.StringFetcherFactory;
import com.ralnoro.android.domain.loaders.TicketSearch;
import com.ralnoro.android.domain.interactor.ticket.TicketSearchFactory;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.label.LabelModule;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivity;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivityMembersInjector;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModule;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModule_PickOrganizationPresenterFactory;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationPresenter;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationSummarizerFactory;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileModule;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivityMembersInjector;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketFirstIntFactory;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketPresenter;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketPresenterFactory;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketResourceFactory;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketSecondIntFactory;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivityMembersInjector;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageBooleanFactory;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageFirstIntFactory;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessagePresenter;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessagePresenterFactory;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageSecondIntFactory;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosDialogFragment;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosDialogMembersInjector;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosModule;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosPresenter;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosPresenterFactory;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosRepositoryFactory;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosTitleFactory;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetDialogFragment;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetDialogMembersInjector;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetModule;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetModule_ProvideContextFactory;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetPickerPresenter;
import java.util.Map;

// Dagger component: builders and injectors for the app's activities and their dialogs.
public final class ActivityComponent implements CoreInjector {

    private javax.inject.Provider<CurrentAccount> account;

    private javax.inject.Provider<DomainConfig> domainConfigProvider;

    private javax.inject.Provider<AgentRepository> agentRepository;

    private javax.inject.Provider<PersonDataRepository> personDataRepository;

    private javax.inject.Provider<HelpdeskDataRepository> accountProvider;

    private javax.inject.Provider<SettingsDataRepository> cacheProvider;

    private javax.inject.Provider<TicketSettingsDataStore> departmentProvider;

    private javax.inject.Provider<AttachmentDataRepository> fileProvider;

    private javax.inject.Provider<AccountSession> accountProvider2;

    private javax.inject.Provider<OrganizationDataRepository> currentUserProvider;

    private javax.inject.Provider<TicketDataRepository> apiProvider;

    private javax.inject.Provider<LocalDataStore> localDataStore;

    private javax.inject.Provider<MainActivity.Component.Builder> mainActivityBuilderProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;

    private javax.inject.Provider<LoginActivity.Component.Builder> loginActivityBuilderProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

    private javax.inject.Provider<TicketDetailsActivity.Component.Builder> ticketDetailsActivityBuilderProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> ticketDetailsActivityInjectorFactoryProvider;

    private javax.inject.Provider<PickPersonActivity.Component.Builder> pickPersonActivityBuilderProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickPersonActivityInjectorFactoryProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickDepartmentActivityInjectorFactoryProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickProductActivityInjectorFactoryProvider;

    private javax.inject.Provider<PickWorkflowActivity.Component.Builder> pickWorkflowActivityBuilderProvider;

    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickWorkflowActivityInjectorFactoryProvider;

    private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {

        private CreateOrganizationActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        public CreateOrganizationActivity.Component build() {
            // build() refuses to create a component without its activity. The message names the
            // missing class.
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationComponent(this);
        }

        @Override
        public void a(CreateOrganizationActivity activity) {
            // The activity is checked as it is stored, so a null activity fails here rather than
            // inside the component.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    private final class CreatePersonActivityBuilder extends CreatePersonActivity.Component.Builder {

        private CreatePersonActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        public CreatePersonActivity.Component build() {
            if (activity == null) {
                throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
            }
            return new CreatePersonComponent(this);
        }

        @Override
        public void a(CreatePersonActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    private final class PickLabelSubcomponentBuilder extends PickLabelActivity.Component.Builder {

        private LabelModule labelModule;

        private PickLabelActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * When no module was supplied, a default module is created. The activity, by contrast, has
         * no default and is required.
         */
        public PickLabelActivity.Component build() {
            if (labelModule == null) {
                this.labelModule = new LabelModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickLabelActivity.class.getCanonicalName() + " must be set");
            }
            return new PickLabelComponentImpl(this);
        }

        @Override
        public void a(PickLabelActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    private final class ProfileComponentBuilder extends ProfileActivity.Component.Builder {

        private ProfileModule profileModule;

        private ProfileActivity profileActivity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        public ProfileActivity.Component build() {
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            if (profileActivity == null) {
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new ProfileComponent(this);
        }

        @Override
        public void a(ProfileActivity activity) {
            this.profileActivity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    private final class CreateMessageComponentImpl implements CreateMessageActivity.Component {

        private javax.inject.Provider<TicketRepository> ticketRepository;

        private javax.inject.Provider<AttachmentRepository> attachmentRepository;

        private javax.inject.Provider<SendMessageAction> messageSendAction;

        private javax.inject.Provider<SettingsRepository> settingsRepository;

        private javax.inject.Provider<CreateMessageActivity> activity;

        private javax.inject.Provider<Boolean> booleanProvider;

        private javax.inject.Provider<CreateMessagePresenter> presenterProvider;

        private javax.inject.Provider<MacrosDialogFragment.Component.Builder> macrosBuilder;

        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> macrosFactory;

        private javax.inject.Provider<SnippetDialogFragment.Component.Builder> snippetBuilder;

        private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>> snippetFactory;

        private javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>> providerOfClassAndProviderOfAndComponentBuilderOfOfMap;

        private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

        private dagger.MembersInjector<CreateMessageActivity> membersInjector;

        private javax.inject.Provider<Integer> provideIntProvider;

        private javax.inject.Provider<Integer> provideInt2Provider;

        @SuppressWarnings("unchecked")
        private CreateMessageComponentImpl(CreateMessageSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CreateMessageSubcomponentBuilder builder) {
            // Unchecked raw cast. The root provider declared for the data repository type is
            // reused where the domain interface is wanted. Nothing checks the element type at this
            // point.
            this.ticketRepository = (javax.inject.Provider) apiProvider;
            this.attachmentRepository = (javax.inject.Provider) fileProvider;
            // The message send action captures ticketRepository and attachmentRepository, so those
            // two fields must be assigned before this call. Otherwise it would capture null.
            this.messageSendAction = SendMessageActionFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository, attachmentRepository);
            this.settingsRepository = (javax.inject.Provider) cacheProvider;
            // The activity comes from the builder, and build() has already rejected null there.
            this.activity = dagger.internal.InstanceFactory.create(builder.activity);
            // The boolean depends on the activity provider, so it must come after the activity
            // line. It is then an input to the presenter.
            this.booleanProvider = dagger.internal.DoubleCheck.provider(CreateMessageBooleanFactory.create(builder.builder, activity));
            // The presenter takes booleanProvider and settingsRepository, which are both assigned
            // on the lines above.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(CreateMessagePresenterFactory.create(builder.builder, accountProvider2, messageSendAction, settingsRepository, booleanProvider));
            // Each get() returns a new builder, so every dialog injection starts with fresh module
            // and fragment fields.
            this.macrosBuilder = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public MacrosDialogFragment.Component.Builder get() {
                    return new MacrosDialogBuilder();
                }
            };
            // The builder providers double as generic fragment injector factory providers.
            this.macrosFactory = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) macrosBuilder;
            this.snippetBuilder = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public SnippetDialogFragment.Component.Builder get() {
                    return new SnippetDialogBuilder();
                }
            };
            // Same unchecked reuse of the builder provider as above. The map key and the builder
            // type must stay paired by hand.
            this.snippetFactory = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) snippetBuilder;
            // The map is sized for exactly the two dialog entries added below. Adding a dialog
            // means adding its entry here too, or that fragment class gets no injector factory.
            this.providerOfClassAndProviderOfAndComponentBuilderOfOfMap = dagger.internal.MapProviderFactory.builder(2)
                    .a(MacrosDialogFragment.class, macrosFactory)
                    .a(SnippetDialogFragment.class, snippetFactory).a();
            // The fragment injector is built from the finished map, so it must come after the map
            // line.
            this.fragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(providerOfClassAndProviderOfAndComponentBuilderOfOfMap);
            // The members injector needs both the presenter and the fragment injector, so it must
            // be created after both of them.
            this.membersInjector = CreateMessageActivityMembersInjector.create(presenterProvider, fragmentInjectorProvider);
            // The two ints are only read by the snippet dialog component. They are set here so
            // that they exist before any dialog is injected.
            this.provideIntProvider = dagger.internal.DoubleCheck.provider(CreateMessageFirstIntFactory.create(builder.builder, activity));
            this.provideInt2Provider = dagger.internal.DoubleCheck.provider(CreateMessageSecondIntFactory.create(builder.builder, activity));
        }

        @Override
        public void a(CreateMessageActivity that) {
            membersInjector.injectMembers(that);
        }

        private final class MacrosDialogBuilder extends MacrosDialogFragment.Component.Builder {

            private MacrosModule module;

            private MacrosDialogFragment fragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            public MacrosDialogFragment.Component build() {
                // The module falls back to a default. The fragment does not, and must have been
                // passed in through a(...) first.
                if (module == null) {
                    this.module = new MacrosModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(MacrosDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new MacrosDialogFragmentInjectorImpl(this);
            }

            @Override
            public void a(MacrosDialogFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        private final class SnippetDialogBuilder extends SnippetDialogFragment.Component.Builder {

            private SnippetModule module;

            private SnippetDialogFragment fragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            public SnippetDialogFragment.Component build() {
                if (module == null) {
                    this.module = new SnippetModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(SnippetDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new SnippetDialogFragmentInjectorImpl(this);
            }

            @Override
            public void a(SnippetDialogFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        private final class MacrosDialogFragmentInjectorImpl implements MacrosDialogFragment.Component {

            private javax.inject.Provider<MacrosDialogFragment> macrosDialogFragmentProvider;

            private javax.inject.Provider<ResourceProvider> repositoryProvider;

            private javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider;

            private javax.inject.Provider<LoadMacros> macroLoaderProvider;

            private javax.inject.Provider<String> titleProvider;

            private javax.inject.Provider<MacrosPresenter> macrosPresenterProvider;

            private dagger.MembersInjector<MacrosDialogFragment> macrosDialogFragmentMembersInjector;

            @SuppressWarnings("unchecked")
            private MacrosDialogFragmentInjectorImpl(MacrosDialogBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final MacrosDialogBuilder builder) {
                // Every later provider in this dialog is keyed to the fragment, so this line comes
                // first.
                this.macrosDialogFragmentProvider = dagger.internal.InstanceFactory.create(builder.fragment);
                this.repositoryProvider = dagger.internal.DoubleCheck.provider(MacrosRepositoryFactory.create(builder.module, macrosDialogFragmentProvider));
                // This is the root provider, cast to the settings store interface. It is shared
                // with the other dialog components, not created per dialog.
                this.ticketSettingsStoreProvider = (javax.inject.Provider) departmentProvider;
                // The loader uses ticketRepository from the enclosing message component, so this
                // dialog depends on that component having been initialized.
                this.macroLoaderProvider = LoadMacrosFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository, ticketSettingsStoreProvider);
                this.titleProvider = dagger.internal.DoubleCheck.provider(MacrosTitleFactory.create(builder.module, macrosDialogFragmentProvider));
                // The presenter needs the repository, loader and title providers, so it is built
                // after all three.
                this.macrosPresenterProvider = dagger.internal.DoubleCheck.provider(MacrosPresenterFactory.create(builder.module, repositoryProvider, macroLoaderProvider, titleProvider));
                this.macrosDialogFragmentMembersInjector = MacrosDialogMembersInjector.create(macrosPresenterProvider);
            }

            @Override
            public void a(MacrosDialogFragment that) {
                macrosDialogFragmentMembersInjector.injectMembers(that);
            }
        }

        private final class SnippetDialogFragmentInjectorImpl implements SnippetDialogFragment.Component {

            private javax.inject.Provider<SnippetDialogFragment> snippetDialogFragmentProvider;

            private javax.inject.Provider<ResourceProvider> provideContextProvider;

            private javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider;

            private javax.inject.Provider<LoadSnippetCategories> categoryLoaderProvider;

            private javax.inject.Provider<LoadSnippets> snippetLoaderProvider;

            private javax.inject.Provider<HelpdeskRepository> helpdeskRepositoryProvider;

            private javax.inject.Provider<LoadLanguages> provideLanguageLoaderProvider;

            private javax.inject.Provider<SnippetPickerPresenter> providePresenterProvider;

            private dagger.MembersInjector<SnippetDialogFragment> snippetDialogFragmentMembersInjector;

            @SuppressWarnings("unchecked")
            private SnippetDialogFragmentInjectorImpl(SnippetDialogBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final SnippetDialogBuilder builder) {
                this.snippetDialogFragmentProvider = dagger.internal.InstanceFactory.create(builder.fragment);
                // The context provider comes from the fragment, so it follows the fragment line.
                this.provideContextProvider = dagger.internal.DoubleCheck.provider(SnippetModule_ProvideContextFactory.create(builder.module, snippetDialogFragmentProvider));
                this.ticketSettingsStoreProvider = (javax.inject.Provider) departmentProvider;
                // The category and snippet loaders share the same inputs, including the enclosing
                // ticketRepository.
                this.categoryLoaderProvider = LoadSnippetCategoriesFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository, ticketSettingsStoreProvider);
                this.snippetLoaderProvider = LoadSnippetsFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository, ticketSettingsStoreProvider);
                // The helpdesk repository is the root accountProvider, cast to its domain
                // interface.
                this.helpdeskRepositoryProvider = (javax.inject.Provider) accountProvider;
                // The language loader reuses settingsRepository from the enclosing message
                // component.
                this.provideLanguageLoaderProvider = LoadLanguagesFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, helpdeskRepositoryProvider, settingsRepository);
                // The snippet presenter takes provideIntProvider from the enclosing message
                // component, so it reads the same provider the message activity's own component
                // built. That field is set in the outer initialize, which finishes before any
                // snippet dialog builder can exist.
                this.providePresenterProvider =
                        dagger.internal.DoubleCheck.provider(SnippetModule_ProvidePresenterFactory.create(
                                builder.module,
                                accountProvider2,
                                provideContextProvider,
                                categoryLoaderProvider,
                                snippetLoaderProvider,
                                provideLanguageLoaderProvider,
                                settingsRepository,
                                provideIntProvider));
                // provideInt2Provider also comes from the enclosing message component, so the
                // dialog and the message activity are fed from one provider rather than from two
                // separate ones.
                this.snippetDialogFragmentMembersInjector =
                        SnippetDialogMembersInjector.create(
                                providePresenterProvider,
                                provideInt2Provider);
            }

            @Override
            public void a(SnippetDialogFragment that) {
                snippetDialogFragmentMembersInjector.injectMembers(that);
            }
        }
    }

    private final class CreateMessageSubcomponentBuilder extends CreateMessageActivity.Component.Builder {

        private CreateMessageModule builder;

        private CreateMessageActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        public CreateMessageActivity.Component build() {
            // A default CreateMessageModule is supplied when none was set. The module is passed as
            // builder.builder into several factories in the component.
            if (builder == null) {
                this.builder = new CreateMessageModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CreateMessageActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateMessageComponentImpl(this);
        }

        @Override
        public void a(CreateMessageActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    private final class CreateTicketComponentImpl implements CreateTicketActivity.Component {

        private javax.inject.Provider<CreateTicketActivity> activityProvider;

        private javax.inject.Provider<ResourceProvider> provideContextProvider;

        private javax.inject.Provider<TicketRepository> ticketRepository;

        private javax.inject.Provider<TicketSearch> ticketSearch;

        private javax.inject.Provider<TicketSettingsStore> settingsStore;

        private javax.inject.Provider<LoadTicketCustomFields> customFieldLoader;

        private javax.inject.Provider<PersonRepository> personRepository;

        private javax.inject.Provider<LoadPersonCustomFields> uCustomFieldLoader;

        private javax.inject.Provider<OrganizationRepository> organizationRepository;

        private javax.inject.Provider<LoadOrganizationCustomFields> loadOrganizationCustomFieldsUseCase;

        private javax.inject.Provider<StringFetcher> stringFetcher;

        private javax.inject.Provider<LoadFullPerson> loadFullPerson;

        private javax.inject.Provider<Integer> provideIntProvider;

        private javax.inject.Provider<Integer> provideInt2Provider;

        private javax.inject.Provider<CreateTicketPresenter> presenterProvider;

        private dagger.MembersInjector<CreateTicketActivity> createTicketActivityMembersInjector;

        @SuppressWarnings("unchecked")
        private CreateTicketComponentImpl(CreateTicketSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CreateTicketSubcomponentBuilder builder) {
            // The activity provider must exist first, because the context and both int providers
            // derive from it.
            this.activityProvider = dagger.internal.InstanceFactory.create(builder.activity);
            this.provideContextProvider = dagger.internal.DoubleCheck.provider(CreateTicketResourceFactory.create(builder.module, activityProvider));
            // These repository fields are root providers, cast to the interfaces that the use case
            // factories expect.
            this.ticketRepository = (javax.inject.Provider) apiProvider;
            this.ticketSearch = TicketSearchFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository);
            this.settingsStore = (javax.inject.Provider) departmentProvider;
            this.customFieldLoader = LoadTicketCustomFieldsFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository, settingsStore);
            this.personRepository = (javax.inject.Provider) personDataRepository;
            this.uCustomFieldLoader = LoadPersonCustomFieldsFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, personRepository);
            this.organizationRepository = (javax.inject.Provider) currentUserProvider;
            this.loadOrganizationCustomFieldsUseCase = LoadOrganizationCustomFieldsFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, organizationRepository);
            // The string fetcher needs settingsStore, so it must come after settingsStore is
            // assigned.
            this.stringFetcher = StringFetcherFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, ticketRepository, settingsStore);
            this.loadFullPerson = LoadFullPersonFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, personRepository);
            this.provideIntProvider = dagger.internal.DoubleCheck.provider(CreateTicketFirstIntFactory.create(builder.module, activityProvider));
            this.provideInt2Provider = dagger.internal.DoubleCheck.provider(CreateTicketSecondIntFactory.create(builder.module, activityProvider));
            // The presenter takes every provider assigned above, so it has to be the last provider
            // created before the members injector.
            this.presenterProvider =
                    dagger.internal.DoubleCheck.provider(CreateTicketPresenterFactory.create(
                            builder.module,
                            provideContextProvider,
                            account,
                            localDataStore,
                            accountProvider2,
                            ticketSearch,
                            customFieldLoader,
                            uCustomFieldLoader,
                            loadOrganizationCustomFieldsUseCase,
                            stringFetcher,
                            loadFullPerson,
                            provideIntProvider,
                            provideInt2Provider));
            // The members injector wraps only the presenter. Injecting the activity therefore sets
            // the presenter and nothing else.
            this.createTicketActivityMembersInjector = CreateTicketActivityMembersInjector.create(presenterProvider);
        }

        @Override
        public void a(CreateTicketActivity activity) {
            createTicketActivityMembersInjector.injectMembers(activity);
        }
    }

    private final class CreateTicketSubcomponentBuilder extends CreateTicketActivity.Component.Builder {

        private CreateTicketModule module;

        private CreateTicketActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        public CreateTicketActivity.Component build() {
            if (module == null) {
                this.module = new CreateTicketModule();
            }
            if (activity == null) {
                throw new IllegalStateException(CreateTicketActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateTicketComponentImpl(this);
        }

        @Override
        public void a(CreateTicketActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    private final class PickOrganizationComponentImpl implements PickOrganizationActivity.Component {
        private javax.inject.Provider<OrganizationRepository> organizationRepository;

        private javax.inject.Provider<OrganizationPager> payMark;

        private javax.inject.Provider<LoadOrganizations> loadOrganizationsUseCase;

        private javax.inject.Provider<SearchRepository> search;

        private javax.inject.Provider<Summarizer> summarizer;

        private javax.inject.Provider<SearchUseCase> searchTicketsUseCase;

        private javax.inject.Provider<PickOrganizationPresenter> pickOrganizationPresenterProvider;

        private dagger.MembersInjector<PickOrganizationActivity> pickOrganizationActivityMembersInjector;

        @SuppressWarnings("unchecked")
        private PickOrganizationComponentImpl(PickOrganizationSubcomponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }


        @SuppressWarnings("unchecked")
        private void initialize(final PickOrganizationSubcomponentBuilder builder) {
            // These are unchecked casts of root providers to the domain interfaces used by the
            // organization loader.
            this.organizationRepository = (javax.inject.Provider) currentUserProvider;
            this.payMark = (javax.inject.Provider) organizationPager;
            // The loader takes the current account, the repository and the pager, so those are
            // assigned before it.
            this.loadOrganizationsUseCase = LoadOrganizationsFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, account, organizationRepository, payMark, domainSettings);
            this.search = (javax.inject.Provider) searchStore;
            // The summarizer comes from the module and feeds the search use case, so it is created
            // before that use case.
            this.summarizer = dagger.internal.DoubleCheck.provider(PickOrganizationSummarizerFactory.create(builder.module));
            this.searchTicketsUseCase = SearchUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), domainConfigProvider, agentRepository, search, summarizer);
            // The presenter combines the organization loader and the search use case, which are
            // both assigned above.
            this.pickOrganizationPresenterProvider =
                    dagger.internal.DoubleCheck.provider(PickOrganizationModule_PickOrganizationPresenterFactory.create(
                            builder.module,
                            accountProvider2,
                            loadOrganizationsUseCase,
                            searchTicketsUseCase));
            this.pickOrganizationActivityMembersInjector = PickOrganizationActivityMembersInjector.create(pickOrganizationPresenterProvider);
        }

        @Override
        public void a(PickOrganizationActivity activity) {
            this.pickOrganizationActivityMembersInjector.injectMembers(activity);
        }
    }

    private final class PickOrganizationSubcomponentBuilder extends PickOrganizationActivity.Component.Builder {

        private PickOrganizationModule module;

        private PickOrganizationActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * A default PickOrganizationModule is used when none was set. The activity is still
         * required.
         */
        public PickOrganizationActivity.Component build() {
            if (module == null) {
                this.module = new PickOrganizationModule();
            }
            if (activity == null) {
                throw new IllegalStateException(PickOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new PickOrganizationComponentImpl(this);
        }

        @Override
        public void a(PickOrganizationActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

}
