/*
 * Forwards each list emitted by an RxJava stream to the presenter's onLabelsLoaded, casting the
 * raw value to List; the cast is unchecked, so element types are not verified here.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ResultsConsumer implements Consumer {

    private final LabelsListPresenter presenter;


    private ResultsConsumer(LabelsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LabelsListPresenter presenter) {
        return new ResultsConsumer(presenter);
    }

    @Override public void accept(Object o) throws Exception {
        presenter.onLabelsLoaded((List) o);
    }
}
