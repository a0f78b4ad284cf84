package com.ralnoro.android.presentation.section.tickets.message;

import android.databinding.BaseObservable;
import android.view.View;

/**
 * One button of the rich editor's toolbar: its icon, the action its click runs, and whether the
 * text at the cursor already has that style (the button then shows pressed).
 */
public class RichTextListItem extends BaseObservable {

    /**
     * The field id the rich_text_editor_list_item binding observes for the selected state.
     */
    private static final int FIELD_SELECTED = 20;

    private final int icon;
    private final View.OnClickListener clickListener;
    private boolean selected;

    /**
     * The item starts unselected.
     */
    public RichTextListItem(int icon, View.OnClickListener clickListener) {
        this.icon = icon;
        this.clickListener = clickListener;
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Notifies only on a real change, so setting the same state again does not rebind the
        // button. The notification uses FIELD_SELECTED, and the binding only reacts to that id.
        if (this.selected != selected) {
            this.selected = selected;
            notifyPropertyChanged(FIELD_SELECTED);
        }
    }
}
