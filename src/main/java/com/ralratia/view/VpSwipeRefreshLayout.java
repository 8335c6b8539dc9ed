/*
 * Decides the direction once per gesture. The first move that goes beyond the touch slop and is
 * wider than it is tall marks the gesture as horizontal, and from then on the layout stops
 * intercepting.
 */
package com.ralratia.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * SwipeRefreshLayout that leaves horizontal drags to the banner and the ViewPager inside it:
 * once a drag goes sideways it is not intercepted until the finger lifts.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The minimum movement in pixels before a drag counts, taken from the system configuration.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontal;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Every new gesture starts as not horizontal. The flag is reset only here, not on
                // UP.
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                // Example: with a slop of 8, a move of dx 12 and dy 5 marks the gesture
                // horizontal, while dx 6 does not.
                if (!horizontal && dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontal = true;
                }
                if (horizontal) {
                    // Returning false leaves the gesture to the child, so no pull to refresh
                    // starts.
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
