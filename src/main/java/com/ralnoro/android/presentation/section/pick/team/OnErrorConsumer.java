/*
 * Adapts the loader's error callback to the presenter: each failure is cast to Throwable and
 * passed to onLoadFailed, which clears the loading flag and reports the error.
 */
package com.ralnoro.android.presentation.section.pick.team;

import io.reactivex.functions.Consumer;

final class OnErrorConsumer implements Consumer {

	private final PickAgentTeamPresenter presenter;

	private OnErrorConsumer(PickAgentTeamPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(PickAgentTeamPresenter presenter) {
		return new OnErrorConsumer(presenter);
	}

	@Override public void accept(Object param) throws Exception {
		presenter.onLoadFailed((Throwable) param);
	}
}
