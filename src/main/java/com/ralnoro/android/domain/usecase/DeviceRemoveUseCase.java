/*
 * Removes a device by passing its id to the repository's deleteAttachment call. The resulting
 * Completable gets a timeout and the base class's schedulers: the work runs and is timed on the io
 * scheduler, and completion or error arrives on the main scheduler.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

public class DeviceRemoveUseCase extends BaseHelpdeskSource {
  private final AttachmentRepository deviceRemote;

  public DeviceRemoveUseCase(
      final Syncer ioScheduler,
      final Loader mainThreadScheduler,
      final AttachmentRepository deviceRemote) {
    super(ioScheduler, mainThreadScheduler);
    this.deviceRemote = deviceRemote;
  }

  /**
   * Nothing runs until subscription. If the delete does not finish within the given time, the
   * Completable fails with a TimeoutException.
   */
  public Completable removeDevice(final String deviceId, final long timeout, final TimeUnit unit) {
    return deviceRemote.deleteAttachment(deviceId)
        .timeout(timeout, unit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }
}
