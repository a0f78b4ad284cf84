/*
 * RxJava Function created per TicketApiRepository by of(). It converts each Response into the
 * repository's paginable list form by calling toPaginableList on the bound repository.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

import io.reactivex.functions.Function;

final class ResponseMapFunction implements Function<Response, Object> {

    private final TicketApiRepository repository;

    private ResponseMapFunction(final TicketApiRepository repository) {
        this.repository = repository;
    }

    public static Function<Response, Object> of(final TicketApiRepository repository) {
        return new ResponseMapFunction(repository);
    }

    @Override
    public Object apply(final Response response) {
        return repository.toPaginableList(response);
    }

}
