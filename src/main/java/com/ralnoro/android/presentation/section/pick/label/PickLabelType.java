package com.ralnoro.android.presentation.section.pick.label;

/**
 * Whose labels the label picker lists: ticket, person or organization labels.
 */
public enum PickLabelType {
    /**
     * Also the fallback when the intent carries no type.
     */
    TICKET,
    PERSON,
    ORGANIZATION
}
