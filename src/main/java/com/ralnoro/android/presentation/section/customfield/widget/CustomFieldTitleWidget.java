/*
 * Shows a custom field's title as read-only heading text. It holds no value, restores nothing and
 * reports itself as required.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CustomFieldTitleBinding;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;

import java.util.Map;

public class CustomFieldTitleWidget extends CustomFieldView {
    private CustomFieldTitleBinding binding;

    public CustomFieldTitleWidget(CustomField field, OwnerType ownerType) {
        super(field, ownerType);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated on the first call only; the title text is set again from the field on every
        // call.
        if (binding==null)
            binding = DataBindingUtil.inflate(inflater, R.layout.custom_field_title, container, false);
        binding.setText(field.title());
        return binding.getRoot();
    }

    @Override
    public void restoreSelection(Map<String, CustomFieldSelection> selectionMap) {
        /**
         * The title can't have any value, it is read-only.
         */
    }

    @Override
    public Object getValue() {
        /**
         * The title can't have any value; ignore it.
         */
        return null;
    }

    @Override
    public boolean isRequired() {
        // Returns true for every title, independent of any value.
        return true;
    }
}
