/*
 * Holds a subscription's Disposable together with the Subject that relays its events, rejects
 * nulls, and compares by both parts.
 */
package com.ralnoro.android.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

final class SubjectHolder<T> extends SubjectHolderBase<T> {

    private final Disposable disposable;
    private final Subject<T> subject;

    /**
     * Both parts are checked before storage, so the getters never return null.
     */
    SubjectHolder(Disposable disposable, Subject<T> subject) {
        if (disposable == null) {
            throw new NullPointerException("Null disposable");
        }
        this.disposable = disposable;
        if (subject == null) {
            throw new NullPointerException("Null subject");
        }
        this.subject = subject;
    }

    @Override
    Disposable getDisposable() {
        return disposable;
    }

    @Override
    Subject<T> getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return "SubjectHolder{disposable=" + disposable + ", subject=" + subject + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SubjectHolderBase with equal parts counts as equal, whatever its concrete class.
        if (o instanceof SubjectHolderBase) {
            SubjectHolderBase that = (SubjectHolderBase) o;
            return disposable.equals(that.getDisposable()) && subject.equals(that.getSubject());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the constant 1000003, in keeping with equals.
        return (disposable.hashCode() ^ 1000003) * 1000003 ^ subject.hashCode();
    }
}
