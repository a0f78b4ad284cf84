/*
 * RxJava success callback that passes the emitted value, cast to a raw List, to the presenter's
 * onCategoriesLoaded, where it is sorted in place by display order and stored.
 */
package com.ralnoro.android.presentation.section.pick.category;

import java.util.List;

import io.reactivex.functions.Consumer;

final class OnSuccessConsumer implements Consumer {

    public static Consumer create(PickTicketCategoryPresenter presenter) {
        return new OnSuccessConsumer(presenter);
    }

    private final PickTicketCategoryPresenter presenter;

    private OnSuccessConsumer(PickTicketCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object event) throws Exception {
        presenter.onCategoriesLoaded((List) event);
    }
}
