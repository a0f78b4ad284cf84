package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton returning the created person's data; its type is not checked here.
 */
final class PersonDataMapper implements io.a.d.g {
    private static final PersonDataMapper INSTANCE = new PersonDataMapper();
    
    private PersonDataMapper() {}
    
    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object a(final Object response) throws Exception {
        return ((Response) response).getData();
    }
}
