/*
 * Callback receiving the clicked text, its Range and the data attached to that range.
 */
package com.galbenia.company.util.spannable;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object data);
}
