/*
 * Click listener holding a CreateMessageActivity; each click calls the static
 * CreateMessageActivity.access$2600 with that activity and the clicked view.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

final class RelayClickAccess2600 implements View.OnClickListener {
    private final CreateMessageActivity activity;
    private RelayClickAccess2600(CreateMessageActivity activity) {
        this.activity = activity;
    }
    /**
     * The private constructor leaves this factory as the only way to create the listener.
     */
    public static View.OnClickListener create(CreateMessageActivity activity) {
        return new RelayClickAccess2600(activity);
    }
    @Override 
    public void onClick(final View widget) {
        CreateMessageActivity.access$2600(activity, widget);
    }
}
