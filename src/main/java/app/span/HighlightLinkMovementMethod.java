/*
 * Touch handling for text views that highlights the ClickableRangeSpan under the finger, fires its
 * press listener after a one-second hold and otherwise fires its click on release. One
 * PaddedHighlightSpan instance is moved onto whichever span is pressed, and pressedSpan carries
 * the touched span from ACTION_DOWN to the delayed runnable and to ACTION_UP.
 */
package app.span;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class HighlightLinkMovementMethod extends LinkMovementMethod {
    public final PaddedHighlightSpan highlight;
    public final Handler handler;

    public ClickableRangeSpan pressedSpan;
    public boolean longPressed;

    public HighlightLinkMovementMethod(int fg, int bg, int padding) {
        this.highlight = new PaddedHighlightSpan(fg, bg, padding);
        // new Handler() binds to the constructing thread's Looper, so the delayed press runnable
        // runs on that thread; construct this on the UI thread.
        this.handler = new Handler();
    }

    public final ClickableRangeSpan findSpanAt(TextView tv, Spannable spannable, MotionEvent ev) {
        // Converts view coordinates to layout coordinates by removing the total padding and adding
        // the current scroll offset.
        int x = (int) ev.getX() - tv.getTotalPaddingLeft() + tv.getScrollX();
        int y = (int) ev.getY() - tv.getTotalPaddingTop() + tv.getScrollY();

        Layout layout = tv.getLayout();

        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);

        // A zero-length query returns every ClickableRangeSpan covering the offset; with none, or
        // with more than two, the result stays null.
        ClickableRangeSpan[] spans = spannable.getSpans(offset, offset, ClickableRangeSpan.class);
        ClickableRangeSpan result = null;

        if (spans.length == 2) {
            // Two overlapping spans: the first one takes over missing listeners from the second.
            ClickableRangeSpan span = spans[0];
            ClickableRangeSpan other = spans[1];

            // The merge is written into the first span itself, so the borrowed listeners stay on
            // it for every later touch.
            span.setClickListener(
                    span.getClickListener() != null
                            ? span.getClickListener()
                            : other.getClickListener()
            );

            span.setPressListener(
                    span.getPressListener() != null
                            ? span.getPressListener()
                            : other.getPressListener()
            );

            result = span;
        } else if (spans.length == 1) {
            result = spans[0];
        }
        return result;
    }

    public final void removeHighlight(Spannable spannable) {
        spannable.removeSpan(highlight);
        Selection.removeSelection(spannable);
        // Clearing pressedSpan here is what stops the following ACTION_UP from also firing a click
        // after a long press has already run.
        pressedSpan = null;
    }

    public final void applyHighlight(Spannable spannable) {
        // Setting the same highlight object again moves it, so only one range is highlighted at a
        // time; the selection covers that same range.
        spannable.setSpan(highlight, spannable.getSpanStart(pressedSpan), spannable.getSpanEnd(pressedSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(spannable, spannable.getSpanStart(pressedSpan), spannable.getSpanEnd(pressedSpan));
    }

    @Override
    public boolean onTouchEvent(final TextView tv, final Spannable sp, MotionEvent ev) {
        int action = ev.getAction();

        if (action == MotionEvent.ACTION_CANCEL) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        if (action == MotionEvent.ACTION_DOWN) {
            // The span found at the down position stays the target for the whole gesture, even if
            // the finger moves off it.
            pressedSpan = findSpanAt(tv, sp, ev);
            // Holding for one second counts as a long press.
            handler.postDelayed(() -> {
                if (pressedSpan != null) {
                    pressedSpan.dispatchPress(tv);
                    longPressed = true;
                    removeHighlight(sp);
                }
            }, 1000);

            if (pressedSpan != null) {
                applyHighlight(sp);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            longPressed = false;
            if (handler != null) {
                // Clears every pending callback on this handler, so a release before one second
                // cancels the long press and leaves only the click.
                handler.removeCallbacksAndMessages(null);
            }

            if (!longPressed) {
                // Only ACTION_UP clicks; a cancel just removes the highlight.
                if (pressedSpan != null && action == MotionEvent.ACTION_UP) {
                    pressedSpan.onClick(tv);
                }
            }

            if (pressedSpan != null) {
                removeHighlight(sp);
            }
        }

        // Every event is consumed and the superclass handler is never called, so
        // LinkMovementMethod's own link and scroll handling does not run.
        return true;
    }
}
