/*
 * Screen with no layout of its own that routes at start: it opens the main screen when preferences
 * report a signed-in user and the login screen otherwise, then finishes so it leaves the back
 * stack.
 */
package com.ralnoro.android.presentation.section.login;

import android.os.Bundle;

import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.core.App;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {
  @Inject AppPreferences preferences;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.getInstance().getComponent().inject(this);

    if (preferences.isLoggedIn()) {
      MainActivity.start(this);
    } else {
      LoginActivity.start(this);
    }

    finish();
  }
}
