/*
 * Adapts a static presenter method to RxJava's Consumer, so that the magic-link request can pass
 * it to doOnSubscribe while holding only its presenter.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook of the magic-link request; the presenter clears the password error.
 */
final class MagicLinkSubscribeConsumer implements Consumer<Disposable> {
  private final LoginPresenter presenter;

  private MagicLinkSubscribeConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(LoginPresenter presenter) {
    return new MagicLinkSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) {
    // Called each time the magic-link stream is subscribed, before the request is sent.
    LoginPresenter.dispatchMagicLinkSubscribe(presenter, disposable);
  }
}
