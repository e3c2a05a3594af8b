/*
 * Edits the user's nickname. initData reads the current nickname from the "nickname" extra and the
 * user id from preferences, and initView puts that nickname in the box. The title bar's save text
 * calls onSubmit, which sends the name through SetUserNameApi only if it is non-empty, passes
 * isRightNickName and differs from the current one. On success the name is stored in preferences
 * and returned to the caller as the "userName" extra with RESULT_OK.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.SetUserNameApi;

import app.util.AppPrefs;
import app.util.AppUtils;

public class ModifyNickNameActivity extends BaseActivity {

    private TitleBarView mTitleBarView;
    private EditText nickName;
    private String currentNickName;
    private String userId;

    /**
     * Returns false, with a toast, for a trimmed name that is empty or that the pattern rejects.
     */
    private boolean JudgeData() {
        if (AppUtils.isNullOrEmptyText(nickName.getText().toString().trim())) {
            showToast(getString(R.string.modifynickname_hind_input));
            return false;
        }
        if (!isRightNickName(nickName.getText().toString().trim())) {
            showToast(getString(R.string.modifynickname_hind_right_input));
            return false;
        } else {
            return true;
        }
    }

    private void initTitleBar() {
        mTitleBarView.setTitleMainText(getString(R.string.mine_title_edit_nick_name));
        mTitleBarView.setRightText(getString(R.string.btn_save));
        mTitleBarView.setOnLeftTextClickListener(view -> finish());
        mTitleBarView.setOnRightTextClickListener(view -> onSubmit());
    }

    /**
     * The whole string must be one or more ASCII letters, digits or CJK ideographs from U+4E00 to
     * U+9FA5. For example, "Tom1" passes, while "Tom 1" and "Tom_1" fail.
     */
    public static boolean isRightNickName(String username) {
        String pattern = "^[A-Za-z0-9\u4e00-\u9fa5]+$";
        return username.matches(pattern);
    }

    private void modifyUser_NickName(String uid, String name) {
        showProgress();
            BaseApi<BaseApi.Response> api = new SetUserNameApi(uid, name);
            api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                @Override
                public void onSuccess(String tag, BaseApi.Response response) {
                    cancelProgress();
                    showToast(response.message);
                    // The box is read again here, so the saved and returned name is whatever the
                    // box holds when the response arrives.
                    AppPrefs.setNickname(ModifyNickNameActivity.this, nickName.getText().toString().trim());
                    setResult(RESULT_OK, new Intent().putExtra("userName", nickName.getText().toString().trim()));
                    finish();
                }

                @Override
                public void onError(String tag, String message) {
                    cancelProgress();
                    showToast(message);
                }
            });
            api.send();
    }

    private void onSubmit() {
        if (JudgeData()) {
            if (AppUtils.isNullOrEmptyText(nickName.getText().toString().trim())) {
                return;
            }

            // An unchanged name only shows a toast and sends nothing.
            if (!currentNickName.equals(nickName.getText().toString().trim())) {

                //进入接口
                modifyUser_NickName(userId, nickName.getText().toString().trim());
            } else {
                showToast(getString(R.string.modifynickname_hind_right_change));
            }
        }
    }

    @Override
    public void initData(Intent intent) {
        if (intent != null) {
            currentNickName = getIntent().getStringExtra("nickname");
        }

        userId = AppPrefs.getUid(this);

    }

    @Override
    public void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
        nickName = (EditText) findViewById(R.id.id_nickname_input);
        nickName.setText(currentNickName);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        // initData must run before initView, which shows the nickname that initData reads.
        initData(getIntent());
        initView();
        initTitleBar();

    }
}
