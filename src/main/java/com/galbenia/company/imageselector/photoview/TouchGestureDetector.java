/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on one listener. create builds
 * a ScaleGestureHandler, which gives each event first to the platform ScaleGestureDetector for
 * onScale2 and then to PointerTrackingDetector. PointerTrackingDetector follows one pointer id
 * across multi-touch and passes its index down to SingleTouchDetector. SingleTouchDetector
 * measures movement against the touch slop, reports drags, and on lift uses a VelocityTracker to
 * decide whether to report a fling. The public listener field is read without null checks, so it
 * must be set before the first event, as create does.
 */
package com.galbenia.company.imageselector.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public abstract class TouchGestureDetector {
    /**
     * Read without a null check by onScale and by the drag and fling paths, so it has to be
     * assigned before any event is delivered.
     */
    public OnGestureListener listener;

    public static TouchGestureDetector create(Context context, OnGestureListener listener) {
        TouchGestureDetector detector;
        // Always builds the scale-aware multi-touch variant; no other subclass is ever chosen
        // here.
        detector = new ScaleGestureHandler(context);
        detector.listener = listener;
        return detector;
    }

    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale2(float scaleFactor, float focusX, float focusY);
    }

    public abstract boolean isInProgress();

    public abstract boolean onTouchEvent(MotionEvent ev);

    /**
     * Adds pinch scaling on top of the pointer tracking, forwarding each scale step to the
     * listener with the current focus point.
     */
    public static class ScaleGestureHandler extends PointerTrackingDetector implements ScaleGestureDetector.OnScaleGestureListener {

        public final ScaleGestureDetector scaleDetector;

        public ScaleGestureHandler(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, this);
        }

        @Override
        public boolean isInProgress() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees the event before the drag logic runs; its return value is
            // ignored and the drag chain's result is returned.
            scaleDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale step, e.g. 1.05 means the fingers
            // spread 5% since the last event, so the listener has to multiply it into its own
            // running scale.
            listener.onScale2(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true makes the platform detector go on and deliver onScale calls for this
            // gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    public static class PointerTrackingDetector extends SingleTouchDetector {
        /**
         * Holds -1 while no finger is down; otherwise the id of the finger whose motion drives
         * dragging.
         */
        public int activePointerId = -1;
        public int activePointerIndex = 0;

        public PointerTrackingDetector(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Masking strips the pointer index bits, so an ACTION_POINTER_UP for any finger
            // reaches its case.
            final int actionCode = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (actionCode) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activePointerId = -1;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    final int pointerIndex = (ev.getAction() &
                            MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // Example: fingers A (index 0, active) and B (index 1) are down and A
                        // lifts, so B becomes active and lastX/lastY jump to B's position; the
                        // next move then starts from B instead of jumping by the gap between the
                        // fingers. Only index 0 or 1 is ever picked.
                        final int newPointerIdx = pointerIndex == 0 ? 1 : 0;
                        activePointerId = ev.getPointerId(newPointerIdx);
                        lastX = ev.getX(newPointerIdx);
                        lastY = ev.getY(newPointerIdx);
                    }
                    break;
            }
            // Recomputed on every event because pointer indices shift as fingers come and go,
            // while ids stay fixed. With no active id, it looks up id 0.
            activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
            return super.onTouchEvent(ev);
        }

        @Override
        public float getActiveX(MotionEvent ev) {
            try {
                // If the stored index is not valid for this event and getX throws, the fallback
                // reads the first pointer.
                return ev.getX(activePointerIndex);
            } catch (Exception e) {
                return ev.getX();
            }
        }

        @Override
        public float getActiveY(MotionEvent ev) {
            try {
                return ev.getY(activePointerIndex);
            } catch (Exception e) {
                return ev.getY();
            }
        }
    }

    public static class SingleTouchDetector extends TouchGestureDetector {

        /**
         * Obtained on ACTION_DOWN, then recycled and set to null on UP or CANCEL, so it is null
         * between gestures.
         */
        public VelocityTracker velocityTracker;
        public boolean isDragging;

        public float lastX;
        public float lastY;

        public final float touchSlop;
        public final float minFlingVelocity;

        public SingleTouchDetector(Context context) {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            touchSlop = configuration.getScaledTouchSlop();
        }

        // Subclasses supply the active pointer's coordinates
        public float getActiveX(MotionEvent ev) {
            throw null;
        }

        public float getActiveY(MotionEvent ev) {
            throw null;
        }

        @SuppressLint("FloatMath")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Switches on the full action rather than the masked code, so events for additional
            // fingers fall through without touching the drag state here.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);

                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
                    isDragging = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    final float x = getActiveX(ev);
                    final float y = getActiveY(ev);
                    final float dx = x - lastX,
                            dy = y - lastY;

                    if (!isDragging) {
                        // Use Pythagoras to see if drag length is larger than
                        // touch slop
                        isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                    }

                    // Once set, isDragging stays true until UP or CANCEL, so every later move is
                    // reported, however small.
                    if (isDragging) {
                        listener.onDrag(dx, dy);
                        lastX = x;
                        lastY = y;

                        if (velocityTracker != null) {
                            velocityTracker.addMovement(ev);
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (isDragging) {
                        isDragging = false;
                        // A CANCEL ends the drag without a fling; only a real UP computes
                        // velocity.
                        if (velocityTracker != null && ev.getAction() == MotionEvent.ACTION_UP) {
                            lastX = getActiveX(ev);
                            lastY = getActiveY(ev);

                            // Compute velocity within the last 1000ms
                            velocityTracker.addMovement(ev);
                            // A unit of 1000 gives velocities in pixels per second.
                            velocityTracker.computeCurrentVelocity(1000);

                            final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                    .getYVelocity();

                            // If the velocity is greater than minVelocity, call
                            // listener
                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                                // Velocities are passed negated, so a finger moving right
                                // (positive vX) arrives as a negative velocityX.
                                listener.onFling(lastX, lastY, -vX, -vY);
                            }
                        }
                    }

                    // Recycle Velocity Tracker
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }

            // Always returns true, consuming every event it sees.
            return true;
        }

        @Override
        public boolean isInProgress() {
            // Reports only dragging; the scale-aware subclass overrides this to report pinch
            // progress instead.
            return isDragging;
        }
    }
}
