/*
 * Builds a spannable string fluently: findFirst, findLast and setImage each replace the list of
 * target ranges, and setColor and applyClicks then add one span for every range in that list.
 * applyClicks also installs a HighlightLinkMovementMethod on the text view, configured from the
 * builder's colour and padding fields as they are at that moment. Call order matters, since a
 * colour or click call only reaches the ranges chosen by the latest find or image call.
 */
package app.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.galbenia.company.util.spannable.ContextProvider;
import com.galbenia.company.util.spannable.Range;

import java.util.ArrayList;

public class SpanBuilder extends SpannableString {
    public final Context context;

    public int backgroundColor;
    public int textColor;
    public int color;
    public int padding;

    /**
     * Current targets; a search miss leaves this empty, which makes the following setColor and
     * applyClicks calls do nothing.
     */
    public final ArrayList<Range> ranges = new ArrayList<>();
    /**
     * Per-range payload handed to each ClickableRangeSpan; a range without an entry passes null.
     */
    public final ArrayMap<Range, Object> data = new ArrayMap<>();

    public static SpanBuilder of(CharSequence source) {
        // Uses the statically held context from ContextProvider instead of one supplied by the
        // caller.
        return new SpanBuilder(ContextProvider.context, source);
    }

    public SpanBuilder(Context context, CharSequence text) {
        super(text);
        this.context = context;
    }

    public SpanBuilder setImage(@DrawableRes int resId, int from, int to) {
        final Resources res = context.getResources();
        final Drawable drawable = res.getDrawable(resId);

        ranges.clear();

        final Range range = Range.create(from, to);
        ranges.add(range);

        // Bounds at intrinsic size are needed because CenteredImageSpan takes the image height
        // from the bounds bottom and the drawable draws inside its bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.setSpan(
                new CenteredImageSpan(drawable),
                range.from,
                range.to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return this;
    }

    public SpanBuilder findFirst(String key) {
        ranges.clear();

        // Example: in "Read terms and terms", findFirst("terms") targets 5 to 10.
        int startPos = toString().indexOf(key);
        if (startPos < 0) return this;
        final Range range = Range.create(startPos, startPos + key.length());
        ranges.add(range);

        return this;
    }

    public SpanBuilder findLast(String key) {
        ranges.clear();

        // In the same text findLast("terms") targets 15 to 20.
        int startPos = toString().lastIndexOf(key);
        if (startPos < 0) return this;
        final Range range = Range.create(startPos, startPos + key.length());
        ranges.add(range);

        return this;
    }

    public final void applyMovement(TextView tv) {
        // A transparent highlight colour hides the TextView's own selection fill, because
        // HighlightLinkMovementMethod sets a selection over the pressed span and draws its own
        // highlight.
        tv.setHighlightColor(Color.TRANSPARENT);
        // Each call creates a new method instance and replaces any earlier one on this view.
        tv.setMovementMethod(new HighlightLinkMovementMethod(textColor, backgroundColor, padding));
    }

    public SpanBuilder applyClicks(TextView tv, SpanClickListener listener) {
        for (Range range : ranges) {
            // Each span gets the matched subsequence and that range's data entry, while all of
            // them share the same listener instance.
            this.setSpan(
                    new ClickableRangeSpan(this.subSequence(range.from, range.to), data.get(range), range, listener),
                    range.from,
                    range.to,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        applyMovement(tv);
        return this;
    }

    public SpanBuilder setColor(@ColorRes int id) {
        // The resolved colour is kept in color and overwritten by every call.
        this.color = ContextCompat.getColor(context, id);
        for (Range range : ranges) {
            this.setSpan(
                    new ForegroundColorSpan(color),
                    range.from,
                    range.to,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return this;
    }
}
