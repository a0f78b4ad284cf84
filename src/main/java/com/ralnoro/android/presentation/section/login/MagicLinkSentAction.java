package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Action;

/**
 * Completion of the magic-link request: the presenter shows that the link went to the email.
 */
final class MagicLinkSentAction implements Action {
  private final LoginPresenter presenter;
  /**
   * Fixed at creation, so the notice names the address the link was requested for.
   */
  private final String email;

  private MagicLinkSentAction(LoginPresenter presenter, String email) {
    this.presenter = presenter;
    this.email = email;
  }

  public static Action create(LoginPresenter presenter, String email) {
    return new MagicLinkSentAction(presenter, email);
  }

  @Override
  public void run() {
    LoginPresenter.dispatchMagicLinkSent(presenter, email);
  }
}
