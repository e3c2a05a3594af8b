/*
 * Maps the dialog_industry_item layout, whose root is a CardView, to its one TextView,
 * industryText. inflate builds the card and passes it to bind, and bind throws if industry_text is
 * absent.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class DialogIndustryItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView industryText;

    private DialogIndustryItemBinding(@NonNull CardView rootView, @NonNull TextView industryText) {
        this.rootView = rootView;
        this.industryText = industryText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the card gets the parent's layout params without being added to
        // it unless attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_industry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIndustryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required view, the exception message can only ever name industry_text.
            id = R.id.industry_text;
            TextView industryText = ViewBindings.findChildViewById(rootView, id);
            if (industryText == null) {
                break missingId;
            }

            // The root must be a CardView. A root of any other type makes this cast throw
            // ClassCastException.
            return new DialogIndustryItemBinding((CardView) rootView, industryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
