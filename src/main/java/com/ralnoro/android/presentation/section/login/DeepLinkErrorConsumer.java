package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed device-setup (QR code) sign-in to the presenter, which shows the error.
 */
final class DeepLinkErrorConsumer implements Consumer<Throwable> {
  private final LoginPresenter presenter;

  private DeepLinkErrorConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(LoginPresenter presenter) {
    return new DeepLinkErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable error) {
    // The Rx chain holds this consumer and through it the presenter. Disposing the subscription
    // releases both.
    LoginPresenter.dispatchDeepLinkError(presenter, error);
  }
}
