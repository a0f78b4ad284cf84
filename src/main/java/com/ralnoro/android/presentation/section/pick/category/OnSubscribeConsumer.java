/*
 * Hooked in through doOnSubscribe, it casts the event to Disposable and calls the presenter's
 * onSubscribe, which sets the loaded flag and publishes a state before any result arrives.
 */
package com.ralnoro.android.presentation.section.pick.category;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class OnSubscribeConsumer implements Consumer {

    public static Consumer create(PickTicketCategoryPresenter presenter) {
        return new OnSubscribeConsumer(presenter);
    }

    private final PickTicketCategoryPresenter presenter;

    private OnSubscribeConsumer(PickTicketCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object event) throws Exception {
        presenter.onSubscribe((Disposable) event);
    }
}
