/*
 * Holds a subscription's Disposable together with the CompletableSubject that relays its events,
 * rejects nulls, and compares by both parts.
 */
package com.ralnoro.android.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.CompletableSubject;

final class CompletableHolder extends CompletableHolderBase {

    private final Disposable disposable;
    private final CompletableSubject subject;

    /**
     * Each part is null-checked before it is assigned, so a built holder never has a null part.
     */
    CompletableHolder(Disposable disposable, CompletableSubject subject) {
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
    CompletableSubject getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return "CompletableHolder{disposable=" + disposable + ", subject=" + subject + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the base-class getters, so any CompletableHolderBase with equal parts
        // counts as equal.
        if (o instanceof CompletableHolderBase) {
            CompletableHolderBase that = (CompletableHolderBase) o;
            return disposable.equals(that.getDisposable()) && subject.equals(that.getSubject());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the constant 1000003, so objects equal under equals get equal
        // hashes.
        return (disposable.hashCode() ^ 1000003) * 1000003 ^ subject.hashCode();
    }
}
