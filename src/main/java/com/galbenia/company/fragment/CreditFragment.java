/*
 * Shows a company credit card. The score text, score badge colour, credit icon, year and address
 * all come from LiveEventBus rather than from fragment arguments. After the layout is inflated,
 * onViewCreated looks up the four views and subscribes to the "color", "score", "year" and
 * "address" keys. Each incoming string goes to one setter, which updates one view, or two for the
 * colour. Because the subscriptions are sticky, a value posted before this screen existed is still
 * applied when it opens.
 */
package com.galbenia.company.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.drawable.DrawableCreator;

import app.util.AppUtils;

public class CreditFragment extends BaseFragment {

    /**
     * The score view carries both the score text from setScore and the coloured badge background
     * drawn by setColor.
     */
    private TextView tvScoreValue;
    private ImageView imgCreditIcon;
    private TextView tvTimeValue;
    private TextView tvAddressValue;

    private void initView(View view) {
        tvScoreValue = view.findViewById(R.id.tv_score_value);
        imgCreditIcon = view.findViewById(R.id.img_credit_icon);
        tvTimeValue = view.findViewById(R.id.tv_time_value);
        tvAddressValue = view.findViewById(R.id.tv_address_value);
    }

    /**
     * Sticky observers replay the last posted value when they subscribe, and they are tied to this
     * fragment's view lifecycle. Every setter writes to a view field, so this must run after initView.
     */
    private void observeCompanyData() {
        LiveEventBus.get("color", String.class).observeSticky(getViewLifecycleOwner(), this::setColor);
        LiveEventBus.get("score", String.class).observeSticky(getViewLifecycleOwner(), this::setScore);
        LiveEventBus.get("year", String.class).observeSticky(getViewLifecycleOwner(), this::setYear);
        LiveEventBus.get("address", String.class).observeSticky(getViewLifecycleOwner(), this::setAddress);
    }

    private void setAddress(String address) {
        tvAddressValue.setText(address);
    }

    /**
     * The incoming value is compared with the localized text of the red, yellow, blue and green
     * string resources, so the sender must post exactly that text in the current locale. Any other
     * value, including null, matches no branch and leaves the badge and icon as they were. Each
     * branch builds a new rectangle drawable with a 5 dp corner radius passed through
     * AppUtils.dpToPx, and pairs it with the icon of the same colour.
     */
    private void setColor(String color) {
        if (TextUtils.equals(color, getString(R.string.red))) {
            Drawable drawable = new DrawableCreator.Builder()
                    .setShape(DrawableCreator.Shape.Rectangle)
                    .setCornersRadius(AppUtils.dpToPx(getContext(), 5))
                    .setSolidColor(Color.parseColor("#EE3932"))
                    .build();
            tvScoreValue.setBackground(drawable);
            imgCreditIcon.setImageResource(R.drawable.credit_red);
        } else if (TextUtils.equals(color, getString(R.string.yellow))) {
            Drawable drawable = new DrawableCreator.Builder()
                    .setShape(DrawableCreator.Shape.Rectangle)
                    .setCornersRadius(AppUtils.dpToPx(getContext(), 5))
                    .setSolidColor(Color.parseColor("#FEBD00"))
                    .build();
            tvScoreValue.setBackground(drawable);
            imgCreditIcon.setImageResource(R.drawable.credit_yellow);
        } else if (TextUtils.equals(color, getString(R.string.blue))) {
            Drawable drawable = new DrawableCreator.Builder()
                    .setShape(DrawableCreator.Shape.Rectangle)
                    .setCornersRadius(AppUtils.dpToPx(getContext(), 5))
                    .setSolidColor(Color.parseColor("#0123FF"))
                    .build();
            tvScoreValue.setBackground(drawable);
            imgCreditIcon.setImageResource(R.drawable.credit_blue);
        } else if (TextUtils.equals(color, getString(R.string.green))) {
            Drawable drawable = new DrawableCreator.Builder()
                    .setShape(DrawableCreator.Shape.Rectangle)
                    .setCornersRadius(AppUtils.dpToPx(getContext(), 5))
                    .setSolidColor(Color.parseColor("#00C460"))
                    .build();
            tvScoreValue.setBackground(drawable);
            imgCreditIcon.setImageResource(R.drawable.credit_green);
        }
    }

    private void setScore(String score) {
        tvScoreValue.setText(score);
    }

    private void setYear(String year) {
        tvTimeValue.setText(year);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating without a parent means root attributes that depend on a parent's layout params
        // are not applied. The view is returned unattached for the fragment host to add.
        return inflater.inflate(R.layout.layout_credit, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // getViewLifecycleOwner is only available once onCreateView has returned a view.
        // Subscribing here ties the observers to this view instance, and they are removed when it
        // is destroyed.
        observeCompanyData();
    }
}
