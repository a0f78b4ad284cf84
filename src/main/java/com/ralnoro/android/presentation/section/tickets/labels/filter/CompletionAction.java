/*
 * Adapts the presenter's onTerminated callback to the RxJava Action type, so a stream's completion
 * can be routed straight to the presenter.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import io.reactivex.functions.Action;

final class CompletionAction implements Action {

    private final LabelsListPresenter presenter;


    private CompletionAction(LabelsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(LabelsListPresenter presenter) {
        return new CompletionAction(presenter);
    }

    @Override public void run() {
        presenter.onTerminated();
    }
}
