/*
 * Holds one computed DiffUtil result and applies it to the fragment's list adapter when run;
 * render posts it to the RecyclerView when a diff arrives during layout, delaying the update to a
 * later loop pass.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

final class DiffRunnable implements Runnable {

  public static Runnable create(SnippetDialogFragment fragment, android.support.v7.util.DiffUtil.DiffResult result) {
    return new DiffRunnable(fragment, result);
  }

  private final android.support.v7.util.DiffUtil.DiffResult result;

  private final SnippetDialogFragment fragment;

  private DiffRunnable(SnippetDialogFragment fragment, android.support.v7.util.DiffUtil.DiffResult result) {
    this.fragment = fragment;
    this.result = result;
  }

  @Override public void run() {
    fragment.applyDiff(result);
  }
}
