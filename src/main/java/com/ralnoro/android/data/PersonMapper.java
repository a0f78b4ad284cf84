/*
 * Shared stateless RxJava mapping function for the current-user stream; it delegates to
 * RemoteRepository.toPerson, which reads the Person out of the PersonResponse held in the reply's
 * data.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class PersonMapper implements io.reactivex.functions.Function {
    private static final PersonMapper INSTANCE = new PersonMapper();
    
    private PersonMapper() {}

    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object apply(final Object o) throws Exception {
        return RemoteRepository.toPerson((Response) o);
    }
}
