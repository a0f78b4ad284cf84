/*
 * Adapts a static presenter method to RxJava's Consumer, so that helpdesk discovery can pass it to
 * doOnSubscribe while holding only the presenter it reports to.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook of helpdesk discovery; the presenter shows progress.
 */
final class DiscoverSubscribeConsumer implements Consumer<Disposable> {
  private final LoginPresenter presenter;

  private DiscoverSubscribeConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(LoginPresenter presenter) {
    return new DiscoverSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) {
    // Called each time the discovery stream is subscribed, before its request starts.
    LoginPresenter.dispatchDiscoverSubscribe(presenter, disposable);
  }
}
