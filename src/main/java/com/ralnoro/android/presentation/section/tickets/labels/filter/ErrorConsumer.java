/*
 * Adapts an RxJava error callback to the presenter: each received value is cast to Throwable and
 * passed to onLoadError.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {

    private final LabelsListPresenter presenter;


    private ErrorConsumer(LabelsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LabelsListPresenter presenter) {
        return new ErrorConsumer(presenter);
    }

    /**
     * A value that is not a Throwable fails the cast with ClassCastException before the presenter
     * is reached.
     */
    @Override public void accept(Object o) {
        presenter.onLoadError((Throwable) o);
    }
}
