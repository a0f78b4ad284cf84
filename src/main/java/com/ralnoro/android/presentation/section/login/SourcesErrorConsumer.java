package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed user-source load; the presenter falls back to the local login form.
 */
final class SourcesErrorConsumer implements Consumer<Throwable> {
  private final LoginPresenter presenter;

  private SourcesErrorConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(LoginPresenter presenter) {
    return new SourcesErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable error) {
    // An error ends the load without SourcesCompleteAction running. The presenter's error handler
    // alone has to bring back the local form.
    LoginPresenter.dispatchSourcesError(presenter, error);
  }
}
