/*
 * Gives every list item the same fixed offsets on each side, either one value for all four or
 * separate left, top, right and bottom values. Offsets of neighbouring items add up, so a space of
 * 8 leaves 16 between two rows.
 */
package com.ralnoro.android.presentation.list;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
    private int left;
    private int top;
    private int right;
    private int bottom;

    public SpacingItemDecoration( int space )
    {
        this.left = space;
        this.top = space;
        this.right = space;
        this.bottom = space;
    }

    public SpacingItemDecoration( int left, int top, int right, int bottom )
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets( Rect outRect, View view, RecyclerView parent, RecyclerView.State state )
    {
        outRect.left = this.left;
        outRect.top = this.top;
        outRect.right = this.right;
        outRect.bottom = this.bottom;
    }

}
