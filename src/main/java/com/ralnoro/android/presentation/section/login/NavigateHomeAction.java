package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Action;

/**
 * Completion of the device-setup (QR code) sign-in: the presenter goes home.
 */
final class NavigateHomeAction implements Action {
  private final LoginPresenter presenter;

  private NavigateHomeAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(LoginPresenter presenter) {
    return new NavigateHomeAction(presenter);
  }

  @Override
  public void run() throws Exception {
    // Calls an instance method directly, where the other hooks go through a static LoginPresenter
    // dispatch.
    presenter.onNavigateHome();
  }
}
