/*
 * Bridges RxJava's doOnSubscribe callback to the presenter's onCcUpdating, so the presenter can
 * change its cc lists at the moment the request is subscribed.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

final class CcUpdatingConsumer implements Consumer {
    private final TicketDetailsPresenter presenter;
    private final List list1;
    private final List list2;

    private CcUpdatingConsumer(TicketDetailsPresenter presenter, List list1, List list2) {
        this.presenter = presenter;
        this.list1 = list1;
        this.list2 = list2;
    }

    public static Consumer create(TicketDetailsPresenter presenter, List list1, List list2){
        return new CcUpdatingConsumer(presenter, list1, list2);
    }

    @Override
    public void accept(Object value) throws Exception {
        // list1 and list2 go to onCcUpdating's first and second parameters, which it stores as
        // nonAgentCcList and ccList. The value is cast to Disposable, the subscription itself.
        presenter.onCcUpdating(list1, list2, (Disposable) value);
    }
}
