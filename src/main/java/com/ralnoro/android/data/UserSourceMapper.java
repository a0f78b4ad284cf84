/*
 * Shared stateless RxJava mapping function for the user-source search stream: it casts each reply
 * to Response and returns its data payload as the list of sources.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class UserSourceMapper implements io.reactivex.functions.Function {
    private static final UserSourceMapper INSTANCE = new UserSourceMapper();
    
    private UserSourceMapper() {}
    
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object apply(Object data) 
            throws Exception {
        return ((Response) data).getData();
    }
}
