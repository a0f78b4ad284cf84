/*
 * Listener setters a display options view accepts: two plain click listeners, a checked-change
 * listener, person and status selection listeners declared in TicketContainerFragment, and a
 * setter that takes the presenter's Screen value.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.view.View;
import android.widget.CompoundButton;

public interface OptionsView {

    void setPrimaryClickListener(View.OnClickListener listener);

    void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

    void setPersonSelectListener(TicketContainerFragment.PersonSelectListener listener);

    void setStatusListener(TicketContainerFragment.StatusSelectListener listener);

    void setSecondaryClickListener(View.OnClickListener listener);

    void setScreenListener(TicketDisplayOptionsPresenter.Screen screen);

}
