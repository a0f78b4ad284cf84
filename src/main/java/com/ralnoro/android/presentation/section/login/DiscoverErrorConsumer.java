package com.ralnoro.android.presentation.section.login;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed discovery of the given URL to the presenter, which marks the URL as wrong.
 */
final class DiscoverErrorConsumer implements Consumer<Throwable> {
  private final LoginPresenter presenter;
  /**
   * Captured at creation, so the error names the URL that was tried, not what the field holds when
   * it fails.
   */
  private final String url;

  private DiscoverErrorConsumer(LoginPresenter presenter, String url) {
    this.presenter = presenter;
    this.url = url;
  }

  public static Consumer<Throwable> create(LoginPresenter presenter, String url) {
    return new DiscoverErrorConsumer(presenter, url);
  }

  @Override
  public void accept(Throwable error) {
    LoginPresenter.dispatchDiscoverError(presenter, url, error);
  }
}
