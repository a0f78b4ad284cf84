/*
 * Picks one of three loaders by the picker type, subscribes to it, and keeps two fields: the
 * latest emitted label list and a loading flag. Every event rebuilds the whole view model from
 * those two fields. A disk-then-cloud load can emit more than once, and each emission replaces the
 * list; completion or an error clears the flag. Reattaching a view while a list is held
 * republishes it without loading again. Every callback pushes straight to the attached view.
 */
package com.ralnoro.android.presentation.section.pick.label;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadLabels;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads the labels of the picker's type, first from disk and then from the server, and pushes the
 * list with its loading state to the view. Which rows are selected is the view's business.
 */
public class PickLabelPresenter extends BasePresenter<PickLabelPresenter.PickLabelView> {

    public interface PickLabelView {
        void showLabels(LabelPickViewModel model);

        void showNoInternetError();

        void showLoadError();
    }

    private final Availability network;
    private final PickLabelType labelType;
    private final LabelLoader ticketLabels;
    private final LoadLabels personLabels;
    private final LoadLabelsUseCase organizationLabels;

    /**
     * Null until the first emission arrives; attachView uses null to decide whether a load is
     * needed.
     */
    private List<Label> labels;
    /**
     * True from subscription until completion or error. While it is true and nothing is listed,
     * progress shows; once it is false, an empty list shows as no results.
     */
    private boolean loading;

    public PickLabelPresenter(Availability network,
                              PickLabelType labelType,
                              LabelLoader ticketLabels,
                              LoadLabels personLabels,
                              LoadLabelsUseCase organizationLabels) {
        this.network = network;
        this.labelType = labelType;
        this.ticketLabels = ticketLabels;
        this.personLabels = personLabels;
        this.organizationLabels = organizationLabels;
    }

    @Override
    public void attachView(PickLabelView view) {
        super.attachView(view);
        if (labels == null) {
            loadLabels();
        } else {
            publishState();
        }
    }

    private void publishState() {
        List<LabelItem> items = new ArrayList<>();
        if (labels != null) {
            for (Label label : labels) {
                // Every row is built unselected here.
                items.add(new LabelItem(label, false));
            }
        }
        // Example: while loading, with 3 labels from disk, both progress and empty are false.
        // After completion with 0 labels, progress is false and empty is true.
        view.showLabels(LabelPickViewModel.create(items, loading && items.isEmpty(), !loading && items.isEmpty()));
    }

    private void loadLabels() {
        // Offline, no request is made. The error is shown and the state is published with loading
        // false, so an empty list shows as no results.
        if (!network.isAvailable()) {
            view.showNoInternetError();
            publishState();
            return;
        }
        // doOnSubscribe sets loading before any emission, so the first publish already shows
        // progress.
        addDisposable(load()
                .doOnSubscribe(this::onLoadStarted)
                .subscribe(this::onLabelsLoaded, this::onLoadError, this::onLoadComplete));
    }

    private Observable<List<Label>> load() {
        switch (labelType) {
            case PERSON:
                return personLabels.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10L, TimeUnit.SECONDS);
            case ORGANIZATION:
                return organizationLabels.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10L, TimeUnit.SECONDS);
            // TICKET, and any type not listed above, goes to the ticket loader. All three branches
            // ask for the same source and duration.
            default:
                return ticketLabels.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10L, TimeUnit.SECONDS);
        }
    }

    private void onLoadStarted(Disposable disposable) {
        loading = true;
        publishState();
    }

    private void onLabelsLoaded(List<Label> list) {
        labels = list;
        publishState();
    }

    private void onLoadError(Throwable throwable) {
        Logger.debug("Error loading %s labels. Reason: %s", labelType, throwable.getMessage());
        // Only the flag is cleared; a list from an earlier emission is kept, so labels already
        // shown stay on screen after a later failure.
        loading = false;
        view.showLoadError();
        publishState();
    }

    private void onLoadComplete() {
        loading = false;
        publishState();
    }
}
