/*
 * Tracks running Observable and Completable requests by string key in two separate maps, so one
 * key can be in both. put and store subscribe to the source at once and return a subject that
 * relays its events, so later callers can get the same stream back by key. Each entry removes
 * itself when its source terminates. evict disposes the subscription and removes the key from both
 * maps.
 */
package com.ralnoro.android.rx;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;

public class RequestQueue implements KeyValueStore {

    private final Map<String, SubjectHolderBase> observables = new HashMap<>();
    private final Map<String, CompletableHolderBase> completables = new HashMap<>();

    @Override
    public <T> Observable<T> get(String key) {
        final SubjectHolderBase holder = observables.get(key);
        // Returns null for a key never stored or one already removed.
        return holder == null ? null : holder.getSubject();
    }

    @Override
    public Completable getCompletable(String key) {
        final CompletableHolderBase holder = completables.get(key);
        return holder == null ? null : holder.getSubject();
    }

    @Override
    public <T> Observable<T> put(String key, Observable<T> observable) {
        // The subscription starts before the map is updated. A source that terminates during
        // subscribe leaves a disposed holder, which is not stored, and any older entry under the
        // key is removed instead. Its returned subject has already terminated, so later
        // subscribers receive only the terminal event.
        final SubjectHolderBase<T> holder = wrapObservable(key, observable);
        if (holder.getDisposable().isDisposed()) {
            observables.remove(key);
        } else {
            // Replaces any earlier holder under the key without disposing it.
            observables.put(key, holder);
        }

        Logger.trace(key + " was enqueued");

        return holder.getSubject();
    }

    @Override
    public Completable store(String key, Completable completable) {
        // The same flow as put, for completables.
        final CompletableHolderBase holder = wrapCompletable(key, completable);
        if (holder.getDisposable().isDisposed()) {
            completables.remove(key);
        } else {
            completables.put(key, holder);
        }

        Logger.trace(key + " was enqueued");

        return holder.getSubject();
    }

    @Override
    public void evict(String key) {
        // After disposal the source's callbacks no longer run, so subscribers of an evicted
        // subject get no further events.
        final SubjectHolderBase holder = observables.get(key);
        if (holder != null) {
            final Disposable disposable = holder.getDisposable();
            if (!disposable.isDisposed()) {
                disposable.dispose();

                Logger.trace(key + " subscription was disposed");
            }

            observables.remove(key);

            Logger.trace(key + " was dequeued");
        }

        final CompletableHolderBase cHolder = completables.get(key);
        if (cHolder != null) {
            final Disposable disposable = cHolder.getDisposable();
            if (!disposable.isDisposed()) {
                disposable.dispose();

                Logger.trace(key + " subscription was disposed");
            }

            completables.remove(key);

            Logger.trace(key + " was dequeued");
        }
    }

    // Subscribes to the source right away and relays its events through the subject;
    // the entry is removed once the source terminates.
    private <T> SubjectHolderBase<T> wrapObservable(final String key, Observable<T> observable) {
        // A PublishSubject passes on only the items emitted after a subscriber joins, so values
        // emitted before a caller subscribes are not replayed.
        final PublishSubject<T> subject = PublishSubject.create();
        return SubjectHolderBase.create(
                observable.doOnSubscribe(subject::onSubscribe)
                        .subscribe(subject::onNext,
                                throwable -> onSubjectError(key, subject, throwable),
                                () -> onSubjectComplete(key, subject)),
                subject);
    }

    private void onSubjectError(String key, PublishSubject subject, Throwable throwable) throws Exception {
        // Removing before forwarding the error means subscribers reacting to it may enqueue the
        // same key again without it being removed.
        removeObservable(key, subject);

        subject.onError(throwable);
    }

    /**
     * Compares by identity, so a late callback from a replaced entry does not remove the newer
     * entry. For example, after put("a", s1) and then put("a", s2), completion of s1 finds s2's
     * subject and removes nothing.
     */
    private void removeObservable(String key, PublishSubject subject) {
        final SubjectHolderBase holder = observables.get(key);
        if (holder != null && holder.getSubject() == subject) {
            observables.remove(key);

            Logger.trace(key + " was dequeued");
        }
    }

    private void onSubjectComplete(String key, PublishSubject subject) throws Exception {
        removeObservable(key, subject);

        subject.onComplete();
    }

    private CompletableHolderBase wrapCompletable(String key, Completable completable) {
        // A CompletableSubject keeps its terminal event, so callers who subscribe after the source
        // finishes still see completion or the error.
        final CompletableSubject subject = CompletableSubject.create();
        return CompletableHolderBase.create(completable
                .doOnSubscribe(subject::onSubscribe)
                .subscribe(() -> onCompletableComplete(key, subject),
                        throwable -> onCompletableError(key, subject, throwable)),
                subject);
    }

    private void onCompletableComplete(String key, CompletableSubject subject) throws Exception {
        // Removed first so the key is free when subscribers learn of completion.
        removeCompletable(key, subject);

        subject.onComplete();
    }

    private void onCompletableError(String key, CompletableSubject subject, Throwable throwable) throws Exception {
        // Removed first so the key is free when subscribers receive the error.
        removeCompletable(key, subject);

        subject.onError(throwable);
    }

    /**
     * Uses the same identity check as removeObservable, so a replaced completable cannot remove
     * its successor.
     */
    private void removeCompletable(String key, CompletableSubject subject) {
        final CompletableHolderBase holder = completables.get(key);
        if (holder != null && holder.getSubject() == subject) {
            completables.remove(key);

            Logger.trace(key + " was dequeued");
        }
    }

}
