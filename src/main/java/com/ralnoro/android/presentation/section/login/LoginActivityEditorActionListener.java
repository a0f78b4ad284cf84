/*
 * Forwards a text field's editor action to LoginActivity.onUrlEditorAction and returns its
 * boolean, which TextView treats as whether the action was consumed; create() is the only way to
 * build one.
 */
package com.ralnoro.android.presentation.section.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginActivityEditorActionListener implements TextView.OnEditorActionListener {
  private final LoginActivity activity;

  private LoginActivityEditorActionListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(LoginActivity activity) {
    return new LoginActivityEditorActionListener(activity);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    return activity.onUrlEditorAction(view, actionId, keyEvent);
  }
}
