/*
 * Builds the presenter from a network availability checker and a workflow fetcher; the generated
 * factory calls providePresenter for each presenter it supplies.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.WorkflowFetcher;

public class PickWorkflowModule {

    PickWorkflowPresenter providePresenter(Availability networkChecker, WorkflowFetcher workflowLoader) {
        return new PickWorkflowPresenter(networkChecker, workflowLoader);
    }
}
