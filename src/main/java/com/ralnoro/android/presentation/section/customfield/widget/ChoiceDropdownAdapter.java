package com.ralnoro.android.presentation.section.customfield.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.List;

/**
 * Gives the spinner one TextView per ChoiceOption showing its label, and reuses the same row for
 * the drop-down list with 8 dp of padding added.
 */
public class ChoiceDropdownAdapter extends ArrayAdapter<ChoiceOption> {

    private final LayoutInflater inflater;

    ChoiceDropdownAdapter(Context context, List<ChoiceOption> objects) {
        // Passes 0 as the layout resource because getView inflates its own row layout.
        super(context, 0, objects);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View dropdown = getView(position, convertView, parent);

        // 8 dp is turned into pixels for the row's own screen density before it is used as
        // padding.
        int padding = DrawableTinter.dpToPx(dropdown.getContext(), 8);
        DrawableTinter.applyPadding(dropdown, padding);
        DrawableTinter.applyPadding(dropdown, padding);

        return dropdown;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. The cast below requires the root of the inflated
        // layout to be a TextView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_field_choice_dropdown_item, parent, false);
        }

        TextView label = (TextView) convertView;
        label.setText(getItem(position).label);

        return convertView;
    }
}
