/*
 * Shows one image for the logged-in account. When the view is created, it requests IndustryInfoApi
 * with the stored user id. On success, Glide loads the returned image URL into the single
 * ImageView.
 */
package com.galbenia.company.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.http.BaseApi;

import app.api.IndustryInfoApi;

import app.bean.CreditLetterBean;

import app.util.AppPrefs;

public class Letter_Credit_fragment extends BaseFragment {

    private ImageView img;


    private void initData() {
        // The user id is read from AppPrefs when the request is built, so the image reflects
        // whichever account is stored at that moment.
        BaseApi<CreditLetterBean> api = new IndustryInfoApi(AppPrefs.getUid(getActivity()), "0");
        api.setCallback(new BaseApi.Callback<CreditLetterBean>() {
            @Override
            public void onError(String errorCode, String message) {
            }

            @Override
            public void onSuccess(String code, CreditLetterBean data) {
                // A null body or an error leaves the image empty; no load starts once the fragment
                // has left its screen.
                if (data != null && isAdded()) {
                    Glide.with(getActivity()).load(data.getImageUrl()).into(img);
                }
            }
        });
        api.send();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_letter_cridet, null);
        // img must be assigned before initData starts the request, because the success callback
        // loads straight into it.
        img = view.findViewById(R.id.img);
        initData();
        return view;
    }

}
