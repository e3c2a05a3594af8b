/*
 * Shows an image fetched from the server. On creation it sends an IndustryInfoApi request with the
 * stored user id and the argument "0", and on success it loads the response's image URL into the
 * ImageView with Glide. Errors are ignored, which leaves the image blank.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import app.api.IndustryInfoApi;
import app.util.AppPrefs;
import app.util.StatusBarUtils;
import app.bean.CreditLetterBean;

public class Letter_CreditActivity extends BaseActivity {
    private ImageView img;
    /**
     * Set in onDestroy and read by the request callback, which can arrive after the screen has
     * closed.
     */
    private boolean destroyed;

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so any callback that runs afterwards already sees true.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_credit_commitment_layout);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.center_tv)).setText(getString(R.string.lawyer_invoice_credit_system));
        img = (ImageView) findViewById(R.id.img);
        // Called only after img is looked up, because the success callback writes into it.
        initData();
    }

    private void initData() {
        BaseApi<CreditLetterBean> api = new IndustryInfoApi(AppPrefs.getUid(this),"0");
        api.setCallback(new BaseApi.Callback<CreditLetterBean>() {
            @Override
            public void onSuccess(String code, CreditLetterBean response) {
               if(response!=null && !destroyed){
                   // Glide is bound to this activity; no load starts once the screen is destroyed.
                   // A null response leaves the image empty.
                   Glide.with(Letter_CreditActivity.this).load(response.getImageUrl()).into(img);
               }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
        api.send();
    }
}
