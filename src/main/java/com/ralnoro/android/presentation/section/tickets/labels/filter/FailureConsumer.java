package com.ralnoro.android.presentation.section.tickets.labels.filter;

import io.reactivex.functions.Consumer;

/**
 * Routes a failure Throwable to the presenter's onLoadFailed, which is separate from onLoadError
 * in ErrorConsumer.
 */
final class FailureConsumer implements Consumer {

    private final LabelsListPresenter presenter;


    private FailureConsumer(LabelsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LabelsListPresenter presenter) {
        return new FailureConsumer(presenter);
    }

    @Override public void accept(Object o) {
        presenter.onLoadFailed((Throwable) o);
    }
}
