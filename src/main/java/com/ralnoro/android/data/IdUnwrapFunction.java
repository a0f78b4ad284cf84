/*
 * Stateless RxJava mapping step, shared as one instance, that unwraps a Response into its getData
 * value and returns it as a plain Object for the caller to cast.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class IdUnwrapFunction implements Function<Response, Object> {

    private static final IdUnwrapFunction INSTANCE = new IdUnwrapFunction();

    private IdUnwrapFunction() {
    }

    public static Function<Response, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Response response) {
        return response.getData();
    }

}
