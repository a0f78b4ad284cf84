/*
 * Lets the rows of a RecyclerView be swiped sideways, never dragged, and paints what each moving
 * row uncovers. ItemTouchHelper asks getSwipeDirs before a swipe starts, and that call also stores
 * the RecyclerView. onSwiped later uses the stored view to reach the adapter and pass it the
 * swiped position. Paints, colours and the icon load on the first swipe frame, because the
 * constructor has no Context. Each frame paints the background strip, then the icon and text
 * clipped to it, and only then lets the base class move the row.
 */
package com.ralnoro.android.presentation.swipetodismiss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.View;

import com.ralnoro.android.R;

/**
 * Swipes the rows of a SwipeableAdapter away in the given directions (ItemTouchHelper.LEFT,
 * RIGHT) and hands each swiped position to the adapter's dismissItem. Behind the moving row it
 * paints the background colour with the icon, placed iconPadding from the revealed edge, and the
 * text, textPadding past the icon.
 */
public class SwipeToDismissCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Colour and drawable resource ids, resolved only in init; an iconRes of 0 leaves the icon
     * out.
     */
    private final int backgroundColorRes;
    private final int iconRes;
    private final int iconPadding;
    private final int textPadding;
    private final String text;

    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled by init; stays null when iconRes is 0, and then iconWidth stays 0, so the text starts
     * right after iconPadding.
     */
    private Drawable icon;
    private boolean initialized;
    private boolean enabled = true;
    /**
     * Captured in getSwipeDirs, since onSwiped receives only the view holder; null until the first
     * row is checked for swiping.
     */
    private RecyclerView recyclerView;

    public SwipeToDismissCallback(int backgroundColorRes, int iconRes, int iconPadding, int textPadding,
                                  String text, int swipeDirs) {
        // Drag directions are 0, so rows are never dragged and onMove has nothing to do.
        super(0, swipeDirs);
        this.backgroundColorRes = backgroundColorRes;
        this.iconRes = iconRes;
        this.iconPadding = iconPadding;
        this.textPadding = textPadding;
        this.text = text;
    }

    /**
     * While disabled, no row can be swiped.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return enabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * The loading row and rows already waiting for their removal do not swipe.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        this.recyclerView = recyclerView;
        int position = viewHolder.getAdapterPosition();
        SwipeableAdapter adapter = (SwipeableAdapter) recyclerView.getAdapter();
        // Returning 0 blocks the swipe for this row only; every other row falls through to the
        // directions given to the constructor. NO_POSITION covers a holder that is no longer bound
        // to an adapter row.
        if (position == RecyclerView.NO_POSITION
                || viewHolder.getItemViewType() == R.layout.infinite_loading
                || (adapter.hasPendingUndo() && adapter.isSwipeable(position))) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The holder can lose its adapter position before the swipe ends, for example when the row
        // was already removed; then nothing is dismissed.
        if (recyclerView != null && position != RecyclerView.NO_POSITION) {
            ((SwipeableAdapter) recyclerView.getAdapter()).dismissItem(position);
        }
    }

    private void init(Context context) {
        backgroundPaint.setColor(ContextCompat.getColor(context, backgroundColorRes));
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_white));
        // 14sp converted with the display metrics, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        icon = iconRes == 0 ? null : ContextCompat.getDrawable(context, iconRes);
        initialized = true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipe frames with a real offset paint anything; at dX 0 the row covers its own
        // slot, so there is no strip to fill.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0
                && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (!initialized) {
                init(recyclerView.getContext());
            }
            View item = viewHolder.itemView;
            boolean fromLeft = dX > 0;
            // The uncovered strip lies between the row's original edge and its moved edge.
            // Example: a row from 0 to 1080 swiped left with dX -300 gives left 780 and right
            // 1080.
            float left = fromLeft ? item.getLeft() : item.getRight() + dX;
            float right = fromLeft ? item.getLeft() + dX : item.getRight();
            c.drawRect(left, item.getTop(), right, item.getBottom(), backgroundPaint);

            int save = c.save();
            // Clipping to the strip keeps the icon and text inside the uncovered area, so they
            // come into view gradually as the row moves.
            c.clipRect(left, item.getTop(), right, item.getBottom());
            int iconWidth = 0;
            int centerY = (item.getTop() + item.getBottom()) / 2;
            if (icon != null) {
                iconWidth = icon.getIntrinsicWidth();
                int iconHeight = icon.getIntrinsicHeight();
                // Measured from the edge the row left: a right swipe starts the icon iconPadding
                // after the row's left, and a left swipe ends it iconPadding before the row's
                // right.
                int iconLeft = fromLeft ? item.getLeft() + iconPadding : item.getRight() - iconPadding - iconWidth;
                icon.setBounds(iconLeft, centerY - iconHeight / 2, iconLeft + iconWidth, centerY + iconHeight / 2);
                icon.draw(c);
            }
            if (text != null) {
                float textWidth = textPaint.measureText(text);
                float textX = fromLeft
                        ? item.getLeft() + iconPadding + iconWidth + textPadding
                        : item.getRight() - iconPadding - iconWidth - textPadding - textWidth;
                // ascent is negative, so this baseline centres the glyphs on centerY; with ascent
                // -13 and descent 4 the baseline is centerY + 4.5.
                float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
                c.drawText(text, textX, baseline, textPaint);
            }
            // Drops the clip, so later drawing on this shared canvas is not cut to the strip.
            c.restoreToCount(save);
        }
        // The base class moves the row by dX and dY; it runs on every frame, including those that
        // painted nothing here.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
