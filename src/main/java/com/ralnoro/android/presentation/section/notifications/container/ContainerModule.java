/*
 * Binds ContainerView to the NotificationsContainerFragment instance, so anything that asks for
 * the view receives the fragment.
 */
package com.ralnoro.android.presentation.section.notifications.container;

import dagger.Module;
import dagger.Provides;

@Module
public class ContainerModule {
    @Provides
    ContainerView provideView(NotificationsContainerFragment fragment) {
        return fragment;
    }
}
