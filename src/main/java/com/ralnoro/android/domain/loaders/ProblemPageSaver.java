/*
 * Side-effect consumer for doOnNext that saves each fetched problem page through
 * AbstractProblemLoader.savePage. It uses the page number and refresh flag captured when it was
 * created.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;

import io.reactivex.functions.Consumer;

final class ProblemPageSaver implements Consumer<PaginableList> {

    public static Consumer<PaginableList> create(AbstractProblemLoader loader, int page, boolean refresh) {
        return new ProblemPageSaver(loader, page, refresh);
    }

    private final AbstractProblemLoader loader;
    private final int page;
    private final boolean refresh;

    private ProblemPageSaver(AbstractProblemLoader loader, int page, boolean refresh) {
        super();
        this.loader = loader;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void accept(PaginableList paginableList) throws Exception {
        // Runs on the io scheduler in the fetch chain; an exception thrown here errors the stream.
        loader.savePage(page, refresh, paginableList);
    }
}
