/*
 * Opens the language popup when the language flag is clicked, passing the clicked view to
 * showLanguagePopup, which anchors and positions the popup against it.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import android.view.View;

final class LanguageClickListener implements View.OnClickListener {

  public static View.OnClickListener create(SnippetDialogFragment fragment) {
    return new LanguageClickListener(fragment);
  }

  private final SnippetDialogFragment fragment;

  private LanguageClickListener(SnippetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.showLanguagePopup(v);
  }
}
