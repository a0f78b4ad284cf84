/*
 * Relays each FullTicket from the shared cloud request into the PublishSubject. A PublishSubject
 * only reaches current subscribers, so a caller that subscribes after the ticket was emitted does
 * not receive it.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;

import io.reactivex.functions.Consumer;

final class SubjectNextConsumer implements Consumer {

  private final io.reactivex.subjects.PublishSubject subject;

  private SubjectNextConsumer(io.reactivex.subjects.PublishSubject subject) {
    this.subject = subject;
  }

  public static Consumer create(io.reactivex.subjects.PublishSubject subject) {
    return new SubjectNextConsumer(subject);
  }

  @Override
  public void accept(Object o) throws Exception {
    subject.onNext((FullTicket) o);
  }
}
