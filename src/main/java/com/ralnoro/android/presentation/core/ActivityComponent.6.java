package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.repository.PersonRepositoryImpl;
import com.ralnoro.android.data.repository.PersonStoreImpl;
import com.ralnoro.android.data.repository.TicketPagerImpl;
import com.ralnoro.android.data.repository.TicketRepositoryImpl;
import com.ralnoro.android.data.repository.TicketSettingsStoreImpl;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.interactor.ticket.CustomFieldLoader_Factory;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.interactor.ticket.TicketFieldsAction_Factory;
import com.ralnoro.android.domain.loaders.TicketFieldsMultiAction;
import com.ralnoro.android.domain.interactor.ticket.TicketFieldsMultiAction_Factory;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.domain.loaders.TicketLocker;
import com.ralnoro.android.domain.interactor.ticket.TicketPropertiesLoader_Factory;
import com.ralnoro.android.domain.interactor.ticket.TicketStatusLoader;
import com.ralnoro.android.domain.interactor.ticket.TicketStatusLoader_Factory;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.details.messages.MessagesListFragment;
import com.ralnoro.android.presentation.section.tickets.details.panel.TicketDetailsPanelFragment;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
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

/**
 * Dagger component that wires the activity and fragment injectors of the app.
 */
public final class ActivityComponent implements CoreInjector {
    /**
     * Outer providers are shared by every nested screen component through ActivityComponent.this,
     * so objects they cache live as long as this component.
     */
    private javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.executor.ThreadExecutor> threadExecutorProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.executor.PostExecutionThread> postExecutionThreadProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.KeyValueStore> keyValueStoreProvider;
    private javax.inject.Provider<PersonRepositoryImpl> personRepositoryImplProvider;
    private javax.inject.Provider<PersonStoreImpl> personStoreImplProvider;
    private javax.inject.Provider<com.ralnoro.android.data.repository.SessionRepositoryImpl> sessionRepositoryImplProvider;
    private javax.inject.Provider<com.ralnoro.android.data.repository.HelpdeskRepositoryImpl> helpdeskRepositoryImplProvider;
    private javax.inject.Provider<com.ralnoro.android.data.repository.AuthRepositoryImpl> authRepositoryImplProvider;
    private javax.inject.Provider<TicketSettingsStoreImpl> ticketSettingsStoreImplProvider;
    private javax.inject.Provider<TicketPagerImpl> ticketPagerImplProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.Availability> availabilityProvider;
    private javax.inject.Provider<com.ralnoro.android.data.repository.OrganizationRepositoryImpl> organizationRepositoryImplProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.executor.Clock> clockProvider;
    private javax.inject.Provider<TicketRepositoryImpl> ticketRepositoryImplProvider;
    private javax.inject.Provider<com.ralnoro.android.api.error.ErrorParser> errorParserProvider;
    private javax.inject.Provider<MainActivity.Component.Builder> mainActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;
    private javax.inject.Provider<LoginActivity.Component.Builder> loginActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;
    private javax.inject.Provider<TicketDetailsActivity.Component.Builder> ticketDetailsActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsActivityInjectorFactoryProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> pickPersonActivityInjectorFactoryProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> pickAgentTeamActivityInjectorFactoryProvider;
    private javax.inject.Provider<PickDepartmentActivity.Component.Builder> pickDepartmentActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> pickProductActivityInjectorFactoryProvider;
    private javax.inject.Provider<PickWorkflowActivity.Component.Builder> pickWorkflowActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> pickWorkflowActivityInjectorFactoryProvider;
    private javax.inject.Provider<PickTicketCategoryActivity.Component.Builder> pickTicketCategoryActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> pickTicketCategoryActivityInjectorFactoryProvider;
    private javax.inject.Provider<PickLabelActivity.Component.Builder> pickLabelActivityBuilderProvider;
    private javax.inject.Provider<AndroidInjector.Factory<? extends Activity>> pickLabelActivityInjectorFactoryProvider;
    private javax.inject.Provider<PickOrganizationActivity.Component.Builder> pickOrganizationActivityBuilderProvider;

    /**
     * Builder for the create-organization screen. It has no module field, so only the seeded
     * activity is required.
     */
    private final class CreateOrganizationComponentBuilder extends CreateOrganizationActivity.Component.Builder {
        private CreateOrganizationActivity activity;

        @Override
        public CreateOrganizationActivity.Component build() {
            // build() without a prior seedInstance fails here instead of producing a component
            // with a null activity.
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
            }
            return new CreateOrganizationComponentImpl(this);
        }

        @Override
        public void seedInstance(CreateOrganizationActivity activity) {
            // Null is rejected on seeding, so the activity field is either unset or non-null.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same contract as the organization builder: the activity is required and there is no module.
     */
    private final class CreatePersonComponentBuilder extends CreatePersonActivity.Component.Builder {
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
     * The module is optional and gets a default in build(); the activity is mandatory.
     */
    private final class CreateMessageComponentBuilder extends CreateMessageActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule module;
        private CreateMessageActivity activity;

        @Override
        public CreateMessageActivity.Component build() {
            // Defaulting the module before the activity check means a caller only ever has to seed
            // the activity.
            if (module == null) {
                module = new com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule();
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
     * Same pattern as the message builder: a default module and a required activity.
     */
    private final class CreateTicketComponentBuilder extends CreateTicketActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule module;
        private CreateTicketActivity activity;

        @Override
        public CreateTicketActivity.Component build() {
            if (module == null) {
                module = new com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule();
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
     * Per-activity component for the ticket-details screen. Providers wrapped in DoubleCheck live
     * as long as this instance, and the two fragment subcomponents nested below share them.
     */
    private final class TicketDetailsComponentImpl implements TicketDetailsActivity.Component {
        private javax.inject.Provider<MessagesListFragment.Component.Builder> messagesListBuilderProvider;
        private javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>> messagesListInjectorFactoryProvider;
        private javax.inject.Provider<TicketDetailsPanelFragment.Component.Builder> panelBuilderProvider;
        private javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>> panelInjectorFactoryProvider;
        private javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentFactory;
        private javax.inject.Provider<TicketDetailsActivity> activityProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.ResourceProvider> detailsProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.TicketRepository> ticketRepositoryProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.TicketPager> ticketPagerProvider;
        /**
         * Scoped by DoubleCheck and read by the activity presenter, the panel presenter and the
         * messages presenter. All three therefore share one FullTicketLoader per ticket-details
         * component, so state it holds is visible across the screen's fragments.
         */
        private javax.inject.Provider<com.ralnoro.android.domain.loaders.FullTicketLoader> fullTicketLoaderProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.loaders.TicketLoader> ticketLoaderProvider;
        private javax.inject.Provider<TicketLocker> ticketLockerProvider;
        private javax.inject.Provider<TicketLockAction> ticketLockActionProvider;
        private javax.inject.Provider<TicketCcAction> ticketCcActionProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.PersonRepository> personRepositoryProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.PersonStore> personStoreProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.LoadCurrentPersonUseCase> loadCurrentPersonUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.details.TicketDetailsPresenter> ticketDetailsPresenterProvider;
        private MembersInjector<TicketDetailsActivity> membersInjector;

        /**
         * initialize runs once here, and the inject methods assume it has set every field.
         */
        private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        private void initialize(TicketDetailsComponentBuilder builder) {
            // Plain Factory with no caching: each get() makes a new TicketDetailsActionsBuilder.
            // That keeps one fragment's seeded instance from leaking into another fragment's
            // component.
            messagesListBuilderProvider = new Factory<MessagesListFragment.Component.Builder>() {
                @Override
                public MessagesListFragment.Component.Builder get() {
                    return new TicketDetailsActionsBuilder();
                }
            };
            // The double cast reuses the builder provider as the fragment injector factory. This
            // works because each get() returns a fresh builder, and the dispatching injector calls
            // it once per fragment instance.
            messagesListInjectorFactoryProvider = (javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) messagesListBuilderProvider;
            panelBuilderProvider = new Factory<TicketDetailsPanelFragment.Component.Builder>() {
                @Override
                public TicketDetailsPanelFragment.Component.Builder get() {
                    return new TicketDetailsPanelBuilder();
                }
            };
            panelInjectorFactoryProvider = (javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) panelBuilderProvider;
            // The map is sized for exactly the two fragment types put below. A fragment type not
            // in this map cannot be injected through fragmentFactory; a new fragment needs its own
            // entry and a matching count.
            fragmentInjectorFactoriesProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2)
                    .put(MessagesListFragment.class, messagesListInjectorFactoryProvider)
                    .put(TicketDetailsPanelFragment.class, panelInjectorFactoryProvider).build();
            // The dispatching injector looks up a fragment's injector factory by its class in the
            // map above. It is handed to the activity so child fragments are injected from this
            // activity's graph.
            fragmentFactory = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
            // Wraps the instance seeded into the builder. build() has already rejected null, so
            // this provider always returns that activity.
            activityProvider = InstanceFactory.create(builder.activity);
            // Scoped to this component, so the presenter and any later users see a single resource
            // provider tied to the seeded activity.
            detailsProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideResourceProviderFactory.create(builder.module, activityProvider));
            // The cast only widens the type. The repository provider is the same object the outer
            // component holds, so every ticket-details graph built from this component uses the
            // same repository provider, and through it the same instance if that provider caches.
            ticketRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.ticketRepositoryImplProvider;
            ticketPagerProvider = (javax.inject.Provider) ActivityComponent.this.ticketPagerImplProvider;
            // Every loader below takes ticketRepositoryProvider and ticketPagerProvider, so those
            // two must be assigned first. Moving these lines above them would pass null fields
            // into the factories.
            fullTicketLoaderProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideFullTicketLoaderFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ticketRepositoryProvider, ticketPagerProvider));
            ticketLoaderProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideTicketLoaderFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, ticketRepositoryProvider, ticketPagerProvider));
            ticketLockerProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideTicketLockerFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, ticketRepositoryProvider, ticketPagerProvider));
            ticketLockActionProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideTicketLockActionFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, ticketRepositoryProvider, ticketPagerProvider));
            ticketCcActionProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideTicketCcActionFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ticketRepositoryProvider, ticketPagerProvider));
            personRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.personRepositoryImplProvider;
            personStoreProvider = (javax.inject.Provider) ActivityComponent.this.personStoreImplProvider;
            // Not wrapped in DoubleCheck, so each get() builds a new use case. In
            // LoginComponentImpl the same type is scoped, so the two screens differ in lifetime
            // for this object.
            loadCurrentPersonUseCaseProvider = com.ralnoro.android.domain.interactor.person.LoadCurrentPersonUseCase_Factory.create(MembersInjectors.noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, personRepositoryProvider, personStoreProvider);
            // Presenter dependencies must all be assigned above this line. It is scoped, so
            // repeated injection into the same activity through this component returns the same
            // presenter.
            ticketDetailsPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule_ProvideTicketDetailsPresenterFactory.create(builder.module,
                    ActivityComponent.this.appPreferencesProvider, detailsProvider, ActivityComponent.this.availabilityProvider,
                    fullTicketLoaderProvider, ticketLoaderProvider, ticketLockerProvider, ticketLockActionProvider,
                    ticketCcActionProvider, loadCurrentPersonUseCaseProvider));
            // Must be the last step, because it captures fragmentFactory and the presenter
            // provider as they stand at this point.
            membersInjector = com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity_MembersInjector.create(fragmentFactory, ticketDetailsPresenterProvider);
        }

        @Override
        public void inject(TicketDetailsActivity activity) {
            // Fills the activity's injected fields; the presenter is shared per component through
            // its DoubleCheck.
            membersInjector.injectMembers(activity);
        }

        /**
         * Fragment-level component nested inside the ticket-details component. It reads the outer
         * repositories, pager and full-ticket loader through TicketDetailsComponentImpl.this, so
         * the panel works on the same ticket data as the activity.
         */
        private final class TicketDetailsPanelComponentImpl implements TicketDetailsPanelFragment.Component {
            private javax.inject.Provider<com.ralnoro.android.domain.repository.TicketSettingsStore> ticketSettingsStoreProvider;
            private javax.inject.Provider<CustomFieldLoader> customFieldLoaderProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.PersonLoader> personLoaderProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.repository.OrganizationRepository> organizationRepositoryProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.organization.OrganizationLoader> organizationLoaderProvider;
            private javax.inject.Provider<TicketFieldsAction> ticketFieldsActionProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.ticket.TicketPropertiesLoader> ticketPropertiesLoaderProvider;
            private javax.inject.Provider<TicketStatusLoader> ticketStatusLoaderProvider;
            private javax.inject.Provider<TicketFieldsMultiAction> ticketFieldsMultiActionProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.details.panel.TicketDetailsPanelPresenter> panelPresenterProvider;
            private MembersInjector<TicketDetailsPanelFragment> panelFragmentMembersInjector;

            private TicketDetailsPanelComponentImpl(TicketDetailsPanelBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(TicketDetailsPanelBuilder builder) {
                // Needed before the custom-field, properties and status loaders below, which all
                // take it.
                ticketSettingsStoreProvider = (javax.inject.Provider) ActivityComponent.this.ticketSettingsStoreImplProvider;
                // Unscoped: each panel presenter creation gets fresh loaders, but only the
                // presenter itself is cached per panel component.
                customFieldLoaderProvider = CustomFieldLoader_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider, ticketSettingsStoreProvider);
                personLoaderProvider = com.ralnoro.android.domain.interactor.person.PersonLoader_Factory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        TicketDetailsComponentImpl.this.personRepositoryProvider);
                organizationRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.organizationRepositoryImplProvider;
                organizationLoaderProvider = com.ralnoro.android.domain.interactor.organization.OrganizationLoader_Factory.create(MembersInjectors.noOp(),
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
                ticketFieldsActionProvider = TicketFieldsAction_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider);
                ticketPropertiesLoaderProvider = TicketPropertiesLoader_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, ActivityComponent.this.keyValueStoreProvider,
                        TicketDetailsComponentImpl.this.ticketRepositoryProvider, ticketSettingsStoreProvider);
                ticketStatusLoaderProvider = TicketStatusLoader_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider, ticketSettingsStoreProvider);
                ticketFieldsMultiActionProvider = TicketFieldsMultiAction_Factory.create(MembersInjectors.noOp(), ActivityComponent.this.threadExecutorProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.ticketRepositoryProvider);
                // The full-ticket loader comes from the enclosing component and is not rebuilt
                // here, which keeps panel updates in step with the activity and the message list.
                panelPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.panel.TicketDetailsPanelModule_ProvidePresenterFactory.create(builder.module,
                        ActivityComponent.this.availabilityProvider, TicketDetailsComponentImpl.this.ticketPagerProvider,
                        customFieldLoaderProvider, personLoaderProvider, organizationLoaderProvider, ticketFieldsActionProvider,
                        TicketDetailsComponentImpl.this.fullTicketLoaderProvider, ticketPropertiesLoaderProvider,
                        ticketStatusLoaderProvider, ticketFieldsMultiActionProvider));
                // Created after panelPresenterProvider because it captures that provider.
                panelFragmentMembersInjector = com.ralnoro.android.presentation.section.tickets.details.panel.TicketDetailsPanelFragment_MembersInjector.create(panelPresenterProvider);
            }

            @Override
            public void inject(TicketDetailsPanelFragment fragment) {
                panelFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class TicketDetailsPanelBuilder extends TicketDetailsPanelFragment.Component.Builder {
            private com.ralnoro.android.presentation.section.tickets.details.panel.TicketDetailsPanelModule module;
            private TicketDetailsPanelFragment fragment;

            /**
             * A missing module is replaced with a default one, but a missing fragment is an error.
             * seedInstance is the only way to set the fragment.
             */
            @Override
            public TicketDetailsPanelFragment.Component build() {
                if (module == null) {
                    module = new com.ralnoro.android.presentation.section.tickets.details.panel.TicketDetailsPanelModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(TicketDetailsPanelFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new TicketDetailsPanelComponentImpl(this);
            }

            @Override
            public void seedInstance(TicketDetailsPanelFragment fragment) {
                // Rejects null at once, so build() only fails when seedInstance was never called.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for MessagesListFragment. The message fetcher is scoped per fragment
         * component, while the ticket loader is the one shared by the enclosing activity
         * component.
         */
        private final class TicketDetailsActionsComponentImpl implements MessagesListFragment.Component {
            private javax.inject.Provider<FullMessageFetcher> fullMessageFetcherProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.tickets.details.messages.MessagesPresenter> messagesPresenterProvider;
            private MembersInjector<MessagesListFragment> messagesListFragmentMembersInjector;

            private TicketDetailsActionsComponentImpl(TicketDetailsActionsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(TicketDetailsActionsBuilder builder) {
                // Built before the presenter, which takes this provider as an argument.
                fullMessageFetcherProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.messages.MessagesModule_ProvideFullMessageFetcherFactory.create(builder.module,
                        ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                        TicketDetailsComponentImpl.this.ticketRepositoryProvider));
                messagesPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.tickets.details.messages.MessagesModule_ProvideMessagesPresenterFactory.create(builder.module,
                        ActivityComponent.this.availabilityProvider, ActivityComponent.this.clockProvider,
                        ActivityComponent.this.postExecutionThreadProvider, TicketDetailsComponentImpl.this.fullTicketLoaderProvider,
                        fullMessageFetcherProvider));
                messagesListFragmentMembersInjector = com.ralnoro.android.presentation.section.tickets.details.messages.MessagesListFragment_MembersInjector.create(messagesPresenterProvider);
            }

            @Override
            public void inject(MessagesListFragment fragment) {
                messagesListFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class TicketDetailsActionsBuilder extends MessagesListFragment.Component.Builder {
            private com.ralnoro.android.presentation.section.tickets.details.messages.MessagesModule module;
            private MessagesListFragment fragment;

            @Override
            public MessagesListFragment.Component build() {
                if (module == null) {
                    module = new com.ralnoro.android.presentation.section.tickets.details.messages.MessagesModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(MessagesListFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new TicketDetailsActionsComponentImpl(this);
            }

            @Override
            public void seedInstance(MessagesListFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * A new builder creates a new TicketDetailsComponentImpl, and with it new scoped loaders and a
     * new presenter. Scoped objects are not shared between two detail activities.
     */
    private final class TicketDetailsComponentBuilder extends TicketDetailsActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule module;
        private TicketDetailsActivity activity;

        @Override
        public TicketDetailsActivity.Component build() {
            // A default TicketDetailsModule is created when none was set; every Module factory in
            // initialize receives this instance.
            if (module == null) {
                module = new com.ralnoro.android.presentation.section.tickets.details.TicketDetailsModule();
            }
            if (activity == null) {
                throw new IllegalStateException(TicketDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new TicketDetailsComponentImpl(this);
        }

        @Override
        public void seedInstance(TicketDetailsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Login screen component. Validators and device info are unscoped and created per get(), while
     * the use cases and the presenter are cached for the component's life.
     */
    private final class LoginComponentImpl implements LoginActivity.Component {
        private javax.inject.Provider<com.ralnoro.android.domain.validation.UrlValidator> urlValidatorProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.validation.PasswordValidator> passwordValidatorProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.validation.EmailValidator> emailValidatorProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.AuthRepository> authRepositoryProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.device.DeviceInfo> deviceInfoProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.LoginUseCase> loginUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.CheckHelpdeskUseCase> checkHelpdeskUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.FetchLoginMethodsUseCase> fetchLoginMethodsUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.RequestPasswordResetUseCase> requestPasswordResetUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.PersonRepository> personRepositoryProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.PersonStore> personStoreProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.LoadCurrentPersonUseCase> loadCurrentPersonUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.SessionRepository> sessionRepositoryProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.HelpdeskRepository> helpdeskRepositoryProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.helpdesk.LoadHelpdeskInfoUseCase> loadHelpdeskInfoUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.SyncHelpdeskDataUseCase> syncHelpdeskDataUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.CompleteLoginUseCase> completeLoginUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.LoadSavedPersonUseCase> loadSavedPersonUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.login.LogoutUseCase> logoutUseCaseProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.login.LoginPresenter> loginPresenterProvider;
        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private LoginComponentImpl(LoginComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        private void initialize(LoginComponentBuilder builder) {
            // The double cast adapts an implementation factory to the interface type the presenter
            // expects.
            urlValidatorProvider = (javax.inject.Provider<com.ralnoro.android.domain.validation.UrlValidator>) (javax.inject.Provider) com.ralnoro.android.data.validation.UrlValidatorImpl_Factory.create();
            passwordValidatorProvider = (javax.inject.Provider<com.ralnoro.android.domain.validation.PasswordValidator>) (javax.inject.Provider) com.ralnoro.android.data.validation.PasswordValidatorImpl_Factory.create();
            emailValidatorProvider = (javax.inject.Provider<com.ralnoro.android.domain.validation.EmailValidator>) (javax.inject.Provider) com.ralnoro.android.data.validation.EmailValidatorImpl_Factory.create();
            authRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.authRepositoryImplProvider;
            deviceInfoProvider = (javax.inject.Provider<com.ralnoro.android.domain.device.DeviceInfo>) (javax.inject.Provider) com.ralnoro.android.data.device.DeviceInfoImpl_Factory.create();
            loginUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideLoginUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    authRepositoryProvider, deviceInfoProvider, ActivityComponent.this.appPreferencesProvider));
            checkHelpdeskUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideCheckHelpdeskUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    authRepositoryProvider, ActivityComponent.this.appPreferencesProvider));
            fetchLoginMethodsUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideFetchLoginMethodsUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    authRepositoryProvider, ActivityComponent.this.appPreferencesProvider));
            requestPasswordResetUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideRequestPasswordResetUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    authRepositoryProvider, ActivityComponent.this.appPreferencesProvider));
            // The same outer person providers are used by the ticket-details component, so both
            // screens read from the same store providers.
            personRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.personRepositoryImplProvider;
            personStoreProvider = (javax.inject.Provider) ActivityComponent.this.personStoreImplProvider;
            loadCurrentPersonUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideLoadCurrentPersonUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.appPreferencesProvider, personRepositoryProvider, personStoreProvider));
            sessionRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.sessionRepositoryImplProvider;
            helpdeskRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.helpdeskRepositoryImplProvider;
            // Assigned before completeLoginUseCaseProvider, which takes this and
            // loadCurrentPersonUseCaseProvider as inputs; reordering would pass nulls.
            loadHelpdeskInfoUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideLoadHelpdeskInfoUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    sessionRepositoryProvider, helpdeskRepositoryProvider));
            // Unscoped, unlike its neighbours: each get() yields a new sync use case.
            syncHelpdeskDataUseCaseProvider = com.ralnoro.android.domain.interactor.SyncHelpdeskDataUseCase_Factory.create(MembersInjectors.noOp(),
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    sessionRepositoryProvider, helpdeskRepositoryProvider);
            // Depends on three use-case providers built above, so it has to stay after them.
            completeLoginUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideCompleteLoginUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    ActivityComponent.this.keyValueStoreProvider, loadCurrentPersonUseCaseProvider, loadHelpdeskInfoUseCaseProvider,
                    syncHelpdeskDataUseCaseProvider));
            loadSavedPersonUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideLoadSavedPersonUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    personRepositoryProvider));
            logoutUseCaseProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideLogoutUseCaseFactory.create(builder.module,
                    ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider,
                    authRepositoryProvider));
            // Assembled last among providers because it takes every login use case; it is scoped,
            // so one presenter serves the activity for this component.
            loginPresenterProvider = DoubleCheck.provider(com.ralnoro.android.presentation.section.login.LoginModule_ProvideLoginPresenterFactory.create(builder.module,
                    urlValidatorProvider, passwordValidatorProvider, emailValidatorProvider, ActivityComponent.this.errorParserProvider,
                    ActivityComponent.this.appPreferencesProvider, loginUseCaseProvider, checkHelpdeskUseCaseProvider,
                    fetchLoginMethodsUseCaseProvider, requestPasswordResetUseCaseProvider, completeLoginUseCaseProvider,
                    loadSavedPersonUseCaseProvider, logoutUseCaseProvider, ActivityComponent.this.availabilityProvider));
            // Also injects appPreferences directly into the activity, apart from the presenter.
            loginActivityMembersInjector = com.ralnoro.android.presentation.section.login.LoginActivity_MembersInjector.create(loginPresenterProvider, ActivityComponent.this.appPreferencesProvider);
        }

        @Override
        public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
        }
    }
}
