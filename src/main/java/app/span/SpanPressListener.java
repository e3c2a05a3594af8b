/*
 * Receives the long-pressed span's text, range and attached data.
 */
package app.span;

import com.galbenia.company.util.spannable.Range;

public interface SpanPressListener {
    void onSpanPress(CharSequence text, Range range, Object data);
}
