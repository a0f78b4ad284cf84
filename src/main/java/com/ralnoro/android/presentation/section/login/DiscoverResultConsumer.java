package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.entity.DiscoverResult;

import io.reactivex.functions.Consumer;

/**
 * Hands the discovery result to the presenter: a helpdesk, an old version or a wrong URL.
 */
final class DiscoverResultConsumer implements Consumer<DiscoverResult> {
  private final LoginPresenter presenter;

  private DiscoverResultConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<DiscoverResult> create(LoginPresenter presenter) {
    return new DiscoverResultConsumer(presenter);
  }

  @Override
  public void accept(DiscoverResult result) {
    // Unlike DiscoverErrorConsumer this keeps no URL; only the result itself is passed on.
    LoginPresenter.dispatchDiscoverResult(presenter, result);
  }
}
