package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Forwards each Response to the delegate's toPaginableList. Unlike the other mappers, it declares
 * no checked exception.
 */
final class DelegatingMapper implements io.a.d.g {
    private final ResponseHandler delegate;
    
    private DelegatingMapper(final ResponseHandler delegate) {
        this.delegate = delegate;
    }
    
    public static io.a.d.g create(final ResponseHandler delegate) {
        return new DelegatingMapper(delegate);
    }
    
    @Override
    public Object a(final Object o) {
        return delegate.toPaginableList((Response) o);
    }
}
