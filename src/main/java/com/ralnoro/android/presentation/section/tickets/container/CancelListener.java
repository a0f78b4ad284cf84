/*
 * Adapts a dialog cancel event into a call on the owning TicketContainerFragment: create wraps the
 * fragment, and onCancel passes the cancelled dialog to its applyDisplayOptions method.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    private final TicketContainerFragment fragment;

    private CancelListener(final TicketContainerFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnCancelListener create(final TicketContainerFragment fragment) {
        return new CancelListener(fragment);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        fragment.applyDisplayOptions(dialog);
    }
}
