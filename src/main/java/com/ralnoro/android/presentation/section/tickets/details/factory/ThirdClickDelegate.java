/*
 * Passes each click on the view it listens to over to the fragment's onThirdViewClicked, with the
 * clicked View unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

final class ThirdClickDelegate implements View.OnClickListener {
    private final TicketDetailsPanelFragment presenter;

    private ThirdClickDelegate(TicketDetailsPanelFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static View.OnClickListener create(TicketDetailsPanelFragment presenter) {
        return new ThirdClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onThirdViewClicked(view);
    }
}
