/*
 * Passes each emitted value to SnippetPickerPresenter.onItemsLoaded as a raw List, so a value that
 * is not a List throws ClassCastException. Instances come only from create because the constructor
 * is private.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SnippetsListConsumer implements Consumer {
    private final SnippetPickerPresenter presenter;

    private SnippetsListConsumer(SnippetPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SnippetPickerPresenter presenter) {
        return new SnippetsListConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onItemsLoaded((List) o);
    }
}
