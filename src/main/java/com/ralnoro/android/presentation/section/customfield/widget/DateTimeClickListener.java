/*
 * Turns a tap on the date text into a call to showPicker. It passes the context, widget type and
 * text view captured when createView built it, plus the tapped view.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.custom.fields.CustomFieldWidgetType;

final class DateTimeClickListener implements View.OnClickListener {
    private final CustomFieldDateTimeWidget widget;
    private final Context context;
    private final CustomFieldWidgetType type;
    /**
     * The text view that onDateSelected or onTimeSelected later fills with the formatted choice.
     */
    private final TextView textView;

    private DateTimeClickListener(CustomFieldDateTimeWidget widget,
                                  Context context,
                                  CustomFieldWidgetType type,
                                  TextView textView) {
        this.widget = widget;
        this.context = context;
        this.type = type;
        this.textView = textView;
    }

    public static View.OnClickListener create(CustomFieldDateTimeWidget widget,
                               Context context,
                               CustomFieldWidgetType type,
                               TextView textView) {
        return new DateTimeClickListener(widget, context, type, textView);
    }

    @Override
    public void onClick(View view) {
        widget.showPicker(context, type, textView, view);
    }
}
