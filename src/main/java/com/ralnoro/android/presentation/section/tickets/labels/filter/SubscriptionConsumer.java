/*
 * Passes the Disposable received when a stream is subscribed to the presenter's onLoadStarted, so
 * the presenter gets the subscription handle as the load begins.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SubscriptionConsumer implements Consumer {

    private final LabelsListPresenter presenter;


    private SubscriptionConsumer(LabelsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LabelsListPresenter presenter) {
        return new SubscriptionConsumer(presenter);
    }

    @Override public void accept(Object o) throws Exception {
        // A value that is not a Disposable fails the cast with ClassCastException.
        presenter.onLoadStarted((Disposable) o);
    }
}
