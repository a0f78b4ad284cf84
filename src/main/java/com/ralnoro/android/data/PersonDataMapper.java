/*
 * Shared stateless RxJava mapping function for the create-person reply: it casts the item to
 * Response and returns the data payload directly, without the PersonResponse unwrapping that
 * PersonMapper does.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class PersonDataMapper implements io.reactivex.functions.Function {
    private static final PersonDataMapper INSTANCE = new PersonDataMapper();
    
    private PersonDataMapper() {}
    
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object apply(final Object response) throws Exception {
        return ((Response) response).getData();
    }
}
