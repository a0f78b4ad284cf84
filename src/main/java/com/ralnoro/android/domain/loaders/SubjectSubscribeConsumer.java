package com.ralnoro.android.domain.loaders;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes the upstream Disposable into the subject when the subscription starts.
 */
final class SubjectSubscribeConsumer implements Consumer {

  private final io.a.j.b_2 subject;

  private SubjectSubscribeConsumer(io.a.j.b_2 subject) {
    this.subject = subject;
  }

  public static Consumer create(io.a.j.b_2 subject) {
    return new SubjectSubscribeConsumer(subject);
  }

  @Override
  public void accept(Object o) throws Exception {
    subject.onSubscribe((Disposable) o);
  }
}
