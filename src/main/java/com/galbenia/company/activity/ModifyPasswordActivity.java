/*
 * Lets the signed-in user change their password. Tapping submit first runs chueckDataResetPsw.
 * Only if every check passes does it show a progress indicator and send the old and new passwords,
 * with the stored user id, through ChangePasswordApi. On success it shows the server's message,
 * returns RESULT_OK and closes. On failure it hides the progress and shows the error message,
 * leaving the form open for another try.
 */
package com.galbenia.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.ChangePasswordApi;

import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.StatusBarUtils;

/**
 * @description: 修改密码页面
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {
    //原始密码
    public EditText et_old;
    //新密码
    public EditText et_new_1;
    //确定新密码
    public EditText et_new_2;

    private TextView submit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        StatusBarUtils.applyStatusBarStyle(this, true, false);

        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.center_tv)).setText(getString(R.string.label_modify_password));

        et_old = (EditText) findViewById(R.id.et_old);
        et_new_1 = (EditText) findViewById(R.id.et_new_1);
        et_new_2 = (EditText) findViewById(R.id.et_new_2);
        submit = (TextView) findViewById(R.id.submit_img);
        submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_img:
                // 提交修改密码
                if (!chueckDataResetPsw()) {
                    return;
                }
                showProgress();
                // Values are trimmed before sending, the same way the checks trim them, so the
                // server gets exactly the text that was validated.
                modifyPassword(AppPrefs.getUid(this), et_old.getText().toString().trim(),
                        et_new_1.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * 检测数据
     */
    private boolean chueckDataResetPsw() {
        // The checks run in a fixed order and stop at the first failure, whose toast is the only
        // one shown. The order is: new password empty, new password length, confirmation empty,
        // confirmation length, the two not matching, and the new one equal to the old. For
        // example, new "abc12345" with confirmation "abc12346", assuming both pass isValidLength,
        // stops at label_password_not_equal.
        if (AppUtils.isNullOrEmptyText(et_new_1.getText().toString().trim())) {
            showToast(getString(R.string.label_input_new));
            return false;
        }
        if (!AppUtils.isValidLength(et_new_1.getText().toString().trim())) {
            showToast(getString(R.string.tips_check_password_rule));
            return false;
        }

        if (AppUtils.isNullOrEmptyText(et_new_2.getText().toString().trim())) {
            showToast(getString(R.string.label_input_confirm_password));
            return false;
        }
        if (!AppUtils.isValidLength(et_new_2.getText().toString().trim())) {
            showToast(getString(R.string.tips_check_confirm_password_rule));
            return false;
        }
        if (!et_new_1.getText().toString().trim().equals(et_new_2.getText().toString().trim())) {
            showToast(getString(R.string.label_password_not_equal));
            return false;
        }
        // Rejects a new password identical to the old one, comparing the two after trimming.
        if (et_old.getText().toString().trim().equals(et_new_1.getText().toString().trim())) {
            showToast(getString(R.string.label_password_not_same_old));
            return false;
        }
        return true;
    }

    /**
     * 提交新密码
     *
     * @param oldPassword 旧密码
     * @param password    新密码
     */
    private void modifyPassword(String uid, String oldPassword, String password) {
        // The constructor takes the old password, the new password, then uid, which is a different
        // order from this method's parameters.
        BaseApi<BaseApi.Response> modifyPasswordApi = new ChangePasswordApi(oldPassword, password, uid);

        modifyPasswordApi.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String code, BaseApi.Response response) {
                cancelProgress();
                showToast(response.M);
                // RESULT_OK tells the launching screen that the change went through.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                cancelProgress();
                showToast(message);
            }
        });
        modifyPasswordApi.send();
    }
}
