/*
 * Loads the workflow list for the attached view and turns the load's progress into
 * PickWorkflowModel states. Each attach calls loadWorkflows, which subscribes only while no list
 * has arrived yet and reports a missing network instead of loading. The subscription's start,
 * item, error and completion callbacks update two fields and republish the state through
 * publishState.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.loaders.WorkflowFetcher;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class PickWorkflowPresenter extends BasePresenter<PickWorkflowPresenter.View> {

    private final Availability networkChecker;
    private final WorkflowFetcher workflowLoader;

    private List<Workflow> workflows;
    /**
     * True only between the subscription starting and its error or completion; publishState reads
     * it to choose the flags.
     */
    private boolean loaded;

    public PickWorkflowPresenter(Availability networkChecker, WorkflowFetcher workflowLoader) {
        this.networkChecker = networkChecker;
        this.workflowLoader = workflowLoader;
    }

    @Override public void attachView(PickWorkflowPresenter.View view) {
        super.attachView(view);
        loadWorkflows();
    }

    // Builds the view state from the current list and loading flag and shows it
    private void publishState() {
        List<Workflow> displayedData = workflows == null
                ? new ArrayList<>()
                : workflows;

        // With an empty list, the flags depend on loaded: during a load showLoading is true, and
        // after completion or an error showNoResults is true; with e.g. 3 workflows both are
        // false.
        boolean showNoResults = !loaded && displayedData.isEmpty();
        boolean showLoading   =  loaded && displayedData.isEmpty();
        view.showState(PickWorkflowModel.create(displayedData, showLoading, showNoResults));
    }

    private void loadWorkflows() {
        if (workflows == null) {
            if (!networkChecker.isAvailable()) {
                view.showNoInternetError();
            } else {
                // The subscription goes through addDisposable, and the callbacks run in order:
                // onLoadStarted on subscribe, onWorkflowsLoaded for each emitted list, then either
                // onLoadFailed or onLoadFinished.
                addDisposable(workflowLoader
                        .load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 1, 200, 10L, TimeUnit.SECONDS)
                        .doOnSubscribe(this::onLoadStarted)
                        .subscribe(this::onWorkflowsLoaded, this::onLoadFailed, this::onLoadFinished));
            }
        }
    }

    final void onLoadStarted(Disposable disposable) throws Exception {
        loaded = true;
        publishState();
    }

    private void onWorkflowsLoaded(List<Workflow> list) throws Exception {
        workflows = list;
        publishState();
    }

    private void onLoadFailed(Throwable error) throws Exception {
        Logger.debug("Error loading products workflows. Reason:%s", error.getMessage());
        loaded = false;
        view.showLoadError();
        publishState();
    }

    final void onLoadFinished() throws Exception {
        loaded = false;
        publishState();
    }

    public interface View {

        void showState(PickWorkflowModel model);

        void showNoInternetError();

        void showLoadError();
    }
}
