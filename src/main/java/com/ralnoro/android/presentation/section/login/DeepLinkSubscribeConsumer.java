/*
 * Adapts a static presenter method to RxJava's Consumer, so that the device-setup sign-in can pass
 * it to doOnSubscribe.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook of the device-setup (QR code) sign-in.
 */
final class DeepLinkSubscribeConsumer implements Consumer<Disposable> {
  private final LoginPresenter presenter;

  private DeepLinkSubscribeConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(LoginPresenter presenter) {
    return new DeepLinkSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) {
    // The disposable is passed on unchanged, and LoginPresenter decides what to do with it.
    LoginPresenter.dispatchDeepLinkSubscribe(presenter, disposable);
  }
}
