/*
 * Ties one Choice to its radio button. Checking the button lets onChoiceChecked record that
 * choice's id; unchecking is forwarded too and ignored there.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.widget.CompoundButton;

import com.ralnoro.android.domain.entity.custom.fields.Choice;

final class RadioChoiceListener implements CompoundButton.OnCheckedChangeListener {

    private final CustomFieldRadioWidget widget;
    /**
     * The choice this button stands for, fixed when createView builds the button.
     */
    private final Choice choice;

    private RadioChoiceListener(CustomFieldRadioWidget widget, Choice choice) {
        this.widget = widget;
        this.choice = choice;
    }

    public static CompoundButton.OnCheckedChangeListener create(CustomFieldRadioWidget widget, Choice choice) {
        return new RadioChoiceListener(widget, choice);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        widget.onChoiceChecked(choice, compoundButton, isChecked);
    }
}
