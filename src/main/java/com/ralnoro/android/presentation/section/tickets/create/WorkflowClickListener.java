/*
 * Turns a click into a call to the activity's onWorkflowClick, handing over the clicked view; the
 * private constructor leaves create as the only way to build one.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import android.view.View;

final class WorkflowClickListener implements View.OnClickListener {
  private final CreateTicketActivity activity;

  private WorkflowClickListener(CreateTicketActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateTicketActivity activity) {
    return new WorkflowClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onWorkflowClick(view);
  }
}
