package com.galbenia.company.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Title-bar image button: only its icon shows, with no button background unless the layout
 * gives one.
 */
public class BTImageButton extends AppCompatImageButton {

    public BTImageButton(Context context) {
        this(context, null);
    }

    public BTImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            setBackground(null);
        }
    }
}
