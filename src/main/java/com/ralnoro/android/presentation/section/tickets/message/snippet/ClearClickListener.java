/*
 * Forwards a click on the view it is set on to SnippetDialogFragment.clearQuery, which empties the
 * search field; the fragment puts it on the clear icon.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

  public static View.OnClickListener create(SnippetDialogFragment fragment) {
    return new ClearClickListener(fragment);
  }

  private final SnippetDialogFragment fragment;

  private ClearClickListener(SnippetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.clearQuery(v);
  }
}
