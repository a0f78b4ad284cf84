/*
 * Shared stateless RxJava mapping function for the note-creation reply: it casts the item to
 * Response and returns its data payload as the Note.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

final class NoteMapper implements io.reactivex.functions.Function {
    private static final NoteMapper INSTANCE = new NoteMapper();
    
    private NoteMapper() {}
    
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object apply(final Object response) throws Exception {
        return ((Response) response).getData();
    }
}
