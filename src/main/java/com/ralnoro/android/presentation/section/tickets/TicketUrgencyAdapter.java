/*
 * Feeds a spinner with a caller-supplied list of urgency numbers, showing each one as its decimal
 * text. The closed view gets only the text colour, while drop-down rows also get the background
 * colour, and both colours are read whenever a row is bound.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnoro.android.R;

import java.util.List;

class TicketUrgencyAdapter extends ArrayAdapter<Integer> {
    private final LayoutInflater inflater;

    private int dropDownBackground;
    private int textColor;

    TicketUrgencyAdapter(Context context, List<Integer> urgencies, int dropDownBackground, int textColor) {
        // Resource id 0 is unused because both view methods inflate their own layouts.
        super(context, 0, urgencies);

        this.inflater = LayoutInflater.from(context);

        this.dropDownBackground = dropDownBackground;
        this.textColor = textColor;
    }

    public void setDropDownBackground(int dropDownBackground) {
        this.dropDownBackground = dropDownBackground;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Returns the position of the first entry equal to the given urgency, or -1 when absent.
     * Unboxing each Integer to int makes the comparison by value rather than by object identity.
     */
    int indexOfUrgency(int urgency) {
        int index = -1;
        int count = getCount();
        for (int i = 0; i < count; i++) {
            int item = getItem(i);
            if (item == urgency) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ticket_urgency_dropdown_item, parent, false);
        }

        TextView view = (TextView) convertView;
        view.setText(String.valueOf(getItem(position).toString()));

        view.setBackgroundColor(dropDownBackground);
        view.setTextColor(textColor);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ticket_urgency_item, parent, false);
        }

        TextView view = (TextView) convertView;
        // Rows are recycled, so the text and colour are set again on every bind.
        view.setText(String.valueOf(getItem(position).toString()));

        view.setTextColor(textColor);

        return convertView;
    }
}
