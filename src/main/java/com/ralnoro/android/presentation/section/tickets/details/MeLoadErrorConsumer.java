package com.ralnoro.android.presentation.section.tickets.details;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands a failed load of the current person to the presenter's logger; it holds
 * no presenter, so one instance serves every screen.
 */
final class MeLoadErrorConsumer implements Consumer {
    private static final MeLoadErrorConsumer INSTANCE = new MeLoadErrorConsumer();

    private MeLoadErrorConsumer() {
    }

    public static Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) throws Exception {
        TicketDetailsPresenter.logMeError((Throwable) value);
    }
}
