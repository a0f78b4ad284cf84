/*
 * Loads the language list from the local settings cache, from the remote repository, or from both,
 * following a DataSource strategy. The remote path requests pages of 200 starting at page 1. Each
 * page is first cached through cachePage and then appended by appendPage, which calls loadPage
 * again until pagination reports no more data. Both sources are timed on the io scheduler and
 * delivered on the main scheduler.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadLanguagesUseCase extends BaseHelpdeskSource {
  private final HelpdeskRepository remote;
  private final SettingsRepository local;

  public LoadLanguagesUseCase(
      final Syncer ioScheduler,
      final Loader mainThreadScheduler,
      final HelpdeskRepository remote,
      final SettingsRepository local) {
    super(ioScheduler, mainThreadScheduler);
    this.remote = remote;
    this.local = local;
  }

  /**
   * The strategy is chosen when this is called, and the returned Observable does no work until it
   * is subscribed.
   */
  public Observable<List<Language>> load(final DataSource source, final long timeout, final TimeUnit unit) {
    final Observable<List<Language>> result;
    switch (source) {
      case FROM_DISK:
        result = loadFromDisk(timeout, unit);
        break;
      case FROM_CLOUD:
        result = loadFromCloud(timeout, unit);
        break;
      case FROM_DISK_IF_EXISTS:
        // Concat subscribes to the cloud only after the disk source completes, and firstElement
        // stops at the first non-empty list. If both lists are empty, the stream completes without
        // emitting.
        result = Observable.concat(
            loadFromDisk(timeout, unit),
            loadFromCloud(timeout, unit)
        )
            .filter(NonEmptyListPredicate.getInstance())
            .firstElement()
            .toObservable();
        break;
      case FROM_DISK_THEN_FROM_CLOUD:
        // startWith subscribes the disk source first, so the cached list is emitted before the
        // cloud list.
        result = loadFromCloud(timeout, unit).startWith(loadFromDisk(timeout, unit));
        break;
      default:
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }
    return result;
  }

  private Observable<List<Language>> loadFromDisk(final long timeout, final TimeUnit unit) {
    // fromCallable defers reading the cache until subscription, which subscribeOn places on the io
    // scheduler.
    final Observable<List<Language>> settings = Observable.fromCallable(local::getCachedLanguages);
    return settings.timeout(timeout, unit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  private Observable<List<Language>> loadFromCloud(final long timeout, final TimeUnit unit) {
    // Starts with no accumulated list, at page 1, with 200 items per page. The timeout wraps the
    // whole chain of page requests, because the outer stream emits only the final list.
    return loadPage(null, 1, 200)
        .timeout(timeout, unit, ioScheduler())
        .observeOn(mainScheduler());
  }

  private Observable<List<Language>> loadPage(
      final List<Language> currentAccumulated,
      final int page,
      final int limit) {
    final List<Language> currentList = currentAccumulated;
    final int targetPage = page;
    final int pageSize = limit;

    // observeOn moves caching and appending onto the io scheduler whatever thread the repository
    // emits on. doOnNext runs before flatMap, so each page is cached before it is appended.
    return remote.getLanguages(targetPage, pageSize)
        .observeOn(ioScheduler())
        .doOnNext(LoadLanguagesPageConsumer.create(this, targetPage))
        .flatMap(LoadLanguagesPageFunction.create(this, currentList, targetPage, pageSize))
        .subscribeOn(ioScheduler());
  }

  // Accumulates the page and requests the next one while more data is available.
  final ObservableSource<List<Language>> appendPage(List currentList, int targetPage, int pageSize,
      PaginableList pageResult) throws Exception {
    // For example, if pagination reports more data after pages 1 and 2 but not after page 3 (200,
    // 200 and 50 items), the list grows to 200, then 400, then 450, and the 450-item list is
    // emitted.
    final List<Language> pageContent = pageResult.list();
    List<Language> tempList = currentList;
    // Null only on the first page. Later pages receive the list created here and keep adding to
    // it.
    if (null == tempList) {
      tempList = new ArrayList<>();
    }
    tempList.addAll(pageContent);

    if (pageResult.pagination().hasMoreData()) {
      return loadPage(tempList, targetPage + 1, pageSize);
    } else {
      return Observable.just(tempList);
    }
  }

  /**
   * Called once for each page as it arrives. It stores only that page's items, before the page is
   * appended to the accumulated list.
   */
  void cachePage(int targetPage, PaginableList pageResult) throws Exception {
    // The first page replaces whatever was cached before.
    if (targetPage == 1) {
      local.clearSettings();
    }
    final List<Language> pageContent = pageResult.list();
    local.setLanguages(pageContent);
  }
}
