/*
 * Shared stateless RxJava mapping function for the person-labels stream: it casts each reply to
 * Response and returns its data payload unchanged as the label list.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class LabelListMapper implements io.reactivex.functions.Function {
    private static final LabelListMapper INSTANCE = new LabelListMapper();
    
    private LabelListMapper() {}
    
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object data) throws Exception {
        return ((Response) data).getData();
    }
}
