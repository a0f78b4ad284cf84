/*
 * Gives the view a height from its measured width and its drawable's intrinsic proportions.
 */
package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * An image view whose height follows its width in the aspect ratio of its drawable, unless the
 * layout fixes the height.
 */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base pass sets the measured width this calculation starts from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Drawables without an intrinsic size report 0 or less and would divide by zero, so they
        // keep the base measurement, as does an exact height.
        if (drawable != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int width = getMeasuredWidth();
            // Integer maths: width 1080 with a 400 by 300 drawable gives 810; resolveSize then
            // keeps it within an AT_MOST limit.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec));
        }
    }
}
