/*
 * Runs drag-to-reorder for the options list through ItemTouchHelper. Only DisplayOptionItem rows
 * can be picked up or dropped on, and each step moves one position, which is copied into the
 * adapter. Rows of any other kind act as walls: the dragged view is drawn stopping against them.
 * The background switches to the dragging drawable when a drag starts and back to the idle
 * drawable in clearView. No swipe flags are returned, so onSwiped has nothing to do.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.ralnoro.android.presentation.base.ItemLayoutProvider;

class TicketOrderTouchCallback extends ItemTouchHelper.Callback {

    private final TicketsOptionsAdapter adapter;
    private final Drawable idleBackground;
    private final Drawable draggingBackground;

    TicketOrderTouchCallback(TicketsOptionsAdapter adapter, Drawable idleBackground, Drawable draggingBackground) {
        this.adapter = adapter;
        this.idleBackground = idleBackground;
        this.draggingBackground = draggingBackground;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ItemLayoutProvider item = adapter.getItem(viewHolder.getAdapterPosition());
        // Returning 0 makes any other kind of row undraggable.
        if (!(item instanceof DisplayOptionItem)) return 0;
        // drag action state (2) with up and down directions (3)
        return makeFlag(2, 3);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        ItemLayoutProvider sourceItem = adapter.getItem(fromPosition);
        ItemLayoutProvider targetItem = adapter.getItem(toPosition);

        // Accepts only adjacent swaps that involve an option row. For example, a move from 3 to 4
        // goes through, while 3 to 5 returns false and changes nothing.
        boolean moved = (sourceItem instanceof DisplayOptionItem || targetItem instanceof DisplayOptionItem) &&
                Math.abs(fromPosition - toPosition) <= 1;
        if (moved) {
            // The adapter's lists are swapped before notifyItemMoved, so the RecyclerView sees the
            // new order when it animates.
            adapter.moveItem(fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
        }

        return moved;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        ItemLayoutProvider targetItem = adapter.getItem(target.getAdapterPosition());
        // Stops a dragged option from being dropped onto any row that is not an option row.
        return targetItem instanceof DisplayOptionItem;
    }

    /**
     * Sets the dragging background for every non-idle state, and clearView restores the idle one when
     * the interaction ends.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // any state other than idle
        if (actionState != 0) {
            viewHolder.itemView.setBackground(draggingBackground);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super undoes the translation applied during the drag, then the idle background is
        // restored.
        super.clearView(recyclerView, viewHolder);

        viewHolder.itemView.setBackground(idleBackground);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A dY of 0 counts as downward.
        boolean touchUp = dY < 0;
        int neighbourOffset = touchUp ? -1 : 1;

        int neighbourPosition = viewHolder.getAdapterPosition() + neighbourOffset;
        RecyclerView.ViewHolder neighbourViewHolder = recyclerView.findViewHolderForAdapterPosition(neighbourPosition);

        int itemCount = adapter.getItemCount();
        // The neighbour must be in range and currently laid out. If not, the drag is drawn without
        // a limit.
        boolean hasNeighbour = neighbourPosition >= 0 &&
                neighbourPosition < itemCount &&
                neighbourViewHolder != null;

        if (!hasNeighbour) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, true);
            return;
        }

        ItemLayoutProvider neighbourItem = adapter.getItem(neighbourPosition);
        boolean neighbourIsOptionItem = neighbourItem instanceof DisplayOptionItem;

        View itemView = viewHolder.itemView;
        View neighbourView = neighbourViewHolder.itemView;
        RecyclerView.LayoutParams neighbourLp = (RecyclerView.LayoutParams) neighbourView.getLayoutParams();
        int neighbourBottom = neighbourView.getBottom() + neighbourLp.bottomMargin;
        int neighbourTop = neighbourView.getTop() - neighbourLp.topMargin;
        // Next to an option row, dY passes through unchanged. Next to any other row, it is clamped
        // so the dragged view stops at that row's margin edge. Dragging up with item top 300 and
        // neighbour bottom 280 plus a margin of 4 gives a limit of 284 − 300 = −16, so a dY of −40
        // becomes −16. Dragging down with item bottom 400 and neighbour top 420 minus 4 gives a
        // limit of 16.
        dY = neighbourIsOptionItem ? dY : touchUp ?
                Math.max(neighbourBottom - itemView.getTop(), dY) :
                Math.min(neighbourTop - itemView.getBottom(), dY);

        // isCurrentlyActive is always passed as true here.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, true);
    }
}
