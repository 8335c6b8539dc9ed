/*
 * Reserves a fixed number of pixels to the right of and below every cell, then paints those gaps
 * in one colour. The two drawn rectangles together fill the corner as well.
 */
package com.ralratia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线: a line of the given width and colour to the right of and below every cell.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in pixels.
     */
    private final int divider;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context, int dividerPx, int colorInt) {
        divider = dividerPx;
        paint.setColor(colorInt);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same offsets, including those in the last column and the last row.
        outRect.set(0, 0, divider, divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical strip extends divider pixels below the cell to fill the corner. With
            // divider 2, right 100 and bottom 50, it covers x 100 to 102 and runs down to y 52.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + divider, child.getBottom() + divider, paint);
            // The horizontal strip spans only the cell's own width, because the corner is already
            // drawn.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider, paint);
        }
    }
}
