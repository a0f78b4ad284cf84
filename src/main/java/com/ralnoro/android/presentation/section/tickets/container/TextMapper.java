/*
 * Stateless RxJava mapping function shared as one instance: apply casts its input to CharSequence
 * and returns whatever the static TicketContainerFragment.delaySearch produces for it.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import io.reactivex.functions.Function;

final class TextMapper implements Function {

    private static final TextMapper instance = new TextMapper();

    private TextMapper() {
        // Enforce singleton
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return TicketContainerFragment.delaySearch((CharSequence) o);
    }
}
