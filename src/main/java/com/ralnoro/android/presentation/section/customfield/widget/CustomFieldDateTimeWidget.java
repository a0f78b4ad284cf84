/*
 * Lets the user pick a date, or a date and a time, for a custom field and keeps the choice as a
 * Joda DateTime. A tap goes through DateTimeClickListener to showPicker, which opens a date
 * dialog. DatePickedListener passes the result to onDateSelected, which either finishes for DATE
 * fields or opens a time dialog whose TimePickedListener calls onTimeSelected. selectedDate is the
 * shared state: restoreSelection fills it, the dialogs replace it and getValue formats it.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CustomFieldDateBinding;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.custom.fields.CustomFieldWidgetType;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Map;

public class CustomFieldDateTimeWidget extends CustomFieldView {
    private DateTimeFormatter displayFormat;
    private DateTimeFormatter storageFormat;
    private DateTime selectedDate;
    private CustomFieldDateBinding binding;

    public CustomFieldDateTimeWidget(CustomField field, OwnerType ownerType) {
        super(field, ownerType);
        CustomFieldWidgetType widgetType = CustomFieldWidgetType.fromString(field.widgetType());
        // Any widget type other than DATE also shows hours and minutes in the displayed text.
        this.displayFormat = widgetType == CustomFieldWidgetType.DATE ?
                            DateTimeFormat.forPattern("yyyy-MM-dd") :
                            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        // restoreSelection parses with this same pattern, so changing it stops earlier saved
        // values from being read. ZZ writes the UTC offset with a colon.
        this.storageFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // A new binding is inflated on each call. The text is refilled from selectedDate and shows
        // the click-to-pick prompt until something is chosen.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_field_date, container, false);
        TextView dateText = binding.dateText;
        Context context = inflater.getContext();
        View.OnClickListener listener = DateTimeClickListener.create(
                                            this,
                                            context,
                                            CustomFieldWidgetType.fromString(field.widgetType()),
                                            dateText);
        dateText.setOnClickListener(listener);
        dateText.setText(this.selectedDate == null ?
                         context.getString(R.string.profile_click_to_pick) :
                         this.selectedDate.toString(this.displayFormat));
        return binding.getRoot();
    }

    final void showPicker(Context context,
                    CustomFieldWidgetType widgetType,
                    TextView textView,
                    View clickView) {
        DateTime initDate=  this.selectedDate == null ?
                                DateTime.now() :
                                selectedDate;
        int year = initDate.getYear();
        // Joda months run 1 to 12 but DatePickerDialog takes 0 to 11, so March (3) goes in as 2;
        // the selection methods add the 1 back.
        int month = initDate.getMonthOfYear()-1;
        int day = initDate.getDayOfMonth();
        int hour = initDate.getHourOfDay();
        int minute = initDate.getMinuteOfHour();
        // The hour and minute ride along in DatePickedListener so that a following time dialog
        // opens at them.
        DatePickerDialog date = new DatePickerDialog(context,
                                                   DatePickedListener.create(this, widgetType,
                                                                             textView,
                                                                             context, hour, minute),
                                                   year,
                                                   month,
                                                   day);
        date.show();
    }

    final void onTimeSelected(int year, int month, int day,
                        TextView textView,
                        TimePicker timePicker,
                        int hour, int minute) {
        // Seconds and milliseconds come from now. Year, month (turned back to 1-based) and day
        // come from the date dialog.
        this.selectedDate = new DateTime()
                                    .withYear(year)
                                    .withMonthOfYear(month+1)
                                    .withDayOfMonth(day)
                                    .withHourOfDay(hour)
                                    .withMinuteOfHour(minute);
        // A date-and-time field reports a change only here, after the time dialog. The listener
        // receives the DateTime itself, not the stored string.
        if (changeListener!=null)
            changeListener.onValueChanged(this.selectedDate);
        textView.setText(this.selectedDate.toString(this.displayFormat));
    }

    final void onDateSelected(CustomFieldWidgetType widgetType,
                        TextView textView,
                        Context context,
                        int hour, int minute,
                        DatePicker datePicker,
                        int year, int month, int day) {
        // The time of day comes from now. For types other than DATE, selectedDate already holds
        // the new day while the time dialog is open, and onTimeSelected sets the hour and minute
        // later.
        this.selectedDate = new DateTime().withYear(year).withMonthOfYear(month+1).withDayOfMonth(day);
        if (widgetType == CustomFieldWidgetType.DATE) {
            textView.setText(this.selectedDate.toString(displayFormat));
            if (changeListener!=null)
                changeListener.onValueChanged(this.selectedDate);
        }
        else {
            // Opens in 24-hour mode at the earlier hour and minute.
            TimePickerDialog time = new TimePickerDialog(
                    context,
                    TimePickedListener.create(this, year, month,day, textView),
                    hour,
                    minute,
                    true);
            time.show();
        }
    }

    @Override
    public void restoreSelection(Map<String, CustomFieldSelection> selectionMap) {
        CustomFieldSelection sel = findSelection(selectionMap);
        // A missing selection or a null value keeps selectedDate as it was. Joda's parse throws
        // IllegalArgumentException on text that does not match storageFormat.
        if (sel!=null && sel.value()!=null) {
            this.selectedDate = DateTime.parse(sel.value(), storageFormat);
        }
    }

    @Override
    public Object getValue() {
        // Null until something is picked or restored.
        return this.selectedDate == null ? null : this.selectedDate.toString(storageFormat);
    }
}
