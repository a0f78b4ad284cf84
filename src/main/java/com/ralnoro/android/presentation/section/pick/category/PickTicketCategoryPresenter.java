/*
 * Loads ticket categories once per presenter and turns the load's progress into models for the
 * attached view. Attaching a view starts loadCategories, which does nothing once categories are
 * set, reports a missing connection if the availability check fails, and otherwise subscribes to
 * the loader with a ten-second timeout. The Rx callbacks update the shared loaded flag and
 * category list, and each ends by publishing a fresh model, so the view must be attached while
 * they run.
 */
package com.ralnoro.android.presentation.section.pick.category;

import android.support.annotation.NonNull;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.loaders.TicketCategoryLoader;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class PickTicketCategoryPresenter extends BasePresenter<PickTicketCategoryPresenter.PresenterView> {

    private final Availability repository;

    private final TicketCategoryLoader useCase;

    /**
     * Null until the first successful load; while it stays null, each attach starts a new load.
     */
    private List<TicketCategory> categories;

    /**
     * Set when the load subscribes and cleared on completion or error; publishState derives both
     * screen flags from it.
     */
    private boolean loaded;

    public PickTicketCategoryPresenter(Availability repository, TicketCategoryLoader useCase) {
        this.repository = repository;
        this.useCase = useCase;
    }

    @Override
    public void attachView(PresenterView view) {
        super.attachView(view);
        loadCategories();
    }

    private void publishState() {
        // Example: right after subscribing, loaded is true and the list is empty, so showLoading
        // is true and showNoResults false; after onComplete with no items, loaded is false, so
        // showNoResults becomes true.
        final List<TicketCategory> list = categories == null ? new ArrayList<>() : categories;
        final boolean showNoResults = !loaded && list.isEmpty();
        final boolean showLoading = loaded && list.isEmpty();
        view.showModel(PickTicketCategoryModel.create(list, showLoading, showNoResults));
    }

    private void loadCategories() {
        if (categories == null) {
            if (!repository.isAvailable()) {
                view.showNoInternetError();
            } else {
                // Request with a timeout. View should show progress bar and hide
                // anything else straight away
                addDisposable(useCase.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10L, TimeUnit.SECONDS)
                        .doOnSubscribe(OnSubscribeConsumer.create(this))
                        .subscribe(
                                OnSuccessConsumer.create(this),
                                OnErrorConsumer.create(this),
                                OnCompleteAction.create(this)));
            }
        }
    }

    @SuppressWarnings("unused")
    void onSubscribe(Disposable disposable) throws Exception {
        loaded = true;
        publishState();
    }

    int compareByDisplayOrder(@NonNull TicketCategory x, @NonNull TicketCategory y) {
        return compareInts(x.displayOrder(), y.displayOrder());
    }

    private int compareInts(int x, int y) {
        // Returns -1, 0 or 1; display orders 2 and 5 give -1, so lower orders sort first.
        return x < y ? -1 : x == y ? 0 : 1;
    }

    void onCategoriesLoaded(List libraries) throws Exception {
        Collections.sort(libraries, DisplayOrderComparator.create(this));

        this.categories = libraries;
        publishState();
    }

    void onLoadError(Throwable error) throws Exception {
        Logger.debug("Error loading categories. Reason:%s", error.getMessage());

        loaded = false;

        view.showLoadError();
        publishState();
    }

    void onComplete() throws Exception {
        loaded = false;
        publishState();
    }

    public interface PresenterView {
        void showModel(PickTicketCategoryModel model);

        void showNoInternetError();

        void showLoadError();
    }

}
