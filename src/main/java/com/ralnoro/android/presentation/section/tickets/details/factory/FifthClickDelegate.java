/*
 * Forwards each click on the view it is attached to onto the fragment's onFifthViewClicked,
 * passing the clicked View along unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

final class FifthClickDelegate implements View.OnClickListener {
    private final TicketDetailsPanelFragment presenter;

    private FifthClickDelegate(TicketDetailsPanelFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so this is the only way to build one.
     */
    public static View.OnClickListener create(TicketDetailsPanelFragment presenter) {
        return new FifthClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onFifthViewClicked(view);
    }
}
