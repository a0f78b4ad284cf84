/*
 * Stateless error handler shared through one static instance. Each Throwable given to accept is
 * passed to the static MainPresenter.logPersonError, so no presenter reference is needed.
 */
package com.ralnoro.android.presentation.section.main;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer<Throwable> {

    /**
     * Created once when the class loads; getInstance always returns this same object.
     */
    private static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    private LoadErrorConsumer() {
        //no instance, use INSTANCE instead
    }

    public static Consumer<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MainPresenter.logPersonError(throwable);
    }
}
