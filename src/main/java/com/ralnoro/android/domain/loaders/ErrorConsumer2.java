/*
 * Error callback for an RxJava stream. It forwards each Throwable, together with the id list
 * captured at creation, to the owning TicketStatusAction's onError.
 */
package com.ralnoro.android.domain.loaders;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ErrorConsumer2 implements Consumer<Throwable> {
    private final TicketStatusAction owner;
    private final List ids;

    private ErrorConsumer2(final TicketStatusAction owner, final List ids) {
        this.owner = owner;
        this.ids = ids;
    }

    public static Consumer<Throwable> create(final TicketStatusAction owner, final List ids) {
        return new ErrorConsumer2(owner, ids);
    }

    @Override public void accept(final Throwable error) throws Exception {
        owner.onError(ids, error);
    }
}
