/*
 * Stateless RxJava Function shared as one instance. It casts its input to a List and calls
 * extractFilterSets, which turns filter sets with counts into a sorted list of filter sets.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

final class FilterSetsMapper implements io.reactivex.functions.Function {


    private static final FilterSetsMapper INSTANCE = new FilterSetsMapper();

    private FilterSetsMapper() {

    }

    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return TicketFiltersPresenter.extractFilterSets((List) obj);
    }
}
