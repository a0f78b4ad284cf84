package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.RemoteRepository;
import com.ralnoro.android.data.TicketApiRepository;
import com.ralnoro.android.domain.loaders.TicketListLoader;
import com.ralnoro.android.domain.loaders.TicketListLoaderFactory;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
import java.util.Map;

/**
 * Wires the activity-level object graph. The fields are provider references, and the nested
 * builders and components below read them through ActivityComponent.this, so every screen
 * component shares these same instances. Several field names do not match their declared types.
 * For example, sessionProvider holds a RemoteRepository provider and currentUserProvider holds an
 * OrganizationDataRepository provider. Go by the type, not the name.
 */
public final class ActivityComponent implements CoreInjector {
    private javax.inject.Provider<com.ralnoro.android.domain.action.Syncer> domainConfigProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.action.Loader> agentRepository;
    private javax.inject.Provider<RemoteRepository> sessionProvider;
    private javax.inject.Provider<com.ralnoro.android.domain.Availability> accountProvider;
    private javax.inject.Provider<com.ralnoro.android.data.repository.OrganizationDataRepository> currentUserProvider;
    private javax.inject.Provider<TicketApiRepository> apiProvider;
    private javax.inject.Provider<com.ralnoro.android.api.error.ErrorParser> preferencesProvider;
    private javax.inject.Provider<MainActivity.MainActivityComponent.MainActivityComponentBuilder> mainBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> mainInjectorFactory;
    private javax.inject.Provider<LoginActivity.LoginComponent.Builder> loginActivityBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> loginInjectorFactory;
    private javax.inject.Provider<TicketDetailsActivity.Component.Builder> ticketDetailsBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> ticketDetailsInjectorFactory;
    private javax.inject.Provider<PickPersonActivity.Component.Builder> pickPersonBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickPersonInjectorFactory;
    private javax.inject.Provider<PickAgentTeamActivity.PickAgentTeamSubcomponent.PickAgentTeamSubcomponentBuilder> pickAgentTeamBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickAgentTeamInjectorFactory;
    private javax.inject.Provider<PickDepartmentActivity.PickDepartmentComponent.PickDepartmentComponentBuilder> pickDepartmentBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> pickDepartmentInjectorFactory;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryAfterPickDepartment;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryBeforePickTicketCategory;
    private javax.inject.Provider<PickTicketCategoryActivity.PickTicketCategoryComponent.Builder> pickTicketCategoryBuilder;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryBeforeCreateTicket;
    private javax.inject.Provider<CreateTicketActivity.Component.Builder> createTicketBuilder;

    /**
     * Builder for the organization-creation screen component. The activity is the only required
     * input.
     */
    private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {
        private CreateOrganizationActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * Fails fast with the activity's canonical class name when a(...) was never called, so a
         * missing bind shows up at build time rather than later during injection.
         */
        public CreateOrganizationActivity.Component build() {
            if (activity == null) {
                throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() +
                        " must be set");
            }
            return new CreateOrganizationComponent(this);
        }

        /**
         * Stores the activity passed in; build() requires this value to be non-null.
         */
        @Override
        public void a(CreateOrganizationActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the person-creation screen component. Like the organization builder, it requires
     * only the activity.
     */
    private final class CreatePersonActivityBuilder extends CreatePersonActivity.Component.Builder {
        private CreatePersonActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * Throws IllegalStateException naming CreatePersonActivity if the activity was not
         * supplied first.
         */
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

    /**
     * Builder for the profile screen. The module is optional and defaults to a new instance, while
     * the activity is mandatory.
     */
    private final class ProfileComponentBuilder extends ProfileActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.profile.ProfileModule profileModule;
        private ProfileActivity profileActivity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * The module default is applied before the activity check. A missing activity still
         * throws, and a null module never reaches ProfileComponent.
         */
        public ProfileActivity.Component build() {
            if (profileModule == null) {
                profileModule = new com.ralnoro.android.presentation.section.profile.ProfileModule();
            }
            if (profileActivity == null) {
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new ProfileComponent(this);
        }

        @Override
        public void a(ProfileActivity activity) {
            profileActivity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the message-creation screen. Its module defaults to a new CreateMessageModule
     * when none is set.
     */
    private final class CreateMessageSubcomponentBuilder extends CreateMessageActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule messageModule;
        private CreateMessageActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * Only the activity is required; omitting it throws with CreateMessageActivity's canonical
         * name.
         */
        public CreateMessageActivity.Component build() {
            if (messageModule == null) {
                messageModule = new com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule();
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

    /**
     * Builder for the ticket-creation screen. Its module defaults to a new CreateTicketModule when
     * none is set.
     */
    private final class CreateTicketSubcomponentBuilder extends CreateTicketActivity.Component.Builder {
        private com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule createTicketModule;
        private CreateTicketActivity activity;

        @Override
        public dagger.android.AndroidInjector b() {
            return build();
        }

        /**
         * Only the activity is required; omitting it throws with CreateTicketActivity's canonical
         * name.
         */
        public CreateTicketActivity.Component build() {
            if (createTicketModule == null) {
                createTicketModule = new com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule();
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

    /**
     * Profile screen component. It builds the presenter and a per-fragment injector table for the
     * five profile tabs. The nested fragment components read profileTypeProvider,
     * profileIdProvider, sessionProvider and currentUserProvider from here, so all tabs see the
     * same profile type and id as the activity.
     */
    private final class ProfileComponent implements ProfileActivity.Component {
        private javax.inject.Provider<ProfileActivity> profileActivityProvider;
        private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.ProfileType> profileTypeProvider;
        private javax.inject.Provider<Integer> profileIdProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.PersonRepository> sessionProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadFullPerson> loadFullPersonProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.repository.OrganizationRepository> currentUserProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.organization.LoadFullOrganization> loadFullOrganizationProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.NoteLoader> noteLoaderProvider;
        private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadFullNote> loadFullNoteProvider;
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
        private javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorsMap;
        private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentFactory;
        private dagger.MembersInjector<ProfileActivity> profileActivityInjector;

        /**
         * The builder has already applied module defaults and checked the activity, so initialize
         * can read both fields directly.
         */
        private ProfileComponent(ProfileComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(ProfileComponentBuilder builder) {
            // Profile type and id are both derived from this activity provider, so it must be set
            // first.
            profileActivityProvider = dagger.internal.InstanceFactory.create(builder.profileActivity);
            profileTypeProvider = dagger.internal.DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.profile.ProfileModule_ProvideProfileTypeFactory.create(
                            builder.profileModule, profileActivityProvider));
            profileIdProvider = dagger.internal.DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.profile.ProfileModule_ProvideProfileIdFactory.create(
                            builder.profileModule, profileActivityProvider));
            // Raw cast that reuses the outer RemoteRepository provider as a PersonRepository
            // provider. Generics are erased, so nothing is checked here. A mismatched object would
            // only fail with ClassCastException when a consumer reads it.
            sessionProvider = (javax.inject.Provider) ActivityComponent.this.sessionProvider;
            loadFullPersonProvider = com.ralnoro.android.domain.interactor.load.LoadFullPersonFactory.create(
                    dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider, ActivityComponent.this.agentRepository,
                    sessionProvider);
            // Same raw-cast reuse: the outer OrganizationDataRepository provider is exposed as an
            // OrganizationRepository provider.
            currentUserProvider = (javax.inject.Provider) ActivityComponent.this.currentUserProvider;
            loadFullOrganizationProvider = com.ralnoro.android.domain.interactor.organization.LoadFullOrganizationFactory
                    .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                            ActivityComponent.this.agentRepository, currentUserProvider);
            noteLoaderProvider = com.ralnoro.android.domain.interactor.load.NoteLoaderFactory.create(dagger.internal.MembersInjectors.noOp(),
                    ActivityComponent.this.domainConfigProvider, ActivityComponent.this.agentRepository,
                    sessionProvider);
            loadFullNoteProvider = com.ralnoro.android.domain.interactor.load.LoadFullNoteFactory.create(
                    dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider, ActivityComponent.this.agentRepository,
                    sessionProvider);
            // The presenter receives every loader built above. Changing the factory's parameter
            // list means updating this argument order to match.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.ralnoro.android.presentation.section.profile.ProfileModule_ProvidePresenterFactory.create(
                            builder.profileModule, ActivityComponent.this.accountProvider, profileTypeProvider,
                            profileIdProvider, loadFullPersonProvider, loadFullOrganizationProvider,
                            noteLoaderProvider, loadFullNoteProvider));
            // Each call to get() returns a new builder, so every PersonDetailsFragment instance is
            // injected by its own freshly built component.
            personDetailsBuilderProvider = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent.Builder get() {
                    return new PersonDetailsBuilder();
                }
            };
            // The double cast exposes the builder provider as a generic fragment-injector provider
            // so it can go into the class-keyed table below. The builder must therefore also be a
            // valid injector type for that fragment.
            personDetailsInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) personDetailsBuilderProvider;
            // Same pattern for OrganizationDetailsFragment: a new builder per request, then a raw
            // cast into the generic injector type.
            organizationDetailsBuilderProvider = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder get() {
                    return new OrganizationDetailsBuilder();
                }
            };
            organizationDetailsInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) organizationDetailsBuilderProvider;
            // Same pattern for ProfileTicketsFragment.
            ticketsBuilderProvider = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector.FragmentInjectorBuilder get() {
                    return new TicketsBuilder();
                }
            };
            ticketsInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) ticketsBuilderProvider;
            // Same pattern for NotesListFragment. Its builder class is ProfileSectionInjector.
            notesBuilderProvider = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector.FragmentInjectorBuilder get() {
                    return new ProfileSectionInjector();
                }
            };
            notesInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) notesBuilderProvider;
            // Same pattern for OrganizationMembersFragment.
            membersBuilderProvider = new dagger.internal.Factory() {
                @Override
                public Object get() {
                    return get();
                }

                public com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component.Builder get() {
                    return new MembersBuilder();
                }
            };
            membersInjectorProvider = (javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>) (javax.inject.Provider) membersBuilderProvider;
            // Table keyed by fragment class. The 5 passed in matches the five entries added after
            // it, so adding or removing a profile fragment means changing both. Each class key
            // appears once.
            fragmentInjectorsMap = dagger.internal.MapProviderFactory.builder(5)
                    .a(com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.class,
                            personDetailsInjectorProvider)
                    .a(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.class,
                            organizationDetailsInjectorProvider)
                    .a(com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.class,
                            ticketsInjectorProvider)
                    .a(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.class,
                            notesInjectorProvider)
                    .a(com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.class,
                            membersInjectorProvider)
                    .a();
            // The fragment factory is built from the table above, so a profile fragment whose
            // class is not listed has no injector here.
            fragmentFactory = dagger.android.DispatchingAndroidInjector_Factory.create(fragmentInjectorsMap);
            // The activity gets the presenter and the fragment factory. Both must be assigned
            // before this line.
            profileActivityInjector = com.ralnoro.android.presentation.section.profile.ProfileActivity_MembersInjector
                    .create(presenterProvider, fragmentFactory);
        }

        /**
         * Injects a ProfileActivity using the injector built in initialize.
         */
        @Override
        public void a(ProfileActivity activity) {
            profileActivityInjector.injectMembers(activity);
        }

        /**
         * Component for the organization members tab. Its use cases are built over the parent's
         * currentUserProvider, and its presenter uses the parent's profile id.
         */
        private final class MembersComponent
                implements com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component {
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase> loadPersonsUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase> removeItemUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase> saveItemUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.members.MembersPresenter> membersPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment> membersInjector;

            private MembersComponent(MembersBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The three use-case providers must be assigned before the presenter factory, which
             * reads them.
             */
            private void initialize(MembersBuilder builder) {
                loadPersonsUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                removeItemUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                saveItemUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.SaveItemUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                // The presenter is the only consumer here of the outer preferencesProvider, which
                // holds an ErrorParser provider.
                membersPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.members.MembersPresenterModule_ProvidePresenterFactory
                                .create(builder.membersModule, ActivityComponent.this.accountProvider,
                                        ActivityComponent.this.preferencesProvider, loadPersonsUseCaseProvider,
                                        removeItemUseCaseProvider, saveItemUseCaseProvider,
                                        ProfileComponent.this.profileIdProvider));
                membersInjector = com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment_MembersInjector
                        .create(membersPresenterProvider);
            }

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment fragment) {
                membersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the members tab. The module defaults to a new MembersPresenterModule, and
         * the fragment is required.
         */
        private final class MembersBuilder
                extends com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment.Component.Builder {
            private com.ralnoro.android.presentation.section.profile.members.MembersPresenterModule membersModule;
            private com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment membersFragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            /**
             * Applies the module default first, then throws with the fragment's canonical name if
             * a(...) was not called.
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

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment fragment) {
                membersFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for the notes tab. notesRepositoryProvider is built over the parent's
         * sessionProvider, while loadNotesUseCaseProvider is built over currentUserProvider.
         */
        private final class ProfileSectionComponent
                implements com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector {
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.load.LoadNotes> notesRepositoryProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCase> loadNotesUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.notes.NotesListPresenter> notesPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.notes.NotesListFragment> notesMembersInjector;

            private ProfileSectionComponent(ProfileSectionInjector builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Both loaders must be assigned before the presenter factory reads them. The presenter
             * also takes the parent's profile type and id.
             */
            private void initialize(ProfileSectionInjector builder) {
                notesRepositoryProvider = com.ralnoro.android.domain.interactor.load.LoadNotesFactory.create(
                        dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                        ActivityComponent.this.agentRepository, ProfileComponent.this.sessionProvider);
                loadNotesUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                notesPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.notes.NotesListModule_ProvidePresenterFactory
                                .create(builder.notesModule, ActivityComponent.this.accountProvider,
                                        notesRepositoryProvider, loadNotesUseCaseProvider,
                                        ProfileComponent.this.profileTypeProvider,
                                        ProfileComponent.this.profileIdProvider));
                notesMembersInjector = com.ralnoro.android.presentation.section.profile.notes.NotesListFragment_MembersInjector
                        .create(notesPresenterProvider);
            }

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment fragment) {
                notesMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the notes tab. The module defaults to a new NotesListModule, and the
         * fragment is required.
         */
        private final class ProfileSectionInjector
                extends com.ralnoro.android.presentation.section.profile.notes.NotesListFragment.FragmentInjector.FragmentInjectorBuilder {
            private com.ralnoro.android.presentation.section.profile.notes.NotesListModule notesModule;
            private com.ralnoro.android.presentation.section.profile.notes.NotesListFragment notesFragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            /**
             * Throws with NotesListFragment's canonical name if no fragment was bound.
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

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.notes.NotesListFragment fragment) {
                notesFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for the tickets tab. Its ticket list loader reads from the outer apiProvider.
         */
        private final class TicketsComponent
                implements com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector {
            private javax.inject.Provider<com.ralnoro.android.domain.repository.TicketRepository> ticketRepositoryProvider;
            private javax.inject.Provider<TicketListLoader> ticketListLoaderProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsPresenter> ticketsPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment> ticketsMembersInjector;

            private TicketsComponent(TicketsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The repository provider is assigned first because the loader factory reads it.
             */
            private void initialize(TicketsBuilder builder) {
                // Raw cast that reuses the outer TicketApiRepository provider as a
                // TicketRepository provider. No check happens here; a mismatch would surface only
                // when the value is read.
                ticketRepositoryProvider = (javax.inject.Provider) ActivityComponent.this.apiProvider;
                ticketListLoaderProvider = TicketListLoaderFactory.create(dagger.internal.MembersInjectors.noOp(),
                        ActivityComponent.this.domainConfigProvider, ActivityComponent.this.agentRepository,
                        ticketRepositoryProvider);
                // The presenter is filtered by the parent's profile type and id, so the tickets
                // tab follows the same profile as the activity.
                ticketsPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsModule_ProvidePresenterFactory
                                .create(builder.ticketsModule, ActivityComponent.this.accountProvider,
                                        ticketListLoaderProvider, ProfileComponent.this.profileTypeProvider,
                                        ProfileComponent.this.profileIdProvider));
                ticketsMembersInjector = com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment_MembersInjector
                        .create(ticketsPresenterProvider);
            }

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment fragment) {
                ticketsMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the tickets tab. The module defaults to a new ProfileTicketsModule, and the
         * fragment is required.
         */
        private final class TicketsBuilder
                extends com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment.FragmentInjector.FragmentInjectorBuilder {
            private com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsModule ticketsModule;
            private com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment ticketsFragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            /**
             * Throws with ProfileTicketsFragment's canonical name if no fragment was bound.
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

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment fragment) {
                ticketsFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for the organization details tab. Its load, custom-field and save use cases
         * are all built over the parent's currentUserProvider.
         */
        private final class OrganizationDetailsComponent
                implements com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector {
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase> organizationUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase> customFieldsUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.organization.SaveOrganizationUseCase> saveOrganizationUseCaseProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsPresenter> organizationPresenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment> organizationMembersInjector;

            private OrganizationDetailsComponent(OrganizationDetailsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * All three use-case providers must exist before the presenter factory reads them.
             */
            private void initialize(OrganizationDetailsBuilder builder) {
                organizationUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                customFieldsUseCaseProvider = com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                saveOrganizationUseCaseProvider = com.ralnoro.android.domain.interactor.organization.SaveOrganizationUseCaseFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.currentUserProvider);
                organizationPresenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule_ProvidePresenterFactory
                                .create(builder.organizationDetailsModule, ActivityComponent.this.accountProvider,
                                        organizationUseCaseProvider, customFieldsUseCaseProvider,
                                        saveOrganizationUseCaseProvider));
                organizationMembersInjector = com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment_MembersInjector
                        .create(organizationPresenterProvider);
            }

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment fragment) {
                organizationMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the organization details tab. The module defaults to a new
         * OrganizationDetailsModule, and the fragment is required.
         */
        private final class OrganizationDetailsBuilder
                extends com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment.OrganizationDetailsFragmentInjector.InjectorBuilder {
            private com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModule organizationDetailsModule;
            private com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment organizationDetailsFragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            /**
             * Throws with OrganizationDetailsFragment's canonical name if no fragment was bound.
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

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment fragment) {
                organizationDetailsFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Component for the person details tab. Unlike the other tabs, it also binds the fragment
         * itself, because the fragment is needed to produce its ContextProvider.
         */
        private final class PersonDetailsComponent
                implements com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent {
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment> fragmentProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.ContextProvider> contextProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.LoadPersonDetails> loadPersonDetailsProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.SavePerson> savePersonProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.interactor.person.LoadPersonCustomFields> loadCustomFieldsProvider;
            private javax.inject.Provider<com.ralnoro.android.domain.filter.StringFilter> stringFilterProvider;
            private javax.inject.Provider<com.ralnoro.android.presentation.section.profile.details.EditPersonPresenter> presenterProvider;
            private dagger.MembersInjector<com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment> personDetailsInjector;

            private PersonDetailsComponent(PersonDetailsBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The fragment provider must come first, since the context provider is derived from
             * it. The context provider, in turn, must exist before the presenter factory.
             */
            private void initialize(PersonDetailsBuilder builder) {
                fragmentProvider = dagger.internal.InstanceFactory.create(builder.personDetailsFragment);
                contextProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule_ProvideContextProviderFactory
                                .create(builder.personDetailsModule, fragmentProvider));
                // The person loaders and saver are built over the parent's sessionProvider, which
                // is the outer RemoteRepository provider.
                loadPersonDetailsProvider = com.ralnoro.android.domain.interactor.person.LoadPersonDetailsFactory.create(
                        dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                        ActivityComponent.this.agentRepository, ProfileComponent.this.sessionProvider);
                savePersonProvider = com.ralnoro.android.domain.interactor.person.SavePersonFactory.create(
                        dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                        ActivityComponent.this.agentRepository, ProfileComponent.this.sessionProvider);
                loadCustomFieldsProvider = com.ralnoro.android.domain.interactor.person.LoadPersonCustomFieldsFactory
                        .create(dagger.internal.MembersInjectors.noOp(), ActivityComponent.this.domainConfigProvider,
                                ActivityComponent.this.agentRepository, ProfileComponent.this.sessionProvider);
                // Raw cast that exposes the email validator factory as a StringFilter provider.
                // Generics are erased, so an incompatible type would only fail when the presenter
                // reads the value.
                stringFilterProvider = (javax.inject.Provider<com.ralnoro.android.domain.filter.StringFilter>) (javax.inject.Provider)
                        com.ralnoro.android.data.validation.EmailValidatorFactory.getInstance();
                // The presenter factory's parameter order is context, account, load, save, custom
                // fields, filter. Keep it in step with the module.
                presenterProvider = dagger.internal.DoubleCheck.provider(
                        com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule_ProvidePresenterFactory
                                .create(builder.personDetailsModule, contextProvider,
                                        ActivityComponent.this.accountProvider, loadPersonDetailsProvider,
                                        savePersonProvider, loadCustomFieldsProvider, stringFilterProvider));
                personDetailsInjector = com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment_MembersInjector
                        .create(presenterProvider);
            }

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment fragment) {
                personDetailsInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the person details tab. The module defaults to a new PersonDetailsModule,
         * and the fragment is required.
         */
        private final class PersonDetailsBuilder
                extends com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment.FragmentComponent.Builder {
            private com.ralnoro.android.presentation.section.profile.details.PersonDetailsModule personDetailsModule;
            private com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment personDetailsFragment;

            @Override
            public dagger.android.AndroidInjector b() {
                return build();
            }

            /**
             * Applies the module default first, then throws with PersonDetailsFragment's canonical
             * name if a(...) was not called.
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

            @Override
            public void a(com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment fragment) {
                personDetailsFragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }
    }
}
