package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;

/**
 * Stateless singleton returning the created note payload without checking it.
 */
final class NoteMapper implements io.a.d.g {
    private static final NoteMapper INSTANCE = new NoteMapper();
    
    private NoteMapper() {}
    
    public static io.a.d.g getInstance() {
        return INSTANCE;
    }
    
    @Override
    public Object a(final Object response) throws Exception {
        return ((Response) response).getData();
    }
}
