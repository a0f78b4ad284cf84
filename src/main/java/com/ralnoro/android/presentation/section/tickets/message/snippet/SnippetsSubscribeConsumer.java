/*
 * Casts the emitted object to Disposable and hands it to
 * SnippetPickerPresenter.onCategoriesLoading, which fits an RxJava subscribe callback. create is
 * the only way to build one because the constructor is private.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SnippetsSubscribeConsumer implements Consumer {
    private final SnippetPickerPresenter presenter;

    private SnippetsSubscribeConsumer(SnippetPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SnippetPickerPresenter presenter) {
        return new SnippetsSubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onCategoriesLoading((Disposable) o);
    }
}
