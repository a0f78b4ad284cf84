/*
 * Module methods that take the picker activity to its label type, then build the presenter from
 * that type, the availability dependency and three label sources, one for each kind of label.
 */
package com.ralnoro.android.presentation.section.pick.label;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadLabels;
import com.ralnoro.android.domain.loaders.LabelLoader;

/**
 * Supplies the label type read from the picker's intent, and the presenter.
 */
public class PickLabelModule {

    PickLabelType provideLabelType(PickLabelActivity activity) {
        // Delegates to the activity, which reads the intent and falls back to TICKET, so this
        // never returns null.
        return activity.getLabelType();
    }

    PickLabelPresenter providePresenter(Availability network,
                                        PickLabelType labelType,
                                        LabelLoader ticketLabels,
                                        LoadLabels personLabels,
                                        LoadLabelsUseCase organizationLabels) {
        return new PickLabelPresenter(network, labelType, ticketLabels, personLabels, organizationLabels);
    }
}
