/*
 * Dagger factory that builds a ProfilePresenter by taking one value from each of its seven
 * providers and passing them to ProfileModule.providePresenter. It keeps no instance, so each get
 * call repeats the whole chain. The profile type and id providers read from ProfileActivity, so
 * their values are only meaningful once its intent extras are parsed.
 */
package com.ralnoro.android.presentation.section.profile;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadFullNote;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.interactor.load.NoteLoader;
import com.ralnoro.android.domain.fetch.usecases.LoadFullOrganizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<Availability> availabilityProvider;

  private final Provider<ProfileType> profileTypeProvider;

  /**
   * Boxed because Provider needs an object type; get unboxes it to the int that providePresenter
   * takes.
   */
  private final Provider<Integer> profileIdProvider;

  private final Provider<LoadFullPerson> loadFullPersonProvider;

  private final Provider<LoadFullOrganizationUseCase> loadFullOrganizationUseCaseProvider;

  private final Provider<NoteLoader> notesRepositoryProvider;

  private final Provider<LoadFullNote> loadFullNoteProvider;

  public ProvidePresenterFactory(
      ProfileModule module,
      Provider<Availability> availabilityProvider,
      Provider<ProfileType> profileTypeProvider,
      Provider<Integer> profileIdProvider,
      Provider<LoadFullPerson> loadFullPersonProvider,
      Provider<LoadFullOrganizationUseCase> loadFullOrganizationUseCaseProvider,
      Provider<NoteLoader> notesRepositoryProvider,
      Provider<LoadFullNote> loadFullNoteProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails on the first get.
    assert module != null;
    this.module = module;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert profileTypeProvider != null;
    this.profileTypeProvider = profileTypeProvider;
    assert profileIdProvider != null;
    this.profileIdProvider = profileIdProvider;
    assert loadFullPersonProvider != null;
    this.loadFullPersonProvider = loadFullPersonProvider;
    assert loadFullOrganizationUseCaseProvider != null;
    this.loadFullOrganizationUseCaseProvider = loadFullOrganizationUseCaseProvider;
    assert notesRepositoryProvider != null;
    this.notesRepositoryProvider = notesRepositoryProvider;
    assert loadFullNoteProvider != null;
    this.loadFullNoteProvider = loadFullNoteProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The providers are called in parameter order. checkNotNull throws a NullPointerException with
    // the message below if the module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(
            availabilityProvider.get(),
            profileTypeProvider.get(),
            profileIdProvider.get(),
            loadFullPersonProvider.get(),
            loadFullOrganizationUseCaseProvider.get(),
            notesRepositoryProvider.get(),
            loadFullNoteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor, with the same arguments in the same order.
   */
  public static Factory<ProfilePresenter> create(
      ProfileModule module,
      Provider<Availability> availabilityProvider,
      Provider<ProfileType> profileTypeProvider,
      Provider<Integer> profileIdProvider,
      Provider<LoadFullPerson> loadFullPersonProvider,
      Provider<LoadFullOrganizationUseCase> loadFullOrganizationUseCaseProvider,
      Provider<NoteLoader> notesRepositoryProvider,
      Provider<LoadFullNote> loadFullNoteProvider) {
    return new ProvidePresenterFactory(
        module,
        availabilityProvider,
        profileTypeProvider,
        profileIdProvider,
        loadFullPersonProvider,
        loadFullOrganizationUseCaseProvider,
        notesRepositoryProvider,
        loadFullNoteProvider);
  }
}
