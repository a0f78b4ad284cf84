/*
 * Hands each Disposable it receives to LoginPresenter.register. As an RxJava Consumer<Disposable>,
 * it can be attached wherever a subscription's Disposable is delivered.
 */
package com.ralnoro.android.presentation.section.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ViewModelAcceptConsumer implements Consumer<Disposable> {
  private final LoginPresenter presenter;

  private ViewModelAcceptConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(LoginPresenter presenter) {
    return new ViewModelAcceptConsumer(presenter);
  }

  @Override
  public void accept(Disposable register) {
    presenter.register(register);
  }
}
