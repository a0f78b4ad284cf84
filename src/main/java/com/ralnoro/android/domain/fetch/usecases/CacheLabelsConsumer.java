/*
 * Adapts LoadLabelsUseCase to an RxJava Consumer, so that each label list emitted by its cloud
 * fetch is written to the disk store through saveToDisk.
 */
package com.ralnoro.android.domain.fetch.usecases;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CacheLabelsConsumer implements Consumer {
    private final LoadLabelsUseCase useCase;

    private CacheLabelsConsumer(LoadLabelsUseCase useCase) {
        this.useCase = useCase;
    }

    public static Consumer create(LoadLabelsUseCase useCase) {
        return new CacheLabelsConsumer(useCase);
    }

    @Override
    public void accept(Object labels) throws Exception {
        useCase.saveToDisk((List) labels);
    }
}
