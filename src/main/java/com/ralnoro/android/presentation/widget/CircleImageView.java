package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view drawn inside a circle, with an optional foreground drawable (such as a selection
 * check) drawn over the image in the same circle.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private Drawable foregroundDrawable;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 removes the foreground.
     */
    public void setForegroundResource(int resId) {
        setForeground(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Kept by this view itself, so it also works below API 23.
     */
    @Override
    public void setForeground(Drawable foreground) {
        foregroundDrawable = foreground;
        // The view itself keeps the drawable, so a redraw is all it needs to show.
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        clipPath.reset();
        // Radius is half the shorter side, so a non-square view gets a centred circle: 100×60
        // gives radius 30.
        clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        int save = canvas.save();
        // The clip covers both the image and the foreground, so the foreground also stays inside
        // the circle.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (foregroundDrawable != null) {
            // Bounds are set on every draw because the view's size can change between draws.
            foregroundDrawable.setBounds(0, 0, width, height);
            foregroundDrawable.draw(canvas);
        }
        // restoreToCount undoes the clip even if something in between saved the canvas again.
        canvas.restoreToCount(save);
    }
}
