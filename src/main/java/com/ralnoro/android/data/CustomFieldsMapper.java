package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton that passes the custom field payload through unchanged.
 */
final class CustomFieldsMapper implements io.a.d.g {
    private static final CustomFieldsMapper INSTANCE = new CustomFieldsMapper();
    
    private CustomFieldsMapper() {}
    
    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object a(Object data) 
            throws Exception {
        return ((Response) data).getData();
    }
}
