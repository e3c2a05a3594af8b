/*
 * Receives the clicked span's text, range and attached data.
 */
package app.span;

import com.galbenia.company.util.spannable.Range;

public interface SpanClickListener {
    void onSpanClick(CharSequence text, Range range, Object data);
}
