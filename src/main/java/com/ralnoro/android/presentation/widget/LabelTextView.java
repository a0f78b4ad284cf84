package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A label chip: its text on a rounded background of the label's colour.
 */
public class LabelTextView extends AppCompatTextView {

    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the background with a rounded shape in the given colour; the padding stays.
     */
    public void setBackgroundDrawableColor(int color) {
        // A new drawable on each call, so no two labels share one background state.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A 4 dp corner radius in pixels: at density 3 it is 12 px.
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        // Padding is read before setBackground and set again after it, since a new background may
        // bring its own padding.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        setBackground(background);
        setPadding(left, top, right, bottom);
    }
}
