/*
 * Feeds a spinner with every ticket status in the order Ticket.Status.values() returns them,
 * showing each status value with underscores turned into spaces. The closed view and the drop-down
 * rows share one text colour, and only drop-down rows also get the background colour. Both colours
 * are read at bind time, so the setters affect only rows bound afterwards.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.Ticket;

class TicketStatusAdapter extends ArrayAdapter<Ticket.Status> {
    private final LayoutInflater inflater;

    private int dropDownBackground;
    private int textColor;

    TicketStatusAdapter(Context context, int dropDownBackground, int textColor) {
        // Resource id 0 is passed because both view methods are overridden and inflate their own
        // layouts.
        super(context, 0, Ticket.Status.values());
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
     * Linear scan for the first status whose value equals the given string; returns -1 when none
     * matches, including for null input.
     */
    int indexOfValue(String value) {
        int index = -1;
        int count = getCount();
        for (int i = 0; i < count; i++) {
            Ticket.Status status = getItem(i);
            if (status.value.equals(value)) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ticket_status_dropdown_item, parent, false);
        }

        // The cast assumes the layout's root is a TextView; recycled rows get the current colours
        // again on every bind.
        TextView view = (TextView) convertView;
        view.setBackgroundColor(dropDownBackground);
        view.setTextColor(textColor);

        Ticket.Status status = getItem(position);
        if (status != null) {
            view.setText(status.value.replace("_", " "));
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ticket_status_item, parent, false);
        }

        TextView view = (TextView) convertView;
        view.setTextColor(textColor);

        Ticket.Status status = getItem(position);
        if (status != null) {
            view.setText(status.value.replace("_", " "));
        }

        return convertView;
    }
}
