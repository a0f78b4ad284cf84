/*
 * Logs the user out by unregistering the stored device id remotely and then clearing local state.
 * Preferences are wiped, the first-launch flag is set again, and every injected Refreshable
 * storage is refreshed. Local data is cleared on success, on failure, and at once when no device
 * id is stored.
 */
package com.ralnoro.android.domain.usecase;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.Completable;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LogoutUseCase extends BaseHelpdeskSource {
  private final AuthRepository authRemote;
  private final AppPreferences preferences;
  private final Set<Refreshable> storages;

  public LogoutUseCase(
      final Syncer ioScheduler,
      final Loader mainThreadScheduler,
      final AuthRepository authRemote,
      final AppPreferences preferences,
      final Set<Refreshable> storages) {
    super(ioScheduler, mainThreadScheduler);
    this.authRemote = authRemote;
    this.preferences = preferences;
    this.storages = storages;
  }

  public Completable logout(long timeout, TimeUnit unit) {
    final String deviceId = preferences.getDeviceId();

    // Without a device id no request is made. Local data is cleared synchronously, at call time
    // rather than on subscription, and the returned Completable only reports the error.
    if (deviceId == null) {
      clearLocalData();
      return Completable.error(new IllegalStateException("Logout is called but deviceId is null"));
    } else {
      // The completion and error callbacks sit upstream of observeOn, so they run before delivery
      // moves to the main scheduler. A timeout reaches doOnError too and clears local data.
      return authRemote.unregisterDevice(deviceId)
          .timeout(timeout, unit, ioScheduler())
          .doOnComplete(LogoutAction.create(this))
          .doOnError(LogoutErrorConsumer.create(this))
          .subscribeOn(ioScheduler())
          .observeOn(mainScheduler());
    }
  }

  final void onLogoutError(Throwable throwable) throws Exception {
    Logger.debug("Error during logout. Message: " + throwable.getMessage());
    clearLocalData();
  }

  final void clearLocalData() {
    preferences.clear();
    // Called after clear() so the first-launch flag survives the wipe.
    preferences.setNotFirstLaunch();
    Logger.error("Preferences cleared");

    // Each storage in the injected set is refreshed. An empty set only skips this step.
    for (Refreshable storage : storages) {
      storage.refresh();
    }

    Logger.error("Local storage(s) cleared");
  }
}
