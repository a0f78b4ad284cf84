package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton that unwraps a Response into a PaginableList for getPersons.
 */
final class PaginableListMapper implements io.a.d.g {
    private static final PaginableListMapper INSTANCE = new PaginableListMapper();
    
    private PaginableListMapper() {}

    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object a(final Object o) throws Exception {
        return RemoteRepository.toPaginableList((Response) o);
    }
}
