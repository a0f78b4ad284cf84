package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton that passes the user source payload through unchanged.
 */
final class UserSourceMapper implements io.a.d.g {
    private static final UserSourceMapper INSTANCE = new UserSourceMapper();
    
    private UserSourceMapper() {}
    
    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object a(Object data) 
            throws Exception {
        return ((Response) data).getData();
    }
}
