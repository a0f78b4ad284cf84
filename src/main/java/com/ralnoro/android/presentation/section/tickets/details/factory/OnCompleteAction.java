/*
 * An RxJava Action that calls onSaved on the TicketDetailsDependencies given to create. It keeps
 * no state beyond that reference, and the private constructor limits instance creation to create.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class OnCompleteAction implements io.reactivex.functions.Action {
  private final TicketDetailsDependencies target;

  private OnCompleteAction(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Action create(TicketDetailsDependencies presenter) {
    return new OnCompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    this.target.onSaved();
  }
}
