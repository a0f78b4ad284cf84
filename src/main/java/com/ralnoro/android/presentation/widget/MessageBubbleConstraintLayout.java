/*
 * Paints a speech-bubble shape behind the layout's children: a rounded rectangle and a triangular
 * point, both with one paint. The colour and the side are set from outside, and each setter
 * repaints. onDraw rebuilds the box and path for the current size on every pass.
 */
package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.ralnoro.android.R;

/**
 * A message bubble: a rounded box in the bubble colour with a pointed corner at the top, on the
 * left for left-aligned messages and on the right otherwise. The point takes
 * message_bubble_angle_x_offset of width beside the box.
 */
public class MessageBubbleConstraintLayout extends ConstraintLayout {

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubblePath = new Path();
    private final RectF box = new RectF();
    private boolean leftAligned = true;

    public MessageBubbleConstraintLayout(Context context) {
        super(context);
        init();
    }

    public MessageBubbleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageBubbleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Layouts skip onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        // Starting colour until setBubbleColor replaces it.
        bubblePaint.setColor(getResources().getColor(R.color.message_bubble_left_aligned_background));
    }

    public void setBubbleColor(int color) {
        bubblePaint.setColor(color);
        invalidate();
    }

    public void setLeftAligned(boolean leftAligned) {
        this.leftAligned = leftAligned;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same dimension sets both the point's width and the corner radius.
        float angle = getResources().getDimension(R.dimen.message_bubble_angle_x_offset);
        float radius = angle;
        float width = getWidth();
        float height = getHeight();
        bubblePath.reset();
        if (leftAligned) {
            // The box is inset by angle on the pointed side, leaving room for the point.
            box.set(angle, 0, width, height);
            bubblePath.moveTo(0, 0);
            bubblePath.lineTo(angle + radius, 0);
            // With angle 8px the left point is the triangle (0,0), (16,0), (8,16). It spans the
            // box's rounded top corner, which runs from x 8 to 16, and ends in a sharp tip outside
            // the box.
            bubblePath.lineTo(angle, angle * 2);
        } else {
            box.set(0, 0, width - angle, height);
            bubblePath.moveTo(width, 0);
            // Mirror of the left case, measured from the right edge.
            bubblePath.lineTo(width - angle - radius, 0);
            bubblePath.lineTo(width - angle, angle * 2);
        }
        bubblePath.close();
        canvas.drawRoundRect(box, radius, radius, bubblePaint);
        // The point is drawn after the box, so it covers the box's rounded top corner on that
        // side.
        canvas.drawPath(bubblePath, bubblePaint);
        super.onDraw(canvas);
    }
}
