/*
 * Forwards the radio group's checked-change event to onChoiceChanged, which reports the id the
 * choice listener already stored.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.widget.RadioGroup;

final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    private final CustomFieldRadioWidget widget;

    private RadioGroupListener(CustomFieldRadioWidget widget) {
        this.widget = widget;
    }

    public static RadioGroup.OnCheckedChangeListener create(CustomFieldRadioWidget widget) {
        return new RadioGroupListener(widget);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        widget.onChoiceChanged(radioGroup, checkedId);
    }
}
