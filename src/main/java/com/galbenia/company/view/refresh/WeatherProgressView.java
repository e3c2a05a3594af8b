/*
 * A custom view that draws three drawables stacked on top of each other, each rotated about the
 * view centre by its own angle. start() posts a message to animHandler, which adds 9, 7 and 5
 * degrees every 50 ms and redraws until stop() sets the flag and clears pending messages.
 * setRotate sets all three angles to one value for static pull feedback. Each drawable is scaled
 * by the ratio of the view size to the third drawable's intrinsic size, so the third fills the
 * view and the others keep their size relative to it.
 */
package com.galbenia.company.view.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.galbenia.company.R;

public class WeatherProgressView extends View {
	public int firstAngle;
	public int secondAngle;
	public int thirdAngle;

	public Drawable firstDrawable;
	public Drawable secondDrawable;
	public Drawable thirdDrawable;
	/**
	 * Checked inside the handler, so a message that is already running does not schedule the next
	 * frame after stop().
	 */
	public boolean stopped = false;
	/**
	 * A Handler made without a Looper is bound to the thread that builds the view, and
	 * invalidate() runs on that thread.
	 */
	public Handler animHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (!stopped) {
				firstAngle += 9;
				secondAngle += 7;
				thirdAngle += 5;

				// Wrapping happens only above 360, so 360 itself stays: 355 plus 9 gives 364,
				// which becomes 4.
				firstAngle = firstAngle > 360 ? firstAngle % 360 : firstAngle;
				secondAngle = secondAngle > 360 ? secondAngle % 360
						: secondAngle;
				thirdAngle = thirdAngle > 360 ? thirdAngle % 360 : thirdAngle;

				invalidate();

				// Each frame schedules the next one, which forms a loop with a period of about 50
				// ms.
				sendEmptyMessageDelayed(0, 50);
			}
		}
	};

	public WeatherProgressView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		loadDrawables();
	}

	public WeatherProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDrawables();

	}

	public WeatherProgressView(Context context) {
		super(context);
		loadDrawables();
	}

	public final void drawRotated(Canvas canvas, Drawable drawable, float degrees) {
		canvas.save();
		// Example: a 100x100 view and a 50x50 third drawable give sx = sy = 2, so a 40x40 first
		// drawable is drawn at 80x80.
		float sx = getWidth() * 1.0f / thirdDrawable.getIntrinsicWidth();
		float sy = getHeight() * 1.0f / thirdDrawable.getIntrinsicHeight();
		// Rotating about the centre before translating keeps every drawable spinning around the
		// view's middle.
		canvas.rotate(degrees, getWidth() / 2, getHeight() / 2);
		int iw = (int) (drawable.getIntrinsicWidth() * sx);
		int ih = (int) (drawable.getIntrinsicHeight() * sy);
		// The translation centres the scaled drawable, whose bounds start at 0,0.
		canvas.translate((getWidth() - iw) / 2, (getHeight() - ih) / 2);
		drawable.setBounds(0, 0, iw, ih);
		drawable.draw(canvas);
		canvas.restore();
	}

	public final void loadDrawables() {
		firstDrawable = getResources().getDrawable(R.drawable.progess_first);
		secondDrawable = getResources().getDrawable(R.drawable.progess_second);
		thirdDrawable = getResources().getDrawable(R.drawable.progess_third);
	}

	public void start() {
		stopped = false;
		animHandler.sendEmptyMessage(0);
	}

	public void stop() {
		stopped = true;
		animHandler.removeMessages(0);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Draw order stacks the layers: the third drawable is painted last, on top.
		drawRotated(canvas, firstDrawable, firstAngle);
		drawRotated(canvas, secondDrawable, secondAngle);
		drawRotated(canvas, thirdDrawable, thirdAngle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// If either dimension is AT_MOST, both sides take the third drawable's intrinsic size;
		// with EXACTLY on both, the superclass result stays.
		if (widthMode == MeasureSpec.AT_MOST
				|| heightMode == MeasureSpec.AT_MOST) {
			setMeasuredDimension(thirdDrawable.getIntrinsicWidth(),
					thirdDrawable.getIntrinsicHeight());

		}

	}

	public void setRotate(int progess) {
		firstAngle = progess;
		secondAngle = progess;
		thirdAngle = progess;
		invalidate();
	}
}
