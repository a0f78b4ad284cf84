/*
 * Builds a ProfileTicketsPresenter on request by reading the session, loader, profile type and
 * profile id from their providers and passing them to ProfileTicketsModule.createPresenter.
 * Nothing is cached: each get call reads every provider again and returns whatever the module
 * makes, which is a new presenter each time.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.TicketListLoader;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the presenter
 */
@SuppressWarnings({"WeakerAccess", "unchecked"})
public final class ProfileTicketsModelFactory implements Factory<ProfileTicketsPresenter> {
    private final ProfileTicketsModule module;
    private final Provider<Availability> session;
    private final Provider<TicketListLoader> repository;
    private final Provider<ProfileType> profileType;
    private final Provider<Integer> profileId;

    @Override
    public ProfileTicketsPresenter get() {
        return providePresenter();
    }

    public ProfileTicketsModelFactory(ProfileTicketsModule module, Provider<Availability> session, Provider<TicketListLoader> repository, Provider<ProfileType> profileType, Provider<Integer> profileId) {
        // These asserts run only when the runtime has assertions enabled. Otherwise a null
        // provider is stored and fails later in providePresenter.
        assert module != null;
        this.module = module;
        assert session != null;
        this.session = session;
        assert repository != null;
        this.repository = repository;
        assert profileType != null;
        this.profileType = profileType;
        assert profileId != null;
        this.profileId = profileId;
    }

    public ProfileTicketsPresenter providePresenter() {
        // The profile id is unboxed with intValue, so a null Integer throws here. A null presenter
        // from the module is turned into an exception with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(this.session.get(), this.repository.get(), this.profileType.get(), this.profileId.get().intValue()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileTicketsPresenter> create(ProfileTicketsModule module, Provider<Availability> session, Provider<TicketListLoader> repository, Provider<ProfileType> profileType, Provider<Integer> profileId) {
        return new ProfileTicketsModelFactory(module, session, repository, profileType, profileId);
    }
}
