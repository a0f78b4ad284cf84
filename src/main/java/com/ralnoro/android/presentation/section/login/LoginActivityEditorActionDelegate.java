/*
 * Forwards a text field's editor action to LoginActivity.onPasswordEditorAction and returns its
 * boolean, which TextView treats as whether the action was consumed; create() is the only way to
 * build one.
 */
package com.ralnoro.android.presentation.section.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginActivityEditorActionDelegate implements TextView.OnEditorActionListener {
  private final LoginActivity activity;

  private LoginActivityEditorActionDelegate(LoginActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(LoginActivity activity) {
    return new LoginActivityEditorActionDelegate(activity);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    return activity.onPasswordEditorAction(view, actionId, keyEvent);
  }
}
