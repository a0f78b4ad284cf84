/*
 * Consumer run by doOnSubscribe when a search request starts. The presenter's onSearchSubscribed
 * sets its searching flag and republishes state, so the view shows progress until onSearchResult
 * clears the flag.
 */
package com.ralnoro.android.presentation.section.pick.person;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SearchSubscribeConsumer implements Consumer {
  private final PickPersonPresenter presenter;

  private SearchSubscribeConsumer(PickPersonPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(PickPersonPresenter presenter) {
    return new SearchSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    presenter.onSearchSubscribed((Disposable) object);
  }
}
