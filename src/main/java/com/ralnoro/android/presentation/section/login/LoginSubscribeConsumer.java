/*
 * Adapts a static presenter method to RxJava's Consumer for the email and password sign-in,
 * keeping only the presenter it reports to.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook of the email and password sign-in; the presenter shows progress.
 */
final class LoginSubscribeConsumer implements Consumer<Disposable> {
  private final LoginPresenter presenter;

  private LoginSubscribeConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(LoginPresenter presenter) {
    return new LoginSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) {
    // Called each time the sign-in stream is subscribed, before its request runs.
    LoginPresenter.dispatchLoginSubscribe(presenter, disposable);
  }
}
