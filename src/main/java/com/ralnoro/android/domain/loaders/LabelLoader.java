package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads labels from disk or cloud; a running cloud request is shared through the KeyValueStore
 * under the class name.
 */
public class LabelLoader extends BaseHelpdeskSource {

  private final KeyValueStore loaderCache;
  private final TicketRepository repository;
  private final TicketSettingsStore labelStore;

  public LabelLoader(Syncer api,
      Loader session,
      KeyValueStore loaderCache,
      TicketRepository repository,
      TicketSettingsStore labelStore) {
    super(api, session);

    this.loaderCache = loaderCache;
    this.repository = repository;
    this.labelStore = labelStore;
  }

  /**
   * Loads a list of labels from the API storing it to disk as it goes
   *
   * @param dataSource The DataSource to load from
   * @param timeout The timeout to allow a cloud based request to take - ignored for dataSource types that do not touch the cloud
   * @param timeUnit The basic unit of time to use with the timeout parameter
   * @return An observable that contains a list of labels or an error
   */
  public Observable<List<Label>> load(DataSource dataSource, long timeout, TimeUnit timeUnit) {
    Observable<List<Label>> request;

    switch (dataSource) {
      case FROM_CLOUD:
        request = loadWithCache(timeout, timeUnit);
        break;
      case FROM_DISK:
        request = loadFromDisk();
        break;
      case FROM_DISK_THEN_FROM_CLOUD:
        // The disk list is emitted first, then the shared or new cloud request.
        request = loadWithCache(timeout, timeUnit).startWith(loadFromDisk());
        break;
      case FROM_DISK_IF_EXISTS:
        request = loadFromDisk()
            .flatMap(LabelLoadFunction.create(this, timeout, timeUnit));
        break;
      default:
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }

    return request;
  }

  ObservableSource resolveLabels(long timeout, TimeUnit timeUnit, List list) throws Exception {
    // A non-empty disk list is used as is; an empty one falls through to the shared cloud request.
    if (!list.isEmpty()) {
      return Observable.just(list);

    } else {
      return loadWithCache(timeout, timeUnit);

    }
  }

  // Returns the running request if there is one, otherwise stores a new one under this loader's key
  private Observable<List<Label>> loadWithCache(long timeout, TimeUnit timeUnit) {
    Observable<List<Label>> request = getRunning();

    if (request != null) {
      Logger.info(getClass().getSimpleName() + " already executing. Return running observable");

    } else {
      // Stored under the class name, so all LabelLoader instances sharing this cache share one
      // request.
      request = loaderCache.put(getLoaderKey(), fetchFromCloud(timeout, timeUnit));
    }

    return request;
  }

  private Observable<List<Label>> fetchFromCloud(long timeout, TimeUnit timeUnit) {
    return repository.getLabels()
        .observeOn(ioScheduler())
        .doOnNext(ListSaveConsumer.create(this))
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  /**
   * Clears before writing, so the labels are replaced; a failing setLabels leaves the store
   * cleared.
   */
  final void saveLabels(List labels) throws Exception {
    labelStore.clearLabels();
    labelStore.setLabels(labels);
  }

  private Observable<List<Label>> loadFromDisk() {
    // Reads the store eagerly on the calling thread.
    return Observable.just(labelStore.getLabels());
  }


  private String getLoaderKey() {
    // The key is the runtime class name, so a subclass gets its own entry.
    return this.getClass().getName();
  }

  public void cancel() {
    // Only removes the cache entry, so the next load starts a new request.
    loaderCache.evict(getLoaderKey());
  }

  public Observable<List<Label>> getRunning() {
    return loaderCache.get(getLoaderKey());
  }

  public boolean isRunning() {
    return getRunning() != null;
  }
}
