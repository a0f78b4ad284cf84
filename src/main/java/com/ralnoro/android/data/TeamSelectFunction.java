/*
 * Stateless RxJava Function, shared as one instance, that maps a Response through the static
 * TicketApiRepository.nestedCounts. Any exception from that call propagates out of apply.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class TeamSelectFunction implements Function<Response, Object> {

    private static final TeamSelectFunction INSTANCE = new TeamSelectFunction();

    private TeamSelectFunction() {

    }

    public static Function<Response, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Response response) throws Exception {
        return TicketApiRepository.nestedCounts(response);
    }

}
