package com.ralnoro.android.domain.action;

import io.a.t;

/**
 * Declares a single refresh operation; the returned value's behavior is defined by each
 * implementation.
 */
public interface Refresher {
    t refresh();
}
