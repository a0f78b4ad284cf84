/*
 * Drives the people list screen. On attach it rejoins a load already in flight, loads the first
 * page when the pager holds no people, or else shows what the pager already holds. Each load goes
 * through LoadPersonList with a page number taken from the pager's pagination. Every start,
 * completion or error rebuilds a PeopleListViewModel from all people currently in PersonPager and
 * pushes it to the view. The refreshing flag marks a first-page reload; it is saved and restored
 * with the instance state and cleared when a load completes or fails.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class PersonListPresenter extends BasePresenter<PersonListPresenter.PersonListView> {

    public interface PersonListView {

        void showState(PeopleListViewModel state);

        void showNoConnection();

        void showError();
    }

    private final AppPreferences sessionProvider;
    private final Availability connectivity;
    private final LoadPersonList peopleRepository;
    private final PersonPager personStore;

    /**
     * True while a forced reload from page one is under way; it decides whether an empty list
     * counts as no results and whether the footer loader shows.
     */
    private boolean refreshing;

    public PersonListPresenter(
            AppPreferences sessionProvider, Availability check,
            LoadPersonList peopleRepository,
            PersonPager store) {

        this.sessionProvider = sessionProvider;
        connectivity = check;
        this.peopleRepository = peopleRepository;
        this.personStore = store;
    }

    @Override
    public void attachView(PersonListView view) {
        super.attachView(view);

        // Runs after super.attachView so that view is set before any state is pushed to it.
        resumeLoadOrShowCached();
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);

        // Reads false when the key is absent, so a bundle without the key starts as not
        // refreshing.
        refreshing = bundle.getBoolean("SS_IS_REFRESHING");
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);

        bundle.putBoolean("SS_IS_REFRESHING", refreshing);
    }

    private void resumeLoadOrShowCached() {
        if (!resubscribeIfRunning()) {
            // Nothing is running and the pager holds no people, so a forced load from page one is
            // started instead of showing an empty list.
            if (personStore.filterPersons((DataStore.Filter<Person>) null).isEmpty()) {
                refresh(true);
            } else {
                refreshing = false;
                updateView();
            }
        }
    }

    private void updateView() {
        boolean loading = peopleRepository.isRunning();
        List<PersonItem> items = toPersonItems(personStore.filterPersons((DataStore.Filter<Person>) null));
        // An empty list shows the no-results state either during a refresh or once no load is
        // running. For example, refreshing with 0 items gives true, while a load in progress with
        // 0 items and no refresh gives false.
        boolean showNoResults = (refreshing && items.isEmpty())
                || (!loading && items.isEmpty());
        // The loading footer appears only when more pages are loading below rows already shown,
        // not during a full refresh. For example, not refreshing, loading and 50 items gives true.
        boolean showLoading = !refreshing && loading && !items.isEmpty();

        view.showState(
                PeopleListViewModel.create(
                        items,
                        loading,
                        refreshing,
                        showNoResults,
                        showLoading));
    }

    private List<PersonItem> toPersonItems(List<Person> persons) {
        if (persons == null || persons.isEmpty()) {
            return new ArrayList<>();
        }

        List<PersonItem> items = new ArrayList<>();
        for (Person person : persons) {
            items.add(new PersonItem(person));
        }

        return items;
    }

    public void changePortal(PersonSortField sortField) {
        // Reloads only when the requested sort field differs from the stored one, so picking the
        // current field does nothing.
        if (sortField != sessionProvider.getPeopleOrder()) {
            reloadForPortal(sortField);
        }
    }

    // Loads people with the stored order; clearCache restarts from the first page
    public void refresh(boolean clearCache) {
        requestPeople(clearCache, sessionProvider.getPeopleOrder(), sessionProvider.getPeopleOrderDirection());
    }

    // Reloads from the first page with the given sort field
    private void reloadForPortal(PersonSortField sortField) {
        requestPeople(true, sortField, sessionProvider.getPeopleOrderDirection());
    }

    private void requestPeople(boolean force, PersonSortField sortField, SortOrder order) {
        // Make sure there is more data to request
        Pagination pagination = personStore.getPersonPagination();
        // A forced request clears the loader's cache and ignores pagination, while a paging
        // request stops early once the pager reports no more data.
        if (force) {
            peopleRepository.clearCache();
        } else if (pagination != null && !pagination.hasMoreData()) {
            return;
        }

        // Without a connection the view is only told so; refreshing keeps its old value and no
        // load starts.
        if (!connectivity.isAvailable()) {
            view.showNoConnection();
        } else {
            refreshing = force;
            // A forced load or one with no pagination yet asks for page 1, otherwise the next
            // page. For example, after page 3 a paging request asks for page 4, with 50 people per
            // page.
            int page = pagination == null || refreshing ? 1 : pagination.page() + 1;
            LoadPersonList.LoadPersonListParams params = LoadPersonList.LoadPersonListParams.builder()
                    .setSource(sortField)
                    .setFilter(order)
                    .setPage(page)
                    .setPageSize(50)
                    .build();
            // The disposable is handed to the base presenter so the subscription is tracked there.
            // Results are not used directly; the view is rebuilt from the pager on start,
            // completion and error.
            addDisposable(peopleRepository.load(params, true, 10, TimeUnit.SECONDS)
                    .doOnSubscribe(this::onLoadStarted)
                    .doOnComplete(this::onLoadComplete)
                    .subscribe(PersonListPresenter::onLoadSuccess, this::onLoadError));
        }
    }

    private void onLoadStarted(Disposable disposable) {
        onDataChanged();
    }

    private static void onLoadSuccess(PaginableList data) {
        // Ignored
    }

    private boolean resubscribeIfRunning() {
        // A non-null observable means a load started earlier, for example before the view was
        // recreated, is still running and is rejoined rather than started again.
        io.reactivex.Observable<PaginableList<Person>> personList = peopleRepository.getRunningRequest();
        if (personList != null) {
            Logger.info(peopleRepository.getClass().getSimpleName() + " is running. resubscribe to it");
            addDisposable(personList
                    .doOnSubscribe(this::onResubscribeStarted)
                    .doOnComplete(this::onLoadComplete)
                    .subscribe(PersonListPresenter::onResubscribeSuccess, this::onLoadError));
            return true;
        }
        return false;
    }

    private void onResubscribeStarted(Disposable disposable) {
        onDataChanged();
    }

    private static void onResubscribeSuccess(PaginableList v) {
        // Ignored
    }

    private void onDataChanged() {
        updateView();
    }

    private void onLoadComplete() {
        // Cleared before the redraw so the finished state no longer counts as a refresh.
        refreshing = false;
        updateView();
    }

    private void onLoadError(Throwable throwable) {
        Logger.debug("Error loading people. Message: " + throwable.getMessage());
        // The error is shown first, then the list is redrawn with refreshing off so whatever the
        // pager holds stays visible.
        view.showError();
        refreshing = false;
        updateView();
    }
}
