/*
 * Loads HelpdeskInfo as RxJava Observables from a remote repository and a settings repository on
 * disk, choosing how to combine them by DataSource. Both paths apply the same timeout, subscribe
 * on the io scheduler and deliver on the main scheduler. Every item that arrives from the cloud is
 * also written to disk through HelpdeskInfoWriter before it is delivered.
 */
package com.ralnoro.android.domain.helpdesk.load;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class HelpdeskInfoLoader extends BaseHelpdeskSource {
  private final HelpdeskRepository cloudSource;
  private final SettingsRepository diskCache;

  public HelpdeskInfoLoader(Syncer ioScheduler, Loader mainScheduler,
      HelpdeskRepository cloudSource,
      SettingsRepository diskCache) {
    super(ioScheduler, mainScheduler);
    this.cloudSource = cloudSource;
    this.diskCache = diskCache;
  }

  /**
   * A null dataSource makes the enum switch throw NullPointerException before any Observable is
   * built.
   */
  public Observable<HelpdeskInfo> load(DataSource dataSource, long time, TimeUnit unit) {
    switch (dataSource) {
      case FROM_DISK:
        return loadFromDisk(time, unit);
      case FROM_CLOUD:
        return loadFromCloud(time, unit);
      case FROM_DISK_IF_EXISTS:
        // concat subscribes to the cloud source only after the disk source completes, and
        // firstElement disposes the chain at the first item passing the filter, so disk data other
        // than NO_INSTANCE prevents the cloud call; if neither source emits data, the result
        // completes empty.
        return Observable.concat(loadFromDisk(time, unit), loadFromCloud(time, unit))
            .filter(HelpdeskInfoFilter.instance())
            .firstElement()
            .toObservable();
      case FROM_DISK_THEN_FROM_CLOUD:
        // Emits every disk item, NO_INSTANCE included, and then every cloud item.
        return loadFromDisk(time, unit).concatWith(loadFromCloud(time, unit));
      default:
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }
  }

  static boolean hasData(HelpdeskInfo helpdeskInfo) throws Exception {
    return helpdeskInfo != HelpdeskInfo.NO_INSTANCE;
  }

  private Observable<HelpdeskInfo> loadFromCloud(long time, TimeUnit unit) {
    // The second observeOn keeps the disk write on the io scheduler; the last observeOn moves
    // delivery to the main scheduler only after the write, and an exception from writeToDisk ends
    // the stream with an error.
    return cloudSource.getHelpdeskInfo()
        .timeout(time, unit, ioScheduler())
        .observeOn(ioScheduler())
        .doOnNext(HelpdeskInfoWriter.of(this))
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  final void writeToDisk(HelpdeskInfo value) throws Exception {
    diskCache.refresh();
    diskCache.setHelpdeskInfo(value);
  }

  private Observable<HelpdeskInfo> loadFromDisk(long time, TimeUnit unit) {
    return diskCache.loadHelpdeskInfo()
        .doOnNext(DiskHitLogger.instance())
        .timeout(time, unit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  static void logDiskHit(HelpdeskInfo helpdeskInfo) throws Exception {
    Logger.trace("Helpdesk disk contains data. Return it");
  }
}
