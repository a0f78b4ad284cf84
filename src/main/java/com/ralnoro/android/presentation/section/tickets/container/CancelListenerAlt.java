/*
 * Turns a dialog cancel event into a call on the TicketContainerFragment captured by create,
 * handing the cancelled dialog to its onSortDismissed method; the listener keeps no other state.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.content.DialogInterface;

final class CancelListenerAlt implements DialogInterface.OnCancelListener {

    private final TicketContainerFragment fragment;

    private CancelListenerAlt(final TicketContainerFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnCancelListener create(final TicketContainerFragment fragment) {
        return new CancelListenerAlt(fragment);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        fragment.onSortDismissed(dialog);
    }
}
