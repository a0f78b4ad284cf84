/*
 * Runs when the load is subscribed to, casting the Disposable and passing it to onLoadingStarted
 * so the presenter marks itself loading and renders before any result arrives.
 */
package com.ralnoro.android.presentation.section.pick.team;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class OnSubscribeConsumer implements Consumer {

	private final PickAgentTeamPresenter presenter;

	private OnSubscribeConsumer(PickAgentTeamPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(PickAgentTeamPresenter presenter) {
		return new OnSubscribeConsumer(presenter);
	}

	@Override public void accept(Object param) throws Exception {
		presenter.onLoadingStarted((Disposable) param);
	}
}
