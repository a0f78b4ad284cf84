/*
 * Stateless RxJava Function, shared as one instance, that maps a Response to its getData value as
 * a plain Object. A null response throws NullPointerException.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class NameUnwrapFunction implements Function<Response, Object> {


    private static final NameUnwrapFunction INSTANCE = new NameUnwrapFunction();

    private NameUnwrapFunction() {

    }

    public static Function<Response, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Response response) {
        return response.getData();
    }

}
