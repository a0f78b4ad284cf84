/*
 * RxJava consumer that casts each emitted value to CharSequence and passes it to the fragment's
 * searchQuery; a value that is not a CharSequence fails the cast with ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import io.reactivex.functions.Consumer;

final class TextConsumer implements Consumer {

    private final TicketContainerFragment fragment;

    private TextConsumer(final TicketContainerFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(final TicketContainerFragment fragment) {
        return new TextConsumer(fragment);
    }

    @Override
    public void accept(final Object o) throws Exception {
        fragment.searchQuery((CharSequence) o);
    }
}
