/*
 * RxJava completion callback that forwards to the presenter's onComplete, which clears the loaded
 * flag and republishes the view state.
 */
package com.ralnoro.android.presentation.section.pick.category;

import io.reactivex.functions.Action;

final class OnCompleteAction implements Action {

    public static Action create(PickTicketCategoryPresenter presenter) {
        return new OnCompleteAction(presenter);
    }

    private final PickTicketCategoryPresenter presenter;

    private OnCompleteAction(PickTicketCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.onComplete();
    }
}
