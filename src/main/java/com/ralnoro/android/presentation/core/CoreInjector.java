/*
 * Injection targets the component serves: the Application and SplashActivity.
 */
package com.ralnoro.android.presentation.core;

import com.ralnoro.android.presentation.section.login.SplashActivity;

public interface CoreInjector {
    void inject(App application);

    void inject(SplashActivity activity);

}
