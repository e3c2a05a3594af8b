/*
 * Shows a text page whose title comes from the "title" extra and whose body is a text asset
 * rendered as HTML. The "type" extra picks the document: "0" selects the private_ files and
 * anything else, null included, the renzheng_ files, while App's language check picks the _en_
 * variant or the plain one.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.util.StatusBarUtils;

public class RegisterRuleActivity extends BaseActivity implements View.OnClickListener {
    private String type;
    private String title;
    private TextView tv_title, tv_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_rule);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        initView();
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        if (TextUtils.equals(type, "0")) {
            tv_title.setText(title);
            String content;
            if (App.getInstance().isNonChineseLanguage()){
                content = getFromAssets("private_en_declare.txt");
            } else {
                content = getFromAssets("private_declare.txt");
            }
            // Html.fromHtml turns the asset's markup into styled text; an unreadable asset yields
            // "", so the body comes out blank.
            tv_content.setText(Html.fromHtml(content));
        } else {
            tv_title.setText(title);
            String content;
            if (App.getInstance().isNonChineseLanguage()){
                content = getFromAssets("renzheng_en_declare.txt");
            } else {
                content = getFromAssets("renzheng_declare.txt");
            }
            tv_content.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void requestSuccess(String result, Bundle resultBundle) {

    }

    @Override
    public void requestFail(String result, Bundle resultBundle) {

    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired to this listener; finish closes the page.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes it as UTF-8; on
     * any exception the stack trace is printed and the initial "" is returned.
     */
    private String getFromAssets(String fileName) {
        String Result = "";

        // try-with-resources closes the asset stream whether or not the read succeeds.
        try (InputStream in = getResources().getAssets().open(fileName)) {
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);

            Result = new String(buffer, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result;

    }

}
