package com.privovio.godofwealth.view.worship.wish.marqueerecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that stops a running fling when it is touched at one of its vertical edges.
 */
class MarqueeRecyclerView : RecyclerView {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Read the state before calling super, because super's handling of ACTION_DOWN can change
        // scrollState and the fling would no longer be seen.
        val wasScrolling = scrollState == SCROLL_STATE_SETTLING

        val wasTouchHandled = super.onInterceptTouchEvent(event)

        // Only a down event that lands while a fling is settling gets this handling. Every other
        // event keeps super's result.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && wasScrolling) {
            // Let the parent intercept touches again
            parent.requestDisallowInterceptTouchEvent(false)

            // At an edge, stop the fling and leave the touch to the children
            if (!canScrollVertically(-1) || !canScrollVertically(1)) {
                stopScroll()
                // Returning false means this view does not intercept, so the down event goes on to
                // the children.
                return false
            }
        }
        return wasTouchHandled
    }
}
