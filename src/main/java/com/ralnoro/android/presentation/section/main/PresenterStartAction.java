/*
 * RxJava Action that calls updateView on the held MainPresenter each time it runs, which suits the
 * completion or subscription callbacks of a stream.
 */
package com.ralnoro.android.presentation.section.main;

import io.reactivex.functions.Action;

final class PresenterStartAction implements Action {
    private final MainPresenter presenter;

    private PresenterStartAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(MainPresenter presenter) {
        return new PresenterStartAction(presenter);
    }

    @Override
    public void run() {
        presenter.updateView();
    }
}
