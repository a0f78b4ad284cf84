/*
 * Adapts RxJava error callbacks to the login presenter. Each Throwable given to accept goes, with
 * the held presenter, to the static LoginPresenter.dispatchLoginError, the same handler
 * AuthErrorConsumer uses.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

final class LoginErrorConsumer implements Consumer<Throwable> {

    private final LoginPresenter presenter;

    private LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(LoginPresenter presenter) {
        return new LoginErrorConsumer(presenter);
    }

    @Override
    public void accept(Throwable error) {
        LoginPresenter.dispatchLoginError(presenter, error);
    }
}
