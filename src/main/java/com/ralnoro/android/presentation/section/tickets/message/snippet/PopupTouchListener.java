/*
 * Touch interceptor of the language popup: every touch goes to onPopupTouch, whose return value
 * decides whether the event is consumed, which happens for outside touches that dismiss the popup.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {

  public static View.OnTouchListener create(SnippetDialogFragment fragment) {
    return new PopupTouchListener(fragment);
  }

  private final SnippetDialogFragment fragment;

  private PopupTouchListener(SnippetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return fragment.onPopupTouch(v, event);
  }
}
