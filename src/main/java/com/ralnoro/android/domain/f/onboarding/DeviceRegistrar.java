/*
 * Registers this device with the auth backend and keeps the resulting device id in AppPreferences.
 * register reuses the stored id, or makes a random UUID when none is stored, and sends it. A
 * result without a non-empty id is treated as an error. A valid result stores its id, and any
 * error, including a timeout or a rejected result, clears the stored token and current user id.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DeviceRegistrar extends BaseHelpdeskSource {
  private final AuthRepository api;
  private final AppPreferences session;

  public DeviceRegistrar(Syncer ioScheduler,
                         Loader mainScheduler,
                         AuthRepository api,
                         AppPreferences session) {
    super(ioScheduler, mainScheduler);

    this.api = api;
    this.session = session;
  }

  public Observable<DeviceRegistrationResult> register(long timeout, TimeUnit timeUnit) {
    String deviceId = session.getDeviceId();

    if (deviceId == null) {
      Logger.info("Device does not exists. creating new one...");

      // The new UUID is not stored here; only the id returned in a valid result is written to the
      // session.
      deviceId = UUID.randomUUID().toString();
    }

    // validateDeviceId runs before doOnNext and doOnError, so a missing or empty id never reaches
    // onRegistered and always reaches onRegistrationError.
    return api
        .registerDevice(deviceId)
        .timeout(timeout, timeUnit, ioScheduler())
        .flatMap(DeviceRegistrar::validateDeviceId)
        .doOnNext(this::onRegistered)
        .doOnError(this::onRegistrationError)
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  static ObservableSource<DeviceRegistrationResult> validateDeviceId(DeviceRegistrationResult result) throws Exception {
    if (result.deviceId() != null && !result.deviceId().isEmpty()) {
      return Observable.just(result);
    } else {
      return Observable.error(new IllegalArgumentException("Device Id is NULL"));
    }
  }

  void onRegistered(DeviceRegistrationResult result) throws Exception {
    Logger.error("Device was registered successfully");

    session.setDeviceId(result.deviceId());
  }

  void onRegistrationError(Throwable error) throws Exception {
    session.clearToken();
    session.clearCurrentUserId();
  }
}
