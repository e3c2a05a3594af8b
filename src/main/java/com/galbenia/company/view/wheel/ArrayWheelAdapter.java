package com.galbenia.company.view.wheel;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView from an array; each row is a TextView showing the item's text (the item
 * itself when it is a CharSequence, else its toString()). Subclasses style the rows in
 * configureTextView.
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public T getItem(int index) {
        return items[index];
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    /**
     * The row showing the item at index: convertView refilled, or a new styled TextView.
     */
    public TextView getItemView(int index, TextView convertView) {
        TextView view = convertView;
        if (view == null) {
            view = new TextView(context);
            // A row is never added to a parent; setText on a laid-out row reads its LayoutParams.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            configureTextView(view);
        }
        view.setText(getItemText(index));
        return view;
    }

    protected void configureTextView(TextView view) {
        view.setGravity(Gravity.CENTER);
        view.setTextSize(18);
        view.setLines(1);
    }
}
