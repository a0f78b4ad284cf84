/*
 * RxJava error callback that casts the event to Throwable and passes it to the presenter's
 * onLoadError, which logs it, shows a load error and republishes the state.
 */
package com.ralnoro.android.presentation.section.pick.category;

import io.reactivex.functions.Consumer;

final class OnErrorConsumer implements Consumer {

    public static Consumer create(PickTicketCategoryPresenter presenter) {
        return new OnErrorConsumer(presenter);
    }

    private final PickTicketCategoryPresenter presenter;

    private OnErrorConsumer(PickTicketCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object event) throws Exception {
        presenter.onLoadError((Throwable) event);
    }
}
