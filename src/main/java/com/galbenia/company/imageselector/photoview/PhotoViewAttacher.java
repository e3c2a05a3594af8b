package com.galbenia.company.imageselector.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the picture is fitted into the view (as FIT_CENTER), then pinching
 * zooms it between 1x and 3x, dragging moves it and a fling lets it glide, never past its edges.
 * While the picture is zoomed the enclosing pager gets no swipe.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener,
        TouchGestureDetector.OnGestureListener {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final TouchGestureDetector gestureDetector;
    /** Fits the drawable into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    private int fittedDrawableWidth = -1;
    private int fittedDrawableHeight = -1;
    private int fittedViewWidth = -1;
    private int fittedViewHeight = -1;
    private FlingRunnable flingRunnable;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        gestureDetector = TouchGestureDetector.create(imageView.getContext(), this);
        update();
    }

    /**
     * Fits the view's current drawable into it again and drops any zoom; call after the drawable
     * changed.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = getViewWidth();
        int viewHeight = getViewHeight();
        baseMatrix.reset();
        fittedDrawableWidth = drawable == null ? -1 : drawable.getIntrinsicWidth();
        fittedDrawableHeight = drawable == null ? -1 : drawable.getIntrinsicHeight();
        fittedViewWidth = viewWidth;
        fittedViewHeight = viewHeight;
        if (fittedDrawableWidth > 0 && fittedDrawableHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, fittedDrawableWidth, fittedDrawableHeight),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        reset();
    }

    /**
     * Back to the whole picture fitted in the view.
     */
    public void reset() {
        cancelFling();
        suppMatrix.reset();
        applyMatrix();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A new drawable of another size, or a new view size, needs a new fit.
        Drawable drawable = imageView.getDrawable();
        int drawableWidth = drawable == null ? -1 : drawable.getIntrinsicWidth();
        int drawableHeight = drawable == null ? -1 : drawable.getIntrinsicHeight();
        if (drawableWidth != fittedDrawableWidth || drawableHeight != fittedDrawableHeight
                || getViewWidth() != fittedViewWidth || getViewHeight() != fittedViewHeight) {
            update();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cancelFling();
        }
        gestureDetector.onTouchEvent(ev);
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || gestureDetector.isInProgress());
        }
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        checkBounds();
        applyMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        cancelFling();
        flingRunnable = new FlingRunnable((int) velocityX, (int) velocityY);
        ViewAnimationCompat.postOnAnimation(imageView, flingRunnable);
    }

    @Override
    public void onScale2(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        checkBounds();
        applyMatrix();
    }

    private float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private int getViewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int getViewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    /**
     * Where the picture is drawn now, or null with no drawable.
     */
    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the picture centred on an axis where it is smaller than the view, and on the other axes
     * leaves no gap between its edge and the view's.
     */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        suppMatrix.postTranslate(boundDelta(rect.left, rect.right, getViewWidth()), boundDelta(rect.top, rect.bottom, getViewHeight()));
    }

    private static float boundDelta(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private void cancelFling() {
        if (flingRunnable != null) {
            flingRunnable.scroller.forceFinished(true);
            flingRunnable = null;
        }
    }

    /**
     * Glides the picture on after a fling, as a scroll of the view over it (velocities in that
     * sense), until it stops or reaches an edge.
     */
    private class FlingRunnable implements Runnable {
        final ScrollerCompat scroller = ScrollerCompat.create(imageView.getContext());
        int currentX;
        int currentY;

        FlingRunnable(int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return;
            }
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int maxX = Math.max(startX, Math.round(rect.width() - getViewWidth()));
            int maxY = Math.max(startY, Math.round(rect.height() - getViewHeight()));
            int minX = Math.min(startX, 0);
            int minY = Math.min(startY, 0);
            if (rect.width() <= getViewWidth()) {
                minX = maxX = startX;
            }
            if (rect.height() <= getViewHeight()) {
                minY = maxY = startY;
            }
            currentX = startX;
            currentY = startY;
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
        }

        @Override
        public void run() {
            if (flingRunnable != this || !scroller.computeScrollOffset()) {
                return;
            }
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            suppMatrix.postTranslate(currentX - newX, currentY - newY);
            applyMatrix();
            currentX = newX;
            currentY = newY;
            ViewAnimationCompat.postOnAnimation(imageView, this);
        }
    }
}
