/*
 * RxJava mapping function bound to one RemoteRepository: it casts each emitted item to
 * PagedResponse and lets the repository join the note with its linked people through toFullNote.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

final class FullNoteMapper implements io.reactivex.functions.Function {
    private final RemoteRepository repository;

    private FullNoteMapper(final RemoteRepository repository) {
        this.repository = repository;
    }

    public static io.reactivex.functions.Function create(final RemoteRepository repository) {
        return new FullNoteMapper(repository);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return repository.toFullNote((PagedResponse) o);
    }
}
