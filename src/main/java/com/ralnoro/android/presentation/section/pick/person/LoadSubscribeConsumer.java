/*
 * Consumer run by doOnSubscribe when a person-list load starts. It passes the Disposable to the
 * presenter's onLoadSubscribed, which ignores it and republishes state so the view reflects the
 * started load.
 */
package com.ralnoro.android.presentation.section.pick.person;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadSubscribeConsumer implements Consumer {
  private final PickPersonPresenter presenter;

  private LoadSubscribeConsumer(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(PickPersonPresenter presenter) {
    return new LoadSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    presenter.onLoadSubscribed((Disposable) object);
  }
}
