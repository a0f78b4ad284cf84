package com.ralnoro.android.domain.action;

import io.a.t;

/**
 * Declares a single sync operation; the returned value's behavior is defined by each
 * implementation.
 */
public interface Syncer {
    t sync();
}
