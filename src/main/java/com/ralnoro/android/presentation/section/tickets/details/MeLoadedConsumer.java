/*
 * Forwards a loaded Person from an RxJava subscription to the presenter's setMe. The raw Consumer
 * type means the cast in accept is checked only at run time.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Consumer;

final class MeLoadedConsumer implements Consumer{
    private final TicketDetailsPresenter presenter;

    private MeLoadedConsumer(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(TicketDetailsPresenter presenter){
        return new MeLoadedConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.setMe((Person) value);
    }
}
