/*
 * Receives a click on a row of the language popup's adapter, casts the item to LanguageItem and
 * passes it to onLanguageSelected, which selects that language and closes the popup.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.presentation.list.ItemClickAdapter;

final class LanguageConsumer implements ItemClickAdapter.OnItemClickListener {

  public static ItemClickAdapter.OnItemClickListener create(SnippetDialogFragment fragment) {
    return new LanguageConsumer(fragment);
  }

  private final SnippetDialogFragment fragment;

  private LanguageConsumer(SnippetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Object p1) {
    fragment.onLanguageSelected((LanguageItem) p1);
  }
}
