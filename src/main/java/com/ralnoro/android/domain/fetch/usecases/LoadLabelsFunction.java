/*
 * Adapts LoadLabelsUseCase.loadFromCloudIfEmpty to an RxJava Function for flatMap. It carries the
 * timeout duration and unit captured at creation, so each disk result can fall back to a cloud
 * fetch with those limits.
 */
package com.ralnoro.android.domain.fetch.usecases;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class LoadLabelsFunction implements Function {
    private final LoadLabelsUseCase useCase;
    private final long timeout;
    private final TimeUnit unit;

    private LoadLabelsFunction(LoadLabelsUseCase useCase, long timeout, TimeUnit unit) {
        this.useCase = useCase;
        this.timeout = timeout;
        this.unit = unit;
    }

    public static Function create(LoadLabelsUseCase useCase, long timeout, TimeUnit unit) {
        return new LoadLabelsFunction(useCase, timeout, unit);
    }

    @Override
    public Object apply(Object labels) throws Exception {
        return useCase.loadFromCloudIfEmpty(timeout, unit, (List) labels);
    }
}
