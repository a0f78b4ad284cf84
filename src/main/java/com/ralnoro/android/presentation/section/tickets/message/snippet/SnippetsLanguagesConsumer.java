/*
 * Passes each emitted value to SnippetPickerPresenter.setItems as a raw List, so a value that is
 * not a List throws ClassCastException. The private constructor leaves create as the only way to
 * build one.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SnippetsLanguagesConsumer implements Consumer {
    private final SnippetPickerPresenter presenter;

    private SnippetsLanguagesConsumer(SnippetPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SnippetPickerPresenter presenter) {
        return new SnippetsLanguagesConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.setItems((List) o);
    }
}
