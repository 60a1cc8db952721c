/*
 * Draws one horizontal divider in a RecyclerView. getItemOffsets reserves a gap under the item at
 * layout position 3 that is as tall as the line_divider drawable, and onDraw paints the drawable
 * into that gap. Both methods use the same position and intrinsic height, so changing one without
 * the other misplaces the line.
 */
package com.braritro.permissiondog.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braritro.permissiondog.R;

// Draws a divider below the item at position 3
class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        if (position == 3) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount;
        int paddingLeft;
        int right;

        paddingLeft = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        childCount = parent.getChildCount();
        // Only attached children are visited, so nothing is drawn while item 3 is scrolled off
        // screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildLayoutPosition(child) == 3) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // For example, a child bottom of 300 px, a bottom margin of 0 and a divider height
                // of 2 give bounds from 300 to 302, which is exactly the reserved gap. Left and
                // right stay inside the padding.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(paddingLeft, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
