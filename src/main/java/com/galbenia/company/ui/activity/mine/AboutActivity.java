/*
 * Shows an about screen whose title bar closes it from the left text and whose two text entries
 * each open BrowserActivity on a fixed legal page passed in the "url" extra.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener{

    private TitleBarView mTitleBarView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // initView must run first, because initTitle uses the title bar view that initView looks
        // up.
        initView();
        initTitle();
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_poly).setOnClickListener(this);
    }
    private void initTitle() {
        mTitleBarView.setTitleMainText(getString(R.string.mine_about_us));
        mTitleBarView.setOnLeftTextClickListener(view -> finish());
    }
    @Override
    public void initView() {
        super.initView();
        mTitleBarView=(TitleBarView)findViewById(R.id.title_bar);
    }

    @Override
    public void onClick(View v) {
        // Each entry builds its own intent with its own page address, and clicks from any other
        // view do nothing.
        switch (v.getId()){
            case R.id.tv_agreement:
                Intent intent1=new Intent(this, BrowserActivity.class);
                intent1.putExtra("url","https://www.legal-docs.example/apphelp/legal/appleAgreement.html");
                startActivity(intent1);
                break;
            case R.id.tv_poly:
                Intent intent=new Intent(this, BrowserActivity.class);
                intent.putExtra("url","https://www.legal-docs.example/apphelp/legal/appleLegal.html");
                startActivity(intent);
                break;
        }
    }
}
