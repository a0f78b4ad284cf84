/*
 * Static helpers for ticket screens. They build a text summary of a ticket, index custom fields by
 * id, and map urgency levels 1 to 10 to color resources. They also run a layout script in the
 * Duktape JavaScript engine to find which field keys match a ticket, and turn custom field
 * definitions into an ordered list of form widgets. The methods keep no shared state; each call
 * works only on its arguments. The customFields map that buildSummary reads has the same
 * String-to-CustomField shape that mapFieldsById returns.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.TicketFormReader;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.custom.fields.CustomFieldWidgetType;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.ralnoro.android.presentation.FormatUtils;
import com.ralnoro.android.presentation.section.customfield.widget.ChoiceFlattener;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldDateTimeWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldDescriptionWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldMultiLineTextWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldRadioWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldSingleLineTextWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldTitleWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.customfield.widget.MultiChoiceField;
import com.ralnoro.android.presentation.section.customfield.widget.SingleChoiceField;
import com.ralnoro.android.presentation.section.customfield.widget.ValueCallback;
import com.squareup.duktape.Duktape;
import com.squareup.duktape.DuktapeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TicketViewHelper {
    /**
     * Builds the summary as one SpannableStringBuilder: the department first, then the last
     * message, then the selected custom fields, with a separator before each entry after the
     * first. For example, with a department and a last message and inline set to true, the text is
     * the department pair, then " | ", then the last-message pair; with inline false the separator
     * is a line break.
     */
    public static CharSequence buildSummary(FullTicket selectedTicket,
                                            ResourceProvider resourceProvider,
                                            Map<String, DisplayOptions> defaultDisplayedOptions,
                                            Map<String, CustomField> customFields,
                                            boolean inline,
                                            boolean showCustomFields) {
        final SpannableStringBuilder summaryBuilder = new SpannableStringBuilder();
        // Counts the entries appended so far, so no separator is placed before the first entry.
        int infoFields = 0;

        // department
        final Department department = selectedTicket.department();
        // The department is shown whenever the ticket has one; unlike the other entries, it is not
        // gated by defaultDisplayedOptions.
        if (department != null) {
            final String label = FormatUtils.toTitleCase(DisplayOptions.Default.DEPARTMENT.value);
            final String value = department.title();
            summaryBuilder
                    .append(label)
                    .append(": ")
                    .append(value);

            infoFields++;
        }

        DisplayOptions option;
        // The last message appears only if the options map has an enabled entry under the
        // LAST_MESSAGE key and the ticket has a last message.
        option = defaultDisplayedOptions.get(DisplayOptions.Default.LAST_MESSAGE.value);
        if (option != null && option.enabled()) {
            final LastMessage lastMessage = selectedTicket.lastMessage();
            if (lastMessage != null) {
                if (infoFields > 0) {
                    summaryBuilder.append(inline ? " | " : "\n");
                }
                final String label = resourceProvider.getString(R.string.display_options_last_message);
                final String value = lastMessage.excerpt();

                summaryBuilder
                        .append(label)
                        .append(": ")
                        .append(value);

                infoFields++;
            }
        }

        // The selection map is keyed by the same strings used to look up both the display options
        // and the customFields definitions.
        Map<String, CustomFieldSelection> fieldSelections = selectedTicket.ticket().fields();

        // When showCustomFields is false, or either map is null, the summary stops after the
        // department and last message.
        if (showCustomFields && customFields != null && fieldSelections != null) {
            Set<Map.Entry<String, CustomFieldSelection>> set = fieldSelections.entrySet();
            // Custom fields are appended in the entry iteration order of the ticket's selection
            // map.
            for (Map.Entry<String, CustomFieldSelection> sel : set) {
                String k = sel.getKey();
                CustomFieldSelection fSel = sel.getValue();
                option = defaultDisplayedOptions.get(k);
                // A field is shown only when defaultDisplayedOptions has an enabled entry under
                // the same key and the selection has a non-empty value. A key that customFields
                // does not hold is skipped.
                if (option != null && option.enabled() && !TextUtils.isEmpty(fSel.value())) {
                    final CustomField field = customFields.get(k);
                    if (field == null) {
                        continue;
                    }
                    final String label = field.title();
                    final String value = fSel.value();
                    if (infoFields > 0) {
                        summaryBuilder.append(inline ? " | " : "\n");
                    }

                    if (field.isEnabled()) {
                        summaryBuilder
                                .append(label)
                                .append(": ")
                                .append(value);
                    }

                    infoFields++;
                }
            }
        }
        // The builder itself is returned as the CharSequence; an empty builder is returned if
        // nothing matched.
        return summaryBuilder;
    }

    /**
     * Indexes the fields by the string form of their id, so a field with id 7 is stored under "7".
     * If two fields share an id, the later one in the list replaces the earlier one. Throws a
     * NullPointerException for a null list and returns an empty map for an empty list.
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<String, CustomField> mapFieldsById(List<CustomField> customFields) {
        if (customFields == null) {
            throw new NullPointerException("Source list cannot be null");
        }

        HashMap<String, CustomField> optimizedTicketFields = new HashMap<>();

        for (CustomField field : customFields) {
            optimizedTicketFields.put(String.valueOf(field.id()), field);
        }

        return optimizedTicketFields;
    }

    /**
     * Maps urgency 1 to 10 to its background color resource. A null urgency returns 0, and any
     * other value throws an IllegalArgumentException.
     */
    public static int urgencyColor(Context context, Integer urgency) {
        if (urgency == null) return 0;
        Resources r = context.getResources();
        switch (urgency) {
            case 1:
                return r.getColor(R.color.urgency1);
            case 2:
                return r.getColor(R.color.urgency2);
            case 3:
                return r.getColor(R.color.urgency3);
            case 4:
                return r.getColor(R.color.urgency4);
            case 5:
                return r.getColor(R.color.urgency5);
            case 6:
                return r.getColor(R.color.urgency6);
            case 7:
                return r.getColor(R.color.urgency7);
            case 8:
                return r.getColor(R.color.urgency8);
            case 9:
                return r.getColor(R.color.urgency9);
            case 10:
                return r.getColor(R.color.urgency10);
            default:
                throw new IllegalArgumentException("Unknown urgency level: " + urgency);
        }
    }

    /**
     * Same mapping and edge cases as urgencyColor, using the text color resource for each level.
     */
    public static int urgencyTextColor(Context context, Integer urgency) {
        if (urgency == null) return 0;
        Resources r = context.getResources();
        switch (urgency) {
            case 1:
                return r.getColor(R.color.urgency1_textColor);
            case 2:
                return r.getColor(R.color.urgency2_textColor);
            case 3:
                return r.getColor(R.color.urgency3_textColor);
            case 4:
                return r.getColor(R.color.urgency4_textColor);
            case 5:
                return r.getColor(R.color.urgency5_textColor);
            case 6:
                return r.getColor(R.color.urgency6_textColor);
            case 7:
                return r.getColor(R.color.urgency7_textColor);
            case 8:
                return r.getColor(R.color.urgency8_textColor);
            case 9:
                return r.getColor(R.color.urgency9_textColor);
            case 10:
                return r.getColor(R.color.urgency10_textColor);
            default:
                throw new IllegalArgumentException("Unknown urgency level: " + urgency);
        }
    }

    /**
     * Same mapping and edge cases as urgencyColor, using the border color resource for each level.
     */
    public static int urgencyBorderColor(Context context, Integer urgency) {
        if (urgency == null) return 0;
        Resources r = context.getResources();
        switch (urgency) {
            case 1:
                return r.getColor(R.color.urgency1_borderColor);
            case 2:
                return r.getColor(R.color.urgency2_borderColor);
            case 3:
                return r.getColor(R.color.urgency3_borderColor);
            case 4:
                return r.getColor(R.color.urgency4_borderColor);
            case 5:
                return r.getColor(R.color.urgency5_borderColor);
            case 6:
                return r.getColor(R.color.urgency6_borderColor);
            case 7:
                return r.getColor(R.color.urgency7_borderColor);
            case 8:
                return r.getColor(R.color.urgency8_borderColor);
            case 9:
                return r.getColor(R.color.urgency9_borderColor);
            case 10:
                return r.getColor(R.color.urgency10_borderColor);
            default:
                throw new IllegalArgumentException("Unknown urgency level: " + urgency);
        }
    }

    /**
     * Returns the field keys that the layout script reports as matching the ticket exposed by
     * reader. Returns an empty set when there are no field views, when there is no layout config,
     * when the script yields null or an empty string, or when the engine throws before any keys
     * are added.
     */
    public static Set<String> getMatchingFieldKeys(List<CustomFieldView> customFields,
                                                    String layoutConfig,
                                                    TicketFormReader reader) {
        final Set<String> matchingFields = new HashSet<>();
        if (customFields == null || customFields.isEmpty() || layoutConfig == null) {
            return matchingFields;
        }

        // Evaluate the layout script against the ticket to get the matching field keys
        final String expression = String.format(
                "var layouts = %s;\n" +
                "var result = layouts.getMatchingFields(ticket, true);\n" +
                "result;",
            layoutConfig
        );

        // A new engine is created for each call and closed in the finally block, so no script
        // state carries over between calls.
        Duktape duktape = Duktape.create();
        try {
            // Exposes reader to the script as the global ticket, through the TicketFormReader
            // interface; this is the ticket object the expression passes to getMatchingFields.
            duktape.set("ticket", TicketFormReader.class, reader);

            // The script's last value must be a string. Only DuktapeException is caught below, so
            // a non-string result throws a ClassCastException out of this method.
            final String result = (String) duktape.evaluate(expression);
            if (result == null || result.isEmpty()) {
                return matchingFields;
            }

            // The result is a comma-separated list of keys, so "a,b" becomes the set {"a", "b"}.
            matchingFields.addAll(Arrays.asList(result.split(",")));
            for (CustomFieldView fieldModel : customFields) {
                final CustomField field = fieldModel.getField();
                final CustomFieldView.OwnerType ownerType = fieldModel.getOwnerType();
                String key = null;
                switch (ownerType) {
                    case TICKET:
                        key = CustomFieldView.ticketFieldPrefix + field.id();
                        break;
                    case PERSON:
                        key = CustomFieldView.userFieldPrefix + field.id();
                        break;
                    case ORGANIZATION:
                        key = CustomFieldView.orgFieldPrefix + field.id();
                        break;
                }

                if (matchingFields.contains(key)) {
                    matchingFields.add(key);
                }
            }
        } catch (DuktapeException dex) {
            // Script errors are printed and swallowed, and whatever keys were collected so far are
            // still returned.
            dex.printStackTrace();
        } finally {
            duktape.close();
        }
        return matchingFields;
    }

    /**
     * Builds the form as a flat list in which each field contributes its title widget, then an
     * optional description widget, then its input widget, in the same order as the source list. A
     * null list yields an empty list.
     */
    public static List<CustomFieldView> createFormFields(List<CustomField> customFields,
                                                  Map<String, CustomFieldSelection> defaultSelections,
                                                  CustomFieldView.OwnerType ownerType,
                                                  ValueCallback valueCallback) {
        List<CustomFieldView> fieldModels = new ArrayList<>();

        if (customFields != null) {
            // One flattener instance is shared by every single-choice field built in this call.
            ChoiceFlattener choiceFlattener = new ChoiceFlattener();

            for (CustomField cf : customFields) {
                CustomFieldWidgetType type =
                        CustomFieldWidgetType.fromString(cf.widgetType());
                // A widget type string that fromString does not recognise skips the whole field,
                // including its title and description, and logs the type at debug level.
                if (type == null) {
                    Logger.debug("Custom field type is unknown: %s. Skip this field", cf.widgetType());
                    continue;
                }

                fieldModels.add(new CustomFieldTitleWidget(cf, ownerType));

                // Description
                final String description = cf.description();
                // The description widget is added only for a non-null, non-empty description.
                if (description != null && !description.isEmpty()) {
                    fieldModels.add(new CustomFieldDescriptionWidget(cf, ownerType));
                }

                CustomFieldView fieldModel = null;
                // MULTICHOICE and CHECKBOX share the multi-choice widget, and DATE and DATE_TIME
                // share the date-time widget.
                switch (type) {
                    case TEXT:
                        fieldModel = new CustomFieldSingleLineTextWidget(cf, ownerType);
                        break;

                    case TEXT_AREA:
                        fieldModel = new CustomFieldMultiLineTextWidget(cf, ownerType);
                        break;

                    case CHOICE:
                        // Single choice field
                        fieldModel = new SingleChoiceField(cf, choiceFlattener, ownerType);
                        break;

                    case RADIO:
                        fieldModel = new CustomFieldRadioWidget(cf, ownerType);
                        break;

                    case MULTICHOICE:
                    case CHECKBOX:
                        fieldModel = new MultiChoiceField(cf, ownerType);
                        break;

                    case DATE:
                    case DATE_TIME:
                        fieldModel = new CustomFieldDateTimeWidget(cf, ownerType);
                        break;
                }

                // Each input widget first takes its initial value from defaultSelections, and then
                // gets the shared valueCallback as its change listener.
                fieldModel.restoreSelection(defaultSelections);
                fieldModel.setChangeListener(valueCallback);
                fieldModels.add(fieldModel);
            }
        }

        return fieldModels;
    }
}
