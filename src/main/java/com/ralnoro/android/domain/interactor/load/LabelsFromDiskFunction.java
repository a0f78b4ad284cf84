/*
 * Adapts LoadLabels.loadFromCloudIfEmpty into an RxJava Function, so a stream of stored label
 * lists can be flatMapped into either the same list or a cloud request. The loader, timeout and
 * unit are captured once at creation and passed on every apply call.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.Label;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class LabelsFromDiskFunction implements Function<List<Label>, ObservableSource<List<Label>>> {

    private final LoadLabels loader;
    private final long timeout;
    private final TimeUnit unit;

    private LabelsFromDiskFunction(LoadLabels loader, long timeout, TimeUnit unit) {
        this.loader = loader;
        this.timeout = timeout;
        this.unit = unit;
    }

    public static Function<List<Label>, ObservableSource<List<Label>>> create(LoadLabels loader, long timeout, TimeUnit unit) {
        return new LabelsFromDiskFunction(loader, timeout, unit);
    }

    @Override
    public ObservableSource<List<Label>> apply(List<Label> labels) throws Exception {
        return loader.loadFromCloudIfEmpty(timeout, unit, labels);
    }
}
