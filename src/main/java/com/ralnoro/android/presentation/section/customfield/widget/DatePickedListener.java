/*
 * Receives the date from the DatePickerDialog that showPicker opens. It forwards the date to
 * onDateSelected together with the widget type, text view, context and the pending hour and
 * minute.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.custom.fields.CustomFieldWidgetType;

final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    private final CustomFieldDateTimeWidget widget;
    private final CustomFieldWidgetType type;
    private final TextView textView;
    private final Context context;
    /**
     * showPicker passes the hour into this field and the minute into month. onDateSet hands both
     * on as the hour and minute of onDateSelected.
     */
    private final int year;
    private final int month;

    private DatePickedListener(CustomFieldDateTimeWidget widget,
                               CustomFieldWidgetType type,
                               TextView textView,
                               Context context,
                               int year, int month) {
        this.widget = widget;
        this.type = type;
        this.textView = textView;
        this.context = context;
        this.year = year;
        this.month = month;
    }

    public static DatePickerDialog.OnDateSetListener create(CustomFieldDateTimeWidget widget,
                                                CustomFieldWidgetType type,
                                                TextView textView,
                                                Context context,
                                                int year, int month) {
        return new DatePickedListener(widget, type, textView, context, year, month);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int day, int month, int year) {
        widget.onDateSelected(type, textView, context, this.year, this.month, datePicker, day, month, year);
    }
}
