/*
 * Exchanges an existing token for a fresh authorization through refreshAuthorization and stores
 * the returned token and person id in AppPreferences. The steps match password sign-in: a timeout
 * on the io scheduler, the session write in doOnNext, then delivery on the main scheduler as a
 * Completable that drops the result itself.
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

public class TokenSignInLoader extends BaseHelpdeskSource {
  private final AuthRepository authSource;
  private final AppPreferences session;

  public TokenSignInLoader(Syncer ioScheduler,
                           Loader mainScheduler,
                           AuthRepository authSource,
                           AppPreferences session) {
    super(ioScheduler, mainScheduler);

    this.authSource = authSource;
    this.session = session;
  }

  public Completable signInWithToken(String token, long timeout, TimeUnit timeUnit) {
    Observable<AuthorizationResult> observable = authSource
        .refreshAuthorization(token)
        .timeout(timeout, timeUnit, ioScheduler())
        .doOnNext(this::saveSession)
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());

    return Completable.fromObservable(observable);
  }

  /**
   * Stores result.token(), not the token argument, together with the person id from the same
   * result. If either setter throws, the Completable fails.
   */
  void saveSession(AuthorizationResult result) throws Exception {
    session.setToken(result.token());
    session.setCurrentUserId(result.personId());
  }
}
