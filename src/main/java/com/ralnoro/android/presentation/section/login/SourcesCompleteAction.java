package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Action;

/**
 * Completion of the user-source load: the presenter pushes the flags that the loaded sources set.
 */
final class SourcesCompleteAction implements Action {
  private final LoginPresenter presenter;

  private SourcesCompleteAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(LoginPresenter presenter) {
    return new SourcesCompleteAction(presenter);
  }

  @Override
  public void run() {
    // Rx delivers completion after every onNext, so SourcesLoadedConsumer has handled the list
    // before this state push.
    presenter.updateViewState();
  }
}
