/*
 * Runnable that FeedbackFragment.render posts to the scroll view; when the view's queue runs it,
 * it calls the fragment's scrollToBottom. It holds the fragment until it has run.
 */
package com.ralnoro.android.presentation.section.feedback;

final class ScrollDownRunnable implements Runnable {

    private final FeedbackFragment fragment;

    private ScrollDownRunnable(FeedbackFragment fragment) {

        this.fragment = fragment;
    }

    public static Runnable create(FeedbackFragment fragment) {
        return new ScrollDownRunnable(fragment);
    }

    @Override public void run() {
        fragment.scrollToBottom();
    }
}
