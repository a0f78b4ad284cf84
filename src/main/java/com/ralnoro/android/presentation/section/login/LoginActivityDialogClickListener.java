/*
 * Relays a dialog button press to LoginActivity.onOldVersionDialogClick, passing the dialog and
 * the pressed button index through unchanged; the private constructor leaves create() as the only
 * way to build one.
 */
package com.ralnoro.android.presentation.section.login;

import android.content.DialogInterface;

final class LoginActivityDialogClickListener implements DialogInterface.OnClickListener {
  private final LoginActivity activity;

  private LoginActivityDialogClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(LoginActivity activity) {
    return new LoginActivityDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onOldVersionDialogClick(dialog, which);
  }
}
