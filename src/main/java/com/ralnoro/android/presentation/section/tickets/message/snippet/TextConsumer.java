/*
 * Last step of the search pipeline: receives each debounced query on the main thread and hands it
 * to applyQuery, which passes it to the presenter's filter.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import io.reactivex.functions.Consumer;

final class TextConsumer implements Consumer {

  public static Consumer create(SnippetDialogFragment fragment) {
    return new TextConsumer(fragment);
  }

  private final SnippetDialogFragment fragment;

  private TextConsumer(SnippetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object p1) throws Exception {
    fragment.applyQuery((CharSequence) p1);
  }
}
