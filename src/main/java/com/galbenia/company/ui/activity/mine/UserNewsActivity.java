/*
 * Shows the user's messages page by page and opens the screen each message points to. loadData
 * fetches page pageIndex ten items at a time and appends them, and the load-more gesture advances
 * pageIndex and calls it again. Tapping a message of type "4" opens the company detail screen
 * directly. Other types first fetch the company's details with getData and then open the feedback
 * record screen in a mode chosen by the message type. Unread messages are marked read in the list
 * after the tap.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbenia.company.R;
import com.galbenia.company.adapter.MessageAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.MessageBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;

import java.util.List;

import app.api.CompanyDetailApi;
import app.api.MessageListApi;

import app.util.AppPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserNewsActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private MessageAdapter adapter;
    private TitleBarView mTitleBarView;
    /**
     * 1-based number of the last requested page; raised before each load-more and lowered again if
     * that load fails.
     */
    private int pageIndex = 1;
    private String userId;

    /**
     * Fetches the company detail for companyId, sending status "0" for an already read message and
     * "1" for an unread one, then opens Record_Online_FeedbackActivity. The message type maps to
     * that screen's type extra: "1" to 0, "2" and "9" to 2, "3" to 1, "6" to 5, "7" to 6, "8" to
     * 3. Any other type, or a null detail, opens nothing, and errors are only toasted.
     */
    private void getData(String companyId,boolean isRead,String type,String id,String feedbackType) {
        String status;
        if (isRead) {
            status = "0";
        } else {
            status = "1";
        }
        BaseApi<CompanyDetailBean> api = new CompanyDetailApi(userId, companyId, "0", status, "");
        api.setCallback(new BaseApi.Callback<CompanyDetailBean>() {

            @Override
            public void onError(String code, String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String code, CompanyDetailBean companyDetailBean) {
                if (companyDetailBean != null) {
                    //按消息类型打开对应的记录页
                    if (TextUtils.equals(type, "1")){
                        Intent intent = new Intent(UserNewsActivity.this, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", id);//id为业务id
                        intent.putExtra("cid", companyId);
                        intent.putExtra("name", companyDetailBean.getName());
                        intent.putExtra("db_id", companyDetailBean.getDbId());
                        intent.putExtra("type", 0);
                        intent.putExtra("isFocus", companyDetailBean.isFocus());
                        intent.putExtra("hc",  "");
                        intent.putExtra("isonline", companyDetailBean.isFeedBack());
                        intent.putExtra("pos", "0");
                        startActivity(intent);
                    }else if (TextUtils.equals(type, "2") || TextUtils.equals(type, "9")){
                        Intent intent = new Intent(UserNewsActivity.this, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", id);//id为业务id
                        intent.putExtra("cid", companyId);
                        intent.putExtra("db_id", companyDetailBean.getDbId());
                        intent.putExtra("type", 2);
                        intent.putExtra("name",companyDetailBean.getName());
                        intent.putExtra("isFocus", companyDetailBean.isFocus());
                        intent.putExtra("hc", "");
                        intent.putExtra("isonline", companyDetailBean.isFeedBack());
                        intent.putExtra("feedabck_type",feedbackType);
                        startActivity(intent);
                    }else if (TextUtils.equals(type, "3")){
                        Intent intent = new Intent(UserNewsActivity.this, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", companyId);
                        intent.putExtra("cid", companyId);
                        intent.putExtra("type", 1);
                        intent.putExtra("name", companyDetailBean.getName());
                        intent.putExtra("db_id", companyDetailBean.getDbId());
                        intent.putExtra("isFocus", companyDetailBean.isFocus());
                        intent.putExtra("hc",  "");
                        startActivity(intent);
                    }else if (TextUtils.equals(type, "6")){
                        Intent intent = new Intent(UserNewsActivity.this, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", id);//id为业务id
                        intent.putExtra("cid", companyId);
                        intent.putExtra("name", companyDetailBean.getName());
                        intent.putExtra("db_id", companyDetailBean.getDbId());
                        intent.putExtra("type", 5);
                        intent.putExtra("isFocus", companyDetailBean.isFocus());
                        intent.putExtra("hc",  "");
                        startActivity(intent);
                    }else if (TextUtils.equals(type, "7")){
                        Intent intent = new Intent(UserNewsActivity.this, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", id);//id为业务id
                        intent.putExtra("cid", companyId);
                        intent.putExtra("name", companyDetailBean.getName());
                        intent.putExtra("db_id", companyDetailBean.getDbId());
                        intent.putExtra("type", 6);
                        intent.putExtra("isFocus", companyDetailBean.isFocus());
                        intent.putExtra("hc",  "");
                        startActivity(intent);
                    }else if (TextUtils.equals(type, "8")){
                        Intent intent = new Intent(UserNewsActivity.this, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", id);//id为业务id
                        intent.putExtra("cid", companyId);
                        intent.putExtra("name", companyDetailBean.getName());
                        intent.putExtra("db_id", companyDetailBean.getDbId());
                        intent.putExtra("type", 3);
                        intent.putExtra("isFocus", companyDetailBean.isFocus());
                        intent.putExtra("hc",  "");
                        startActivity(intent);
                    }
                }
            }
        });
        api.send();
    }

    /**
     * The adapter created here must exist before setListener attaches its click listener.
     */
    private void initRecyclerView() {
        adapter = new MessageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        mTitleBarView.setTitleMainText(getString(R.string.text_str_news));
        mTitleBarView.setOnLeftTextClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.news_recyclerview);
        mTitleBarView = findViewById(R.id.title);
    }

    @Override
    public void loadData() {
        super.loadData();
        BaseApi<List<MessageBean>> api = new MessageListApi(userId, "10", pageIndex);
        api.setCallback(new BaseApi.Callback<List<MessageBean>>() {

            @Override
            public void onSuccess(String code, List<MessageBean> t) {
                if (t.size() < 10) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                adapter.addData(t);
            }

            @Override
            public void onError(String code, String message) {
                // Undoes the load-more increment so the next attempt asks for the same page: a
                // failed page 3 leaves pageIndex at 2, and the next load-more asks for 3 again.
                // Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mRefreshLayout.finishLoadMore(false);
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        api.send();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mter_activity_user_news);
        // Order matters: userId must be set before loadData, the views must be found before the
        // title and list are set up, and the adapter must exist before setListener registers on
        // it.
        userId = AppPrefs.getUid(this);
        initView();
        initTitle();
        initRecyclerView();
        setListener();
        loadData();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each load-more advances the page before fetching.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });
        // Navigation runs on clicks on a child view of an item.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MessageBean bean = (MessageBean) adapter1.getItem(position);
            boolean isRead = bean.isRead();
            // Type "4" goes straight to company detail by target id, and "ismessage" is true when
            // the message was unread before this tap.
            if (TextUtils.equals("4", bean.getType())) {
                Intent i = new Intent(this, CompanyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getTargetId());
                bundle.putString("ise", "1");
                bundle.putString("hc", "");
                bundle.getBoolean("ismessage", !isRead);
                i.putExtra("bundle", bundle);
                i.putExtra("ismessage", !isRead);
                startActivity(i);
            }else{
                // isRead is the state before the tap, so getData reports the message as unread
                // even though the lines below mark it read.
                getData(bean.getCompanyId(),isRead,bean.getType(),bean.getBusinessId(),bean.getFeedbackType());
            }
            // The bean is updated in place and only its row is redrawn, so the list shows it read
            // at once.
            if (!isRead) {
                bean.setRead(true);
                adapter.notifyItemChanged(position);
            }
        });
    }
}
