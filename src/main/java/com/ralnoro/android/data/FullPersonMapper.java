/*
 * RxJava mapping function bound to one RemoteRepository that casts each emitted item to
 * PagedResponse and has the repository combine the person with its linked organization and labels
 * through toFullPerson.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;

final class FullPersonMapper implements io.reactivex.functions.Function {
    private final RemoteRepository repository;
    
    private FullPersonMapper(final RemoteRepository repository) {
        this.repository = repository;
    }
    
    public static io.reactivex.functions.Function create(final RemoteRepository repository) {
        return new FullPersonMapper(repository);
    }
    
    @Override
    public Object apply(final Object o) throws Exception {
        return repository.toFullPerson((PagedResponse) o);
    }
}
