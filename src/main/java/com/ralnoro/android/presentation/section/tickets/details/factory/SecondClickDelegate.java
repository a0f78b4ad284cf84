/*
 * Sends every click received from the attached view to the fragment's onSecondViewClicked, along
 * with the View that was clicked.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

final class SecondClickDelegate implements View.OnClickListener {
    private final TicketDetailsPanelFragment presenter;

    private SecondClickDelegate(TicketDetailsPanelFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the plain listener type, and the private constructor leaves this as the sole way to
     * make one.
     */
    public static View.OnClickListener create(TicketDetailsPanelFragment presenter) {
        return new SecondClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onSecondViewClicked(view);
    }
}
