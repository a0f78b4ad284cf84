/*
 * Selector for RxJava's debounce: maps each query to the Observable returned by throttleQuery,
 * whose first emission decides when that query may pass.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import io.reactivex.functions.Function;

final class FilterFunction implements Function {

  public static Function create(SnippetDialogFragment fragment) {
    return new FilterFunction(fragment);
  }

  private final SnippetDialogFragment fragment;

  private FilterFunction(SnippetDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Items are cast to CharSequence, so only the text-watcher relay of the fragment should feed
   * this function.
   */
  @Override public Object apply(Object t) throws Exception {
    return fragment.throttleQuery((CharSequence) t);
  }
}
