/*
 * A clickable span that carries its matched text, range and a data object, and forwards clicks and
 * long presses to optional listeners while the view is disabled. HighlightLinkMovementMethod calls
 * dispatchPress after a long hold and onClick on release.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galbenia.company.util.spannable.Range;

public class ClickableRangeSpan extends ClickableSpan {
    public final CharSequence text;
    public final Range range;
    public final Object data;

    public SpanClickListener clickListener;
    public SpanPressListener pressListener;

    public ClickableRangeSpan(CharSequence cs, Object data, Range range) {
        this.text = cs;
        this.data = data;
        this.range = range;
    }

    public ClickableRangeSpan(CharSequence cs, Object data, Range range, SpanClickListener listener) {
        this(cs, data, range);
        this.clickListener = listener;
    }

    public SpanClickListener getClickListener() {
        return this.clickListener;
    }

    public SpanPressListener getPressListener() {
        return this.pressListener;
    }


    // Keeps the view disabled while the listener runs.
    public final void runDisabled(View view, Runnable run) {
        // Re-enabling happens only after run returns normally, so a listener that throws leaves
        // the view disabled.
        view.setEnabled(false);
        run.run();
        view.setEnabled(true);
    }

    public void dispatchPress(View view) {
        // Without a press listener the view's enabled state is not touched at all.
        if (pressListener == null) {
            return;
        }
        runDisabled(view, () -> {
            pressListener.onSpanPress(text, range, data);
        });
    }

    public void setClickListener(SpanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPressListener(SpanPressListener pressListener) {
        this.pressListener = pressListener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Without a click listener nothing happens, not even the disable and enable cycle.
        if (clickListener == null) {
            return;
        }
        runDisabled(widget, () -> {
            clickListener.onSpanClick(text, range, data);
        });
    }

    /**
     * Leaving the draw state alone means the range gets no underline or link colour from
     * ClickableSpan; any colouring must come from other spans such as ForegroundColorSpan.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {}
}
