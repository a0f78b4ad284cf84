package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

/**
 * Reports a refused magic-link request to the presenter, which shows the error.
 */
final class MagicLinkErrorConsumer implements Consumer<Throwable> {
  private final LoginPresenter presenter;

  private MagicLinkErrorConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(LoginPresenter presenter) {
    return new MagicLinkErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable error) {
    // The chain holds this consumer and the presenter until it terminates or is disposed.
    LoginPresenter.dispatchMagicLinkError(presenter, error);
  }
}
