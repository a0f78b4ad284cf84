/*
 * Routes every click from the attached view to the fragment's onFirstViewClicked, handing over the
 * clicked View as it is.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

final class FirstClickDelegate implements View.OnClickListener {
    private final TicketDetailsPanelFragment presenter;

    private FirstClickDelegate(TicketDetailsPanelFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * With the constructor private, callers can obtain this listener only through this method.
     */
    public static View.OnClickListener create(TicketDetailsPanelFragment presenter) {
        return new FirstClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onFirstViewClicked(view);
    }
}
