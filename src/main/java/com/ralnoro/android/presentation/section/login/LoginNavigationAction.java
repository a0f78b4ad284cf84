/*
 * RxJava Action for a completion callback. Running it calls onSyncComplete on the held
 * LoginPresenter, and any exception from that call propagates out of run.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Action;

final class LoginNavigationAction implements Action {

    private final LoginPresenter presenter;

    private LoginNavigationAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(LoginPresenter presenter) {
        return new LoginNavigationAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.onSyncComplete();
    }
}
