/*
 * Lets collaborators control the container's floating button and read which tab index is shown.
 */
package com.ralnoro.android.presentation.section.notifications.container;

import android.view.View;

public interface ContainerView {
    void setFabOnClickListener(View.OnClickListener listener);

    void setFabVisible(boolean visible);

    int getCurrentTab();
}
