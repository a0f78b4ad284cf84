/*
 * Stream callback that passes each workflow list fetched from the cloud to
 * WorkflowFetcher.replace, so the stored workflows are cleared and rewritten with it.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

import java.util.List;

final class WorkflowListConsumer implements Consumer<List> {

    private final WorkflowFetcher fetcher;

    private WorkflowListConsumer(WorkflowFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public static Consumer<List> create(WorkflowFetcher fetcher) {
        return new WorkflowListConsumer(fetcher);
    }

    @Override
    public void accept(List value) throws Exception {
        fetcher.replace(value);
    }

}
