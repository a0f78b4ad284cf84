/*
 * Forwards completion of FullTicketLoader's single cloud request to its PublishSubject, so each
 * caller that joined the subject sees it complete when the repository request finishes.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Action;

final class SubjectCompleteAction implements Action {

  private final io.reactivex.subjects.PublishSubject subject;

  private SubjectCompleteAction(io.reactivex.subjects.PublishSubject subject) {
    this.subject = subject;
  }

  public static Action create(io.reactivex.subjects.PublishSubject subject) {
    return new SubjectCompleteAction(subject);
  }

  @Override
  public void run() throws Exception {
    subject.onComplete();
  }
}
