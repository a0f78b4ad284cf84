/*
 * RxJava mapping function bound to one RemoteRepository for the notes list stream; each emitted
 * page is cast to PagedResponse and turned by toPaginableNotes into a PaginableList of FullNote,
 * keeping its pagination.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

final class PaginableFullNoteMapper implements io.reactivex.functions.Function {
    private final RemoteRepository repository;

    private PaginableFullNoteMapper(final RemoteRepository repository) {
        this.repository = repository;
    }

    public static io.reactivex.functions.Function create(final RemoteRepository repository) {
        return new PaginableFullNoteMapper(repository);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return repository.toPaginableNotes((PagedResponse) o);
    }
}
