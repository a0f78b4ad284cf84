/*
 * Shared stateless RxJava mapping function for the person list stream that casts each reply to
 * Response and wraps its data list with the reply's pagination through
 * RemoteRepository.toPaginableList.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class PaginableListMapper implements io.reactivex.functions.Function {
    private static final PaginableListMapper INSTANCE = new PaginableListMapper();
    
    private PaginableListMapper() {}

    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object apply(final Object o) throws Exception {
        return RemoteRepository.toPaginableList((Response) o);
    }
}
