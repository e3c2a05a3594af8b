/*
 * A bar chart of history items. Each entry in items becomes a rounded bar in its own horizontal
 * slot, with its height taken from the item's count through the order of dividerLevels. Under each
 * bar is a date text built from the dash-separated parts of the item's name, and above it is the
 * first part whenever that part differs from the previous item's. Drinking types colour a bar by
 * whether its count equals DRINKING_OK, and other types colour it by colorForLevel. initDimensions
 * in each constructor must run before setType, and dividerLevels must be set before any draw with
 * items. setData lays the chart out again and animates alpha from 0 to 1 so the bars grow from the
 * baseline.
 */
package com.galbenia.company.view.water;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.bean.WaterTypeBean.WaterType;
import com.galbenia.company.bean.WaterTypeBean.WaterTypeLevel;
import com.galbenia.company.http.MapApi;

import java.util.ArrayList;
import java.util.List;

public class WaterHistoryDataView extends View {
	public int itemWidth;
	public int chartHeight;
	public int itemPadding;
	/**
	 * Slot gap used instead of itemPadding when laying out SURFACE_J bars.
	 */
	public int surfaceOffset;

	/**
	 * Margins of the chart area; the bar baseline is getHeight() - offsetBottom, and the date text
	 * hangs below it.
	 */
	public int offsetTop;
	public int offsetBottom;

	public int labelSpace;
	public int barRadius;

	public Paint paint;
	public int dateTextColor;
	public int accentColor;
	/**
	 * Overwritten for every bar on drinking types.
	 */
	public int barColor;

	/**
	 * Animation fraction from 0 to 1 that scales each bar's height above the baseline.
	 */
	public float alpha;
	public float density;
	public WaterTypeBean.WaterType type;
	public List<MapApi.WaterTypeItem> items = new ArrayList<MapApi.WaterTypeItem>();
	/**
	 * Each entry's index sets a height step, so the list order decides which level is drawn
	 * taller.
	 */
	public List<WaterTypeBean.WaterTypeLevel> dividerLevels;
	public final int labelColor = Color.parseColor("#8db8fe");
	public final int gradientEndColor = Color.parseColor("#5992ef");

	/**
	 * Maps an x offset to an item by slot width, clamping to the ends; items must not be empty.
	 * Example: with density 3 the slot is 36 + 60 = 96 px, so x 200 picks index 2, and x at or
	 * past the total width picks the last item.
	 */
	public MapApi.WaterTypeItem getItemAt(float x) {
		int itemTotalWidth = itemWidth + itemPadding;
		float totalItemsWidth = items.size() * itemTotalWidth;

		if (x <= 0) {
			return items.get(0);
		} else if (x > 0 && x < totalItemsWidth) {
			return items.get((int) (x / itemTotalWidth));
		} else {
			return items.get(items.size() - 1);
		}
	}

	public int getItemDataWidth() {
		return items.size() * (itemWidth + itemPadding);
	}

	public int getItemPadding() {
		return itemPadding;
	}

	/**
	 * @return the itemWidth
	 */
	public int getItemWidth() {
		return itemWidth;
	}

	public WaterTypeBean.WaterType getType() {
		return type;
	}

	/**
	 * The level strings 1 to 6 map to colour resources; an empty or unknown string gives 0, which
	 * is a fully transparent colour.
	 */
	public final int colorForLevel(String level) {
		int ret = 0;
		if (level.equals("")) {
			ret = 0;
		} else if (level.equals("1")) {
			ret = getResources().getColor(R.color.color_1);
		} else if (level.equals("2")) {
			ret = getResources().getColor(R.color.color_2);
		} else if (level.equals("3")) {
			ret = getResources().getColor(R.color.color_3);
		} else if (level.equals("4")) {
			ret = getResources().getColor(R.color.color_4);
		} else if (level.equals("5")) {
			ret = getResources().getColor(R.color.color_5);
		} else if (level.equals("6")) {
			ret = getResources().getColor(R.color.color_6);
		}
		return ret;
	}

	/**
	 * Sizes are in dp and converted with the screen density: at density 2 a bar is 24 px wide with
	 * 40 px of padding.
	 */
	public final void initDimensions() {
		density = getResources().getDisplayMetrics().density;
		itemWidth = (int) (12 * density);
		itemPadding = (int) (20 * density);
		surfaceOffset = (int) (20 * density);

		barRadius = (int) (6 * density);

		offsetTop = (int) (15 * density);
		offsetBottom = (int) (30 * density);

		labelSpace = (int) (30 * density);

		paint = new Paint();
		paint.setAntiAlias(true);

		dateTextColor = getResources().getColor(R.color.tv_title_sub_color);
		accentColor = getResources().getColor(R.color.yellow_color);
		barColor = getResources().getColor(R.color.white_color40);
	}

	public boolean isDrinkingType() {
		return type == WaterType.DRINKING || type == WaterType.DRINKING_J
				|| type == WaterType.DRINKING_B;
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (items == null) {
			return;
		}
		// Recomputed on each draw from the current height, so yForLevel always uses the latest
		// size.
		chartHeight = getHeight() - offsetTop - offsetBottom;

		if (isDrinkingType()) {
			int height = getWidth();
			for (int count = 0; count < items.size(); count++) {
				MapApi.WaterTypeItem item = items.get(count);
				int level = item.count;
				paint.setStyle(Paint.Style.FILL);

				// Bar n starts at n slots plus left padding: with a 96 px slot and 0 padding, bar
				// 2 starts at 192.
				float left = (itemWidth + itemPadding) * count
						+ getPaddingLeft(),
						top = (float) yForLevel(level), right = left + itemWidth, bottom = getHeight()
								- offsetBottom;
				
				// Only an exact match with the DRINKING_OK value gets color_2; every other count
				// gets color_4.
				if (item.count == WaterTypeBean.WaterTypeLevel.DRINKING_OK.getValue()) {
					barColor = this.getResources().getColor(R.color.color_2);
				} else {
					barColor = this.getResources().getColor(R.color.color_4);
				}
				// A gradient with the same start and end colour gives a solid fill through the
				// shader.
				paint.setShader(new LinearGradient(0, offsetTop, 0, bottom,
						barColor, barColor, Shader.TileMode.MIRROR));
				canvas.drawRoundRect(new RectF(left, top, right, bottom),
						barRadius, barRadius, paint);
				paint.setColor(barColor);
				paint.setShader(null);

				// A square rect over the bottom corner radius leaves only the top corners rounded;
				// Math.max keeps it from rising above the top of a short bar.
				canvas.drawRect(left, Math.max(bottom - barRadius, top), right,
						bottom, paint);

				String date = item.name;
				// The name is split on dashes: a name like Y-2 gives the label Y and the date part
				// 2, with the suffix set by type (quarter, half-year or month).
				String[] ds = date.split("-");

				// draw label
				String dateTv = "";
				String label = "";
				if (ds.length > 0) {
					label = ds[0];
				}

				if (type == WaterType.DRINKING_J
						|| type == WaterType.SURFACE_J) {
					dateTv = (ds.length > 1 ? ds[1] : "") + "季度";
				} else if (type == WaterType.DRINKING_B) {
					String bstring = ds.length > 1 ? ds[1] : "";
					// For half-year data, 1 gives the first-half text; anything else, including a
					// missing part, gives the second half.
					int bint = bstring.isEmpty() ? 0 : Integer.parseInt(bstring);
					if (bint == 1) {
						dateTv = "上半年";
					} else {
						dateTv = "下半年";
					}
				} else {
					dateTv = (ds.length > 1 ? ds[1] : "") + "月";
				}

				paint.setTextAlign(Paint.Align.CENTER);
				paint.setColor(dateTextColor);
				// draw date
				canvas.drawText(dateTv, left + itemWidth / 2, bottom
						+ paint.getTextSize(), paint);

				// The label is never drawn on the first bar or on items without a type; later bars
				// draw it only when the first name part changes from the previous item's.
				if (!(count <= 0 || item.type == null)) {
					paint.setColor(labelColor);
					MapApi.WaterTypeItem before = items.get(count - 1);
					String bLabel;
					String[] bTime = before.name.split("-");
					if (bTime.length > 0) {
						bLabel = bTime[0];
					} else {
						bLabel = "";
					}
					if (!label.equals(bLabel)) { // draw label
						canvas.drawText(label, left + itemWidth / 2, top
								- paint.getTextSize(), paint);

						// A small marker is drawn 7 dp below the label, pointing at the bar.
						canvas.drawText("▾", left + itemWidth / 2, top
								- paint.getTextSize() + 7 * density, paint);
					}
				}
			}
		} else {
			int height = getWidth();
			for (int count = 0; count < items.size(); count++) {
				MapApi.WaterTypeItem item = items.get(count);
				int level = item.count;
				paint.setStyle(Paint.Style.FILL);

				float left;
				// Non-drinking x positions: SURFACE_J uses surfaceOffset for spacing and is
				// shifted right by offsetTop, SURFACE_D and SURFACE_M are shifted right by 10 dp,
				// and other types use the plain slot.
				if (type == WaterType.SURFACE_J) {
					left = (itemWidth + surfaceOffset) * count + getPaddingLeft() + offsetTop;
				} else if (type == WaterType.SURFACE_D || type == WaterType.SURFACE_M) {
					left = (itemWidth + itemPadding) * count
							+ getPaddingLeft() + 10 * density;
				} else {
					left = (itemWidth + itemPadding) * count
							+ getPaddingLeft();
				}
				float top = (float) yForLevel(level),
						right = left + itemWidth, bottom = getHeight()
								- offsetBottom;
				
				// The colour comes from the count turned into a string, so counts outside 1 to 6
				// draw transparent.
				paint.setShader(new LinearGradient(0, offsetTop, 0,
						bottom, colorForLevel("" + level), colorForLevel(""
								+ level), Shader.TileMode.MIRROR));
				canvas.drawRoundRect(new RectF(left, top, right, bottom),
						barRadius, barRadius, paint);
				paint.setColor(colorForLevel("" + level));
				paint.setShader(null);
				
				canvas.drawRect(left, Math.max(bottom - barRadius, top), right,
						bottom, paint);

				String date = item.name;
				String[] ds = date.split("-");

				// draw label
				String dateTv = "";
				String label = "";
				if (ds.length > 0) {
					label = ds[0];
				}

				String time = ds.length > 1 ? ds[1] : "";

				if (type == WaterType.SURFACE_J) {
					dateTv = (ds.length > 1 ? ds[1] : "") + "季度";
				} else if (type == WaterType.SURFACE_D) {
					// SURFACE_D needs three parts, such as a-5-12, which becomes the month 5 and
					// day 12 text; fewer parts leave the date text empty.
					if (ds.length > 2) {
						dateTv = ds[1] + "月" + ds[2] + "日";
					}

				} else if (type == WaterType.SURFACE_M) {
					dateTv = (ds.length > 1 ? ds[1] : "") + "周";
				} else {
					dateTv = (ds.length > 1 ? ds[1] : "") + "月";
				}

				paint.setTextAlign(Paint.Align.CENTER);
				paint.setColor(dateTextColor);
				// draw date
				canvas.drawText(dateTv, left + itemWidth / 2, bottom
						+ paint.getTextSize(), paint);

				if (!(count <= 0 || item.type == null)) {
					paint.setColor(labelColor);
					MapApi.WaterTypeItem before = items.get(count - 1);
					String bLabel;
					String[] bTime = before.name.split("-");
					if (bTime.length > 0) {
						bLabel = bTime[0];
					} else {
						bLabel = "";
					}
					if (!label.equals(bLabel)) { // draw label
						canvas.drawText(label, left + itemWidth / 2, top
								- paint.getTextSize(), paint);

						canvas.drawText("▾", left + itemWidth / 2, top
								- paint.getTextSize() + 7 * density, paint);
					}
				}
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (items != null) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			// Content width is both paddings plus one slot per item minus the trailing padding: 5
			// items with a 96 px slot and a 60 px padding give 420.
			int width = getPaddingLeft()
					+ items.size() * (itemWidth + itemPadding)
					+ getPaddingRight() - itemPadding;
			// an explicit layout width replaces the content width
			if (lp.width > 0) {
				width = lp.width;
			}
			// Never narrower than the measure spec size; the height keeps the superclass's result.
			width = Math.max(MeasureSpec.getSize(widthMeasureSpec), width);
			final int height = getMeasuredHeight();
			setMeasuredDimension(width, height);
		}
	}

	public void setData(List<MapApi.WaterTypeItem> items) {
		this.items = items;
		// A relayout is needed because the measured width depends on the item count; the animation
		// restarts alpha from 0.
		requestLayout();
		invalidate();
		startAnimation();
	}

	public final double yForLevel(int level) {
		double ret = 0d;
		// Both operands are ints, so the step is truncated before widening: a chartHeight of 300
		// over 4 levels gives 75. dividerLevels must be non-empty.
		double div = chartHeight / dividerLevels.size();

		if (level == 0) {
			// A count of 0 sits one pixel above the baseline, whatever alpha is.
			ret = getHeight() - offsetBottom - 1;
		} else {
			for (int i = 0; i < dividerLevels.size(); i++) {
				if (level == dividerLevels.get(i).getValue()) {
					// A match at index i rises i steps; index 0 or no match leaves the bar at the
					// baseline. Example: index 2, step 75 and alpha 0.5 give 75 px above the
					// baseline.
					ret = div * i;
					break;
				}
			}
			ret = getHeight() - offsetBottom - ret * alpha;
		}
		return ret;
	}

	public 	void setDateTextColor(int color) {
		this.dateTextColor = color;
	}

	public void setDividerValues(List<WaterTypeLevel> values) {
		this.dividerLevels = values;
		invalidate();
	}

	public void setOffsetTop(int top) {
		this.offsetTop = top;
		invalidate();
	}

	public void setOffsetBottom(int bottom) {
		this.offsetBottom = bottom;
		invalidate();
	}

	public void setType(WaterTypeBean.WaterType type) {
		this.type = type;
		// All branches use a 10 dp text size and a 12 dp bar; only SURFACE_D widens the padding to
		// 35 dp. No relayout is requested here, so the new widths take effect at the next measure,
		// such as the one setData triggers.
		if (type == WaterType.DRINKING || type == WaterType.DRINKING_B
				|| type == WaterType.DRINKING_J || type == WaterType.SURFACE_J) {
			itemWidth = (int) (12 * density);
			itemPadding = (int) (20 * density);
			dateTextColor = getResources()
					.getColor(R.color.tv_hint_text_color3);
			paint.setTextSize(10 * density);
		} else if (type == WaterType.SURFACE_D) {
			itemWidth = (int) (12 * density);
			itemPadding = (int) (35 * density);
			dateTextColor = getResources()
					.getColor(R.color.tv_hint_text_color3);
			paint.setTextSize(10 * density);
		} else {
			itemWidth = (int) (12 * density);
			itemPadding = (int) (20 * density);
			dateTextColor = getResources()
					.getColor(R.color.tv_hint_text_color3);
			paint.setTextSize(10 * density);
		}
	}

	public final void startAnimation() {
		// Each call creates a new 400 ms animator; every frame stores the fraction in alpha and
		// redraws.
		ValueAnimator v = ValueAnimator.ofFloat(0f, 1f);
		v.setDuration(400);
		v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				alpha = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		v.start();
	}

	public WaterHistoryDataView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDimensions();
	}

	public WaterHistoryDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions();
	}

	public WaterHistoryDataView(Context context) {
		super(context);
		initDimensions();
	}
}
