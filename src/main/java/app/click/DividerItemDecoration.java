/*
 * Draws a divider drawable along each visible RecyclerView child and shifts it by the child's
 * translation, so dividers move with item animations. getItemOffsets reserves a strip the size of
 * the drawable, and onDraw paints the drawable inside that strip using each child's decorated
 * bounds. With orientation 1 the strips run horizontally below each child; otherwise they run
 * vertically at each child's right edge.
 */
package app.click;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

/**
 * 包括动画的分隔线
 *
 */

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
	/**
	 * When true a divider is also drawn after the last visible child; when false the drawing loop
	 * stops one child earlier.
	 */
	public final boolean drawLastDivider;
	/**
	 * 1 means dividers below children; any other value puts dividers at the right edge of each
	 * child.
	 */
	public final int orientation = 1;

	public final Drawable drawable;
	/**
	 * Scratch rect that onDraw refills for every child, so no Rect is allocated per child.
	 */
	public  final Rect bounds = new Rect();

	
	public DividerItemDecoration(android.graphics.drawable.Drawable drawable) {
		this.drawable = drawable;
        drawLastDivider = true;
	}
	
	/**
	 * Reserves the drawable's intrinsic height below the item for orientation 1, otherwise its
	 * intrinsic width on the right. With no drawable, no space is reserved.
	 */
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		Drawable drawable = this.drawable;
		if(drawable == null) {
		    outRect.set(0, 0, 0, 0);
		} else if(orientation == 1) {
		    outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
		} else {
		    outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
		}

		return;
	}

	public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(c, "c");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		// Nothing is drawn until a layout manager is attached.
		if (parent.getLayoutManager() == null) {
			return;
		}
		Drawable drawable = this.drawable;
		if(drawable != null) {
		    int orientation = this.orientation;
		    int left;
		    int right;
		    Rect bounds;
		    boolean drawPast;
		    int bottom;
		    if(orientation == 1) {
		        // The save/restore pair keeps the clip below local to this call, so later drawing
		        // on the same canvas is not clipped.
		        c.save();
		        // With clipToPadding the dividers span only the content width, and the canvas is
		        // clipped so nothing paints into the padding; otherwise they span the full width.
		        if(parent.getClipToPadding()) {
		            left = parent.getPaddingLeft();
		            right = parent.getWidth() - parent.getPaddingRight();
		            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
		        } else {
		            right = parent.getWidth();
		            left = 0;
		        }

		        bounds = this.bounds;
		        drawPast = this.drawLastDivider;

		        int itemIndex;
                // Index of the last child that gets a divider. For example, 5 children give 4 with
                // drawLastDivider and 3 without; 0 children (or 1 child without a last divider)
                // gives a negative index, so the loop is skipped.
                itemIndex = drawPast?(parent.getChildCount() - 1):(parent.getChildCount() - 2);
		        if(0 <= itemIndex) {
		            int childIndex = 0;
		            do {
		                View currentView = parent.getChildAt(childIndex);
		                // Decorated bounds include the reserved offset and margins, so
		                // bounds.bottom is the bottom of the divider strip.
		                parent.getDecoratedBoundsWithMargins(currentView, bounds);

				        bottom = bounds.bottom;
				        // Adding the rounded translationY makes the divider follow the child; e.g.
				        // bottom 200 with translation -12.4 gives a strip ending at 188.
				        int currentAnimate = MathKt.roundToInt(currentView.getTranslationY());
				        bottom += currentAnimate;
						drawable.setBounds(left, bottom - drawable.getIntrinsicHeight(), right, bottom);
						drawable.draw(c);
		                if(childIndex == itemIndex) {
		                    break;
		                }

		                childIndex += 1;
		            }while(true);
		        }

		        c.restore();
		    } else {
		        c.save();
		        // in this orientation left/right hold the top and bottom limits
		        if(parent.getClipToPadding()) {
		            left = parent.getPaddingTop();
		            right = parent.getHeight() - parent.getPaddingBottom();
		            c.clipRect(parent.getPaddingLeft(), left, parent.getWidth() - parent.getPaddingRight(), right);
		        } else {
		            right = parent.getHeight();
		            left = 0;
		        }

		        bounds = this.bounds;
		        drawPast = this.drawLastDivider;

		        int itemCount;
		        // Same last-index rule as the vertical case above.
		        itemCount = drawPast?(parent.getChildCount() - 1):(parent.getChildCount() - 2);
		        if(0 <= itemCount) {
		            int index = 0;
		            do {
		                View view = parent.getChildAt(index);
		                parent.getDecoratedBoundsWithMargins(view, bounds);

		                int childRight = bounds.right;
		                int translationX = MathKt.roundToInt(view.getTranslationX());
		                childRight = childRight + translationX;
		                // The strip ends at the child's translated right edge and spans the
		                // vertical limits held in left and right.
		                drawable.setBounds( childRight-drawable.getIntrinsicWidth(), left, childRight,right);
		                drawable.draw(c);

		                if(index == itemCount){
		                    break;
		                }
		                index++;
		            }while(true);
		        }
		        c.restore();
		    }
		}
		return;
	}

}
