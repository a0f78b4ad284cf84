/*
 * Value holder for everything the person details screen shows, passed from the presenter to the
 * fragment's showPerson. create is the only factory and returns PersonDetailsModelImpl, which
 * rejects null emails while any other value may be null. Equality is by value, which lets the
 * fragment skip rebuilding unchanged emails and labels.
 */
package com.ralnoro.android.presentation.section.profile.details;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;
import java.util.Map;

public abstract class PersonDetailsModel {
    public PersonDetailsModel() {
    }

    /**
     * Arguments are stored as given, with no copies, so later changes to the passed lists or map
     * show through the model.
     */
    public static PersonDetailsModel create(final String firstName, final String lastName, final Map<Integer, String> emails, final String summary, final String organizationName, final String organizationPosition, final List<Label> labels, final List<CustomFieldView> customFieldRenderers, final boolean pickLabelsButtonVisible, final boolean organizationPositionVisible, final boolean showCustomFieldsLoadingProgressBar) {
        return new PersonDetailsModelImpl(firstName, lastName, emails, summary, organizationName, organizationPosition, labels, customFieldRenderers, pickLabelsButtonVisible, organizationPositionVisible, showCustomFieldsLoadingProgressBar);
    }

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract Map<Integer, String> getEmails();

    public abstract String getSummary();

    public abstract String getOrganizationName();

    public abstract String getOrganizationPosition();

    public abstract List<Label> getLabels();

    public abstract List<CustomFieldView> getCustomFieldRenderers();

    public abstract boolean isPickLabelsButtonVisible();

    public abstract boolean isOrganizationPositionVisible();

    public abstract boolean isShowCustomFieldsLoadingProgressBar();
}
