/*
 * RxJava Consumer used as the error handler of the person-list subscription. It casts the failure
 * to Throwable and hands it to the presenter's onLoadError, which logs it and republishes state.
 */
package com.ralnoro.android.presentation.section.pick.person;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer {
  private final PickPersonPresenter presenter;

  private LoadErrorConsumer(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(PickPersonPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  @Override
  public void accept(Object a1) throws Exception {
    presenter.onLoadError((Throwable) a1);
  }
}
