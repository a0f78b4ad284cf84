/*
 * Adapts a device registration result stream to the login presenter. Each DeviceRegistrationResult
 * given to accept is passed, with the held presenter, to the static
 * LoginPresenter.dispatchDeviceRegistered.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.entity.DeviceRegistrationResult;

import io.reactivex.functions.Consumer;

final class DeviceRegistrationConsumer implements Consumer<DeviceRegistrationResult> {

    private final LoginPresenter presenter;

    private DeviceRegistrationConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so instances are made only here, each bound to one presenter.
     */
    public static Consumer<DeviceRegistrationResult> create(LoginPresenter presenter) {
        return new DeviceRegistrationConsumer(presenter);
    }

    @Override
    public void accept(DeviceRegistrationResult result) {
        LoginPresenter.dispatchDeviceRegistered(presenter, result);
    }
}
