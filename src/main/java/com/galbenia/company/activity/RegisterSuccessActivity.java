/*
 * Confirms a finished registration. Whether the user taps the header back button, taps the login
 * button or presses the hardware back key, the screen closes with RESULT_OK, so the caller sees it
 * as completed.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;

import app.util.StatusBarUtils;

public class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ibtn_back;
    public Button btn_login;
    public App app;
    public TextView title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        StatusBarUtils.applyStatusBarStyle(this,true,false);
        ibtn_back = (ImageView) findViewById(R.id.ibtn_back);
        ibtn_back.setOnClickListener(this);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        title = (TextView) findViewById(R.id.muanbanss_header_view_title);
        app = (App) getApplication();

        getIntent();
        title.setText(getString( R.string.register_success));
        // The id_set_label view is hidden when the app's language check reports a non-Chinese
        // language.
        if(App.getInstance().isNonChineseLanguage()){
            findViewById(R.id.id_set_label).setVisibility(View.GONE);
        }
    }

    /**
     * Required callbacks of BaseActivity. This screen sends no requests, so both do nothing.
     */
    @Override
    public void requestSuccess(String key, Bundle res) {
    }

    @Override
    public void requestFail(String key, Bundle res) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_back:
            case R.id.btn_login:
                gotoPercenter();
                break;
        }
    }

    private void gotoPercenter() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back is consumed here and returns false after finishing with RESULT_OK. Every other key goes
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                gotoPercenter();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }


}
