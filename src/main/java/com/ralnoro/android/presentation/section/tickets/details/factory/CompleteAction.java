/*
 * An RxJava Action that calls onSaveComplete on the TicketDetailsDependencies given to create. It
 * keeps no other state, and the private constructor means instances come only from create.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class CompleteAction implements io.reactivex.functions.Action {
  private final TicketDetailsDependencies target;

  private CompleteAction(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Action create(TicketDetailsDependencies presenter) {
    return new CompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    this.target.onSaveComplete();
  }
}
