/*
 * Adapts an RxJava Consumer to the presenter. Each emitted value is cast to a List and handed to
 * onCustomFieldsLoaded, so a subscription can deliver the custom field list.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

final class CustomFieldsConsumer implements io.reactivex.functions.Consumer {


    private final TicketFiltersPresenter presenter;

    private CustomFieldsConsumer(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(TicketFiltersPresenter presenter) {
        return new CustomFieldsConsumer(
                presenter
        );
    }

    @Override
    public void accept(Object obj) throws Exception {
        presenter.onCustomFieldsLoaded((List) obj);
    }
}
