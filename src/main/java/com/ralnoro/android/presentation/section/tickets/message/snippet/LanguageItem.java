/*
 * Pairs a Language with a selection flag, which is set once in the constructor and only read
 * afterwards.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.domain.entity.Language;

public class LanguageItem {

    private boolean selected;
    public final Language language;

    public LanguageItem(Language language, boolean selected) {
        this.language = language;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
