/*
 * Casts the emitted object to Disposable and hands it to SnippetPickerPresenter.onSnippetsLoading,
 * which fits an RxJava subscribe callback. create is the only way to build one because the
 * constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SnippetsLoadStartConsumer implements Consumer {
    private final SnippetPickerPresenter presenter;

    private SnippetsLoadStartConsumer(SnippetPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SnippetPickerPresenter presenter) {
        return new SnippetsLoadStartConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onSnippetsLoading((Disposable) o);
    }
}
