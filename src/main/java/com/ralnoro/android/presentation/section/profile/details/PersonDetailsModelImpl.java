/*
 * Concrete value class behind PersonDetailsModel: eleven final fields set once in the constructor,
 * plain getters, and equals, hashCode and toString over all eleven. Only emails must be non-null;
 * every other reference field may be null and is compared null-safely.
 */
package com.ralnoro.android.presentation.section.profile.details;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;
import java.util.Map;

final class PersonDetailsModelImpl extends PersonDetailsModel {
    private final String firstName;
    private final String lastName;
    /**
     * Never null because the constructor throws otherwise, so equals and hashCode use it without a
     * null check.
     */
    private final Map<Integer, String> emails;
    private final String summary;
    private final String organizationName;
    private final String organizationPosition;
    /**
     * Stored by reference, so changes the caller makes to this list later also change this model's
     * equality and hash.
     */
    private final List<Label> labels;
    private final List<CustomFieldView> customFieldRenderers;
    private final boolean pickLabelsButtonVisible;
    private final boolean organizationPositionVisible;
    private final boolean showCustomFieldsLoadingProgressBar;

    PersonDetailsModelImpl(
      final String firstName,
      final String lastName,
      final Map<Integer, String> emails,
      final String summary,
      final String organizationName,
      final String organizationPosition,
      final List<Label> labels,
      final List<CustomFieldView> customFieldRenderers,
      final boolean pickLabelsButtonVisible,
      final boolean organizationPositionVisible,
      final boolean showCustomFieldsLoadingProgressBar) {
        this.firstName = firstName;
        this.lastName = lastName;
        // Null emails fails fast with a NullPointerException; the names are already assigned by
        // then, but the object is never handed out.
        if (emails == null) {
            throw new NullPointerException("Null emails");
        } else {
            this.emails = emails;
            this.summary = summary;
            this.organizationName = organizationName;
            this.organizationPosition = organizationPosition;
            this.labels = labels;
            this.customFieldRenderers = customFieldRenderers;
            this.pickLabelsButtonVisible = pickLabelsButtonVisible;
            this.organizationPositionVisible = organizationPositionVisible;
            this.showCustomFieldsLoadingProgressBar = showCustomFieldsLoadingProgressBar;
        }
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Map<Integer, String> getEmails() {
        return this.emails;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public String getOrganizationPosition() {
        return this.organizationPosition;
    }

    public List<Label> getLabels() {
        return this.labels;
    }

    public List<CustomFieldView> getCustomFieldRenderers() {
        return this.customFieldRenderers;
    }

    public boolean isPickLabelsButtonVisible() {
        return this.pickLabelsButtonVisible;
    }

    public boolean isOrganizationPositionVisible() {
        return this.organizationPositionVisible;
    }

    public boolean isShowCustomFieldsLoadingProgressBar() {
        return this.showCustomFieldsLoadingProgressBar;
    }

    public String toString() {
        // The text starts with the abstract type's name, PersonDetailsModel, not the class name.
        return "PersonDetailsModel{firstName=" + this.firstName + ", lastName=" + this.lastName + ", emails=" + this.emails + ", summary=" + this.summary + ", organizationName=" + this.organizationName + ", organizationPosition=" + this.organizationPosition + ", labels=" + this.labels + ", customFieldRenderers=" + this.customFieldRenderers + ", isPickLabelsButtonVisible=" + this.pickLabelsButtonVisible + ", isOrganizationPositionVisible=" + this.organizationPositionVisible + ", showCustomFieldsLoadingProgressBar=" + this.showCustomFieldsLoadingProgressBar + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Accepts any PersonDetailsModel and reads its values through getters, so another
            // subclass holding equal values also counts as equal.
            if (o instanceof PersonDetailsModel) {
                PersonDetailsModel that = (PersonDetailsModel)o;
                // Each nullable field matches when both sides are null or equals holds, and the
                // booleans compare directly. The emails and labels parts of this check are what
                // showPerson relies on to skip redraws.
                if ((this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName())) && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName())) && this.emails.equals(that.getEmails()) && (this.summary == null ? that.getSummary() == null : this.summary.equals(that.getSummary())) && (this.organizationName == null ? that.getOrganizationName() == null : this.organizationName.equals(that.getOrganizationName())) && (this.organizationPosition == null ? that.getOrganizationPosition() == null : this.organizationPosition.equals(that.getOrganizationPosition())) && (this.labels == null ? that.getLabels() == null : this.labels.equals(that.getLabels())) && (this.customFieldRenderers == null ? that.getCustomFieldRenderers() == null : this.customFieldRenderers.equals(that.getCustomFieldRenderers())) && this.pickLabelsButtonVisible == that.isPickLabelsButtonVisible() && this.organizationPositionVisible == that.isOrganizationPositionVisible() && this.showCustomFieldsLoadingProgressBar == that.isShowCustomFieldsLoadingProgressBar()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Folds the fields in the same order as equals: multiply by 1000003, then XOR in the field's
     * hash, with null counting as 0. For firstName "a" (hash 97) the first step gives 1000003 ^ 97
     * = 999970; int overflow in later steps wraps silently.
     */
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.firstName == null ? 0 : this.firstName.hashCode();
        h$ *= 1000003;
        h$ ^= this.lastName == null ? 0 : this.lastName.hashCode();
        h$ *= 1000003;
        h$ ^= this.emails.hashCode();
        h$ *= 1000003;
        h$ ^= this.summary == null ? 0 : this.summary.hashCode();
        h$ *= 1000003;
        h$ ^= this.organizationName == null ? 0 : this.organizationName.hashCode();
        h$ *= 1000003;
        h$ ^= this.organizationPosition == null ? 0 : this.organizationPosition.hashCode();
        h$ *= 1000003;
        h$ ^= this.labels == null ? 0 : this.labels.hashCode();
        h$ *= 1000003;
        h$ ^= this.customFieldRenderers == null ? 0 : this.customFieldRenderers.hashCode();
        h$ *= 1000003;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h$ ^= this.pickLabelsButtonVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.organizationPositionVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.showCustomFieldsLoadingProgressBar ? 1231 : 1237;
        return h$;
    }
}
