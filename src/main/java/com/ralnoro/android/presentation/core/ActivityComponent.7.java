package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.ProblemTicketCache;
import com.ralnoro.android.data.TicketApiRepository;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.loaders.CountLoader;
import com.ralnoro.android.domain.loaders.CountLoaderFactory;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.interactor.ticket.CustomFieldLoaderFactory;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.interactor.ticket.LabelLoaderFactory;
import com.ralnoro.android.domain.loaders.ProblemListLoader;
import com.ralnoro.android.domain.loaders.ProblemListLoaderFactory;
import com.ralnoro.android.domain.loaders.ProblemLoader;
import com.ralnoro.android.domain.interactor.ticket.ProblemLoaderFactory;
import com.ralnoro.android.domain.interactor.ticket.StarListLoader;
import com.ralnoro.android.domain.interactor.ticket.StarListLoaderFactory;
import com.ralnoro.android.domain.loaders.TicketFilterLoader;
import com.ralnoro.android.domain.loaders.TicketFilterLoaderFactory;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.presentation.section.feedback.FeedbackFragment;
import com.ralnoro.android.presentation.section.NotificationsFragment;
import com.ralnoro.android.presentation.section.alerts.list.AlertsFragment;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.dashboard.DashboardFragment;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.search.SearchFragment;
import com.ralnoro.android.presentation.section.settings.SettingsFragment;
import com.ralnoro.android.presentation.section.tickets.TicketListFragment;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;
import com.ralnoro.android.presentation.section.tickets.container.TicketDisplayOptionsPresenter;
import com.ralnoro.android.presentation.section.tickets.container.TicketsModule;
import com.ralnoro.android.presentation.section.tickets.list.filters.TicketFiltersFragment;
import com.ralnoro.android.presentation.section.tickets.container.filters.TicketFiltersFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.filters.FilterListFragment;
import com.ralnoro.android.presentation.section.tickets.container.filters.filter.FilterListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.container.filters.filter.TicketActionsModule;
import com.ralnoro.android.presentation.section.tickets.filters.TicketFiltersPresenter;
import com.ralnoro.android.presentation.section.tickets.container.filters.filter.TicketFiltersPresenterFactory;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListFragment;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListPresenter;
import com.ralnoro.android.presentation.section.tickets.labels.filter.PresenterFactory;
import com.ralnoro.android.presentation.section.tickets.labels.filter.PresenterModule;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListModule;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListPresenter;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListPresenterFactory;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemsListFragment;
import com.ralnoro.android.presentation.section.tickets.container.filters.problem.ProblemsListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListFragment;
import com.ralnoro.android.presentation.section.tickets.container.filters.star.StarsListFragment_MembersInjector;
import com.ralnoro.android.presentation.section.tickets.container.filters.star.StarsListModule;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListPresenter;
import com.ralnoro.android.presentation.section.tickets.container.filters.star.StarsListPresenterFactory;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/** Dagger component that wires activities and fragments to their injectors. */
public final class ActivityComponent implements CoreInjector {
  private Provider<ProfileActivity.Component.Builder> profileBuilder;

  private Provider<CreatePersonActivity.Component.Builder> createPersonBuilder;

  private Provider<CreateOrganizationActivity.Component.Builder> createOrganizationBuilder;

  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityBuilders;

  private MembersInjector<App> application;

  private Provider<AppPreferences> navigator;

  private Provider<Syncer> domainConfigProvider;

  private Provider<Loader> agentRepository;

  private Provider<KeyValueStore> accountStore;

  private Provider<ProblemTicketCache> dataSourceProvider2;

  private Provider<Availability> accountProvider2;

  private Provider<Refresher> clock;

  private Provider<TicketApiRepository> apiProvider;

  private Provider<MainActivity.Component.Builder> mainBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityBuilderProvider;

  private Provider<LoginActivity.Component.Builder> loginActivityBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityBuilderProvider2;

  private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityBuilderProvider3;

  private Provider<PickAgentTeamActivity.Component.Builder> pickAgentTeamBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityBuilderProvider4;

  private Provider<PickDepartmentActivity.Component.Builder> pickDepartmentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityBuilderProvider5;

  private final class MainSubcomponent implements MainActivity.Component {
    private Provider<AndroidInjector.Factory<? extends Fragment>> dashboardFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> settingsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> alertsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ticketContainerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> notificationsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> feedbackFragmentFactory;

    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private MembersInjector<MainActivity> activity;

    private Provider<AttachmentRepository> mainRepository;

    private Provider<SearchView> mainController;

    private Provider<SearchEnabledState> mainHandler;

    private Provider<PersonRepository> accountRepositoryProvider;

    private Provider<PersonStore> notificationRepository;

    private Provider<HelpdeskRemoteLookup> alertCache;

    private Provider<SettingsRepository> departmentRepository;

    private Provider<HelpdeskInfoLoader> alertSource;

    private Provider<LoadLanguagesUseCase> alertStore;

    private Provider<SessionSyncer> ticketUseCaseProvider;

    private Provider<AuthRepository> authRepository;

    private Provider<Refreshable> draftRepository;

    private final class TicketsSubcomponentImpl implements TicketContainerFragment.Component {
      private Provider<TicketFiltersFragment.Component.Builder> ticketFragmentBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Fragment>> ticketFragmentFactory;

      private Provider<SearchFragment.Component.Builder> fragmentBuilder;

      private Provider<AndroidInjector.Factory<? extends Fragment>> fragmentFactory;

      private Provider<TicketListFragment.Component.Builder> ticketListFragmentBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Fragment>> ticketListFragmentFactory;

      private Provider<Map<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>>
          fragmentFactoryMap;

      private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

      private Provider<TicketSettingsStore> ticketSourceRepositoryProvider;

      private Provider<PersonPager> replyRepository;

      private Provider<LoadPersonList> ticketSearchUseCaseProvider;

      private Provider<Summarizer> ticketLocalStoreProvider;

      private Provider<TicketDisplayOptionsPresenter> ticketViewProvider;

      private Provider<TabLayout> tabLayout;

      private Provider<OptionsView> ticketPagerAdapterProvider;

      private final class TicketDetailsSubcomponentImpl implements TicketFiltersFragment.Component {
        private Provider<FilterListFragment.Component.Builder> filterFragmentBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> filterFragmentFactory;

        private Provider<LabelsListFragment.Component.Builder> labelsBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> labelsFragmentFactory;

        private Provider<StarsListFragment.Component.Builder> starsBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> starsFragmentFactory;

        private Provider<ProblemsListFragment.Component.Builder> problemsBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> problemsFragmentFactory;

        private Provider<Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
            fragmentFactoryMap;

        private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

        private MembersInjector<TicketFiltersFragment> membersInjector;

        /**
         * Each list fragment's builder creates a fresh subcomponent from this constructor. The
         * assert runs only when assertions are enabled, so in normal builds a null builder fails
         * later, inside initialize.
         */
        private TicketDetailsSubcomponentImpl(TicketDetailsBuilder builder) {
          assert builder != null;
          initialize(builder);
        }

        /**
         * Assignment order matters. Each `put` below reads a factory field at the moment the map
         * is built. If a factory were assigned after the map, the map would hold null for that
         * fragment, and injecting it would fail.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TicketDetailsBuilder builder) {
          // The factory returns a new builder on every get, so each `FilterListFragment` instance
          // gets its own subcomponent and its own presenter.
          this.filterFragmentBuilderProvider =
              new Factory<FilterListFragment.Component.Builder>() {
                @Override
                public FilterListFragment.Component.Builder get() {
                  return new TicketActionsBuilder();
                }
              };
          // The builder provider is reused as an injector factory. The cast goes through the raw
          // `Provider` type because Java generics are invariant, and a `Provider<Builder>` cannot
          // be cast straight to a `Provider` of `AndroidInjector.Factory`. This relies on the
          // builder type being an `AndroidInjector.Factory` for its fragment.
          this.filterFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.filterFragmentBuilderProvider;
          this.labelsBuilderProvider =
              new Factory<LabelsListFragment.Component.Builder>() {
                @Override
                public LabelsListFragment.Component.Builder get() {
                  return new TicketMessageBuilder();
                }
              };
          // Same raw double cast as the filter factory above; the labels builder must act as the
          // fragment's injector factory.
          this.labelsFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.labelsBuilderProvider;
          this.starsBuilderProvider =
              new Factory<
                  StarsListFragment.Component.Builder>() {
                @Override
                public StarsListFragment.Component.Builder get() {
                  return new TicketFieldsBuilder();
                }
              };
          // Same raw double cast; the stars builder must act as the fragment's injector factory.
          this.starsFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.starsBuilderProvider;
          this.problemsBuilderProvider =
              new Factory<
                  ProblemsListFragment.Component.Builder>() {
                @Override
                public ProblemsListFragment.Component.Builder get() {
                  return new ProblemsBuilder();
                }
              };
          // Same raw double cast; the problems builder must act as the fragment's injector
          // factory.
          this.problemsFragmentFactory =
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.problemsBuilderProvider;
          // The map lists every fragment known from this level outward: 6 from the main activity,
          // 3 from the tickets container and 4 from here. That makes 13, which is the capacity
          // passed to `builder`. A fragment injected through this level's dispatcher must appear
          // here even if its factory lives in an enclosing component, so any new fragment needs
          // both a `put` and an updated count.
          this.fragmentFactoryMap =
              MapProviderFactory
                  .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(13)
                  .put(DashboardFragment.class, MainSubcomponent.this.dashboardFragmentFactory)
                  .put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentFactory)
                  .put(AlertsFragment.class, MainSubcomponent.this.alertsFragmentFactory)
                  .put(TicketContainerFragment.class, MainSubcomponent.this.ticketContainerFragmentFactory)
                  .put(NotificationsFragment.class, MainSubcomponent.this.notificationsFragmentFactory)
                  .put(FeedbackFragment.class, MainSubcomponent.this.feedbackFragmentFactory)
                  .put(TicketFiltersFragment.class, TicketsSubcomponentImpl.this.ticketFragmentFactory)
                  .put(SearchFragment.class, TicketsSubcomponentImpl.this.fragmentFactory)
                  .put(TicketListFragment.class, TicketsSubcomponentImpl.this.ticketListFragmentFactory)
                  .put(FilterListFragment.class, filterFragmentFactory)
                  .put(LabelsListFragment.class, labelsFragmentFactory)
                  .put(StarsListFragment.class, starsFragmentFactory)
                  .put(ProblemsListFragment.class, problemsFragmentFactory)
                  .build();
          // Built after the map, because the dispatcher reads the map provider at creation.
          this.fragmentInjector =
              DispatchingAndroidInjector_Factory.create(fragmentFactoryMap);
          // The tab layout comes from the enclosing tickets subcomponent, so every filters
          // fragment injected through it gets that component's `TabLayout` provider.
          this.membersInjector =
              TicketFiltersFragment_MembersInjector.create(
                  fragmentInjector, TicketsSubcomponentImpl.this.tabLayout);
        }

        /**
         * Injects only the fragment's fields. Child fragments are injected later through
         * `fragmentInjector`, using the 13-entry map.
         */
        @Override
        public void inject(TicketFiltersFragment fragment) {
          membersInjector.injectMembers(fragment);
        }

        private final class TicketCommentsSubcomponentImpl implements ProblemsListFragment.Component {
          private Provider<TicketPager> ticketPager;

          private Provider<TicketRepository> ticketRepository;

          private Provider<ProblemListLoader> problemListLoader;

          private Provider<ProblemLoader> problemLoader;

          private Provider<ProblemListPresenter> problemListPresenter;

          private MembersInjector<ProblemsListFragment> problemsListFragment;

          private TicketCommentsSubcomponentImpl(ProblemsBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          private void initialize(ProblemsBuilder builder) {
            // Raw cast. The object supplied by `dataSourceProvider2` must also be a `TicketPager`.
            // The compiler does not check this, so a mismatch fails with a `ClassCastException`
            // only when a loader or presenter first uses it.
            this.ticketPager = (Provider) ActivityComponent.this.dataSourceProvider2;
            // Raw cast. The object supplied by `apiProvider` must also be a `TicketRepository`; a
            // mismatch shows up only at first use.
            this.ticketRepository = (Provider) ActivityComponent.this.apiProvider;
            // Loaders have no members to inject, hence the no-op injector. This factory is
            // unscoped, so every `get` builds a new loader.
            this.problemListLoader =
                ProblemListLoaderFactory.create(
                    MembersInjectors.<ProblemListLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ActivityComponent.this.accountStore,
                    ticketRepository,
                    ticketPager);
            this.problemLoader =
                ProblemLoaderFactory.create(
                    MembersInjectors.<ProblemLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ActivityComponent.this.accountStore,
                    ticketRepository,
                    ticketPager);
            // `DoubleCheck` makes the presenter a lazy, thread-safe single instance for this
            // subcomponent. A fragment injected again through the same subcomponent shares the
            // presenter, while a fresh builder yields a fresh one. Wrapping the loaders this way
            // would also make them single instances for this subcomponent.
            this.problemListPresenter =
                DoubleCheck.provider(
                    ProblemListPresenterFactory.create(
                        builder.ticketCommentsModule,
                        ActivityComponent.this.navigator,
                        ActivityComponent.this.accountProvider2,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.agentRepository,
                        ticketPager,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        problemListLoader,
                        problemLoader));
            // Both providers are needed here: the options view comes from the tickets container
            // and the presenter from this subcomponent.
            this.problemsListFragment =
                ProblemsListFragment_MembersInjector.create(
                    TicketsSubcomponentImpl.this.ticketPagerAdapterProvider, problemListPresenter);
          }

          @Override
          public void inject(ProblemsListFragment fragment) {
            problemsListFragment.injectMembers(fragment);
          }
        }

        private final class ProblemsBuilder extends ProblemsListFragment.Component.Builder {
          private ProblemListModule ticketCommentsModule;

          private ProblemsListFragment ticketCommentsFragment;

          /**
           * The module is optional and defaulted when missing; the seeded fragment is required. A
           * builder used without `seedInstance` throws `IllegalStateException` instead of building
           * a half-wired component.
           */
          @Override
          public ProblemsListFragment.Component build() {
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
           * `checkNotNull` rejects a null fragment at seeding time with a `NullPointerException`,
           * so `build` can only see null if seeding never happened.
           */
          @Override
          public void seedInstance(ProblemsListFragment problemsFragment) {
            this.ticketCommentsFragment = Preconditions.checkNotNull(problemsFragment);
          }
        }

        private final class TicketFieldsSubcomponentImpl implements StarsListFragment.Component {
          private Provider<TicketRepository> ticketRepository;

          private Provider<StarListLoader> starListLoader;

          private Provider<StarsListPresenter> starsListPresenter;

          private MembersInjector<StarsListFragment> starsListFragment;

          private TicketFieldsSubcomponentImpl(TicketFieldsBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          private void initialize(TicketFieldsBuilder builder) {
            // Raw cast; the object from `apiProvider` must also be a `TicketRepository`.
            this.ticketRepository = (Provider) ActivityComponent.this.apiProvider;
            // The star list loader gets the tickets container's settings store instead of the
            // pager used by the problem loaders.
            this.starListLoader =
                StarListLoaderFactory.create(
                    MembersInjectors.<StarListLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ActivityComponent.this.accountStore,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The presenter is cached per subcomponent through `DoubleCheck`; the star list loader
            // behind it is unscoped.
            this.starsListPresenter =
                DoubleCheck.provider(
                    StarsListPresenterFactory.create(
                        builder.starFragmentModule,
                        ActivityComponent.this.navigator,
                        ActivityComponent.this.accountProvider2,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.agentRepository,
                        starListLoader));
            this.starsListFragment =
                StarsListFragment_MembersInjector.create(
                    starsListPresenter, TicketsSubcomponentImpl.this.ticketPagerAdapterProvider);
          }

          @Override
          public void inject(StarsListFragment fragment) {
            starsListFragment.injectMembers(fragment);
          }
        }

        private final class TicketFieldsBuilder extends StarsListFragment.Component.Builder {
          private StarsListModule starFragmentModule;

          private StarsListFragment starsFragment;

          /**
           * Defaults the module when it is absent and requires the seeded fragment, otherwise it
           * throws `IllegalStateException`.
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
           * A null fragment is rejected here with a `NullPointerException`.
           */
          @Override
          public void seedInstance(StarsListFragment starsFragment) {
            this.starsFragment = Preconditions.checkNotNull(starsFragment);
          }
        }

        private final class TicketMessageSubcomponentImpl implements LabelsListFragment.Component {
          private Provider<TicketRepository> ticketRepository;

          private Provider<LabelLoader> labelCache;

          private Provider<LabelsListPresenter> labelsPresenter;

          private MembersInjector<LabelsListFragment> labelsListFragment;

          private TicketMessageSubcomponentImpl(TicketMessageBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          private void initialize(TicketMessageBuilder builder) {
            // Raw cast; the object from `apiProvider` must also be a `TicketRepository`.
            this.ticketRepository = (Provider) ActivityComponent.this.apiProvider;
            this.labelCache =
                LabelLoaderFactory.create(
                    MembersInjectors.<LabelLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ActivityComponent.this.accountStore,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The presenter is cached per subcomponent through `DoubleCheck`; the label loader is
            // unscoped and rebuilt on each `get`.
            this.labelsPresenter =
                DoubleCheck.provider(
                    PresenterFactory.create(
                        builder.labelsModule,
                        ActivityComponent.this.navigator,
                        ActivityComponent.this.accountProvider2,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.agentRepository,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        labelCache));
            this.labelsListFragment =
                LabelsListFragment_MembersInjector.create(
                    labelsPresenter, TicketsSubcomponentImpl.this.ticketPagerAdapterProvider);
          }

          @Override
          public void inject(LabelsListFragment fragment) {
            labelsListFragment.injectMembers(fragment);
          }
        }

        private final class TicketMessageBuilder extends LabelsListFragment.Component.Builder {
          private PresenterModule labelsModule;

          private LabelsListFragment labelsFragment;

          /**
           * Defaults the module when it is absent and requires the seeded fragment, otherwise it
           * throws `IllegalStateException`.
           */
          @Override
          public LabelsListFragment.Component build() {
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
           * A null fragment is rejected here with a `NullPointerException`.
           */
          @Override
          public void seedInstance(LabelsListFragment labelsFragment) {
            this.labelsFragment = Preconditions.checkNotNull(labelsFragment);
          }
        }

        private final class TicketActionsSubcomponentImpl implements FilterListFragment.Component {
          private Provider<TicketRepository> ticketRepository;

          private Provider<CountLoader> countLoader;

          private Provider<TicketFilterLoader> ticketFilterLoader;

          private Provider<CustomFieldLoader> customFieldLoader;

          private Provider<TicketFiltersPresenter> ticketFiltersPresenter;

          private MembersInjector<FilterListFragment> filterListFragment;

          private TicketActionsSubcomponentImpl(TicketActionsBuilder builder) {
            assert builder != null;
            initialize(builder);
          }

          private void initialize(TicketActionsBuilder builder) {
            // Raw cast; the object from `apiProvider` must also be a `TicketRepository`.
            this.ticketRepository = (Provider) ActivityComponent.this.apiProvider;
            // The count loader is unscoped. The filter loader and the presenter each receive their
            // own instance, not a shared one.
            this.countLoader =
                CountLoaderFactory.create(
                    MembersInjectors.<CountLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ActivityComponent.this.accountStore,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // Built after `countLoader` because it takes that provider as a dependency; a null
            // provider would be captured if the order were swapped.
            this.ticketFilterLoader =
                TicketFilterLoaderFactory.create(
                    MembersInjectors.<TicketFilterLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ActivityComponent.this.accountStore,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                    countLoader);
            // Unlike the other loaders, this one is not given `accountStore`.
            this.customFieldLoader =
                CustomFieldLoaderFactory.create(
                    MembersInjectors.<CustomFieldLoader>noOp(),
                    ActivityComponent.this.domainConfigProvider,
                    ActivityComponent.this.agentRepository,
                    ticketRepository,
                    TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider);
            // The presenter is cached per subcomponent through `DoubleCheck`. It is the only
            // presenter here that also takes a repository from the main activity subcomponent.
            this.ticketFiltersPresenter =
                DoubleCheck.provider(
                    TicketFiltersPresenterFactory.create(
                        builder.ticketActionsModule,
                        ActivityComponent.this.navigator,
                        ActivityComponent.this.accountProvider2,
                        ActivityComponent.this.clock,
                        ActivityComponent.this.agentRepository,
                        TicketsSubcomponentImpl.this.ticketSourceRepositoryProvider,
                        ticketFilterLoader,
                        countLoader,
                        customFieldLoader,
                        MainSubcomponent.this.departmentRepository));
            this.filterListFragment =
                FilterListFragment_MembersInjector.create(
                    ticketFiltersPresenter, TicketsSubcomponentImpl.this.ticketPagerAdapterProvider);
          }

          @Override
          public void inject(FilterListFragment fragment) {
            filterListFragment.injectMembers(fragment);
          }
        }

        private final class TicketActionsBuilder extends FilterListFragment.Component.Builder {
          private TicketActionsModule ticketActionsModule;

          private FilterListFragment filterListFragment;

          /**
           * Defaults the module when it is absent and requires the seeded fragment, otherwise it
           * throws `IllegalStateException`.
           */
          @Override
          public FilterListFragment.Component build() {
            if (ticketActionsModule == null) {
              this.ticketActionsModule = new TicketActionsModule();
            }
            if (filterListFragment == null) {
              throw new IllegalStateException(
                  FilterListFragment.class.getCanonicalName()
                      + " must be set");
            }
            return new TicketActionsSubcomponentImpl(this);
          }

          /**
           * A null fragment is rejected here with a `NullPointerException`.
           */
          @Override
          public void seedInstance(
              FilterListFragment filterListFragment) {
            this.filterListFragment = Preconditions.checkNotNull(filterListFragment);
          }
        }
      }

      /**
       * This builder takes no module; its only requirement is the seeded fragment.
       */
      private final class TicketDetailsBuilder extends TicketFiltersFragment.Component.Builder {
        private TicketFiltersFragment ticketsFragment;

        /**
         * Throws `IllegalStateException` if `seedInstance` was never called.
         */
        @Override
        public TicketFiltersFragment.Component build() {
          if (ticketsFragment == null) {
            throw new IllegalStateException(
                TicketFiltersFragment.class.getCanonicalName() + " must be set");
          }
          return new TicketDetailsSubcomponentImpl(this);
        }

        /**
         * A null fragment is rejected here with a `NullPointerException`.
         */
        @Override
        public void seedInstance(
            TicketFiltersFragment fragment) {
          this.ticketsFragment = Preconditions.checkNotNull(fragment);
        }
      }
    }

    private final class TicketsListBuilder extends TicketContainerFragment.Component.Builder {
      private TicketsModule ticketsModule;

      private TicketContainerFragment fragment;

      /**
       * Defaults `TicketsModule` when it is absent and requires the seeded container fragment,
       * otherwise it throws `IllegalStateException`.
       */
      @Override
      public TicketContainerFragment.Component build() {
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
       * A null fragment is rejected here with a `NullPointerException`.
       */
      @Override
      public void seedInstance(TicketContainerFragment page) {
        this.fragment = Preconditions.checkNotNull(page);
      }
    }
  }
}
