package com.ralnoro.android.presentation.section.customfield.widget;

import com.ralnoro.android.domain.entity.custom.fields.Choice;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a choice tree into leaf options labelled with the path of titles from the root.
 */
public class ChoiceFlattener {

    /**
     * Flattens a hierarchy of choices into a flat list of choice options with their full paths.
     *
     * @param choice root choice.
     * @return List of flattened choices with paths.
     */
    public List<ChoiceOption> flatten(Choice choice) {
        if (choice == null) return new ArrayList<>();

        return flattenInto(choice, new ArrayList<>(), new StringBuilder());
    }

    /**
     * Only leaves become options, so a parent with children is never selectable itself. For
     * example, A with children B and C gives "A->B" and "A->C".
     */
    private List<ChoiceOption> flattenInto(Choice choice, List<ChoiceOption> options, StringBuilder path) {
        List<Choice> childChoices = choice.children();
        if (childChoices == null || childChoices.isEmpty()) {
            path.append(choice.title());
            options.add(new ChoiceOption(choice.id(), path.toString()));
        } else {
            for (Choice child : childChoices) {
                // Each child gets its own copy of the path, so sibling paths do not run together.
                flattenInto(child, options, new StringBuilder(path.toString())
                        .append(choice.title())
                        .append("->"));
            }
        }

        return options;
    }
}
