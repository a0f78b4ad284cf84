/*
 * Receives the custom-field list from the loader and hands it, with the refresh flag captured at
 * creation, to the presenter's onCustomFieldsLoaded, which indexes the fields by id and then
 * fetches a page.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.entity.custom.fields.CustomField;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CustomFieldsLoadedConsumer implements Consumer {
    private final TicketListPresenter presenter;
    private final boolean isRefresh;

    private CustomFieldsLoadedConsumer(TicketListPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    public static Consumer create(TicketListPresenter presenter, boolean isRefresh) {
        return new CustomFieldsLoadedConsumer(presenter, isRefresh);
    }

    @Override
    public void accept(Object customFields) throws Exception {
        // The raw Consumer receives an Object, so this unchecked cast relies on the loader
        // emitting a list of CustomField.
        presenter.onCustomFieldsLoaded(isRefresh, (List<CustomField>) customFields);
    }
}
