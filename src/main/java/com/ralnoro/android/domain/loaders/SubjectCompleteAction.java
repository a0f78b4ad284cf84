package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Action;

/**
 * Completes the shared subject when the upstream finishes.
 */
final class SubjectCompleteAction implements Action {

  private final io.a.j.b_2 subject;

  private SubjectCompleteAction(io.a.j.b_2 subject) {
    this.subject = subject;
  }

  public static Action create(io.a.j.b_2 subject) {
    return new SubjectCompleteAction(subject);
  }

  @Override
  public void run() throws Exception {
    subject.onComplete();
  }
}
