/*
 * Read-only state of the pick-workflow screen: the workflows to list plus the loading and
 * no-results flags, built through create and backed by PickWorkflowModelImpl.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import com.ralnoro.android.domain.entity.ticket.Workflow;

import java.util.List;

public abstract class PickWorkflowModel {

    /**
     * A null list makes the constructor throw NullPointerException.
     */
    public static PickWorkflowModel create(List<Workflow> list,
                                           boolean showLoading, boolean showNoResults) {
        return new PickWorkflowModelImpl(list, showLoading, showNoResults);
    }

    public abstract List<Workflow> list();

    public abstract boolean showLoading();

    public abstract boolean showNoResults();

    // Read by PickWorkflowActivityBinding.
    public boolean isShowingLoading() {
        return showLoading();
    }

    public boolean isShowingNoResults() {
        return showNoResults();
    }
}
