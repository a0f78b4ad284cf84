/*
 * Error callback for logout: forwards any unregistration failure, a timeout included, to
 * LogoutUseCase.onLogoutError, which logs it and still clears local data.
 */
package com.ralnoro.android.domain.usecase;

import io.reactivex.functions.Consumer;

final class LogoutErrorConsumer implements Consumer<Throwable> {
  private final LogoutUseCase useCase;

  private LogoutErrorConsumer(final LogoutUseCase useCase) {
    this.useCase = useCase;
  }

  public static Consumer<Throwable> create(final LogoutUseCase useCase) {
    return new LogoutErrorConsumer(useCase);
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    useCase.onLogoutError(throwable);
  }
}
