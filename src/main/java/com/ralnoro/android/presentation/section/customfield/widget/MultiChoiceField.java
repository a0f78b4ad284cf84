/*
 * Edits a custom field whose choices can be picked together, showing one checkbox per top-level
 * choice in a vertical LinearLayout. The ids of the checked choices live in a set that
 * restoreSelection fills, the checkboxes change, and getValue turns into a JSON array.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CustomFieldCheckboxBinding;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.Choice;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.google.gson.JsonArray;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiChoiceField extends CustomFieldView {

    /**
     * Holds the checked choice ids; it is the same set that the change listener receives, not a
     * copy.
     */
    private Set<Integer> selectedIds = new HashSet<>();
    private LinearLayout container;

    public MultiChoiceField(
            CustomField field,
            OwnerType ownerType) {
        super(field, ownerType);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup root) {
        // The view is built once and returned again on later calls. Selections restored after the
        // first build are therefore not shown on the checkboxes.
        if (container != null) {
            return container;
        }

        Context context = inflater.getContext();
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        for (final Choice choice : field.choices()) {
            CustomFieldCheckboxBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.custom_field_checkbox,
                    container,
                    true);
            binding.setValue(choice.title());

            // The box is checked before the listener is attached, so restoring a value does not
            // report a change.
            if (selectedIds.contains(choice.id())) {
                binding.checkBox.setChecked(true);
            }

            // Only field.choices() is walked, so nested child choices get no checkbox of their
            // own.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onChoiceChecked(choice, buttonView, isChecked);
            });
        }

        return container;
    }

    void onChoiceChecked(Choice choice, CompoundButton buttonView, boolean isChecked) {
        int id = choice.id();
        if (isChecked) {
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }

        if (changeListener != null) {
            // The listener receives the live set, so later checks change what it holds.
            changeListener.onValueChanged(selectedIds);
        }
    }

    @Override
    public void restoreSelection(Map<String, CustomFieldSelection> selections) {
        CustomFieldSelection selection = findSelection(selections);
        if (selection != null) {
            List<Integer> ids = selection.valuesList();
            if (ids != null && !ids.isEmpty()) {
                // Saved ids are added to any already held, and a missing or empty list leaves the
                // set unchanged.
                selectedIds.addAll(ids);
            }
        }
    }

    @Override
    public Object getValue() {
        // Ids are written in the set's iteration order, and an empty selection gives an empty
        // array.
        JsonArray array = new JsonArray();
        for (Integer choiceId : selectedIds) {
            array.add(choiceId);
        }
        return array;
    }
}
