/*
 * Holds a one-line free-text custom field. restoreSelection sets text before the view exists, and
 * createView puts it in the edit box. A text watcher then stores each user edit and reports it to
 * changeListener, and getValue returns the current text.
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

public class CustomFieldSingleLineTextWidget extends CustomFieldView {

    private CustomFieldTextBinding binding;
    private String text;

    public CustomFieldSingleLineTextWidget(CustomField field, OwnerType ownerType) {
        super(field, ownerType);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        if (binding==null)
            binding = DataBindingUtil.inflate(inflater, R.layout.custom_field_text, container, false);
        // setSingleLine keeps the edit box from wrapping or taking new lines, and setMaxLines(1)
        // limits its height to one line.
        binding.editText.setSingleLine();
        binding.editText.setMaxLines(1);
        binding.editText.setText(text);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Only a real difference from the stored text is reported, so setting the restored
                // value above fires nothing.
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
        // A missing selection gives an empty string. A stored value of null leaves text null.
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
