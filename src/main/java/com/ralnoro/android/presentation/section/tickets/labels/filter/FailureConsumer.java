/*
 * Wraps a presenter so that an RxJava Consumer can hand it load failures; create is the only way
 * to build one, since the constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import io.reactivex.functions.Consumer;

/**
 * Routes a failure Throwable to the presenter's onLoadError, as ErrorConsumer does.
 */
final class FailureConsumer implements Consumer {

    private final LabelsListPresenter presenter;


    private FailureConsumer(LabelsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LabelsListPresenter presenter) {
        return new FailureConsumer(presenter);
    }

    /**
     * The raw Consumer type means the value arrives as Object, so a non-Throwable value fails the
     * cast before onLoadError runs.
     */
    @Override public void accept(Object o) {
        presenter.onLoadError((Throwable) o);
    }
}
