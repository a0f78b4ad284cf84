/*
 * RxJava error consumer that passes a failed send's Throwable on to FeedbackPresenter.onSendError.
 */
package com.ralnoro.android.presentation.section.feedback;

import io.reactivex.functions.Consumer;

final class SendErrorConsumer implements Consumer {

    private final FeedbackPresenter presenter;

    private SendErrorConsumer(final FeedbackPresenter presenter) {

        this.presenter = presenter;
    }

    public static Consumer create(final FeedbackPresenter presenter) {

        return new SendErrorConsumer(presenter);
    }

    /**
     * The raw Consumer type hands over an Object. It is cast to Throwable because this consumer is
     * only used as the error callback in sendFeedback.
     */
    @Override public void accept(final Object o) throws Exception {
        presenter.onSendError((Throwable) o);
    }
}
