/*
 * Drives horizontal swipe-to-dismiss for RecyclerView rows whose view type is the ticket item
 * layout, and attach must be called before anything else. onInterceptTouchEvent tracks each
 * gesture and claims it once a row is dragged past touch slop against the list's scroll axis.
 * onTouchEvent then reports the offset to the SwipeCallback, and on release finishSwipe chooses
 * between dismissing and settling back. The resulting ValueAnimator is stored per ViewHolder, so a
 * newly attached holder at the same position can take it over.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralnoro.android.R;

import java.util.HashMap;
import java.util.Map;

public class TicketSwipeTouchListener implements RecyclerView.OnItemTouchListener, RecyclerView.OnChildAttachStateChangeListener {
    private SwipeCallback callback;

    private RecyclerView recyclerView;

    private float initialX;
    private float initialY;

    private float maxVelocity;
    private float escapeVelocity;
    private VelocityTracker velocityTracker;

    /**
     * Id of the tracked pointer, or -1 between gestures; computeDirection reports no fling while
     * it is -1.
     */
    private int activePointerId;

    /**
     * Horizontal drag offset in pixels, set on each ACTION_MOVE in onTouchEvent and reset to 0 on
     * release or cancel.
     */
    private float dX;

    private int touchSlop;

    /**
     * Row being dragged or last sent toward dismissal; cleared when finishSwipe settles it back or
     * onInterceptTouchEvent finds it removed or detached.
     */
    private RecyclerView.ViewHolder swipedViewHolder;

    /**
     * One animator per row; settle animators are removed on reaching 0, while dismiss animators
     * stay until replaced.
     */
    private Map<RecyclerView.ViewHolder, ValueAnimator> animators;

    private boolean swipeEnabled = true;

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    /**
     * Hooks the listener calls while swiping, of which only canSwipe must be implemented. The
     * defaults give a threshold of a quarter of the list width, 200 ms animations and one
     * interpolator per callback.
     */
    public static abstract class SwipeCallback {
        private final TimeInterpolator interpolator = new FastOutSlowInInterpolator();

        public abstract boolean canSwipe(RecyclerView.ViewHolder viewHolder, float x, float y);

        public void onSwipeProgress(RecyclerView.ViewHolder viewHolder, float dX) {
            //empty
        }

        public void onSwiped(RecyclerView.ViewHolder viewHolder) {
            //empty
        }

        public void clearView(RecyclerView.ViewHolder viewHolder) {
            //empty
        }

        public TimeInterpolator getInterpolator() {
            return interpolator;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.25f;
        }

        public float getSwipeEscapeVelocity(float defaultValue) {
            return defaultValue;
        }

        public float getSwipeMaxVelocity(float defaultValue) {
            return defaultValue;
        }

        public int getAnimationDuration() {
            return 200;
        }
    }

    /**
     * The velocities come from dimension resources, so getDimension yields them in pixels for the
     * screen density.
     */
    public void attach(RecyclerView recyclerView, SwipeCallback callback) {
        recyclerView.addOnItemTouchListener((RecyclerView.OnItemTouchListener) this);
        recyclerView.addOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) this);

        this.recyclerView = recyclerView;
        this.callback = callback;

        ViewConfiguration config = ViewConfiguration.get(recyclerView.getContext());
        Resources resources = recyclerView.getResources();
        escapeVelocity = resources.getDimension(R.dimen.tickets_swipe_escape_velocity);
        maxVelocity = resources.getDimension(R.dimen.tickets_swipe_escape_max_velocity);
        touchSlop = config.getScaledTouchSlop();

        // The animator map exists only after this call, so attach must run before isAnimating or
        // any touch event.
        animators = new HashMap<>();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        boolean intercept = false;

        if (swipeEnabled) {
            int action = MotionEventCompat.getActionMasked(event);

            // Set when the current swipe keeps running and this event must not be intercepted
            boolean ignoreTouch = false;

            // A held row that has left the adapter or the window is finished and dropped. A row
            // still in place is finished only if canSwipe approves, and finishSwipe keeps it set
            // while a dismiss animation runs, so this event is then claimed too.
            if (swipedViewHolder != null) {
                if (swipedViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION
                        || swipedViewHolder.itemView.getParent() == null) {
                    finishSwipe();
                    ignoreTouch = false;
                    swipedViewHolder = null;
                } else {
                    if (callback.canSwipe(swipedViewHolder, event.getX(), event.getY())) {
                        finishSwipe();
                        ignoreTouch = false;
                    } else {
                        ignoreTouch = true;
                    }
                }
            }

            // ACTION_DOWN starts a fresh gesture, making the first pointer's id and position the
            // origin and replacing the velocity tracker.
            if (action == MotionEvent.ACTION_DOWN) {
                activePointerId = event.getPointerId(0);
                initialX = event.getX();
                initialY = event.getY();
                resetVelocityTracker();

            } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                activePointerId = -1;
                dX = 0f;

            } else if (activePointerId != -1) {
                int index = event.findPointerIndex(activePointerId);

                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }

                if (index >= 0) {
                    maybeStartSwipe(action, event, index);
                }
            }

            // Events are claimed only when a swipe has just started; claiming them routes the rest
            // of the gesture to onTouchEvent.
            intercept = !ignoreTouch && swipedViewHolder != null;
        }

        return intercept;
    }

    /**
     * True if any stored animator is still running; finished dismiss animators stay in the map but
     * no longer report running.
     */
    public boolean isAnimating() {
        boolean animating = false;

        if (!animators.isEmpty()) {
            for (Map.Entry<RecyclerView.ViewHolder, ValueAnimator> entry : animators.entrySet()) {
                ValueAnimator animator = entry.getValue();
                if (animator.isRunning()) {
                    animating = true;
                    break;
                }
            }
        }

        return animating;
    }

    /**
     * Runs only for gestures claimed by onInterceptTouchEvent. On release, finishSwipe must run
     * before dX is zeroed because it measures the drag from dX.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                dX = event.getX() - initialX;
                callback.onSwipeProgress(swipedViewHolder, dX);
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                finishSwipe();

                dX = 0f;

                break;
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    }
    /**
     * When a view attaches at the swiped row's adapter position, the swipe and its animator move
     * to that view's holder, and the current animated offset is applied at once.
     */
    @Override
    public void onChildViewAttachedToWindow(View child)
    {
        RecyclerView.ViewHolder childViewHolder =
                recyclerView.getChildViewHolder(child);

        if (childViewHolder == null || swipedViewHolder == null)
            return;

        if (swipedViewHolder.getAdapterPosition() == childViewHolder.getAdapterPosition())
        {

            ValueAnimator animator = animators.get(swipedViewHolder);
            animators.remove(swipedViewHolder);

            swipedViewHolder = childViewHolder;

            if (animator != null) {
                animators.put(swipedViewHolder, animator);
                float dX = (float) animator.getAnimatedValue();
                callback.onSwipeProgress(swipedViewHolder, dX);
            }



        }


    }


    @Override
    public void onChildViewDetachedFromWindow(View child) {

    }

    /**
     * Returns the row under the pointer only when the move exceeds touch slop and is not mainly
     * along an axis the layout manager scrolls. With slop 8 in a vertical list, dx=30, dy=5 picks
     * the row, dx=5, dy=30 is left to scrolling, and dx=4, dy=4 is too small.
     */
    private RecyclerView.ViewHolder findSwipedViewHolder(RecyclerView recyclerView, MotionEvent event) {
        RecyclerView.ViewHolder viewHolder = null;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int pointerIndex = event.findPointerIndex(activePointerId);
        float swipeX = event.getX(pointerIndex);
        float swipeY = event.getY(pointerIndex);

        // Distance moved from the initial touch point
        float dx = swipeX - initialX;
        float dy = swipeY - initialY;
        float absDx = Math.abs(dx);
        float absDy = Math.abs(dy);

        if (absDx < touchSlop && absDy < touchSlop
                || (absDx > absDy && layoutManager.canScrollHorizontally())
                || (absDy > absDx && layoutManager.canScrollVertically())) {
        } else {

            View view = recyclerView.findChildViewUnder(swipeX, swipeY);
            if (view != null) {
                viewHolder = recyclerView.getChildViewHolder(view);
            }

        }

        return viewHolder;
    }


    /**
     * Starts a swipe only on a move while the list is not being dragged, and only for ticket item
     * rows. A different row already held is finished first; returns true when a swipe starts.
     */
    private boolean maybeStartSwipe(int action, MotionEvent event, int pointerIndex) {
        boolean swiped = false;

        if (action == MotionEvent.ACTION_MOVE && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {

            RecyclerView.ViewHolder viewHolder = findSwipedViewHolder(recyclerView, event);
            if (viewHolder != null) {
                if (viewHolder.getItemViewType() == R.layout.ticket_list_item) {
                    float swipeX = event.getX(pointerIndex);
                    float swipeY = event.getY(pointerIndex);

                    // Distance moved from the initial touch point
                    float dx = swipeX - initialX;
                    float dy = swipeY - initialY;
                    float absDx = Math.abs(dx);
                    float absDy = Math.abs(dy);

                    if (absDx < touchSlop && absDy < touchSlop) {
                    } else {
                        if (swipedViewHolder != null
                                && swipedViewHolder != viewHolder) {
                            finishSwipe();
                        }

                        swipedViewHolder = viewHolder;

                        activePointerId = event.getPointerId(0);
                        swiped = true;
                    }
                }
            }
        }

        return swiped;
    }

    /**
     * Dismisses when the drag passed the threshold fraction of the list width, or when a fling
     * reached escape velocity and the row has no stored animator. With width 1080 and threshold
     * 0.25, dX=-300 gives 0.28 and dismisses, while dX=200 gives 0.19 and needs a fling.
     */
    private void finishSwipe() {
        if (swipedViewHolder != null) {
            float threshold = callback.getSwipeThreshold(swipedViewHolder);

            boolean animating = false;
            int width = recyclerView.getWidth();

            float progress = dX / (float) width;
            float direction = computeDirection();

            float absProgress = Math.abs(progress);

            boolean hasRunningAnimation = animators.get(swipedViewHolder) != null;

            animating = absProgress > threshold || (direction != 0f && !hasRunningAnimation);

            animateSwipe(animating);

            if (!animating) {
                swipedViewHolder = null;
            }
        }

        if (velocityTracker != null) {
            velocityTracker.clear();
        }
    }

    /**
     * Dismissal runs from dX to a full width in dX's direction, so dX=-300 with width 1080 ends at
     * -1080. Settling runs to 0, starting from a running animator's value if one exists. When
     * start equals end, nothing new starts.
     */
    private void animateSwipe(boolean toDismiss) {
        ValueAnimator existingAnimator = animators.get(swipedViewHolder);

        int swipeWidth = recyclerView.getWidth();

        float swiptToX = 0;
        float direction = Math.signum(dX);
        if (toDismiss) {
            swiptToX = direction * swipeWidth;
        }

        float fromX = dX;

        if (existingAnimator == null) {
            fromX = dX;
        } else {
            fromX = (float) existingAnimator.getAnimatedValue();
        }

        if (toDismiss) {
            fromX = dX;
        }

        if (fromX != swiptToX) {

            if (existingAnimator != null) {
                existingAnimator.cancel();
            }

            int duration = callback.getAnimationDuration();

            ValueAnimator animator = ValueAnimator.ofFloat(fromX, swiptToX);

            animator.setDuration(duration);
            animator.setInterpolator(callback.getInterpolator());

            final RecyclerView.ViewHolder viewHolder = swipedViewHolder;
            final float targetX = swiptToX;
            final boolean dismissing = toDismiss;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    applyAnimatedValue(viewHolder, targetX, dismissing, animator);
                }
            });

            animator.start();

            animators.put(viewHolder, animator);

        }
    }

    /**
     * Each frame passes the offset to onSwipeProgress. The frame that lands exactly on the target
     * calls onSwiped for a dismissal, or clearView and drops the animator for a settle.
     */
    final void applyAnimatedValue(RecyclerView.ViewHolder viewHolder, float toValue, boolean dismissing, ValueAnimator animator) {
        float dX = (float) animator.getAnimatedValue();
        callback.onSwipeProgress(viewHolder, dX);
        if (dX == toValue) {
            if (dismissing) {
                callback.onSwiped(viewHolder);

            } else {
                callback.clearView(viewHolder);
                animators.remove(viewHolder);
            }
        }
    }

    /**
     * Returns the sign of the x velocity in pixels per second, capped at the max velocity, or 0
     * below the escape velocity. With escape 500, -800 gives -1 and 300 gives 0.
     */
    private float computeDirection() {
        float direction = 0f;
        if (velocityTracker != null && activePointerId > -1) {
            float maxVel = callback.getSwipeMaxVelocity(maxVelocity);
            velocityTracker.computeCurrentVelocity(1000, maxVel);
            float xVelocity = VelocityTrackerCompat.getXVelocity(velocityTracker,
                    activePointerId);

            float floorVelocity = callback.getSwipeEscapeVelocity(escapeVelocity);
            if (Math.abs(xVelocity) >= floorVelocity) {
                direction = Math.signum(xVelocity);
            }
        }

        return direction;
    }

    /**
     * The old tracker goes back to the pool before a new one is obtained, so each gesture measures
     * only its own samples.
     */
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
    }

}
