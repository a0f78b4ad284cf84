/*
 * Base for the editors of one custom field, shared by the choice widgets. A subclass creates its
 * view, takes a saved value through restoreSelection, reports edits to the change listener and
 * returns its current value from getValue. The field's owner decides which prefix key() puts
 * before the field id.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;

import java.util.Map;

public abstract class CustomFieldView {

    /**
     * These prefixes are shared by every field. key() joins one of them to the field id.
     */
    public static String ticketFieldPrefix = "ticket_field_";
    public static String userFieldPrefix = "user_field_";
    public static String orgFieldPrefix = "org_field_";

    protected final CustomField field;
    protected final CustomFieldView.OwnerType owner;
    /**
     * May be null; subclasses check it before reporting a change.
     */
    protected ValueCallback changeListener;

    public CustomFieldView(
            CustomField field,
            OwnerType owner) {
        this.field = field;
        this.owner = owner;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup root);

    public abstract void restoreSelection(Map<String, CustomFieldSelection> selections);

    public abstract Object getValue();

    protected CustomFieldSelection findSelection(Map<String, CustomFieldSelection> selections) {
        // Saved selections are looked up by the bare field id as a string, not by key(). A null
        // map gives null.
        return selections == null ? null : selections.get(String.valueOf(field.id()));
    }

    public CustomField getField() {
        return field;
    }

    public void setChangeListener(ValueCallback callback) {
        changeListener = callback;
    }

    public boolean isRequired() {
        return false;
    }

    public OwnerType getOwnerType() {
        return owner;
    }

    /**
     * The key the layout script names this field by: its owner's prefix and its id.
     */
    public String key() {
        // For example, field id 42 gives "user_field_42" for PERSON, "org_field_42" for
        // ORGANIZATION, and "ticket_field_42" for TICKET.
        switch (owner) {
            case PERSON:
                return userFieldPrefix + field.id();
            case ORGANIZATION:
                return orgFieldPrefix + field.id();
            default:
                return ticketFieldPrefix + field.id();
        }
    }

    public enum OwnerType {
        TICKET,
        PERSON,
        ORGANIZATION
    }
}
