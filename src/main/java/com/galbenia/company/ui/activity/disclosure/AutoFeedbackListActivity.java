/*
 * Shows the current company's auto-feedback records in a list, fetched with the stored user and
 * company ids, and lets the user open a record, confirm submission or go to material upload.
 * onCreate reads the isaccept extra, binds views, sets up the title and RecyclerView, attaches the
 * item listener and then calls loadData. Each successful load replaces bean, which holds the
 * workflow id and item list that the item click, the upload button and the submit request all
 * read. A RESULT_OK from the detail screen reloads the list, and one from the upload screen ends
 * this screen with RESULT_OK.
 */
package com.galbenia.company.ui.activity.disclosure;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbenia.company.R;
import com.galbenia.company.activity.AutoFeedbackActivity;
import com.galbenia.company.adapter.AutoFeedbackListAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.AutoFeedbackListBean;
import com.galbenia.company.dialog.StatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.UserIndustryApi;

import java.io.Serializable;

import app.api.AutoFeedbackApi;

import app.util.AppPrefs;

public class AutoFeedbackListActivity extends BaseActivity implements View.OnClickListener{

    private AutoFeedbackListAdapter adapter;
    private TitleBarView mTitleBarView;
    private RecyclerView mRecyclerView;
    /**
     * Latest list response, replaced on every non-null load result; it stays null until the first
     * load succeeds, and submit() sends nothing while it is null.
     */
    private AutoFeedbackListBean bean;
    private TextView submit,submit_upload;         //保存，上传材料

    /**
     * Value of the isaccept intent extra, passed unchanged into the submit request; null when the
     * extra is absent.
     */
    private String isaccept;
    /**
     * Answer picked in the confirmation dialog: "1" for the confirm button, "0" for cancel. Both
     * answers send a request.
     */
    private String isIS = "0";
    private StatusDialog feedbackDialog;           //确定对话框
    private TextView dialog_no, dialog_yes;        //取消按钮, 确定按钮

    /**
     * Inflates a fresh empty-state view on each call, without a parent, so the adapter can attach
     * it itself.
     */
    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null, false);
        TextView textView = emptyView.findViewById(R.id.text_empty_tips);
        textView.setText(getString(R.string.no_data));
        return emptyView;
    }

    private void initRecyclerView() {
        adapter = new AutoFeedbackListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    private void initTitle(){
        mTitleBarView.setTitleMainText(getString(R.string.title_auto_feedback));
        mTitleBarView.setOnLeftTextClickListener(v -> finish());
    }


    /**
     * Creates the dialog once and reuses it on later clicks, setting the mode and both listeners
     * again each time. Either button stores its answer in isIS, calls submit() and dismisses, so
     * the cancel button also sends a request, with "0".
     */
    private void setTipsDialog(int mode) {
        if (feedbackDialog == null) {
            feedbackDialog = new StatusDialog(this);
        }
        feedbackDialog.setContentMode(mode);
        feedbackDialog.setTipVisible(1);
        feedbackDialog.setCanceledOnTouchOutside(false);
        feedbackDialog.show();

        TextView content = feedbackDialog.findViewById(R.id.textTipsContent);
        content.setText(getString(R.string.result));

        dialog_no = feedbackDialog.findViewById(R.id.bt_cancel);
        dialog_no.setOnClickListener(view -> {
            isIS = "0";
            submit();
            feedbackDialog.dismiss();
        });

        dialog_yes = feedbackDialog.findViewById(R.id.bt_commit);
        dialog_yes.setOnClickListener(view -> {
            isIS = "1";
            submit();
            feedbackDialog.dismiss();
        });
    }

    /**
     * 确认是否已完全整改提交
     */
    private void submit(){
        // Sends the workflow id from the last loaded bean together with the dialog answer and
        // isaccept.
        String userId = AppPrefs.getUid(this);
        String companyId = AppPrefs.getCompanyId(this);
        if(bean != null){
            String wfid = bean.getWfId();
            BaseApi<BaseApi.Response> testApi = new UserIndustryApi(userId,companyId,wfid,isIS,isaccept);
            testApi.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                @Override
                public void onSuccess(String id, BaseApi.Response response) {
                    // Only status 1 shows the server message and reloads the list, so the button
                    // states follow the server's new state; any other status gives no feedback.
                    if (response.status == 1) {
                        showToast(response.message);
                        loadData();
                    }
                }

                @Override
                public void onError(String id, String info) {
                    showToast(info);
                }
            });
            testApi.send();
        }
    }

    /**
     * Called from onCreate before any view is bound; it only stores the extra.
     */
    public void iniitData(Intent intent){
        if(intent != null){
            isaccept = intent.getStringExtra("isaccept");
        }
    }

    @Override
    public void initView() {
        mTitleBarView = findViewById(R.id.title_bar);
        mRecyclerView = findViewById(R.id.recyclerView);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);
        submit_upload = findViewById(R.id.submit_upload);
        submit_upload.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        String userId = AppPrefs.getUid(this);
        String companyId = AppPrefs.getCompanyId(this);
        // Fetches the list for the stored user and company. It runs on create, after a successful
        // submit and after the detail screen returns RESULT_OK.
        BaseApi<AutoFeedbackListBean> listBeanBaseApi = new AutoFeedbackApi(userId,companyId);
        listBeanBaseApi.setCallback(new BaseApi.Callback<AutoFeedbackListBean>() {
            @Override
            public void onSuccess(String id, AutoFeedbackListBean status) {
                // A null result leaves the previous list, bean and button states unchanged.
                if(status != null){
                    bean = status;
                    // An empty list clears items shown before and sets the empty view.
                    if(status.getList().size() > 0){
                        adapter.setNewInstance(status.getList());
                    }else {
                        adapter.setNewInstance(status.getList());
                        adapter.setEmptyView(getEmptyView());
                    }
                    // Each button is enabled only when its flag is exactly the string "1"; any
                    // other value, null included, greys it out and disables it.
                    if(TextUtils.equals("1",status.getIsCanSend())){
                        submit.setBackgroundResource(R.drawable.btn_selector);
                        submit.setEnabled(true);
                    }else {
                        submit.setBackgroundResource(R.drawable.shape_bt_enabled_gray);
                        submit.setEnabled(false);
                    }
                    if(TextUtils.equals("1",status.getIsCanUpload())){
                        submit_upload.setBackgroundResource(R.drawable.btn_selector);
                        submit_upload.setEnabled(true);
                    }else {
                        submit_upload.setBackgroundResource(R.drawable.shape_bt_enabled_gray);
                        submit_upload.setEnabled(false);
                    }
                }
            }

            @Override
            public void onError(String id, String info) {
                showToast(info);
            }
        });
        listBeanBaseApi.send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. 4369 is the code used for the detail screen
        // and reloads the list; 4370 is used for the upload screen and passes RESULT_OK on to this
        // screen's caller before closing.
        if(resultCode == RESULT_OK){
            if(requestCode == 4369){
                loadData();
            }else if(requestCode == 4370){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // Passes the clicked position, the list's workflow id and the item at that position to the
        // detail screen, all inside a bundle under the "bundle" extra. The item is cast to
        // Serializable so it can go into the bundle.
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            Intent intent = new Intent(this,AutoFeedbackListDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(AutoFeedbackListDetailActivity.POS,position);
            bundle.putString(AutoFeedbackListDetailActivity.WFID,bean.getWfId());
            bundle.putSerializable(AutoFeedbackListDetailActivity.BEAN,(Serializable) bean.getList().get(position));
            intent.putExtra("bundle",bundle);
            startActivityForResult(intent,4369);
        }));
    }

    /**
     * 提交确认与上传材料
     */
    @Override
    public void onClick(View v) {
        // The upload screen receives only the workflow id. The save button only opens the dialog;
        // the dialog's buttons do the actual submit.
        switch (v.getId()){
            case R.id.submit_upload:
                Intent intent = new Intent(this, AutoFeedbackActivity.class);
                intent.putExtra("wfid",bean.getWfId());
                startActivityForResult(intent,4370);
                break;
            case R.id.submit:
                setTipsDialog(1);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_feedback_list);
        // Order matters: setListener needs the adapter from initRecyclerView, and loadData's
        // callback writes to the adapter and the buttons bound in initView.
        iniitData(getIntent());
        initView();
        initTitle();
        initRecyclerView();
        setListener();
        loadData();
    }
}
