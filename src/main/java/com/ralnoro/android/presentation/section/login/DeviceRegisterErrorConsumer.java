package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed device registration to the presenter, which shows the error.
 */
final class DeviceRegisterErrorConsumer implements Consumer<Throwable> {
  private final LoginPresenter presenter;

  private DeviceRegisterErrorConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(LoginPresenter presenter) {
    return new DeviceRegisterErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable error) {
    // The chain keeps this consumer and so the presenter alive until it terminates or is disposed.
    LoginPresenter.dispatchDeviceRegisterError(presenter, error);
  }
}
