/*
 * Drives the main screen by tracking two search states, the signed-in person and the helpdesk
 * settings, and rendering them as one MainModel through the attached MainView. Attaching a view
 * subscribes to both search-state streams, and each change triggers a rerender; detaching hands
 * both subscriptions to removeDisposable. resyncIfStale starts a session sync once fifteen minutes
 * have passed since the stored open time. It then loads the person and helpdesk info and rerenders
 * after both loads complete. logout sets the logging-out flag and rerenders, then either navigates
 * to login or shows an error.
 */
package com.ralnoro.android.presentation.section.main;

import android.os.Bundle;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.settings.CRMSettings;
import com.ralnoro.android.domain.entity.settings.ChatSettings;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;
import com.ralnoro.android.domain.entity.settings.ticket.TicketSettings;
import com.ralnoro.android.domain.usecase.LogoutUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.concurrent.TimeUnit;

public class MainPresenter extends BasePresenter<MainPresenter.MainView> {

    private final SearchView searchState;
    private final SearchEnabledState searchEnabledState;
    private final AppPreferences preferences;
    private final SessionSyncer authRepository;
    private final HelpdeskInfoLoader helpdeskRepository;
    private final LogoutUseCase logoutRepository;
    private final HelpdeskRemoteLookup personRepository;
    /**
     * Stays null until loadPerson emits. While it is null, resyncIfStale clears the stored open
     * time before reading it.
     */
    private Person currentUser;
    /**
     * Stays null until loadHelpdeskInfo emits. While it is null, updateView reports tickets, chats
     * and CRM as enabled.
     */
    private HelpdeskInfo helpdeskInfo;
    /**
     * This subscription also acts as the guard in attachView: while it is live, a second attach
     * does not subscribe again.
     */
    private io.reactivex.disposables.Disposable searchStateSubscription;
    private io.reactivex.disposables.Disposable searchEnabledSubscription;

    /**
     * True from the start of logout until its success or error callback. Every MainModel rendered
     * in between carries the true value.
     */
    private boolean loggingOut;

    public MainPresenter(
            SearchView searchState,
            SearchEnabledState searchEnabledState,
            AppPreferences preferences,
            SessionSyncer authRepository,
            HelpdeskRemoteLookup personRepository,
            HelpdeskInfoLoader helpdeskRepository,
            LogoutUseCase logoutRepository
    ) {
        this.searchState = searchState;
        this.searchEnabledState = searchEnabledState;
        this.preferences = preferences;
        this.authRepository = authRepository;
        this.helpdeskRepository = helpdeskRepository;
        this.logoutRepository = logoutRepository;
        this.personRepository = personRepository;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        this.searchState.restoreState(state);
        // The package's implementations use distinct Bundle keys, so the two states do not
        // overwrite each other. Restoring sets the flags without emitting, so the view reflects
        // them only at the next updateView, such as the one in attachView.
        this.searchEnabledState.restoreState(state);
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        this.searchState.saveState(state);
        this.searchEnabledState.saveState(state);
    }

    // Turns off the first active search state; returns false when none was active
    boolean turnOffActiveSearchState() {
        // Clear mode takes priority. When both modes are on, only clear mode is turned off, and a
        // second call is needed to turn off the enabled state. Each setter emits, which rerenders
        // through the attachView subscriptions.
        boolean processed = false;
        if (searchState.isClearVisible()) {
            this.searchState.setClearVisible(false);
            processed = true;
        } else if (searchEnabledState.isEnabled()) {
            this.searchEnabledState.setEnabled(false);
            processed = true;
        }
        return processed;
    }

    @Override
    public void attachView(MainView view) {
        super.attachView(view);
        // A fresh or disposed subscription causes both streams to be subscribed anew, followed by
        // an immediate render. The immediate render is needed because PublishSubjects do not
        // replay the current state to new subscribers.
        if (searchStateSubscription == null
                || searchStateSubscription.isDisposed()) {
            searchStateSubscription = searchState
                    .clearVisibleChanges()
                    .subscribe(this::onSearchStateChanged);
            searchEnabledSubscription = searchEnabledState
                    .enabledObservable()
                    .subscribe(this::onSearchEnabledChanged);
            this.updateView();
        }
    }

    /**
     * The emitted value is ignored. updateView rereads the flag from the state object, and the
     * setters store the new value before they emit.
     */
    private void onSearchStateChanged(Boolean clearVisible) throws Exception {
        updateView();
    }

    private void onSearchEnabledChanged(Boolean enabled) throws Exception {
        updateView();
    }

    @Override
    public void detachView() {
        super.detachView();
        removeDisposable(searchStateSubscription);
        removeDisposable(searchEnabledSubscription);
    }

    public Person getCurrentUser() {
        return currentUser;
    }

    /**
     * Rebuilds the whole MainModel from the current fields on every call, so any state change only
     * needs to call this method.
     */
    final void updateView() {
        boolean isSyncRunning = authRepository.isRunning();

        boolean isTicketsEnabled = true;
        boolean isChatsEnabled = true;
        boolean isCrmEnabled = true;
        // Before the helpdesk info loads, all three features default to on. Once it has loaded, a
        // missing settings block counts as off.
        if (this.helpdeskInfo != null) {
            TicketSettings ticketSettings = this.helpdeskInfo.tickets();
            ChatSettings chatSettings = this.helpdeskInfo.chat();
            CRMSettings crmSettings = this.helpdeskInfo.crm();
            isTicketsEnabled = ticketSettings != null && ticketSettings.enabled();
            isChatsEnabled = chatSettings != null && chatSettings.enabled();
            isCrmEnabled = crmSettings != null && crmSettings.enabled();
        }
        boolean clearSearchModeVisible = this.searchState.isClearVisible();
        boolean searchModeVisible = this.searchEnabledState.isEnabled();
        // Example: clear mode on and search mode off give isDefaultMode false, showTitle false,
        // showBackArrow true, and showSearch and showMenu false.
        boolean isDefaultMode = !clearSearchModeVisible && !searchModeVisible;
        boolean showTitle = !clearSearchModeVisible;
        boolean showBackArrow = clearSearchModeVisible;
        boolean showSearch = !clearSearchModeVisible && !searchModeVisible;
        boolean showMenu = !clearSearchModeVisible && !searchModeVisible;
        CharSequence searchString = this.searchState.getQuery();
        // The clear button shows only in clear mode with a non-empty query; a null or zero-length
        // query hides it.
        boolean showClearSearch = clearSearchModeVisible
                && (searchString != null && searchString.length() > 0);
        this.view.render(MainModel.create(
                this.currentUser,
                isTicketsEnabled,
                isChatsEnabled,
                isCrmEnabled,
                clearSearchModeVisible,
                showClearSearch,
                this.loggingOut,
                isSyncRunning,
                isDefaultMode,
                showTitle,
                showBackArrow,
                showSearch,
                showMenu
        ));
    }

    public void resyncIfStale() {
        // If either the user or the helpdesk data is missing, the stored open time is cleared
        // before it is read below.
        if (this.currentUser == null || this.helpdeskInfo == null) {
            this.preferences.clearLastOpenTime();
        }
        long lastChecked = this.preferences.getLastOpenTime();
        // Do nothing for 15 minutes
        if (System.currentTimeMillis() - lastChecked >= 15 * 60 * 1000) {
            addDisposable(authRepository.sync()
                    .subscribe(this::onSyncComplete, MainPresenter::logSyncError)
            );
        } else {
            Logger.info("No resync needed");
        }
        // Runs whether or not a sync started, so data already on disk loads right away;
        // onSyncComplete loads again after a sync succeeds.
        loadSyncData();
    }

    final void onSyncComplete() throws Exception {
        // The open time is stored only after a successful sync, so a failed sync leaves the old
        // time in place and the next call past the window tries again.
        this.preferences.setLastOpenTime(System.currentTimeMillis());
        loadSyncData();
    }

    static void logSyncError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Logger.debug("Error synchronizing info. Message: %s", throwable.getMessage());
    }

    private void loadSyncData() {
        // concat subscribes to the helpdesk load only after the person load completes. If either
        // load errors, the chain stops, doOnComplete never fires, no rerender happens, and the
        // empty handler absorbs the error.
        addDisposable(io.reactivex.Observable.concat(
                loadPerson(),
                loadHelpdeskInfo()
        ).doOnComplete(this::updateView).subscribe(item -> { }, throwable -> { }));
    }

    private io.reactivex.Observable<Person> loadPerson() {
        // Each emitted person replaces currentUser. An error is logged here and still reaches the
        // concat in loadSyncData.
        return this.personRepository.load(DataSource.FROM_DISK_IF_EXISTS, 15L, TimeUnit.SECONDS)
                .doOnNext(this::setCurrentUser)
                .doOnError(MainPresenter::logPersonError);
    }

    void setCurrentUser(final Person person) throws Exception {
        this.currentUser = person;
    }

    static void logPersonError(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Logger.debug("Couldn't load current user info. Reason: %s", throwable.getMessage());
    }

    private io.reactivex.Observable<HelpdeskInfo> loadHelpdeskInfo() {
        // Each emitted HelpdeskInfo replaces the field that updateView reads for the feature
        // flags. An error is logged and still ends the concat.
        return this.helpdeskRepository.load(DataSource.FROM_DISK_IF_EXISTS, 15L, TimeUnit.SECONDS)
                .doOnNext(this::setHelpdeskInfo)
                .doOnError(MainPresenter::logHelpdeskError);
    }

    void setHelpdeskInfo(final HelpdeskInfo helpdeskInfo) throws Exception {
        this.helpdeskInfo = helpdeskInfo;
    }

    static void logHelpdeskError(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Logger.debug("Couldn't load current user info. Reason: %s", throwable.getMessage());
    }

    public void logout() {
        this.loggingOut = true;
        // Rendering before the request starts means the model carries loggingOut true while the
        // logout runs.
        updateView();
        addDisposable(this.logoutRepository.logout(10L, TimeUnit.SECONDS)
                .subscribe(this::onLogoutSuccess, this::onLogoutError));
    }

    final void onLogoutSuccess() throws Exception {
        this.loggingOut = false;
        // The flag is cleared without a rerender, because the view moves to the login screen
        // instead.
        this.view.navigateToLogin();
    }

    final void onLogoutError(Throwable throwable) throws Exception {
        this.loggingOut = false;
        // The flag is reset without calling updateView, so the last rendered model keeps
        // loggingOut true until something else rerenders.
        this.view.showLogoutError();
        Logger.debug("Error during logout. Proceed to login screen");
    }

    /**
     * The view contract the presenter drives: render receives the full screen state on every
     * update, and each logout ends in one of the other two methods.
     */
    public interface MainView {

        void render(MainModel viewModel);

        void navigateToLogin();

        void showLogoutError();
    }

}
