/*
 * Completion callback for logout: when device unregistration completes, it calls
 * LogoutUseCase.clearLocalData.
 */
package com.ralnoro.android.domain.usecase;

import io.reactivex.functions.Action;

final class LogoutAction implements Action {
  private final LogoutUseCase useCase;

  private LogoutAction(final LogoutUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action create(final LogoutUseCase useCase) {
    return new LogoutAction(useCase);
  }

  @Override
  public void run() {
    useCase.clearLocalData();
  }
}
