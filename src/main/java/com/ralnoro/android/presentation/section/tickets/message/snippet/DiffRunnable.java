package com.ralnoro.android.presentation.section.tickets.message.snippet;

/**
 * Holds a computed diff result so it can be posted to the list and applied to the adapter later.
 */
final class DiffRunnable implements Runnable {

  public static Runnable create(SnippetDialogFragment fragment, android.support.v7.h.b_2.b_3 result) {
    return new DiffRunnable(fragment, result);
  }

  private final android.support.v7.h.b_2.b_3 result;

  private final SnippetDialogFragment fragment;

  private DiffRunnable(SnippetDialogFragment fragment, android.support.v7.h.b_2.b_3 result) {
    this.fragment = fragment;
    this.result = result;
  }

  @Override public void run() {
    fragment.applyDiff(result);
  }
}
