/*
 * Forwards an RxJava error to SnippetPickerPresenter.onCategoriesError, casting the emitted object
 * to Throwable, so any other type throws ClassCastException. Instances come only from create
 * because the constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import io.reactivex.functions.Consumer;

final class SnippetsErrorHandler implements Consumer {
    private final SnippetPickerPresenter presenter;

    private SnippetsErrorHandler(SnippetPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SnippetPickerPresenter presenter) {
        return new SnippetsErrorHandler(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onCategoriesError((Throwable) o);
    }
}
