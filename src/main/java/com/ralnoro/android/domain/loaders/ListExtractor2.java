/*
 * Shared stateless function that drops the pagination data from a page of workflows and keeps only
 * its list. WorkflowFetcher maps its cloud results through it before caching them.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.Workflow;

import io.reactivex.functions.Function;

import java.util.List;

final class ListExtractor2 implements Function<PaginableList<Workflow>, List<Workflow>> {

    private static final ListExtractor2 INSTANCE = new ListExtractor2();

    private ListExtractor2() {
    }

    public static Function<PaginableList<Workflow>, List<Workflow>> get() {
        return INSTANCE;
    }

    @Override
    public List<Workflow> apply(PaginableList<Workflow> page) throws Exception {
        return page.list();
    }
}
