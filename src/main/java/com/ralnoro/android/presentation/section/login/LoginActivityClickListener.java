package com.ralnoro.android.presentation.section.login;

import android.view.View;

/**
 * Click listener that routes a click on any attached view to the activity's back handler.
 */
final class LoginActivityClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginActivityClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClicked(view);
  }
}
