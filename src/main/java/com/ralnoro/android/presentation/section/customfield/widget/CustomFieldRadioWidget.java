/*
 * Shows a custom field's choices as a radio group and tracks the chosen choice's id. When a button
 * becomes checked, its RadioChoiceListener records the id in selectedId, then RadioGroupListener
 * reports it to changeListener. getValue wraps the id in a JSON array. restoreSelection has to run
 * before createView for the stored choice to appear checked.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CustomFieldRadioButtonBinding;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.Choice;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.presentation.util.DrawableTinter;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.Map;

public class CustomFieldRadioWidget extends CustomFieldView {

    private RadioGroup radioGroup;

    private Integer selectedId;

    public CustomFieldRadioWidget(CustomField field, OwnerType ownerType) {
        super(field, ownerType);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // The group is built once; later calls return the same group.
        if (radioGroup != null)
            return radioGroup;

        Context context = inflater.getContext();

        radioGroup = new RadioGroup(inflater.getContext());

        // View ids run 1, 2, 3 in choice order and are separate from choice ids.
        int idx = 1;
        for (Choice choice : field.choices()) {
            CustomFieldRadioButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_field_radio_button, null, false);
            RadioButton button = (RadioButton)binding.getRoot();
            button.setId(idx++);
            // The restored button is checked before it joins the group and before any listener is
            // attached, so restoring reports no change.
            if (selectedId!=null && choice.id()==selectedId) {
                button.setChecked(true);
            }
            radioGroup.addView(button,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DrawableTinter.dpToPx(context, 36));
            binding.setText(choice.title());
            button.setOnCheckedChangeListener(RadioChoiceListener.create(this, choice));
        }

        radioGroup.setOnCheckedChangeListener(RadioGroupListener.create(this));

        return radioGroup;
    }

    final void onChoiceChecked(Choice choice, CompoundButton compoundButton, boolean isChecked) {
        // Unchecking is ignored; the newly checked button sets the id.
        if (isChecked)
            selectedId = choice.id();
    }

    void onChoiceChanged(RadioGroup radioGroup, int idx) {
        // Sends selectedId, set by the checked button's own listener, rather than the view id
        // passed in.
        if (changeListener!=null)
            changeListener.onValueChanged(selectedId);
    }

    @Override
    public void restoreSelection(Map<String, CustomFieldSelection> selectionMap) {
        CustomFieldSelection selection = findSelection(selectionMap);
        if (selection!=null) {
            List<Integer> values = selection.valuesList();
            // Only the first stored value counts. A null or empty list keeps selectedId as it was.
            if (values!=null && !values.isEmpty()) {
                selectedId= values.get(0);
            }
        }
    }

    @Override
    public Object getValue() {
        // The array is empty when nothing is chosen, or holds one element, such as [3] for the
        // choice with id 3.
        JsonArray array = new JsonArray();
        if (selectedId!=null)
            array.add(selectedId);
        return array;
    }
}
