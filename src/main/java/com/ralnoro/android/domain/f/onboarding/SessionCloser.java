package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.AuthRepository;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/**
 * Revokes an auth token on the server with a timeout, run on the io scheduler.
 */
public class SessionCloser extends BaseHelpdeskSource {
  private final AuthRepository api;

  public SessionCloser(Syncer ioScheduler,
                       Loader mainScheduler,
                       AuthRepository api) {
    super(ioScheduler, mainScheduler);

    this.api = api;
  }

  public Completable logout(String token, long timeout, TimeUnit timeUnit) {
    return api
        .revokeAuthorization(token)
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }
}
