/*
 * flatMap step for WorkflowFetcher's FROM_DISK_IF_EXISTS path that captures the paging and timeout
 * arguments of one load call. Given the cached list, it returns the stream that chooseSource
 * picks: the cached list itself when it has items, otherwise a cloud fetch of that page.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.Workflow;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class WorkflowPageFunction implements Function<List, ObservableSource<List<Workflow>>> {

    private final WorkflowFetcher fetcher;

    private final int offset;

    private final int pageSize;

    /**
     * Passed to chooseSource together with timeUnit as the cloud load's timeout.
     */
    private final long timeoutMs;

    private final TimeUnit timeUnit;

    private WorkflowPageFunction(WorkflowFetcher fetcher, int offset, int pageSize, long timeoutMs, TimeUnit timeUnit) {
        this.fetcher = fetcher;
        this.offset = offset;
        this.pageSize = pageSize;
        this.timeoutMs = timeoutMs;
        this.timeUnit = timeUnit;
    }

    public static Function<List, ObservableSource<List<Workflow>>> create(WorkflowFetcher fetcher, int offset, int pageSize, long timeoutMs, TimeUnit timeUnit) {
        return new WorkflowPageFunction(fetcher, offset, pageSize, timeoutMs, timeUnit);
    }

    @Override
    public ObservableSource<List<Workflow>> apply(List list) throws Exception {
        return fetcher.chooseSource(offset, pageSize, timeoutMs, timeUnit, list);
    }

}
