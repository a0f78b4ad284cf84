/*
 * Passes a failed custom-field load to the presenter's onCustomFieldsError with the refresh flag
 * chosen when the load started, so the page fetch that follows keeps the same first-page or
 * next-page mode.
 */
package com.ralnoro.android.presentation.section.tickets;

import io.reactivex.functions.Consumer;

final class CustomFieldsErrorConsumer implements Consumer {
    private final TicketListPresenter presenter;
    private final boolean isRefresh;

    private CustomFieldsErrorConsumer(TicketListPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    public static Consumer create(TicketListPresenter presenter, boolean isRefresh) {
        return new CustomFieldsErrorConsumer(presenter, isRefresh);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        presenter.onCustomFieldsError(isRefresh, (Throwable) throwable);
    }
}
