/*
 * Adapts RxJava error callbacks to the login presenter. Each Throwable given to accept is passed,
 * together with the held presenter, to the static LoginPresenter.dispatchLoginError, which handles
 * it.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

final class AuthErrorConsumer implements Consumer<Throwable> {

    private final LoginPresenter presenter;

    private AuthErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(LoginPresenter presenter) {
        return new AuthErrorConsumer(presenter);
    }

    @Override
    public void accept(Throwable error) {
        LoginPresenter.dispatchLoginError(presenter, error);
    }
}
