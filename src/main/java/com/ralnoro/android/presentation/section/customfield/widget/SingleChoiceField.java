/*
 * Edits a custom field with one answer through a spinner. Nested choices are flattened into one
 * list of leaf options whose labels hold the full path, with a prompt option of null id placed
 * first. The chosen id is restored before the view is built, preselected in the spinner, updated
 * and reported on each new pick, and returned by getValue as a JSON array of at most one id.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CustomFieldChoiceBinding;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.Choice;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.presentation.SimpleItemSelectedListener;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleChoiceField extends CustomFieldView {

    private final ChoiceFlattener flattener;

    /**
     * Null means nothing is chosen, or the prompt row is selected.
     */
    private Integer selectedId;
    private CustomFieldChoiceBinding binding;

    public SingleChoiceField(
            CustomField field,
            ChoiceFlattener flattener,
            OwnerType ownerType) {
        super(field, ownerType);

        this.flattener = flattener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup root) {
        // The binding is built once, and later calls return the same root view.
        if (binding != null) {
            return binding.getRoot();
        }

        final Context context = inflater.getContext();
        final List<ChoiceOption> options = flattenChoices(field.choices());
        // The prompt sits at position 0 with a null id, so a spinner with no restored value starts
        // on it.
        options.add(0, new ChoiceOption(null, context.getString(R.string.profile_click_to_pick)));
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_field_choice, root, false);
        final ChoiceDropdownAdapter adapter = new ChoiceDropdownAdapter(
                context,
                options);
        binding.spinner.setAdapter(adapter);

        // Set previously selected value
        for (int i = 0; i < binding.spinner.getCount(); i++) {
            // The restored id is matched against each option's id. With no match, or a null id,
            // the spinner stays on the prompt.
            ChoiceOption choiceOption = (ChoiceOption) binding.spinner.getItemAtPosition(i);
            if (selectedId != null && selectedId.equals(choiceOption.choiceId)) {
                binding.spinner.setSelection(i);
                break;
            }
        }

        binding.spinner.setOnItemSelectedListener(new SimpleItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer choiceId = adapter.getItem(position).choiceId;
                // A pick is reported when it differs from the held id, and any pick is reported
                // while nothing is held. For example, moving from id 5 back to the prompt sets the
                // value to null and reports null.
                if (selectedId == null || !selectedId.equals(choiceId)) {
                    selectedId = choiceId;
                    if (changeListener != null) {
                        changeListener.onValueChanged(selectedId);
                    }
                }
            }
        });

        return binding.getRoot();
    }

    private List<ChoiceOption> flattenChoices(List<Choice> choices) {
        // Each top-level choice expands into its leaves. For example, root "A" with leaf children
        // "B" and "C" yields "A->B" and "A->C".
        if (choices == null || choices.isEmpty()) return new ArrayList<>();

        List<ChoiceOption> options = new ArrayList<>();
        for (Choice option : choices) {
            options.addAll(flattener.flatten(option));
        }

        return options;
    }

    @Override
    public void restoreSelection(Map<String, CustomFieldSelection> selections) {
        CustomFieldSelection selection = findSelection(selections);
        if (selection != null) {
            List<Integer> ids = selection.valuesList();
            if (ids != null && !ids.isEmpty()) {
                // Only the first saved id is kept. For example, [7, 9] restores 7.
                selectedId = ids.get(0);
            }
        }
    }

    @Override
    public Object getValue() {
        JsonArray array = new JsonArray();
        // The value is always an array, with no element when nothing is chosen and one id
        // otherwise.
        if (selectedId != null) {
            array.add(selectedId);
        }
        return array;
    }
}
