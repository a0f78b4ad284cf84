/*
 * Drives the ticket details screen: it loads the ticket and the current user, then turns its
 * fields into a TicketDetailsState that updateView pushes to the view after each change. The small
 * consumer and action classes call back into package-private methods here on RxJava callbacks,
 * writing the shared ticket, me and cc list fields. Lock, bookmark and refresh requests first
 * check the network, and bookmark and refresh also need a loaded ticket. Each subscription goes
 * through addDisposable, and callbacks write to view, so they expect an attached view.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.loaders.TicketLoader;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.domain.loaders.TicketLocker;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TicketDetailsPresenter extends BasePresenter<TicketDetailsPresenter.View> {

    private final AppPreferences appSession;
    private final ResourceProvider stringResolver;
    private final Availability networkMonitor;
    private final FullTicketLoader ticketDetailsRepo;
    private final TicketLoader lockRepo;
    private final TicketLocker shareRepo;
    private final TicketLockAction bookmarkRepo;
    private final TicketCcAction ccRepo;
    private final HelpdeskRemoteLookup ticketLoadRepo;
    /**
     * Null until onTicketLoaded runs; applyLock and applyUnlock replace it with copies carrying a
     * new lockedByAgent.
     */
    private FullTicket ticket;
    private Person me;
    /**
     * Set only by bookmarkTicket; isLoading treats a non-null, undisposed value as a lock request
     * in flight, and refreshTicket disposes it.
     */
    private Disposable loadSubscription;

    /**
     * Full cc list, agents included, filled from the ticket on the first load unless setCcList set
     * it earlier; updateCc keeps its agents and replaces the rest.
     */
    private List<Person> ccList;
    /**
     * Non-agent subset of ccList, which is what the view counts and shows; built only in
     * onTicketLoaded and swapped by onCcUpdating and onCcUpdateError.
     */
    private List<Person> nonAgentCcList;

    //region Lifecycle
    public TicketDetailsPresenter(AppPreferences appSession, ResourceProvider stringResolver,
                                  Availability networkMonitor, FullTicketLoader ticketDetailsRepo,
                                  TicketLoader lockRepo, TicketLocker shareRepo,
                                  TicketLockAction bookmarkRepo, TicketCcAction assignCcRepo,
                                  HelpdeskRemoteLookup ticketLoadRepo) {
        this.appSession = appSession;
        this.stringResolver = stringResolver;
        this.networkMonitor = networkMonitor;
        this.ticketDetailsRepo = ticketDetailsRepo;
        this.lockRepo = lockRepo;
        this.shareRepo = shareRepo;
        this.bookmarkRepo = bookmarkRepo;
        this.ccRepo = assignCcRepo;
        this.ticketLoadRepo = ticketLoadRepo;
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // me is requested once per presenter; after setMe stores a person, later attaches skip the
        // load, and until then buildShareText uses a placeholder name.
        if (me == null) {
            final Disposable loadMeSubscription = ticketLoadRepo
                    .load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS)
                    .subscribe(MeLoadedConsumer.create(this),
                            MeLoadErrorConsumer.create());
            addDisposable(loadMeSubscription);
        }
    }

    void setMe(Person person) throws Exception
    {
        me = person;
    }

    /**
     * Static, so it needs no presenter instance; it prints the stack trace and logs only the
     * message.
     */
    static void logMeError(Throwable throwable) throws Exception
    {
        throwable.printStackTrace();
        Logger.debug("Error loading me. Reason: %s", throwable.getMessage());
    }

    @Override
    public void detachView() {
        // If a lock request is still running or the current user holds the lock, refreshTicket runs while
        // the view is still attached, because it may report to it.
        if (isLockHeldOrPending()) {
            refreshTicket();
        }
        super.detachView();
        if (ticketDetailsRepo.isLoading()) {
            ticketDetailsRepo.cancel();
        }
    }

    public void setCcList(List<Person> list) {
        this.ccList = list;
    }

    //endregion

    //region Data Load
    private void updateView() {
        // Taken from the ticket loader, so it reflects the full-ticket load and not the lock
        // request tracked by loadSubscription.
        final boolean isLoading = ticketDetailsRepo.isLoading();
        String organizationName = null;
        Person lockedBy = null;
        boolean isLockedByMe = false;
        boolean isCcEnabled = false;
        int ccCount = 0;
        if (ticket != null) {
            lockedBy = ticket.lockedBy();

            final int meId = appSession.getCurrentUserId();
            final Integer lockedByAgent = ticket.ticket().lockedByAgent();
            // Boxed comparison, so a null lockedByAgent gives false. With current user 7 and
            // lockedByAgent 7 isLockedByMe is true; with 9 it is false.
            isLockedByMe = lockedByAgent != null && lockedByAgent.equals(meId);

            final Organization org = ticket.organization();
            if (org != null) {
                organizationName = org.name();
            }

        }

        // Counts only non-agent cc people: a ccList of one agent and two others gives ccCount 2
        // and cc enabled, all agents gives 0 and disabled. Before the first load the list is null
        // and the count stays 0.
        if (nonAgentCcList != null) {
            ccCount = nonAgentCcList.size();
            isCcEnabled = ccCount > 0;
        }

        // Reads view without a null check, so this must run while a view is attached.
        view.showState(TicketDetailsState.create(ticket, isLoading, lockedBy, isLockedByMe, nonAgentCcList,
                ccCount, isCcEnabled, organizationName));
    }

    public void loadTicket(int ticketId) {
        final List<String> displayFields = getDisplayFields();
        // Stored, so detaching disposes it even when the loader gave this call a request of its
        // own; ticketDetailsRepo.cancel stops the shared one.
        addDisposable(ticketDetailsRepo
                .load(DataSource.FROM_DISK_IF_EXISTS, ticketId, displayFields, 10, TimeUnit.SECONDS)
                .subscribe(TicketLoadedConsumer.create(this),
                        ErrorConsumer.create(this)));
    }

    void onTicketLoaded(FullTicket ticket) throws Exception
    {
        this.ticket = ticket;
        // Builds the cc lists only while ccList is null; later loads leave both lists untouched
        // even if ticket.cc() changed. When setCcList already set ccList, nonAgentCcList is not
        // built here.
        if (ccList == null) {
            ccList = ticket.cc();
            nonAgentCcList = new ArrayList<>();
            for (Person p : ccList) {
                if (!p.isAgent()) {
                    nonAgentCcList.add(p);
                }
            }
        }
        updateView();
    }

    final void onLoadError(Throwable error) throws Exception
    {
        error.printStackTrace();
        // updateView still runs after the error, so the loading flag and any earlier ticket are
        // shown again.
        view.showLoadError();
        updateView();
    }
    //endregion

    //region Ticket Actions
    public void lockTicket(int ticketId) {
        if (!networkMonitor.isAvailable()) {
            view.showNoNetwork();
        } else {
            // This request is not stored in loadSubscription, so isLoading and isLockHeldOrPending
            // do not see it.
            final Disposable lockSubscription = lockRepo.loadTicket(ticketId, 10, TimeUnit.SECONDS)
                    .subscribe(CompletionAction.create(this),
                    FailureConsumer.create(this));
            addDisposable(lockSubscription);
        }
    }

    final void onLockSuccess() throws Exception
    {
        view.showLockSuccess();
    }

    final void onLockedByError(Throwable throwable) throws Exception
    {
        throwable.printStackTrace();
        view.showUnlock();
    }

    public boolean isLockHeldOrPending() {
        // Precedence: isLoading() || (ticket loaded && locked by me). True means a lock request is
        // running or the current user holds the ticket.
        return isLoading() || ticket != null
                && Integer.valueOf(appSession.getCurrentUserId()).equals(ticket.ticket().lockedByAgent());
    }

    private boolean isLoading() {
        return loadSubscription != null && !loadSubscription.isDisposed();
    }

    private boolean isBookmarked() {
        // Needs a loaded ticket; both callers check ticket before reaching this.
        final int ticketId = ticket.ticket().id();
        final boolean result = bookmarkRepo.isLocked(ticketId);
        return result;
    }

    public void bookmarkTicket() {
        if (!networkMonitor.isAvailable()) {
            view.showNoNetwork();
        } else {
            if (ticket == null) {
                Logger.debug("Cannot build ticket share text. Reason: ticket is not loaded yet");
            } else {
                // An existing bookmark for this ticket id is cancelled before the lock request
                // starts. The lock subscription is then kept in loadSubscription, which makes
                // isLoading true until it completes or is disposed.
                if (isBookmarked()) {
                    // should cancel bookmark
                    final int ticketId = ticket.ticket().id();
                    bookmarkRepo.cancel(ticketId);
                }
                // lock ticket
                loadSubscription = addDisposable(shareRepo
                        .lockTicket(ticket, 10, TimeUnit.SECONDS)
                        .subscribe(ReloadAction.create(this),
                                ErrorReportConsumer.create(this)));
            }
        }
    }

    final void applyLock() throws Exception
    {
        // Marks the current user as lock holder locally without reloading, so updateView shows
        // isLockedByMe and isLockHeldOrPending returns true.
        final Ticket tickt = ticket.ticket().withLockedByAgent(appSession.getCurrentUserId());
        ticket = ticket.withTicket(tickt);
        updateView();
    }

    void onLockError(Throwable throwable) throws Exception
    {
        Logger.debug("Cannot lock ticket. Reason: %s", throwable.getMessage());
        view.showLockError();
    }

    public void refreshTicket() {
        if (!networkMonitor.isAvailable()) {
            view.showNoNetwork();
        } else {
            if (ticket == null) {
                Logger.debug("Cannot build ticket share text. Reason: ticket is not loaded yet");
            } else {
                // A pending lock request from bookmarkTicket is disposed first, so it cannot
                // complete after the unlock request starts.
                if (isLoading()) {
                    loadSubscription.dispose();
                }
                // unlock ticket
                final Disposable refreshSubscription = bookmarkRepo
                        .lockTicket(ticket, 10, TimeUnit.SECONDS)
                        .subscribe(JobAction.create(this),
                                UnlockErrorConsumer.create(this));
                addDisposable(refreshSubscription);
            }
        }
    }

    final void applyUnlock() throws Exception {
        // A null lockedByAgent means unlocked, and isLockHeldOrPending then no longer reports a
        // lock.
        final Ticket tckt = ticket.ticket().withLockedByAgent(null);
        ticket = ticket.withTicket(tckt);
        updateView();
    }

    void onUnlockError(Throwable throwable) throws Exception
    {
        Logger.debug("Cannot lock ticket. Reason: %s", throwable.getMessage());
        view.showUnlockError();
    }

    public void updateCc(List<Person> list) {
        // Copies taken before any change, used to restore both lists on failure. Both lists must
        // already be set, since copying a null list throws NullPointerException, and ticket must
        // be loaded for the id below.
        final List<Person> old = new ArrayList<>(nonAgentCcList);
        final List<Person> oldCc = new ArrayList<>(ccList);
        final List<Person> newAssignedCc = new ArrayList<>();

        // Copy all agents, ignore those are not agents.
        for (Person p : ccList) {
            if (p.isAgent()) {
                newAssignedCc.add(p);
            }
        }
        // Add new received list
        newAssignedCc.addAll(list);

        final int ticketId = ticket.ticket().id();

        // Example: ccList [agent A, B] and list [C] give newAssignedCc [A, C]. On subscribe,
        // nonAgentCcList becomes [C] and ccList [A, C] before the reply; success hands [A, C] to
        // view.showCc, and failure restores [B] and [A, B] from the copies.
        final Disposable assignCcSubscription = ccRepo
                .assignCc(ticketId, newAssignedCc, 10, TimeUnit.SECONDS)
                .doOnSubscribe(CcUpdatingConsumer.create(this, list, newAssignedCc))
                .subscribe(ShowCcAction.create(this, newAssignedCc),
                        CcUpdateErrorConsumer.create(this, old, oldCc));
        addDisposable(assignCcSubscription);
    }

    void onCcUpdating(List<Person> old, List<Person> oldCc, Disposable d) throws Exception
    {
        // updateCc passes the new non-agent list and the new full list here, so the change is
        // shown before the server replies.
        nonAgentCcList = old;
        ccList = oldCc;
        updateView();
    }

    void showCc(List<Person> personList) throws Exception
    {
        view.showCc(personList);
    }

    void onCcUpdateError(List<Person> old, List<Person> oldCc, Throwable throwable) throws Exception
    {
        Logger.debug("Error updating cc list. Reason: %s", throwable.getMessage());
        // Puts back the copies taken in updateCc, then redraws before showing the error.
        nonAgentCcList = old;
        ccList = oldCc;
        updateView();
        view.showCcError();
    }
    //endregion

    //region Ticket Share
    public String buildShareText() {
        if (ticket == null) {
            Logger.debug("Cannot build ticket share text. Reason: ticket is not loaded yet");
            return null;
        }

        final Ticket tckt = ticket.ticket();
        String helpdeskUrl = appSession.getHelpdeskUrl();
        // Drops one trailing slash; a URL ending in two slashes keeps one. The URL must be
        // non-empty, since charAt(length - 1) is read.
        if (helpdeskUrl.charAt(helpdeskUrl.length() - 1) == '/') {
            helpdeskUrl = helpdeskUrl.substring(0, helpdeskUrl.length() - 1);
        }

        final Integer id = tckt.id();
        final String subject = tckt.subject();
        // Falls back to a fixed name while the me load started in attachView has not delivered a
        // person.
        final String personName = (me == null) ? "Unknown Person" : me.name();
        // The id is passed twice, as the second and fifth format arguments.
        final String shareText = stringResolver.getFormattedString(R.string.share_ticket_text,
                personName, id, subject, helpdeskUrl, id);
        return shareText;
    }

    private List<String> getDisplayFields() {
        // Returns a new list on each call: the labels, person and department defaults plus the
        // organization field, in that order; loadTicket passes it to the loader.
        final List<String> fields = new ArrayList<>();

        fields.add(DisplayOptions.Default.LABELS.value);
        fields.add(DisplayOptions.Default.PERSON.value);
        fields.add(DisplayOptions.Default.DEPARTMENT.value);
        fields.add("organization");

        return fields;
    }
    //endregion

    public interface View {

        /**
         * Each updateView passes a full snapshot rather than separate field updates.
         */
        void showState(TicketDetailsState state);

        void showCc(List<Person> people);

        void showLoadError();

        void showLockSuccess();

        void showUnlock();

        void showLockError();

        void showUnlockError();

        void showNoNetwork();

        void showCcError();
    }
}
