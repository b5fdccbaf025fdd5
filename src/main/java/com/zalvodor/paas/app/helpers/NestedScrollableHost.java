/*
 * Lets a scrollable first child sit inside a ViewPager2 by steering whether the pager may
 * intercept touches. ACTION_DOWN stores the start point and bans interception by ancestors.
 * ACTION_MOVE measures the drag from that point and, once it passes touchSlop, keeps the ban only
 * while the child can still scroll that way along the pager's axis. If there is no ViewPager2
 * ancestor, or the child cannot scroll either way on that axis, nothing is changed.
 */
package com.zalvodor.paas.app.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Position of the last ACTION_DOWN, which later ACTION_MOVE events read to compute the drag.
     */
    public float startX;
    public float startY;
    /**
     * Scaled touch slop in pixels. A drag shorter than this, after the axis weighting, decides
     * nothing.
     */
    public int touchSlop;

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    // Decides whether the enclosing ViewPager2 or the child gets the gesture.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Deltas of -1.0f and 1.0f ask about both ends, so the block runs only if the child
            // can scroll at least one way along the pager's axis.
            if (canScrollInOrientation(orientation, -1.0f) || canScrollInOrientation(orientation, 1.0f)) {
                // The gesture is claimed on down, so the pager cannot intercept before the drag
                // direction is known.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.startX = motionEvent.getX();
                    this.startY = motionEvent.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = motionEvent.getX() - this.startX;
                    float dy = motionEvent.getY() - this.startY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Motion along the pager's axis is halved, so it must be more than twice the
                    // cross motion to count. On a horizontal pager, dx 30 and dy 20 give scaledDx
                    // 15 and scaledDy 20, so the gesture counts as across the pager.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                    float scaledDy = (isHorizontal ? 1.0f : 0.5f) * Math.abs(dy);
                    // While both scaled distances stay at or below the slop, the ban set on down
                    // stays in place.
                    if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            // Gesture runs across the pager's orientation: let the parents intercept
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canScrollInOrientation(orientation, isHorizontal ? dx : dy)) {
                            // The child can still scroll for this drag, so it keeps the gesture.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // The child is at its end for this drag, so the pager may take over.
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Walks up the parents until it finds a ViewPager2. It returns null when a parent is missing
     * or is not a View, such as the view root.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        View view = (View) parent;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent nextParent = view.getParent();
            if (!(nextParent instanceof View)) {
                nextParent = null;
            }
            view = (View) nextParent;
        }
        return (ViewPager2) view;
    }

    /**
     * Only the first child is checked. An empty host gives null, so canScrollInOrientation returns
     * false.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * The sign is flipped: a finger delta of +12 gives direction -1, asking whether the child can
     * scroll back toward its start. Delta 0 gives direction 0. Orientation must be horizontal or
     * vertical; any other value throws.
     */
    public final boolean canScrollInOrientation(int orientation, float delta) {
        int direction = -((int) Math.signum(delta));
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            View child = getChild();
            if (child != null) {
                return child.canScrollHorizontally(direction);
            }
            return false;
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            View child = getChild();
            if (child != null) {
                return child.canScrollVertically(direction);
            }
            return false;
        } else {
            throw new IllegalArgumentException();
        }
    }
}
