/*
 * Adapts MacroListLoader.loadFromCloudIfEmpty to an RxJava flatMap function. It captures the
 * timeout and unit when created and applies them to each disk result it receives.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.Macros;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class MacroCloudFallback implements Function<List<Macros>, ObservableSource<List<Macros>>> {

    public static Function<List<Macros>, ObservableSource<List<Macros>>> create(MacroListLoader loader, long timeout, TimeUnit timeUnit) {
        return new MacroCloudFallback(loader, timeout, timeUnit);
    }

    private final MacroListLoader loader;
    private final long timeout;
    private final TimeUnit unit;

    private MacroCloudFallback(MacroListLoader loader, long timeout, TimeUnit unit) {
        this.loader = loader;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public ObservableSource<List<Macros>> apply(List<Macros> macros) throws Exception {
        // An empty disk list triggers a full cloud load; a non-empty list is passed through
        // unchanged.
        return loader.loadFromCloudIfEmpty(timeout, unit, macros);
    }
}
