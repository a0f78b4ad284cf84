/*
 * Stream callback that hands each emitted list to LabelLoader.saveLabels. The list is raw, so its
 * element type is not checked here.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ListSaveConsumer implements Consumer<List> {

    private final LabelLoader useCase;

    private ListSaveConsumer(LabelLoader useCase) {
        this.useCase = useCase;
    }

    public static Consumer<List> create(LabelLoader model) {
        return new ListSaveConsumer(model);
    }

    @Override
    public void accept(List value) throws Exception {
        useCase.saveLabels(value);
    }
}
