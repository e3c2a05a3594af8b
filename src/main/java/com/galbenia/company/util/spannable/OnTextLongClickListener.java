/*
 * Callback receiving the long-clicked text, its Range and the data attached to that range.
 */
package com.galbenia.company.util.spannable;

public interface OnTextLongClickListener {
    void onLongClicked(CharSequence text, Range range, Object data);
}
