/*
 * Finds the helpdesk behind a url typed by the user by calling its discover endpoint. When that
 * fails, it retries with shortened forms of the url. discover normalises the url; each result then
 * goes to handleResult and each error to fallback, and both can hand over to autoCorrect with an
 * attempt counter. autoCorrect asks the Formatter for the url truncated by that attempt number.
 * Once truncation stops producing a new url, it queries the old version info endpoint instead.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.text.Formatter;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class HelpdeskDiscoverer extends BaseHelpdeskSource {
  private final Formatter urlCorrector;
  private final AuthRepository api;
  private final AppPreferences session;

  public HelpdeskDiscoverer(Syncer ioScheduler,
                            Loader mainScheduler,
                            AuthRepository api,
                            Formatter urlCorrector,
                            AppPreferences session) {
    super(ioScheduler, mainScheduler);

    this.api = api;
    this.urlCorrector = urlCorrector;
    this.session = session;
  }

  public Observable<DiscoverResult> discover(String prefixUrl, long timeout, TimeUnit timeUnit) {
    String correctedUrl = urlCorrector.format(prefixUrl);

    // The timeout covers only this first discover request; the retry and old version requests
    // built in autoCorrect have none.
    return api
        .discover(String.format("%s/api/v2/helpdesk/discover", correctedUrl))
        .timeout(timeout, timeUnit, ioScheduler())
        .flatMap(discoveryHandler(correctedUrl, 0))
        .onErrorResumeNext(errorHandler(correctedUrl, 0))
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  /**
   * The url and attempt are captured, so a 404 on this request continues the correction from the
   * same base url and counter.
   */
  private Function<Throwable, ObservableSource<DiscoverResult>> errorHandler(final String url, final int attempt) {
    return error -> fallback(url, attempt, error);
  }

  private ObservableSource fallback(String prefixUrl, int attempt, Throwable error) throws Exception {
    // Only a missing discover endpoint triggers another attempt
    if (error instanceof HttpException && ((HttpException) error).code() == 404) {
      return autoCorrect(prefixUrl, attempt);
    }

    // Any other error, including a timeout, is passed on unchanged and ends discovery.
    return Observable.error(error);
  }

  private Function<DiscoverResult, ObservableSource<DiscoverResult>> discoveryHandler(String currentUrl, int attempt) {
    return discoverResult -> handleResult(currentUrl, attempt, discoverResult);
  }

  /**
   * Only a RalnoRo result stores its helpdesk url in the session. Any other result triggers a
   * correction from the current url.
   */
  private ObservableSource handleResult(String currentUrl, int attempt, DiscoverResult discoverResult) throws Exception {
    if (discoverResult.isRalnoRo()) {
      // The url stored is the one reported in the result, not currentUrl.
      session.setHelpdeskUrl(discoverResult.helpdeskUrl());
      return Observable.just(discoverResult);
    } else {
      return autoCorrect(currentUrl, attempt);
    }
  }

  /**
   * attempt counts how many truncated urls were already tried. The same base prefixUrl is
   * truncated each time, rather than the previous truncated result.
   */
  private ObservableSource<DiscoverResult> autoCorrect(String prefixUrl, int attempt) {
    Logger.trace("Url is invalid. Try auto-correct it...");

    String correctedUrl = urlCorrector.formatTruncated(prefixUrl, attempt);
    ObservableSource<DiscoverResult> result;

    // When the url can't be corrected any further, fall back to the old version endpoint
    if (correctedUrl.equals(prefixUrl)
        || (attempt > 0 && correctedUrl.equals(urlCorrector.formatTruncated(prefixUrl, attempt - 1)))) {
      // With attempt 0, only a truncation equal to the input counts as exhausted. With attempt 2,
      // a result equal to the attempt 1 truncation also counts, because that url was already
      // requested.
      Logger.info("Auto-correction failed, try to discover old version url...");

      result = api
          .discoverOldVersion(String.format("%s/api/ralnoro/info", prefixUrl))
          .map(discoverResult -> convertOldVersion(prefixUrl, discoverResult))
          .subscribeOn(ioScheduler())
          .observeOn(mainScheduler());
    } else {
      Logger.trace("Auto-correction finished, try discover url: %s", correctedUrl);

      // The handlers keep prefixUrl, not correctedUrl, so the next attempt truncates the base url
      // again. A non RalnoRo result or a 404 here moves on to attempt + 1.
      result = api
          .discover(String.format("%s/api/v2/helpdesk/discover", correctedUrl))
          .flatMap(discoveryHandler(prefixUrl, attempt + 1))
          .onErrorResumeNext(errorHandler(prefixUrl, attempt + 1))
          .subscribeOn(ioScheduler())
          .observeOn(mainScheduler());
    }

    return result;
  }

  /**
   * The old version response content is ignored and the typed url is reported as a RalnoRo
   * helpdesk of an old version, which the login screen does not accept.
   */
  private static DiscoverResult convertOldVersion(String helpdeskUrl,
                                                  OldVersionDiscoverResult oldVersionDiscoverResult)
      throws Exception {
    Logger.info("Warning! Old version discovered.");

    return DiscoverResult.create(false, helpdeskUrl, null, null, true);
  }
}
