package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

/**
 * Forwards each upstream value to the shared subject so all its subscribers see it.
 */
final class SubjectNextConsumer implements Consumer {

  private final io.a.j.b_2 subject;

  private SubjectNextConsumer(io.a.j.b_2 subject) {
    this.subject = subject;
  }

  public static Consumer create(io.a.j.b_2 subject) {
    return new SubjectNextConsumer(subject);
  }

  @Override
  public void accept(Object o) throws Exception {
    subject.onNext((FullTicket) o);
  }
}
