package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton returning the label list payload as it stands.
 */
final class LabelListMapper implements io.a.d.g {
    private static final LabelListMapper INSTANCE = new LabelListMapper();
    
    private LabelListMapper() {}
    
    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object a(Object data) throws Exception {
        return ((Response) data).getData();
    }
}
