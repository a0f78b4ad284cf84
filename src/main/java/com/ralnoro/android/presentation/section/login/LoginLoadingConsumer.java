/*
 * Adapts the presenter's sources-subscribe handler to an RxJava Consumer, so loadDelegatedSources
 * can pass it to doOnSubscribe and mark the sources as loading once the stream is subscribed.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoginLoadingConsumer implements Consumer<Disposable> {
  private final LoginPresenter presenter;

  private LoginLoadingConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(LoginPresenter presenter) {
    return new LoginLoadingConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) {
    LoginPresenter.dispatchSourcesSubscribe(presenter, disposable);
  }
}
