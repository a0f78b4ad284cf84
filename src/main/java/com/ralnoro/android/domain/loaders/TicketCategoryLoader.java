/*
 * Loads ticket categories from the repository, the settings store, or both, depending on the
 * DataSource. Cloud lists are saved through CategorySaver on the io scheduler, then put under the
 * timeout and delivered on the main scheduler. In the disk-if-exists mode, CategoryLoadFunction
 * passes the stored list to resolveCategories, which goes to the cloud only when that list is
 * empty.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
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
 * Use to load ticket categories from cloud and disk
 */
public class TicketCategoryLoader extends BaseHelpdeskSource {

  public final TicketRepository repository;
  public final TicketSettingsStore categoryStore;

  public TicketCategoryLoader(Syncer api,
      Loader session,
      TicketRepository repository,
      TicketSettingsStore categoryStore) {
    super(api, session);

    this.repository = repository;
    this.categoryStore = categoryStore;
  }

  public Observable<List<TicketCategory>> load(DataSource dataSource, long timeout, TimeUnit timeUnit) {
    Observable<List<TicketCategory>> request;

    switch (dataSource) {
      case FROM_CLOUD:
        request = loadFromCloud(timeout, timeUnit);
        break;
      case FROM_DISK:
        request = loadFromDisk();
        break;
      case FROM_DISK_THEN_FROM_CLOUD:
        // Subscribers get the stored list first and the cloud list second; the timeout applies
        // only to the cloud part.
        request = loadFromCloud(timeout, timeUnit).startWith(loadFromDisk());
        break;
      case FROM_DISK_IF_EXISTS:
        request = loadFromDisk()
            .flatMap(CategoryLoadFunction.create(this, timeout, timeUnit));
        break;
      default:
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }

    return request;
  }

  /**
   * Called through CategoryLoadFunction. An empty stored list, for example, becomes a full cloud
   * request that saves its result.
   */
  ObservableSource resolveCategories(long timeout, TimeUnit timeUnit, List list) throws Exception {
    if (!list.isEmpty()) {
      return Observable.just(list);

    } else {
      return loadFromCloud(timeout, timeUnit);

    }
  }

  private Observable<List<TicketCategory>> loadFromCloud(long timeout, TimeUnit timeUnit) {
    return repository.getCategories()
        .observeOn(ioScheduler())
        .doOnNext(CategorySaver.create(this))
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  /**
   * Runs from doOnNext on the io scheduler for each emitted list, clearing and then setting,
   * before the list reaches subscribers.
   */
  final void saveCategories(List list) throws Exception {
    categoryStore.clearTicketCategories();
    categoryStore.setTicketCategories(list);
  }

  private Observable<List<TicketCategory>> loadFromDisk() {
    // Observable.just takes a value that is already computed, so the store is read on the caller's
    // thread when load runs, not at subscription, and this read has no timeout.
    return Observable.just(categoryStore.getTicketCategories());
  }
}
