/*
 * Fetches the list of user sources offered by the helpdesk at the given url. The request has a
 * timeout, is subscribed on the io scheduler, and is delivered on the main scheduler.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.PersonRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserSourcesLoader extends BaseHelpdeskSource {
  private final PersonRepository api;

  public UserSourcesLoader(Syncer ioScheduler,
                           Loader mainScheduler,
                           PersonRepository api) {
    super(ioScheduler, mainScheduler);

    this.api = api;
  }

  public Observable<List<UserSource>> loadUserSources(String helpdeskUrl, long timeout, TimeUnit timeUnit) {
    // An empty list passes through as a normal result; only an error or the timeout ends the
    // stream with a failure.
    return api
        .getUserSources(helpdeskUrl)
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }
}
