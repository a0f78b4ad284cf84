/*
 * Stateless mapper that turns a PaginableList into its plain item list.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;

import io.reactivex.functions.Function;

import java.util.List;

final class PaginableListUnwrapper implements Function<PaginableList, List> {

    /**
     * Stateless, so one shared instance serves every stream; getInstance returns it as a raw
     * Function.
     */
    private static final PaginableListUnwrapper INSTANCE = new PaginableListUnwrapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private PaginableListUnwrapper() {}

    @Override
    public List apply(PaginableList paginableList) throws Exception {
        return paginableList.list();
    }
}
