/*
 * Stream callback that passes each title from StringFetcher's cloud load to its replace method, so
 * the cached title is cleared and rewritten for every value.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

final class StringReplaceConsumer implements Consumer<String> {

    private final StringFetcher fetcher;

    private StringReplaceConsumer(StringFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public static Consumer<String> create(StringFetcher fetcher) {
        return new StringReplaceConsumer(fetcher);
    }

    @Override
    public void accept(String value) throws Exception {
        fetcher.replace(value);
    }

}
