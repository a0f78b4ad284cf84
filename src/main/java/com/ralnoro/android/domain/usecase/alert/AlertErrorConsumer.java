package com.ralnoro.android.domain.usecase.alert;

import java.util.List;

/**
 * Error callback that passes the saved alert snapshot and the error to
 * AlertsByIdsUseCase.handleError.
 */
final class AlertErrorConsumer implements io.a.d.f_2 {

	private final AlertsByIdsUseCase useCase;
	private final List alerts;

	private AlertErrorConsumer(AlertsByIdsUseCase useCase, List alerts) {
		this.useCase = useCase;
		this.alerts = alerts;
	}

	public static io.a.d.f_2 of(AlertsByIdsUseCase useCase, List alerts) {
		return new AlertErrorConsumer(useCase, alerts);
	}

	@Override
	public void a(Object throwable) throws Exception {
		useCase.handleError(alerts, (Throwable) throwable);
	}
}
