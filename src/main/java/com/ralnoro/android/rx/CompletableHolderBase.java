/*
 * Pairs a Disposable with a CompletableSubject; create is the only factory shown, and it returns a
 * CompletableHolder.
 */
package com.ralnoro.android.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.CompletableSubject;

abstract class CompletableHolderBase {

    public static CompletableHolderBase create(Disposable disposable, CompletableSubject subject) {
        return new CompletableHolder(disposable, subject);
    }

    abstract Disposable getDisposable();
    abstract CompletableSubject getSubject();
}
