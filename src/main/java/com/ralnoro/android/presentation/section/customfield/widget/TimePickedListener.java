/*
 * Receives the time from the TimePickerDialog that onDateSelected opens. It forwards the time,
 * together with the date picked just before, to onTimeSelected.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    private final CustomFieldDateTimeWidget widget;
    /**
     * onDateSelected passes year, 0-based month and day into these fields as hour, minute and
     * second. onTimeSet hands them on in that order as onTimeSelected's year, month and day.
     */
    private final int hour;
    private final int minute;
    private final int second;
    private final TextView textView;

    private TimePickedListener(CustomFieldDateTimeWidget widget, int hour, int minute, int second, TextView textView) {
        this.widget = widget;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.textView = textView;
    }

    public static TimePickerDialog.OnTimeSetListener create(CustomFieldDateTimeWidget widget,
                                                     int hour, int minute, int second,
                                                     TextView textView) {
        return new TimePickedListener(widget, hour, minute, second, textView);
    }


    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        widget.onTimeSelected(this.hour, this.minute, second, textView, timePicker, hour, minute);
    }
}
