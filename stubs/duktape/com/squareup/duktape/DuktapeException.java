// Stand-in for com.squareup.duktape.DuktapeException: a JavaScript error raised by evaluate.
package com.squareup.duktape;

public final class DuktapeException extends RuntimeException {
    public DuktapeException(String detailMessage) {
        super(detailMessage);
    }
}
