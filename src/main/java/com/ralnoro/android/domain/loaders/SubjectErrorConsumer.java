/*
 * Passes an error from FullTicketLoader's shared cloud request, for example the timeout operator's
 * TimeoutException, to its PublishSubject, so every caller subscribed to that subject receives the
 * same error.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

final class SubjectErrorConsumer implements Consumer {

  private final io.reactivex.subjects.PublishSubject subject;

  private SubjectErrorConsumer(io.reactivex.subjects.PublishSubject subject) {
    this.subject = subject;
  }

  public static Consumer create(io.reactivex.subjects.PublishSubject subject) {
    return new SubjectErrorConsumer(subject);
  }

  @Override
  public void accept(Object o) throws Exception {
    subject.onError((Throwable) o);
  }
}
