/*
 * Pairs a choice id, which is null for the spinner's prompt row, with the label shown for it.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

public class ChoiceOption {
    public final Integer choiceId;
    public final String label;

    public ChoiceOption(Integer choiceId, String label) {
        this.choiceId = choiceId;
        this.label = label;
    }
}
