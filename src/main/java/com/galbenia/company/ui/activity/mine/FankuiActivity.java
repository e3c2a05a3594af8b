/*
 * Collects free-text feedback of at most 300 characters and sends it with the logged-in user's id
 * through FeedbackApi. A text watcher keeps the counter and the isCommit flag in step with the
 * input. The title bar's right text calls submitFeedback, which checks that flag, then the login
 * state, then emptiness, before userFeedBack shows a progress dialog and sends. On success the
 * screen closes; on failure it stays open so the user can try again.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.FeedbackApi;

import app.util.AppPrefs;
import app.util.AppUtils;

public class FankuiActivity extends BaseActivity{

    private TitleBarView mTitleBarView;
    private EditText et_input;
    private TextView tv_count_fount;
    /**
     * True while the input is within the 300-character limit; it starts true because the box
     * starts empty.
     */
    private boolean isCommit=true;

    private void initTitle() {
        mTitleBarView.setTitleMainText(getString(R.string.mine_title_suggestion));
        mTitleBarView.setOnLeftTextClickListener(view -> finish());
        mTitleBarView.setRightText(getString(R.string.btn_comof));
        mTitleBarView.setOnRightTextClickListener(view -> submitFeedback());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        initTitle();
        setListener();
    }

    /**
     * Checks run in this order. Text over the limit gives a toast. A logged-out user is sent to
     * LoginActivity and nothing is sent. Text that is empty after trimming gives a hint toast.
     */
    private void submitFeedback(){
        if(isCommit) {
            if (AppPrefs.isLogin(this)) {
                if (AppUtils.isNullOrEmptyText(et_input.getText().toString().trim())) {
                    showToast(getString(R.string.mine_et_hint_input));
                } else {
                    // The text is trimmed before sending, while the length limit counts untrimmed
                    // characters, including surrounding spaces.
                    userFeedBack(AppPrefs.getUid(this), et_input.getText().toString().trim());
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }else{
            showToast(getString(R.string.mine_count_fount_promt));
        }
    }

    //用户反馈
    private void userFeedBack(String uid,String anything) {
        // Both callbacks dismiss this dialog.
        showProgress();
        BaseApi<BaseApi.Response> api = new FeedbackApi(uid, anything);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String tag, BaseApi.Response response) {
                cancelProgress();
                showToast(getString(R.string.fankui_tooast_success));
                finish();
            }

            @Override
            public void onError(String tag, String message) {
                cancelProgress();
                showToast(getString(R.string.fankui_toas_fail));
            }
        });
        api.send();
    }

    @Override
    public void initView() {
        super.initView();
        mTitleBarView = (TitleBarView)findViewById(R.id.title_bar);
        tv_count_fount=(TextView)findViewById(R.id.tv_count_fount);
        et_input=(EditText)findViewById(R.id.et_input);
        // The counter starts at the full 300 characters left, which matches the empty box.
        tv_count_fount.setText(String.format(getString(R.string.mine_count_fount), 300));
    }
    @Override
    public void requestSuccess(String tag, Bundle bundle) {
        showToast(getString(R.string.fankui_tooast_success));

    }

    @Override
    public void requestFail(String tag, Bundle bundle) {
    }

    @Override
    public void setListener() {
        super.setListener();


        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int inputCount=et_input.getText().toString().length();
                // For example, 280 characters leave 20, shown in grey, and sending is allowed. 305
                // characters give -5, so the red message shows 5 over and sending is blocked.
                // Exactly 300 leaves 0 and is still allowed.
                int residueCount=300-inputCount;
                if(residueCount<0){
                    tv_count_fount.setText(String.format(getString(R.string.mine_hint_count_fount), inputCount - 300));
                    tv_count_fount.setTextColor(getResources().getColor(R.color.red));
                    isCommit=false;
                }else{
                    tv_count_fount.setText(String.format(getString(R.string.mine_count_fount), residueCount));
                    tv_count_fount.setTextColor(getResources().getColor(R.color.color_9eacb5));
                    isCommit=true;
                }
            }
        });
    }
}
