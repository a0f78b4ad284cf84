package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton that extracts the Person from a PersonResponse payload.
 */
final class PersonMapper implements io.a.d.g {
    private static final PersonMapper INSTANCE = new PersonMapper();
    
    private PersonMapper() {}

    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object a(final Object o) throws Exception {
        return RemoteRepository.toPerson((Response) o);
    }
}
