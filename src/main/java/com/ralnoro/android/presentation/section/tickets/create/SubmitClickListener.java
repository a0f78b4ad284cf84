/*
 * Sends each click to the activity's onSubmitClick with the clicked view; the private constructor
 * means instances come only from the static create method.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
  private final CreateTicketActivity activity;

  private SubmitClickListener(CreateTicketActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateTicketActivity activity) {
    return new SubmitClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSubmitClick(view);
  }
}
