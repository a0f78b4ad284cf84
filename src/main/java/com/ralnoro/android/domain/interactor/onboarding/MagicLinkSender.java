package com.ralnoro.android.domain.interactor.onboarding;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/**
 * Asks the helpdesk to e-mail a one-time login link to the given address; the link comes back to
 * the app as a deep link with token and person_id.
 */
public interface MagicLinkSender {

  /**
   * Completes when the link request succeeds. timeout and timeUnit bound the wait.
   */
  Completable send(String email, long timeout, TimeUnit timeUnit);
}
