/*
 * Completion callback for the alert sync chain; when run, it calls AlertSyncUseCase.resetStatus,
 * which resets the stored alerts of the NEW status.
 */
package com.ralnoro.android.domain.usecase.alert;

final class SetAlertsNewAction implements io.reactivex.functions.Action {

	private final AlertSyncUseCase useCase;

	private SetAlertsNewAction(AlertSyncUseCase useCase) {
		this.useCase = useCase;
	}

	public static io.reactivex.functions.Action of(AlertSyncUseCase useCase) {
		return new SetAlertsNewAction(useCase);
	}

	@Override
	public void run() throws Exception {
		useCase.resetStatus();
	}
}
