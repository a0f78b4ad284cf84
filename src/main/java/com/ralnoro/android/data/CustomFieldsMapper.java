/*
 * Stateless shared RxJava mapping function that casts each reply to Response and passes on its
 * data payload for the custom-fields request stream.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class CustomFieldsMapper implements io.reactivex.functions.Function {
    private static final CustomFieldsMapper INSTANCE = new CustomFieldsMapper();
    
    private CustomFieldsMapper() {}
    
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object apply(Object data) 
            throws Exception {
        // Any item that is not a Response throws ClassCastException here.
        return ((Response) data).getData();
    }
}
