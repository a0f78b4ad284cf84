/*
 * Holds a free-text custom field in a five-line edit box. restoreSelection sets text before the
 * view exists, and createView copies it into the edit box. A text watcher then stores each user
 * edit and reports it to changeListener, and getValue returns the current text.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CustomFieldTextBinding;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.presentation.SimpleTextWatcher;

import java.util.Map;

public class CustomFieldMultiLineTextWidget extends CustomFieldView {

    private CustomFieldTextBinding binding;
    private String text;

    public CustomFieldMultiLineTextWidget(CustomField field, OwnerType ownerType) {
        super(field, ownerType);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        if (binding==null)
            binding = DataBindingUtil.inflate(inflater, R.layout.custom_field_text, container, false);
        // Uses the same text layout as the single-line widget, which limits it to one line
        // instead.
        binding.editText.setLines(5);
        binding.editText.setText(text);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Comparing with the stored text means that setting the same value again, such as
                // the restored text above, reports no change.
                if (!str.equals(text)) {
                    text = str;
                    if (changeListener!=null)
                        changeListener.onValueChanged(text);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void restoreSelection(Map<String, CustomFieldSelection> selectionMap) {
        CustomFieldSelection selection = findSelection(selectionMap);
        // With no stored selection the text becomes an empty string. A selection whose value is
        // null leaves text null.
        if (selection!=null)
            text = selection.value();
        else
            text = "";
    }

    @Override
    public Object getValue() {
        return text;
    }
}
