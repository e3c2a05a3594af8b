/*
 * Base for map overlay layers: keeps the Context each layer was built with and requires every
 * subclass to supply its own View.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseLayer {
    public View rootView;
    public Context context;

    public BaseLayer(Context context) {
        this.context = context;
    }

    public abstract View createView(LayoutInflater inflater);

    public Context getContext() {
        return context;
    }
}
