/*
 * RxJava Action run by doOnComplete when the person-list load finishes. It makes its presenter
 * republish state, so the view is rebuilt from the fully loaded list.
 */
package com.ralnoro.android.presentation.section.pick.person;

import io.reactivex.functions.Action;

final class LoadCompleteAction implements Action {
  private final PickPersonPresenter presenter;

  private LoadCompleteAction(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(PickPersonPresenter presenter) {
    return new LoadCompleteAction(presenter);
  }

  @Override
  public void run() {
    presenter.publishState();
  }
}
