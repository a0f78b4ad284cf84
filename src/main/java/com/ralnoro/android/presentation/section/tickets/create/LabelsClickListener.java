/*
 * Passes a click straight on to the activity's onLabelsClick with the clicked view; only the
 * static create method can build an instance.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import android.view.View;

final class LabelsClickListener implements View.OnClickListener {
  private final CreateTicketActivity activity;

  private LabelsClickListener(CreateTicketActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateTicketActivity activity) {
    return new LabelsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onLabelsClick(view);
  }
}
