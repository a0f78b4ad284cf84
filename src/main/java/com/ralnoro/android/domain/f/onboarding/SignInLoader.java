/*
 * Signs a user in with username and password and saves the returned token and person id in
 * AppPreferences. The request runs on the io scheduler with a timeout. The session is written in
 * doOnNext before the result moves to the main scheduler, and the caller sees only completion or
 * the error.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SignInLoader extends BaseHelpdeskSource {
  private final AuthRepository authSource;
  private final AppPreferences session;

  public SignInLoader(Syncer ioScheduler,
                      Loader mainScheduler,
                      AuthRepository authSource,
                      AppPreferences session) {
    super(ioScheduler, mainScheduler);

    this.authSource = authSource;
    this.session = session;
  }

  public Completable signIn(String username, String password, long timeout, TimeUnit timeUnit) {
    Observable<AuthorizationResult> observable = authSource
        .authorize(username, password)
        .timeout(timeout, timeUnit, ioScheduler())
        .doOnNext(this::saveSession)
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());

    return Completable.fromObservable(observable);
  }

  /**
   * Runs on the io scheduler for each authorization result. An exception from either setter turns
   * the returned Completable into an error.
   */
  void saveSession(AuthorizationResult result) throws Exception {
    session.setToken(result.token());
    session.setCurrentUserId(result.personId());
  }
}
