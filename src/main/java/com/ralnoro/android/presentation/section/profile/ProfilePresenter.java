/*
 * Drives a profile screen that shows either a person or an organization, chosen by profileType,
 * and lets the user send a note to that entity. attachView starts the matching load. Each load or
 * send callback updates loadingPerson, sendingNote, person or organization, and publishState then
 * packs those fields into a ProfileModel for the view. Sending a note is a chain: the send call
 * returns a Note, its id is used to fetch the FullNote with its person included, and success is
 * reported only after that fetch. Subscriptions are registered through addDisposable from
 * BasePresenter, and each callback writes to view.
 */
package com.ralnoro.android.presentation.section.profile;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.interactor.load.LoadFullNote;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.interactor.load.NoteLoader;
import com.ralnoro.android.domain.fetch.usecases.LoadFullOrganizationUseCase;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ProfilePresenter extends BasePresenter<ProfilePresenter.ProfileView> {

    /**
     * Checked only by sendNote; the person and organization loads run without a connectivity
     * check.
     */
    private final Availability connectivity;
    private final ProfileType profileType;
    /**
     * Id of the person or organization shown, and also the first argument of both note calls.
     */
    private final int entityId;

    private final LoadFullPerson personRepository;
    private final LoadFullOrganizationUseCase organizationRepository;
    private final NoteLoader noteSender;
    private final LoadFullNote noteRepository;

    /**
     * Set while the person load or the organization load is running, because the organization
     * callbacks use this same flag.
     */
    private boolean loadingPerson;
    private boolean sendingNote;
    /**
     * Cached results: attachView loads again only while the matching field is still null, so
     * reattaching a view after a success reuses them.
     */
    private FullPerson person;
    private FullOrganization organization;

    public ProfilePresenter(Availability connectivity,
                            ProfileType profileType,
                            int entityId,
                            LoadFullPerson personRepository,
                            LoadFullOrganizationUseCase organizationRepository, NoteLoader noteSender, LoadFullNote noteRepository) {
        this.connectivity = connectivity;
        this.profileType = profileType;
        this.entityId = entityId;
        this.personRepository = personRepository;
        this.organizationRepository = organizationRepository;
        this.noteSender = noteSender;
        this.noteRepository = noteRepository;
    }

    @Override
    public void attachView(ProfileView view) {
        super.attachView(view);

        // Only the load matching profileType runs. A failed load leaves its field null, so the
        // next attach tries again.
        switch (profileType) {
            case USER:
                if (person == null) {
                    loadPerson(entityId);
                }
                break;
            case ORGANIZATION:
                if (organization == null) {
                    loadOrganization(entityId);
                }
                break;
        }
    }

    private void publishState() {
        // emit the current state to the view
        ProfileModel state = ProfileModel.create(profileType, person, organization, loadingPerson, sendingNote);
        view.showPersonProfile(state);
    }

    // load person

    private void loadPerson(int personId) {
        // Related resources to include with the person; the request gives up after 15 seconds.
        List<String> fields = Arrays.asList("organization", "label_person");
        Observable<FullPerson> pre = personRepository.load(personId, fields, 15, TimeUnit.SECONDS);
        Consumer<Throwable> errorConsumer = throwable -> onPersonLoadFailed(personId, throwable);
        // doOnSubscribe fires before any result, so the view first sees loadingPerson true and
        // then the loaded or failed state.
        addDisposable(pre.doOnSubscribe(this::onPersonLoadStarted).subscribe(this::onPersonLoaded, errorConsumer));
    }

    final void onPersonLoadStarted(Disposable disposable) throws Exception {
        loadingPerson = true;
        publishState();
    }

    private void onPersonLoaded(FullPerson result) throws Exception {
        loadingPerson = false;
        person = result;
        publishState();
    }

    /**
     * person keeps its earlier value, which is still null here because loads start only while it
     * is null. The view sees loading stop with no profile.
     */
    final void onPersonLoadFailed(int personId, Throwable throwable) throws Exception {
        loadingPerson = false;
        Logger.debug("Error loading person with id {%1$d}. Reason: %2$s", personId, throwable.getMessage());
        publishState();
    }

    // load organization

    private void loadOrganization(int organizationId) {
        List<String> fields = Arrays.asList("label_organization");
        Observable<FullOrganization> pre = organizationRepository.loadFullOrganization(organizationId, fields, 15, TimeUnit.SECONDS);
        Consumer<Throwable> errorConsumer = throwable -> onOrganizationLoadFailed(organizationId, throwable);
        addDisposable(pre.doOnSubscribe(this::onOrganizationLoadStarted).subscribe(this::onOrganizationLoaded, errorConsumer));
    }

    /**
     * Uses loadingPerson rather than a separate organization flag, so ProfileModel reports the
     * organization load through the same field.
     */
    final void onOrganizationLoadStarted(Disposable disposable) throws Exception {
        loadingPerson = true;
        publishState();
    }

    private void onOrganizationLoaded(FullOrganization organization) throws Exception {
        loadingPerson = false;
        this.organization = organization;
        publishState();
    }

    final void onOrganizationLoadFailed(int organizationId, Throwable throwable) throws Exception {
        loadingPerson = false;
        Logger.debug("Error loading organization with id {%1$d}. Reason: %2$s", organizationId, throwable.getMessage());
        publishState();
    }

    // send a note

    public void sendNote(String text) {
        // With no connection the view is told, and nothing is sent or published.
        if (!connectivity.isAvailable()) {
            view.showNoConnection();
        } else {
            // Empty text is dropped with only a debug log: no view call and no state change.
            if (text.isEmpty()) {
                Logger.debug("Error, note text is empty");
                return;
            }

            // flatMap turns each sent Note into a FullNote fetch. An error from either step goes
            // to onNoteSendFailed, and sendingNote stays true until onNoteSent or onNoteSendFailed
            // runs.
            addDisposable(noteSender
                    .load(entityId, text, 15, TimeUnit.SECONDS)
                    .doOnSubscribe(this::onNoteSendStarted)
                    .flatMap(this::loadPersonForNote)
                    .subscribe(this::onNoteSent, this::onNoteSendFailed)
            );
        }
    }

    final void onNoteSendStarted(Disposable disposable) throws Exception {
        sendingNote = true;
        publishState();
    }

    /**
     * Passes entityId and the new note's id and asks for the note's person to be included, so
     * showNoteSent receives the note with its person.
     */
    private ObservableSource<FullNote> loadPersonForNote(Note note) throws Exception {
        List<String> include = Arrays.asList("person");
        return noteRepository.load(entityId, note.id(), include, 15, TimeUnit.SECONDS);
    }

    /**
     * Like the failure path this calls publishState, so the view's ProfileModel
     * sees sendingNote cleared.
     */
    private void onNoteSent(FullNote sentNote) throws Exception {
        sendingNote = false;
        view.showNoteSent(sentNote);
        publishState();
    }

    private void onNoteSendFailed(Throwable throwable) throws Exception {
        // The error is only printed here; the view gets showNoteSendError without the cause.
        throwable.printStackTrace();

        sendingNote = false;
        view.showNoteSendError();
        publishState();
    }

    /**
     * showPersonProfile receives the whole state on every change, while the other three are
     * one-off events about sending or connectivity.
     */
    public interface ProfileView {
        void showPersonProfile(ProfileModel model);

        void showNoteSent(FullNote sentNote);

        void showNoConnection();

        void showNoteSendError();
    }
}
