/*
 * Side-effect consumer for doOnNext that saves each fetched macro page through
 * MacroListLoader.savePage, tagged with the page number it was created for.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;

import io.reactivex.functions.Consumer;

final class MacroPageSaver implements Consumer<PaginableList> {

    public static Consumer<PaginableList> create(MacroListLoader loader, int page) {
        return new MacroPageSaver(loader, page);
    }

    private final MacroListLoader loader;
    /**
     * Passed to savePage so that only page 1 clears the stored macros.
     */
    private final int page;

    private MacroPageSaver(MacroListLoader loader, int page) {
        super();
        this.loader = loader;
        this.page = page;
    }

    @Override
    public void accept(PaginableList paginableList) throws Exception {
        loader.savePage(page, paginableList);
    }
}
