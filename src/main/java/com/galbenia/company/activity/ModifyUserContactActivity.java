/*
 * Edits the contact name for the signed-in user. Submit sends the trimmed text from the box, with
 * the stored user id, through SetValueApi. On success it shows the server message and finishes
 * with RESULT_OK, returning the name in the "contact" extra. On error it shows the message and the
 * screen stays open.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.SetValueApi;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

/**
 * @description: 修改联系人
 */
public class ModifyUserContactActivity extends BaseActivity {
    //联系人
    private EditText et_name;
    private TextView submit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_centact);
        StatusBarUtils.applyStatusBarStyle(this, true, false);

        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.center_tv)).setText(R.string.label_modify_contact);

        et_name = (EditText) findViewById(R.id.et_name);
        submit = (TextView) findViewById(R.id.submit_img);

        // Each tap builds and sends a new request.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交修改联系人
                BaseApi<BaseApi.Response> setValueApi = new SetValueApi(et_name.getText().toString().trim(),
                        AppPrefs.getUid(ModifyUserContactActivity.this));

                setValueApi.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                    @Override
                    public void onSuccess(String code, BaseApi.Response response) {
                        cancelProgress();
                        showToast(response.M);
                        // Reuses the intent that started this screen as the result data, so its
                        // original extras come back alongside "contact".
                        Intent intent = getIntent();
                        intent.putExtra("contact", et_name.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(String code, String message) {
                        cancelProgress();
                        showToast(message);
                    }
                });
                setValueApi.send();
            }
        });
    }
}
