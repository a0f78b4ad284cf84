/*
 * Builds the labels list presenter from its six collaborators, passing each argument through
 * unchanged and in the same order; PresenterFactory calls createPresenter each time a presenter is
 * requested.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;

public class PresenterModule {

    /**
     * Package-private, so only code in this package, such as the factory, can call it.
     */
    LabelsListPresenter createPresenter(
            AppPreferences view,
            Availability domain,
            Refresher config,
            Loader loader,
            TicketSettingsStore useCase,
            LabelLoader labelLoader) {
        return new LabelsListPresenter(view, domain, config, loader, useCase, labelLoader);
    }
}
