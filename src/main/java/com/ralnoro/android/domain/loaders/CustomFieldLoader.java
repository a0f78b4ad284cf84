/*
 * DataSource selects where custom fields come from: the repository, the settings store, or a
 * combination of both. A cloud page is saved on the io scheduler before the timeout is applied and
 * before delivery on the main scheduler. CustomFieldSaver passes the page's start offset to
 * saveFields, which uses that offset to decide whether to clear the store first.
 * NonEmptyListPredicate calls isNotEmpty to pick the first non-empty result in the disk-if-exists
 * mode.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Use to load custom field models from cloud and disk
 */
public class CustomFieldLoader extends BaseHelpdeskSource {

  private final TicketRepository repository;
  private final TicketSettingsStore customFieldStore;

  public CustomFieldLoader(Syncer api,
      Loader session,
      TicketRepository repository,
      TicketSettingsStore customFieldStore) {
    super(api, session);

    this.repository = repository;
    this.customFieldStore = customFieldStore;
  }

  public Observable<List<CustomField>> load(DataSource dataSource, int start, int limit, long timeout, TimeUnit timeUnit) {
    Observable<List<CustomField>> request;

    switch (dataSource) {
      case FROM_CLOUD:
        request = loadFromCloud(start, limit, timeout, timeUnit);
        break;
      case FROM_DISK:
        request = loadFromDisk(timeout, timeUnit);
        break;
      case FROM_DISK_THEN_FROM_CLOUD:
        // startWith subscribes to the disk source first, so subscribers receive the stored list
        // and then the cloud page.
        request = loadFromCloud(start, limit, timeout, timeUnit).startWith(loadFromDisk(timeout, timeUnit));
        break;
      case FROM_DISK_IF_EXISTS:
        // concat subscribes to the cloud only after the disk list completes, and firstElement
        // stops at the first non-empty list. A non-empty disk list therefore means the cloud is
        // never called. If both lists are empty, the result completes without emitting anything.
        request = Observable.concat(loadFromDisk(timeout, timeUnit), loadFromCloud(start, limit, timeout, timeUnit))
            .filter(NonEmptyListPredicate.getInstance())
            .firstElement()
            .toObservable();
        break;
      default:
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }

    return request;
  }

  static boolean isNotEmpty(List list) throws Exception {
    return !list.isEmpty();
  }

  private Observable<List<CustomField>> loadFromCloud(int start, int limit, long timeout, TimeUnit timeUnit) {
    return repository.getCustomFields(start, limit)
        .observeOn(ioScheduler())
        .doOnNext(CustomFieldSaver.create(this, start))
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  void saveFields(int start, List list) throws Exception {
    // Only a request with start 0 clears the stored fields first; any other offset, such as 50,
    // calls setCustomFields without clearing.
    if (start == 0) {
      customFieldStore.clearCustomFields();
    }

    customFieldStore.setCustomFields(list);
  }

  private Observable<List<CustomField>> loadFromDisk(long timeout, TimeUnit timeUnit) {
    // fromCallable delays the read until subscription, so the read runs on the io scheduler and is
    // covered by the timeout.
    return Observable.fromCallable(customFieldStore::getCustomFields)
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }
}
