/*
 * RxJava Action that runs when the send completes and calls FeedbackPresenter.onSendSuccess. Any
 * exception the presenter throws goes back to RxJava.
 */
package com.ralnoro.android.presentation.section.feedback;

import io.reactivex.functions.Action;

final class SendFeedbackAction implements Action {

    private final FeedbackPresenter presenter;

    private SendFeedbackAction(final FeedbackPresenter presenter) {

        this.presenter = presenter;
    }

    public static Action create(final FeedbackPresenter presenter) {
        return new SendFeedbackAction(presenter);
    }

    @Override public void run() throws Exception {
        presenter.onSendSuccess();
    }
}
