/*
 * RxJava mapping function that casts each emitted item to Response and hands it to the
 * ResponseHandler given at creation, returning whatever that handler's toPaginableList produces.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class DelegatingMapper implements io.reactivex.functions.Function {
    private final ResponseHandler delegate;
    
    private DelegatingMapper(final ResponseHandler delegate) {
        this.delegate = delegate;
    }
    
    public static io.reactivex.functions.Function create(final ResponseHandler delegate) {
        return new DelegatingMapper(delegate);
    }
    
    @Override
    public Object apply(final Object o) {
        return delegate.toPaginableList((Response) o);
    }
}
