/*
 * Stateless Dagger factory that returns a new FeedbackModel, with all three flags false, on every
 * get. A single static instance is shared.
 */
package com.ralnoro.android.presentation.section.feedback;

import dagger.internal.Factory;

public final class FeedbackModelProvider implements Factory<FeedbackModel> {

    private static final FeedbackModelProvider INSTANCE = new FeedbackModelProvider();

    @Override public FeedbackModel get() {

        return new FeedbackModel();
    }

    public static Factory<FeedbackModel> instance() {
        return INSTANCE;
    }
}
