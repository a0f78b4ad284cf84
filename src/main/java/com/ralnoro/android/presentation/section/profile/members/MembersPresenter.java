/*
 * Drives an organization's member list. It loads pages of persons, keeps them as PersonItem rows
 * in one mutable list, and pushes a MembersState snapshot to the view after each change. Removals
 * and additions are applied to the list and published at once, then sent to the server. If the
 * server call fails, the change is undone and a message built from the parsed error is shown. The
 * pagination, isLoading and isRefreshing fields are shared by the load callbacks and publishState,
 * which derives the empty and load-more flags from them. Every public method calls the view
 * directly, so the view must be attached first.
 */
package com.ralnoro.android.presentation.section.profile.members;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.api.error.ErrorResponse;
import com.ralnoro.android.api.error.FieldErrors;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase;
import com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase;
import com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MembersPresenter extends BasePresenter<MembersPresenter.View> {

    /**
     * Callbacks the presenter uses to render list state and to report the outcome of loads,
     * removals and additions.
     */
    public interface View {

        void showMembers(final MembersState state);

        void showLoadError();

        void showDeleteError(final String message);

        /**
         * Receives the person whose addition failed, with a message that is empty when the error
         * could not be parsed.
         */
        void showAddError(final Person member,
                          final String message);

        void onMemberAdded(final PersonItem memberItem);

        /**
         * Called only when a removal is refused because the device is offline, so the view can put
         * the swiped row back at its position.
         */
        void onMemberDeleted(final PersonItem item, int position);
    }

    private final Availability connectivity;
    private final ErrorParser errorMapper;
    private final LoadPersonsUseCase memberListRepository;
    private final RemoveItemUseCase memberDeleteRepository;
    private final SaveItemUseCase memberAddRepository;

    /**
     * Scopes every load, remove and save request.
     */
    private final int organizationId;

    /**
     * Null until the first load subscribes or publishState runs; afterwards it is the single list
     * that loads, removals and additions all mutate.
     */
    private List<PersonItem> members;

    /**
     * Taken from the last successful page. While it is null, load-more requests are not blocked.
     */
    private Pagination pagination;
    /**
     * True from subscription until the load either succeeds or fails.
     */
    private boolean isLoading;
    /**
     * Copied from the request flag when a load starts, so a load-more request leaves it false even
     * if it fetches from offset 0.
     */
    private boolean isRefreshing;

    public MembersPresenter(final Availability connectivity,
                            final ErrorParser errorMapper,
                            final LoadPersonsUseCase memberListRepository,
                            final RemoveItemUseCase memberDeleteRepository,
                            final SaveItemUseCase memberAddRepository,
                            final int organizationId) {

        this.connectivity = connectivity;
        this.errorMapper = errorMapper;

        this.memberListRepository = memberListRepository;
        this.memberDeleteRepository = memberDeleteRepository;
        this.memberAddRepository = memberAddRepository;

        this.organizationId = organizationId;
    }

    @Override
    public void attachView(final View view) {

        super.attachView(view);

        // Loads only while no list exists. A load that subscribed has already created an empty
        // list through publishState, so later reattachments keep the rows. An offline first
        // attempt leaves the list null, so the next attach retries.
        if (null == members) {

            loadMembers(true);
        }
    }

    private void publishState() {

        // Creating the list here means the view never receives null and later add/addAll calls
        // have a target.
        if (null == members) {
            members = new ArrayList<>();
        }

        final List<PersonItem> items = members;

        // With 0 rows after loading finishes, the empty state shows. With 50 rows while a
        // non-refresh load runs, load-more shows. During a refresh of existing rows, neither
        // shows.
        final boolean showNoResults = !isLoading && items.isEmpty();
        final boolean showLoadMore = !isRefreshing && isLoading && !items.isEmpty();

        view.showMembers(MembersState.create(items, isLoading, isRefreshing,
            showNoResults, showLoadMore));
    }

    public void loadMembers(final boolean isRefresh) {

        // Refreshes always proceed. A load-more stops once the last page reported no more data.
        if (!isRefresh && null != pagination && !pagination.hasMoreData()) {
            return;
        }

        // Offline: only the error is reported, and the flags and list stay as they were.
        if (!connectivity.isAvailable()) {
            view.showLoadError();
            return;
        }

        isRefreshing = isRefresh;

        final int offset, limit;
        // A refresh, or no list yet, starts from 0. Otherwise the next page starts after the
        // current rows: for example, 50 rows gives offset 50 with limit 50.
        if (isRefresh || null == members) {

            offset = 0;
        } else {

            offset = members.size();
        }

        limit = 50;

        // The request uses a 10-second timeout, and its disposable is handed to the base presenter
        // through addDisposable.
        addDisposable(memberListRepository
            .loadPersons(organizationId, offset, limit, 10, TimeUnit.SECONDS)
            .doOnSubscribe(disposable -> {

                // Marking loading at subscription lets the view show progress before any result
                // arrives.
                isLoading = true;
                publishState();
            })
            .subscribe(pageResults -> {

                // A load from offset 0 replaces the list, so a refresh drops old rows instead of
                // appending duplicates.
                if (offset == 0) {
                    members = new ArrayList<>();
                }

                pagination = pageResults.pagination();
                members.addAll(toViewModels(pageResults.list()));
                isRefreshing = false;
                isLoading = false;

                publishState();
            }, throwable -> {

                // On failure, rows already loaded are kept. The flags are cleared and published
                // before the error is shown.
                isRefreshing = false;
                isLoading = false;

                publishState();
                view.showLoadError();
            }));
    }

    /**
     * A null person list yields an empty item list.
     */
    private List<PersonItem> toViewModels(final List<Person> members) {

        final List<PersonItem> items = new ArrayList<>();
        if (null != members) {
            for (Person person : members) {
                items.add(new PersonItem(person));
            }
        }
        return items;
    }

    public void removeMember(final PersonItem item, final int adapterPosition) {

        // Offline: the list is left untouched, and the view is told to reinsert the row the user
        // already swiped away.
        if (!connectivity.isAvailable()) {

            view.onMemberDeleted(item, adapterPosition);
            return;
        }

        // The row is removed and published before the server call, so the view updates
        // immediately.
        members.remove(item);
        publishState();

        addDisposable(memberDeleteRepository
                .removeItem(organizationId, item.person.id(),
                        15, TimeUnit.SECONDS)
                .subscribe(
                        MembersPresenter::onDeleteSucceeded,
                        throwable -> {

                            throwable.printStackTrace();

                            Logger.debug(
                                    "Couldn't delete organization member. Reason: %s",
                                    throwable.getMessage());

                            final StringBuilder message = buildErrorMessage(throwable);
                            view.showDeleteError(message.toString());

                            // The list may have shrunk since the swipe, so the index is clamped.
                            // For example, position 7 with 5 rows left inserts at 5, the end,
                            // instead of throwing IndexOutOfBoundsException.
                            final int position = Math.min(adapterPosition, members.size());

                            // Restore member item after failure.
                            members.add(position, item);
                            publishState();
                        })
        );
    }

    /**
     * The success callback has no work because the row was already removed before the request.
     */
    static void onDeleteSucceeded() {

        // Nothing to do on success.
    }

    public void addMember(final Person person) {

        // Offline: nothing is added, and the generic no-connection error is shown.
        if (!connectivity.isAvailable()) {

            view.showLoadError();
            return;
        }

        final PersonItem memberItem = new PersonItem(person);

        // The new row is appended at the end, which is the position onMemberAdded scrolls to.
        members.add(memberItem);
        publishState();

        view.onMemberAdded(memberItem);

        // The save uses a 10-second timeout.
        addDisposable(memberAddRepository
                .saveItem(organizationId, person.id(),
                        10, TimeUnit.SECONDS)
                .subscribe(
                        MembersPresenter::onAddSucceeded,
                        th -> {

                            th.printStackTrace();

                            Logger.debug(
                                    "Couldn't add organization member {id=%1$d}. Reason: %2$s",
                                    person.id(), th.getMessage());

                            // Remove the added member on failure.
                            members.remove(memberItem);
                            publishState();

                            // The message is built only after the rollback has been published.
                            final StringBuilder message = buildErrorMessage(th);
                            view.showAddError(person, message.toString());
                        })
        );
    }

    static void onAddSucceeded() {

        // Nothing to do on success.
    }

    /**
     * Returns an empty builder when the parser yields null. Without field errors it holds the
     * top-level message. Otherwise each field message is followed by a newline: messages "a" and
     * "b" give "a\nb\n".
     */
    private StringBuilder buildErrorMessage(final Throwable th) {

        final StringBuilder message = new StringBuilder();

        ErrorResponse err;
        if (null != (err = errorMapper.parse(th))) {

            FieldErrors errs;
            if (null == (errs = err.getErrors())) {

                message.append(err.getMessage());
            } else {

                for (String m : errorMapper.collectMessages(errs)) {
                    message.append(m).append("\n");
                }
            }
        }

        return message;
    }
}
