/*
 * Maps the fragment_company_feedback layout, a FrameLayout root, to a LinearLayout tvEmpty and a
 * WebView webview. inflate builds the layout and passes its root to bind, which looks up tv_empty
 * and then webview and throws naming whichever is missing first.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class FragmentCompanyFeedbackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed LinearLayout despite its name, so tv_empty must be declared on a LinearLayout in the
     * layout or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout tvEmpty;

    @NonNull
    public final WebView webview;

    private FragmentCompanyFeedbackBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout tvEmpty, @NonNull WebView webview) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.webview = webview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the FrameLayout root itself. When a parent is given
        // it supplies the root's layout params, and any attaching is done with parent.addView.
        View root = inflater.inflate(R.layout.fragment_company_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_empty;
            LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The WebView is only located here. Loading content and any settings are left to
            // whoever holds the binding.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when both views were found. A root that is not a FrameLayout makes this
            // cast throw ClassCastException.
            return new FragmentCompanyFeedbackBinding((FrameLayout) rootView, tvEmpty, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
