/*
 * Pairs a Disposable with the Subject relaying its events; create is the only factory shown, and
 * it returns a SubjectHolder.
 */
package com.ralnoro.android.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

abstract class SubjectHolderBase<T> {

    public static <T> SubjectHolderBase<T> create(Disposable disposable, Subject<T> boardsSubject) {
        return new SubjectHolder<T>(disposable, boardsSubject);
    }

    abstract Disposable getDisposable();
    abstract Subject<T> getSubject();
}
