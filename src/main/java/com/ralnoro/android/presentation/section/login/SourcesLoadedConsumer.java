package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.entity.UserSource;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands the loaded user sources to the presenter, which picks the login forms they allow.
 */
final class SourcesLoadedConsumer implements Consumer<List<UserSource>> {
  private final LoginPresenter presenter;

  private SourcesLoadedConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<List<UserSource>> create(LoginPresenter presenter) {
    return new SourcesLoadedConsumer(presenter);
  }

  @Override
  public void accept(List<UserSource> sources) {
    // Every emitted list is passed on as is, empty ones included; SourcesCompleteAction pushes the
    // view state afterwards.
    LoginPresenter.dispatchSourcesLoaded(presenter, sources);
  }
}
