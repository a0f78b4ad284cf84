package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed session sync to the presenter, which shows the error.
 */
final class SyncErrorConsumer implements Consumer<Throwable> {
  private final LoginPresenter presenter;

  private SyncErrorConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(LoginPresenter presenter) {
    return new SyncErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable error) {
    // The chain holds this consumer and the presenter until it terminates or is disposed.
    LoginPresenter.dispatchSyncError(presenter, error);
  }
}
