/*
 * Forwards a dialog dismiss event to the TicketContainerFragment held since create, passing the
 * dismissed dialog to onDisplayOptionsDismissed; instances come only from create because the
 * constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {

    private final TicketContainerFragment fragment;

    private DismissListener(final TicketContainerFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnDismissListener create(final TicketContainerFragment fragment) {
        return new DismissListener(fragment);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        fragment.onDisplayOptionsDismissed(dialog);
    }
}
