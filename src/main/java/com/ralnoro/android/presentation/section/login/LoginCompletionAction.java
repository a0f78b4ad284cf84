package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Action;

/**
 * Action that runs the first sign-in step, discovery, for a fixed URL captured at creation time.
 */
final class LoginCompletionAction implements Action {
  private final LoginPresenter presenter;
  private final String url;

  private LoginCompletionAction(LoginPresenter presenter, String url) {
    this.presenter = presenter;
    this.url = url;
  }

  /**
   * The URL is fixed here; a later change to the field it came from does not affect this action.
   */
  public static Action create(LoginPresenter presenter, String url) {
    return new LoginCompletionAction(presenter, url);
  }

  @Override
  public void run() {
    presenter.discoverUrl(url);
  }
}
