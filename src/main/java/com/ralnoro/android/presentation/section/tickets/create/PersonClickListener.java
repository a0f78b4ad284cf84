/*
 * Hands every click to the activity's onPersonClick together with the clicked view; instances are
 * built only through the static create method.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import android.view.View;

final class PersonClickListener implements View.OnClickListener {
  private final CreateTicketActivity activity;

  private PersonClickListener(CreateTicketActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateTicketActivity activity) {
    return new PersonClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPersonClick(view);
  }
}
