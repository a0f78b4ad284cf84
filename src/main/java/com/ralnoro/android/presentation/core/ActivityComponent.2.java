package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.ralnoro.android.data.repository.OrganizationDataRepository;
import com.ralnoro.android.data.repository.PersonDataRepository;
import com.ralnoro.android.data.validation.InputValidatorImpl_Factory;
import com.ralnoro.android.domain.ProfileArguments;
import com.ralnoro.android.domain.Session;
import com.ralnoro.android.domain.executor.PostExecutionThread;
import com.ralnoro.android.domain.executor.ThreadExecutor;
import com.ralnoro.android.domain.interactor.organization.CreateOrganization;
import com.ralnoro.android.domain.interactor.organization.CreateOrganization_Factory;
import com.ralnoro.android.domain.interactor.organization.GetOrganization;
import com.ralnoro.android.domain.interactor.organization.GetOrganization_Factory;
import com.ralnoro.android.domain.interactor.organization.UpdateOrganization;
import com.ralnoro.android.domain.interactor.organization.UpdateOrganization_Factory;
import com.ralnoro.android.domain.interactor.person.CreatePerson;
import com.ralnoro.android.domain.interactor.person.CreatePerson_Factory;
import com.ralnoro.android.domain.interactor.person.GetPerson;
import com.ralnoro.android.domain.interactor.person.GetPerson_Factory;
import com.ralnoro.android.domain.interactor.person.UpdatePerson;
import com.ralnoro.android.domain.interactor.person.UpdatePerson_Factory;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.validation.InputValidator;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity_MembersInjector;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity_MembersInjector;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.login.SplashActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryModule;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductModule;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationProfile;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationProfileModule;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationProfileModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationProfilePresenter;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationProfile_MembersInjector;
import com.ralnoro.android.presentation.section.profile.person.PersonProfileFragment;
import com.ralnoro.android.presentation.section.profile.person.PersonProfileFragment_MembersInjector;
import com.ralnoro.android.presentation.section.profile.person.PersonProfileModule;
import com.ralnoro.android.presentation.section.profile.person.PersonProfileModule_ProvidePresenterFactory;
import com.ralnoro.android.presentation.section.profile.person.PersonProfileModule_ProvideProfileArgumentsFactory;
import com.ralnoro.android.presentation.section.profile.person.PersonProfilePresenter;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketModule;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageModule;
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

// Dagger component that builds the activity and fragment injectors.
public final class ActivityComponent implements CoreInjector {
  private MembersInjector<App> appMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PersonDataRepository> personDataRepositoryProvider;

  private Provider<Session> sessionProvider;

  private Provider<OrganizationDataRepository> organizationDataRepositoryProvider;

  private Provider<MainActivity.Component.Builder> mainComponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;

  private Provider<LoginActivity.Component.Builder> loginComponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

  private Provider<TicketDetailsActivity.Component.Builder> ticketDetailsComponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> ticketDetailsActivityInjectorFactoryProvider;

  private Provider<PickPersonActivity.Component.Builder> personComponentBuilderProvider;

  private Provider<PickAgentTeamActivity.Component.Builder> pickAgentTeamComponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> pickAgentTeamActivityInjectorFactoryProvider;

  private final class CreateMessageComponentBuilderImpl extends CreateMessageActivity.Component.Builder {
    private CreateMessageModule createMessageModule;
    private CreateMessageActivity activity;

    @Override
    public CreateMessageActivity.Component build() {
      // A missing module is replaced with a default one, while a missing activity is an error, so
      // seedInstance must run before build.
      if (createMessageModule == null) {
        this.createMessageModule = new CreateMessageModule();
      }
      // Throws IllegalStateException when seedInstance was never called; the message names the
      // activity class.
      if (activity == null) {
        throw new IllegalStateException(CreateMessageActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateMessageComponentImpl(this);
    }

    @Override
    public void seedInstance(CreateMessageActivity activity) {
      // Null is rejected here, so build can assume a seeded activity is non-null.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class CreateTicketComponentBuilderImpl extends CreateTicketActivity.Component.Builder {
    private CreateTicketModule createTicketModule;
    private CreateTicketActivity activity;

    @Override
    public CreateTicketActivity.Component build() {
      // The module defaults to a new instance; only the activity has to be seeded.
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

  private final class PickTicketCategoryComponentBuilderImpl extends PickTicketCategoryActivity.Component.Builder {
    private PickTicketCategoryModule pickTicketCategoryModule;
    private PickTicketCategoryActivity activity;

    @Override
    public PickTicketCategoryActivity.Component build() {
      // The module defaults to a new instance when none was given; build fails only when the
      // activity was not seeded.
      if (pickTicketCategoryModule == null) {
        this.pickTicketCategoryModule = new PickTicketCategoryModule();
      }
      if (activity == null) {
        throw new IllegalStateException(PickTicketCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new PickTicketCategorySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickTicketCategoryActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class PickProductComponentBuilderImpl extends PickProductActivity.Component.Builder {
    private PickProductModule pickProductModule;
    private PickProductActivity activity;

    @Override
    public PickProductActivity.Component build() {
      // Same order as the other builders: default the module first, then require the activity.
      if (pickProductModule == null) {
        this.pickProductModule = new PickProductModule();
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

  @Override
  public void injectInto(App application) {
    // Field injection of the application goes through the injector prepared for App.
    appMembersInjector.injectMembers(application);
  }

  @Override
  public void injectInto(SplashActivity activity) {
    // The splash activity is injected directly, not through a dispatching injector.
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Per-activity component for CreateOrganizationActivity; its only job is to provide the fragment
   * injector for the organization profile.
   */
  private final class CreateOrganizationActivityComponent implements CreateOrganizationActivity.Component {

    private Provider<OrganizationProfile.FragmentComponent.Builder> organizationProfileComponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> builderProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> getMapOfClassOfAndProviderOfBuilderOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    private MembersInjector<CreateOrganizationActivity> createOrganizationActivityMembersInjector;

    /**
     * The builder is checked only by assert, which is off unless assertions are enabled; the
     * private builder class is the only caller.
     */
    private CreateOrganizationActivityComponent(CreateOrganizationActivityBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateOrganizationActivityBuilder builder) {
      // Each get() returns a new builder, so every fragment injection seeds and builds its own
      // subcomponent and never shares a seeded fragment with another one.
      this.organizationProfileComponentBuilderProvider = new Factory<OrganizationProfile.FragmentComponent.Builder>() {
        @Override
        public OrganizationProfile.FragmentComponent.Builder get() {
          return new OrganizationProfileComponentBuilderImpl();
        }
      };
      // The raw cast widens the builder provider to the Factory type the map expects; the builder
      // extends AndroidInjector.Factory, so each get() still returns a usable builder.
      this.builderProvider = (Provider) organizationProfileComponentBuilderProvider;
      // The map holds exactly one entry, so the dispatching injector can only inject
      // OrganizationProfile fragments hosted by this activity; any other fragment class finds no
      // factory in the map.
      this.getMapOfClassOfAndProviderOfBuilderOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1).put(OrganizationProfile.class, builderProvider).build();
      this.injectorProvider = DispatchingAndroidInjector_Factory.create(getMapOfClassOfAndProviderOfBuilderOfProvider);
      this.createOrganizationActivityMembersInjector = CreateOrganizationActivity_MembersInjector.create(injectorProvider);
    }

    @Override
    public void inject(CreateOrganizationActivity activity) {
      createOrganizationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragment subcomponent that wires the organization interactors and presenter, using the
     * parent's shared providers.
     */
    private final class OrganizationProfileComponentImpl implements OrganizationProfile.FragmentComponent {
      private Provider<OrganizationRepository> organizationRepositoryProvider;

      private Provider<UpdateOrganization> updateOrganizationProvider;

      private Provider<GetOrganization> getOrganizationProvider;

      private Provider<CreateOrganization> createOrganizationProvider;

      private Provider<OrganizationProfilePresenter> organizationProfilePresenterProvider;

      private MembersInjector<OrganizationProfile> organizationProfileMembersInjector;

      private OrganizationProfileComponentImpl(OrganizationProfileComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OrganizationProfileComponentBuilderImpl builder) {
        // The raw cast reuses the parent's data repository provider as the domain repository
        // provider; it holds only while OrganizationDataRepository implements
        // OrganizationRepository.
        this.organizationRepositoryProvider = (Provider) ActivityComponent.this.organizationDataRepositoryProvider;
        // The three interactors take the same executor, post-execution thread and repository
        // providers from the parent component, so they run on the same threads and share the same
        // repository.
        this.updateOrganizationProvider = UpdateOrganization_Factory.create(MembersInjectors.<UpdateOrganization>noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
        this.getOrganizationProvider = GetOrganization_Factory.create(MembersInjectors.<GetOrganization>noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
        this.createOrganizationProvider = CreateOrganization_Factory.create(MembersInjectors.<CreateOrganization>noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, organizationRepositoryProvider);
        // DoubleCheck caches the presenter per subcomponent, so the fragment instance that built
        // this component gets one presenter, while a new fragment gets a new one.
        this.organizationProfilePresenterProvider = DoubleCheck.provider(OrganizationProfileModule_ProvidePresenterFactory.create(builder.organizationProfileModule, ActivityComponent.this.sessionProvider, updateOrganizationProvider, getOrganizationProvider, createOrganizationProvider));
        this.organizationProfileMembersInjector = OrganizationProfile_MembersInjector.create(organizationProfilePresenterProvider);
      }

      @Override
      public void inject(OrganizationProfile organizationProfile) {
        organizationProfileMembersInjector.injectMembers(organizationProfile);
      }
    }

    private final class OrganizationProfileComponentBuilderImpl extends OrganizationProfile.FragmentComponent.Builder {
      private OrganizationProfileModule organizationProfileModule;
      private OrganizationProfile fragment;

      @Override
      public OrganizationProfile.FragmentComponent build() {
        // The module is defaulted here, so builder.organizationProfileModule is never null when
        // the component reads it.
        if (organizationProfileModule == null) {
          this.organizationProfileModule = new OrganizationProfileModule();
        }
        // The fragment is checked but not passed on; the presenter does not depend on the fragment
        // instance.
        if (fragment == null) {
          throw new IllegalStateException(OrganizationProfile.class
              .getCanonicalName() + " must be set");
        }
        return new OrganizationProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(OrganizationProfile fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * This builder has no module to default; it only requires the seeded activity.
   */
  private final class CreateOrganizationActivityBuilder extends CreateOrganizationActivity.Component.Builder {
    private CreateOrganizationActivity activity;

    @Override
    public CreateOrganizationActivity.Component build() {
      if (activity == null) {
        throw new IllegalStateException(CreateOrganizationActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateOrganizationActivityComponent(this);
    }

    @Override
    public void seedInstance(CreateOrganizationActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity component for CreatePersonActivity; it provides the fragment injector for the
   * person profile.
   */
  private final class CreatePersonActivityComponent implements CreatePersonActivity.Component {

    private Provider<PersonProfileFragment.FragmentComponent.Builder> fragmentComponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> builderProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> getMapOfClassOfAndProviderOfBuilderOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    private MembersInjector<CreatePersonActivity> createPersonActivityMembersInjector;

    private CreatePersonActivityComponent(CreatePersonActivityBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreatePersonActivityBuilder builder) {
      this.fragmentComponentBuilderProvider = new Factory<PersonProfileFragment.FragmentComponent.Builder>() {
        @Override
        public PersonProfileFragment.FragmentComponent.Builder get() {
          return new FragmentComponentBuilderImpl();
        }
      };
      this.builderProvider = (Provider) fragmentComponentBuilderProvider;
      // As with the organization screen, only PersonProfileFragment has an entry, so this activity
      // can inject no other fragment class.
      this.getMapOfClassOfAndProviderOfBuilderOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1).put(PersonProfileFragment.class, builderProvider).build();
      this.injectorProvider = DispatchingAndroidInjector_Factory.create(getMapOfClassOfAndProviderOfBuilderOfProvider);
      this.createPersonActivityMembersInjector = CreatePersonActivity_MembersInjector.create(injectorProvider);
    }

    @Override
    public void inject(CreatePersonActivity activity) {
      createPersonActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragment subcomponent for PersonProfileFragment; unlike the organization one, it also uses
     * the seeded fragment itself.
     */
    private final class FragmentComponentImpl implements PersonProfileFragment.FragmentComponent {
      private Provider<PersonProfileFragment> fragmentProvider;

      private Provider<ProfileArguments> profileArgumentsProvider;

      private Provider<PersonRepository> personRepositoryProvider;

      private Provider<UpdatePerson> updatePersonProvider;

      private Provider<CreatePerson> createPersonProvider;

      private Provider<GetPerson> getPersonProvider;

      private Provider<InputValidator> inputValidatorProvider;

      private Provider<PersonProfilePresenter> formProvider;

      private MembersInjector<PersonProfileFragment> fragmentMembersInjector;

      private FragmentComponentImpl(FragmentComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentComponentBuilderImpl builder) {
        // The seeded fragment is wrapped as a fixed instance, so the profile arguments are read
        // from the exact fragment passed to seedInstance.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The arguments are cached, so the presenter and any later request in this subcomponent
        // see the same ProfileArguments value.
        this.profileArgumentsProvider = DoubleCheck.provider(PersonProfileModule_ProvideProfileArgumentsFactory.create(builder.personProfileModule, fragmentProvider));
        // The raw cast relies on PersonDataRepository implementing PersonRepository, the same way
        // as the organization repository above.
        this.personRepositoryProvider = (Provider) ActivityComponent.this.personDataRepositoryProvider;
        this.updatePersonProvider = UpdatePerson_Factory.create(MembersInjectors.<UpdatePerson>noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, personRepositoryProvider);
        this.createPersonProvider = CreatePerson_Factory.create(MembersInjectors.<CreatePerson>noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, personRepositoryProvider);
        this.getPersonProvider = GetPerson_Factory.create(MembersInjectors.<GetPerson>noOp(), ActivityComponent.this.threadExecutorProvider, ActivityComponent.this.postExecutionThreadProvider, personRepositoryProvider);
        // The double cast widens the implementation's factory to the interface type; a new
        // validator is created on each get().
        this.inputValidatorProvider = (Provider<InputValidator>) (Provider) InputValidatorImpl_Factory.create();
        // The presenter is cached per fragment subcomponent and is built from the cached
        // arguments, so it keeps one view of the profile arguments for its whole life.
        this.formProvider = DoubleCheck.provider(PersonProfileModule_ProvidePresenterFactory.create(builder.personProfileModule, profileArgumentsProvider, ActivityComponent.this.sessionProvider, updatePersonProvider, createPersonProvider,
            getPersonProvider, inputValidatorProvider));
        this.fragmentMembersInjector = PersonProfileFragment_MembersInjector.create(formProvider);
      }

      @Override
      public void inject(PersonProfileFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class FragmentComponentBuilderImpl extends PersonProfileFragment.FragmentComponent.Builder {
      private PersonProfileModule personProfileModule;
      private PersonProfileFragment fragment;

      @Override
      public PersonProfileFragment.FragmentComponent build() {
        // The module defaults to a new instance when none was set; the fragment is mandatory
        // because the profile arguments are read from it.
        if (personProfileModule == null) {
          this.personProfileModule = new PersonProfileModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(PersonProfileFragment.class
              .getCanonicalName() + " must be set");
        }
        return new FragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(PersonProfileFragment fragment) {
        // Null is rejected, so InstanceFactory later wraps a non-null fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The builder has only the activity to seed; build throws when it is missing.
   */
  private final class CreatePersonActivityBuilder extends CreatePersonActivity.Component.Builder {
    private CreatePersonActivity activity;

    @Override
    public CreatePersonActivity.Component build() {
      if (activity == null) {
        throw new IllegalStateException(CreatePersonActivity.class.getCanonicalName() + " must be set");
      }
      return new CreatePersonActivityComponent(this);
    }

    @Override
    public void seedInstance(CreatePersonActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
