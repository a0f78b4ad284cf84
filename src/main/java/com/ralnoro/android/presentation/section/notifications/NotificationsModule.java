/*
 * Builds the notifications screen's dependencies: the load status read from the fragment, an alert
 * comparator and the presenter. LoadTypeProvider and PresenterProvider carry the status produced
 * here into providePresenter's loadType argument, so each presenter is tied to the fragment it was
 * built for.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.domain.usecase.alert.AlertSyncUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsByIdsUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsPageUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.Comparator;

public class NotificationsModule {

    AlertStatus provideLoadType(final NotificationsFragment fragment) {
        // Throws IllegalStateException if the fragment has not yet read its arguments in
        // onCreateView.
        return fragment.getLoadType();
    }

    Comparator<AgentAlert> provideComparator() {
        // Returns a new comparator instance on every call.
        return new AgentAlertDateComparator();
    }

    NotificationsPresenter providePresenter(
            final AppPreferences context,
            final Loader repository,
            final Availability settings,
            final AlertsPageUseCase useCase,
            final AlertsByIdsUseCase dismissUseCase,
            final AlertSyncUseCase undoUseCase,
            final AgentAlertPager preferences,
            final AlertStatus loadType) {
        return new NotificationsPresenter(
                context,
                settings,
                repository,
                useCase,
                dismissUseCase,
                undoUseCase,
                preferences,
                loadType
        );
    }
}
