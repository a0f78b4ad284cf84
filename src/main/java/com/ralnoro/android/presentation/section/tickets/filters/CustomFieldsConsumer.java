package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

/**
 * Passes the loaded custom field list to the presenter, which keys it by id and notifies the view.
 */
final class CustomFieldsConsumer implements io.a.d.f_2 {


    private final TicketFiltersPresenter presenter;

    private CustomFieldsConsumer(TicketFiltersPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.a.d.f_2 create(TicketFiltersPresenter presenter) {
        return new CustomFieldsConsumer(
                presenter
        );
    }

    @Override
    public void a(Object obj) throws Exception {
        presenter.onCustomFieldsLoaded((List) obj);
    }
}
