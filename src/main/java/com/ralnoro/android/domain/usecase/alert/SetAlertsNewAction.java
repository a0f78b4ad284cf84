package com.ralnoro.android.domain.usecase.alert;

/**
 * Completion action that resets the NEW alert status on the use case it wraps.
 */
final class SetAlertsNewAction implements io.a.d.a_2 {

	private final AlertSyncUseCase useCase;

	private SetAlertsNewAction(AlertSyncUseCase useCase) {
		this.useCase = useCase;
	}

	public static io.a.d.a_2 of(AlertSyncUseCase useCase) {
		return new SetAlertsNewAction(useCase);
	}

	@Override
	public void a() throws Exception {
		useCase.resetStatus();
	}
}
