package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Action;

/**
 * Completion of the email and password sign-in: the presenter keeps the email and goes home.
 */
final class AuthorizedAction implements Action {
  private final LoginPresenter presenter;
  private final String email;

  /**
   * The email is fixed at creation, so the address that completes is the one submitted, even if
   * the field has changed since.
   */
  private AuthorizedAction(LoginPresenter presenter, String email) {
    this.presenter = presenter;
    this.email = email;
  }

  public static Action create(LoginPresenter presenter, String email) {
    return new AuthorizedAction(presenter, email);
  }

  @Override
  public void run() {
    LoginPresenter.dispatchAuthorized(presenter, email);
  }
}
