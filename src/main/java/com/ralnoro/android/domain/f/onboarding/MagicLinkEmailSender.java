/*
 * Sends a magic link request for an e-mail address and exposes it as a Completable through
 * MagicLinkSender. The request is subscribed on the io scheduler, and its completion or error is
 * delivered on the main scheduler.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.interactor.onboarding.MagicLinkSender;
import com.ralnoro.android.domain.repository.AuthRepository;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/**
 * Requests a magic login link for an e-mail address (AuthRepository.requestMagicLinkEmail posts
 * api_tokens/magic_link/email) with a timeout, run on the io scheduler.
 */
public class MagicLinkEmailSender extends BaseHelpdeskSource implements MagicLinkSender {
  private final AuthRepository api;

  public MagicLinkEmailSender(Syncer ioScheduler,
                              Loader mainScheduler,
                              AuthRepository api) {
    super(ioScheduler, mainScheduler);

    this.api = api;
  }

  @Override
  public Completable send(String email, long timeout, TimeUnit timeUnit) {
    // If the request has not completed in the given time, the timeout fires on the io scheduler
    // and ends the Completable with a TimeoutException.
    return api
        .requestMagicLinkEmail(email)
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }
}
