/*
 * Relays each click on the view it is set on to the fragment's onFourthViewClicked, passing
 * through the View that was clicked.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

final class FourthClickDelegate implements View.OnClickListener {
    private final TicketDetailsPanelFragment presenter;

    private FourthClickDelegate(TicketDetailsPanelFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * Only this factory method can create an instance, because the constructor is private.
     */
    public static View.OnClickListener create(TicketDetailsPanelFragment presenter) {
        return new FourthClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onFourthViewClicked(view);
    }
}
