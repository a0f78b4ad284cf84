/*
 * Keeps a view reference from attachView until detachView and collects RxJava subscriptions into a
 * CompositeDisposable that detachView disposes together.
 */
package com.ralnoro.android.presentation.base;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V> {
    protected V view;

    /**
     * Created lazily. After detachView disposes it, the next addDisposable replaces it with a
     * fresh container, so a presenter can be attached again.
     */
    private CompositeDisposable disposables;

    public void attachView(V view) {
        // A null view is rejected with NullPointerException, so view is non-null from attachView
        // until detachView.
        if (view == null) {
            throw new NullPointerException("View cannot be null");
        }

        this.view = view;
    }

    public void detachView() {
        removeDisposable(disposables);
        view = null;
    }

    public void restoreState(Bundle savedInstanceState) {}
    public void saveState(Bundle outState) {}

    protected Disposable addDisposable(Disposable disposable) {
        ensureDisposables();
        disposables.add(disposable);
        return disposable;
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Disposes the given disposable only if it is non-null and still live, and returns whether it
     * did. The disposable is not removed from the container.
     */
    protected boolean removeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            return true;
        }

        return false;
    }
}
