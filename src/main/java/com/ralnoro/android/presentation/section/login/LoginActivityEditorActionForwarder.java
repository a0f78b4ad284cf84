/*
 * Forwards a text field's editor action to LoginActivity.onEmailEditorAction and returns its
 * boolean, which TextView treats as whether the action was consumed; create() is the only way to
 * build one.
 */
package com.ralnoro.android.presentation.section.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginActivityEditorActionForwarder implements TextView.OnEditorActionListener {
  private final LoginActivity activity;

  private LoginActivityEditorActionForwarder(LoginActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(LoginActivity activity) {
    return new LoginActivityEditorActionForwarder(activity);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    return activity.onEmailEditorAction(view, actionId, keyEvent);
  }
}
