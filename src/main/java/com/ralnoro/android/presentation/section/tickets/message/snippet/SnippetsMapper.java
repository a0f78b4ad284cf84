/*
 * An RxJava Function that passes the emitted list to SnippetPickerPresenter.onSnippetsLoaded and
 * emits whatever that returns. The input must be a List, or the cast throws, and create is the
 * only way to build one.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import java.util.List;

import io.reactivex.functions.Function;

final class SnippetsMapper implements Function {
    private final SnippetPickerPresenter presenter;

    private SnippetsMapper(SnippetPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(SnippetPickerPresenter presenter) {
        return new SnippetsMapper(presenter);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return presenter.onSnippetsLoaded((List) o);
    }
}
