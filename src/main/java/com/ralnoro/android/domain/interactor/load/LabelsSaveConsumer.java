/*
 * Wraps LoadLabels.saveLabels as an RxJava Consumer so it can run as a doOnNext side effect on
 * each label list a cloud fetch emits.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.Label;

import java.util.List;

import io.reactivex.functions.Consumer;

final class LabelsSaveConsumer implements Consumer<List<Label>> {

    private final LoadLabels loader;

    private LabelsSaveConsumer(LoadLabels loader) {
        this.loader = loader;
    }

    public static Consumer<List<Label>> create(LoadLabels loader) {
        return new LabelsSaveConsumer(loader);
    }

    @Override
    public void accept(List<Label> labels) throws Exception {
        loader.saveLabels(labels);
    }
}
