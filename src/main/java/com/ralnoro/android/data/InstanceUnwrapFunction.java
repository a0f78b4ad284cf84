/*
 * Stateless RxJava Function, kept as one shared instance, that maps a Response to its getData
 * value. A null response throws NullPointerException when apply dereferences it.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class InstanceUnwrapFunction implements Function<Response, Object> {

    private static final InstanceUnwrapFunction INSTANCE = new InstanceUnwrapFunction();

    private InstanceUnwrapFunction() {

    }

    public static Function<Response, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Response agentTeamResponse) {
        return agentTeamResponse.getData();
    }

}
