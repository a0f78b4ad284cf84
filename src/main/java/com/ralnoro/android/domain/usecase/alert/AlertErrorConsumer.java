/*
 * Adapts the error callback of an RxJava chain: each error it gets is cast to Throwable and passed
 * to AlertsByIdsUseCase.handleError with the alert list captured at creation.
 */
package com.ralnoro.android.domain.usecase.alert;

import java.util.List;

final class AlertErrorConsumer implements io.reactivex.functions.Consumer {

	private final AlertsByIdsUseCase useCase;
	private final List alerts;

	private AlertErrorConsumer(AlertsByIdsUseCase useCase, List alerts) {
		this.useCase = useCase;
		this.alerts = alerts;
	}

	public static io.reactivex.functions.Consumer of(AlertsByIdsUseCase useCase, List alerts) {
		return new AlertErrorConsumer(useCase, alerts);
	}

	@Override
	public void accept(Object throwable) throws Exception {
		useCase.handleError(alerts, (Throwable) throwable);
	}
}
