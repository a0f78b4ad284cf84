/*
 * Passes the upstream Disposable to the PublishSubject when FullTicketLoader subscribes to its
 * cloud request. This is the first of the four subject callbacks to run, so the subject learns of
 * the subscription before any ticket or error arrives.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SubjectSubscribeConsumer implements Consumer {

  private final io.reactivex.subjects.PublishSubject subject;

  private SubjectSubscribeConsumer(io.reactivex.subjects.PublishSubject subject) {
    this.subject = subject;
  }

  public static Consumer create(io.reactivex.subjects.PublishSubject subject) {
    return new SubjectSubscribeConsumer(subject);
  }

  @Override
  public void accept(Object o) throws Exception {
    subject.onSubscribe((Disposable) o);
  }
}
