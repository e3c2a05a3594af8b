/*
 * Lists feedback items ten per page under a help header, and routes the batch upload and batch
 * message buttons by login state and a stored permission code. onCreateView inflates the layout,
 * then calls initView, initRecyclerView, setListener and loadData in that order, since each step
 * uses views or the adapter the one before created. loadData treats page 1 as a full reload that
 * replaces the adapter's list and any later page as an append; the load-more listener and
 * onActivityResult drive pageIndex. Tapping an item builds a detail URL from the item and two
 * stored preference values and opens it in the in-app browser, or sends logged-out users to login.
 */
package com.galbenia.company.ui.fragment.disclosure;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PagedListApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppPrefs;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.adapter.FeedBackNewAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.dialog.StatusDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.disclosure.AutoFeedbackListActivity;
import com.galbenia.company.ui.activity.disclosure.ZutoBatchActivity;

import model.FeedbackItem;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class DisclosureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Detail page template; String.format fills its four placeholders in order with item id, item
     * type, mk and sd.
     */
    private static final String URL = "https://www.envportal.example/IndustryRecord/CommonDetail.aspx?id=%s&type=fdback&isidustry=1&ftype=%1s&mk=%2s&sd=%3s";
    private View view;

    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;

    private FeedBackNewAdapter adapter;

    /**
     * 1-based page counter shared by loadData's callback, the load-more listener and
     * onActivityResult.
     */
    private int pageIndex = 1;
    private ImageView batch_upload_frrdback,batch_message;
    private String userId;
    /**
     * Permission code read from AppPrefs on each batch button click; only the values matched in
     * onClick lead anywhere.
     */
    private int qxtz;
    /**
     * Created on first use and reused by every later setTipsDialog call.
     */
    private StatusDialog feedbackDialog;
    private TextView dialog_no,dialog_yes;

    /**
     * Passed as the "key" extra to both batch screens.
     */
    private String key;




    private void initRecyclerView() {
        adapter = new FeedBackNewAdapter();
        //添加自己定义的header内容
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_recycler_header_feedback,null);
        TextView tv_feedback_desc = headerView.findViewById(R.id.tv_feedback_desc);
        tv_feedback_desc.setTypeface(getTypeface(Typeface.NORMAL));
        adapter.addHeaderView(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }


    private void initView() {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshlayout);
        batch_upload_frrdback = (ImageView) view.findViewById(R.id.batch_upload_frrdback);
        batch_upload_frrdback.setOnClickListener(this);
        batch_message = view.findViewById(R.id.batch_message);
        batch_message.setOnClickListener(this);
    }


    private void loadData() {
        // Page size goes out as "10" and is compared as 10 in onSuccess, so both must change
        // together.
        BaseApi<List<FeedbackItem>> api = new PagedListApi("0","10",pageIndex);
        api.setCallback(new BaseApi.Callback<List<FeedbackItem>>() {
            @Override
            public void onSuccess(String message, List<FeedbackItem> data) {
                // Page 1 comes from the first load or from a reset in onActivityResult, so the
                // list is replaced rather than appended and the no-more-data flag is cleared so
                // load-more works again.
                if(pageIndex == 1){
                    mRefreshLayout.setNoMoreData(false);
                    if(data.size()<=0){
                        adapter.setNewInstance(data);
                        // Installing the empty list first removes any old rows; this flag keeps
                        // the header visible alongside the empty view.
                        adapter.setHeaderWithEmptyEnable(true);
                        adapter.setEmptyView(getEmpty());
                    }else{
                        adapter.setNewInstance(data);
                    }
                    // A short first page is not marked as no-more-data; paging only stops once a
                    // later page comes back with fewer than 10 items.
                    mRefreshLayout.finishLoadMore();
                }else{
                    // Page 4 returning 3 items marks the end; returning 10 keeps load-more
                    // available.
                    if(data.size()<10){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        mRefreshLayout.finishLoadMore();
                    }
                    adapter.addData(data);
                }
            }

            @Override
            public void onError(String code, String message) {
               // Only later pages are stepped back, so a failed page 2 is asked for again on the
               // next load-more, while a failed first load stays at 1.
               if(pageIndex > 1){
                   pageIndex--;
               }
               mRefreshLayout.finishLoadMore();
            }
        });
        api.send();
    }



    private void setListener() {
        // Help button opens the explanation page in the in-app browser, picking the English or
        // Chinese variant from the app's language setting.
        view.findViewById(R.id.help_one).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            //跳转连接
            if(App.getInstance().isNonChineseLanguage()){
                intent.putExtra("url", "https://www.envportal.example/apphelp/explain/explain.html?type=1&language=en");
            }else{
                intent.putExtra("url", "https://www.envportal.example/apphelp/explain/explain.html?type=1&language=ch");
            }
            //跳转标题
            intent.putExtra("title", getString(R.string.helpDesc1));
            startActivity(intent);
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout loadMoreLayout) {
                // Incremented before the request; the error callback in loadData undoes it for
                // pages above 1.
                pageIndex++;
                loadData();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field; getItem returns the tapped row's
            // FeedbackItem.
            FeedbackItem clickData = (FeedbackItem) adapter.getItem(position);
            if(!AppPrefs.isLogin(getActivity())){ //未登录
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                // mk and sd are read from preferences at tap time, not cached, so the URL always
                // uses the currently stored values.
                String mk = AppPrefs.getMk(getActivity());
                String sd = AppPrefs.getSd(getActivity());
                String finalUrl = String.format(URL, clickData.getId(),clickData.getType(),mk,sd);
                Intent intent = new Intent(getActivity(),BrowserActivity.class);
                intent.putExtra("url",finalUrl);
                intent.putExtra("title",getString(R.string.feedback5));
                startActivity(intent);
            }
        });
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; every later findViewById in this fragment goes through this
        // stored view.
        view = inflater.inflate(R.layout.fragment_feedback_new, null);
        userId = AppPrefs.getUid(getActivity());
        initView();
        initRecyclerView();
        setListener();;
        loadData();

        return view;
    }

    private View getEmpty() {
        // Inflates a fresh empty layout each time page 1 comes back with no items.
        return getLayoutInflater().inflate(R.layout.layout_recycler_empty,null,false);
    }

    /**
     * type picks the screen launched by either button: 1 opens ZutoBatchActivity, 0 opens
     * AutoFeedbackListActivity, and any other value only dismisses the dialog.
     */
    private void setTipsDialog(int type) {
            if(null == feedbackDialog){
                feedbackDialog = new StatusDialog(getActivity());
            }
            // The dialog is shown before its child views are looked up, and title, content and
            // both listeners are rebound on every call, replacing those bound for the previous
            // type.
            feedbackDialog.setContentMode(1);
            feedbackDialog.setCanceledOnTouchOutside(false);
            feedbackDialog.show();
            TextView titleTv = feedbackDialog.findViewById(R.id.tv1);
            titleTv.setText(getString(R.string.add_tips));
            TextView contentTv = feedbackDialog.findViewById(R.id.TvContent);
            contentTv.setText(getString(R.string.add_tips2));
            // Cancel still launches the flow, but with isaccept "0"; confirm below sends "1". Both
            // use request code 10, which onActivityResult checks for.
            dialog_no = (TextView) feedbackDialog.findViewById(R.id.TvCancel);
            dialog_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        feedbackDialog.dismiss();
                        if(type == 1){
                            Intent intent = new Intent(getActivity(), ZutoBatchActivity.class);
                            intent.putExtra("key",key);
                            intent.putExtra("isaccept","0");
                            startActivityForResult(intent,10);
                        }else if(type == 0){
                            Intent intent = new Intent(getActivity(), AutoFeedbackListActivity.class);
                            intent.putExtra("key",key);
                            intent.putExtra("isaccept","0");
                            startActivityForResult(intent, 10);
                        }
                }
            });
            dialog_yes = (TextView) feedbackDialog.findViewById(R.id.TvConfirm);
            dialog_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedbackDialog.dismiss();
                    if(type == 1){
                        Intent intent = new Intent(getActivity(), ZutoBatchActivity.class);
                        intent.putExtra("key",key);
                        intent.putExtra("isaccept","1");
                        startActivityForResult(intent,10);
                    }else if(type == 0){
                        Intent intent = new Intent(getActivity(), AutoFeedbackListActivity.class);
                        intent.putExtra("key",key);
                        intent.putExtra("isaccept","1");
                        startActivityForResult(intent, 10);
                    }
                }
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a batch screen (request 10) reloads; resetting to page 1
        // makes loadData replace the whole list.
        if(resultCode == RESULT_OK && requestCode == 10){
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons run the same login and qxtz checks and differ only in the tips dialog type:
        // 0 for batch upload, 1 for batch message.
        switch (v.getId()){
            case R.id.batch_upload_frrdback:
                if(!AppPrefs.isLogin(getActivity())) { //未登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // Read from preferences on each click rather than once at creation.
                    qxtz = AppPrefs.getQxtz(getActivity());
                    //check authority  检查是否有权限查看
                    if (qxtz == 0) {
                        setTipsDialog(0);
                    } else if (qxtz == -1) {
                        // -1 only shows a toast and opens nothing.
                        Toast.makeText(getContext(), getString(R.string.toast_data_none), Toast.LENGTH_LONG).show();
                    } else if(qxtz == 21) {
                        // 21 opens authentication prefilled with the company profile stored in
                        // preferences and isunpate false; 10 below opens the same screen with no
                        // extras.
                        Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                        String cname = AppPrefs.getCompanyName(getActivity());
                        String cspace = AppPrefs.getCompanySpace(getActivity());
                        String industryCode = AppPrefs.getIndustryCode(getActivity());
                        String mail = AppPrefs.getMail(getActivity());
                        String companyspaceid = AppPrefs.getCompanySpaceId(getActivity());
                        intent.putExtra("companyname", cname);
                        intent.putExtra("companyspace", cspace);
                        intent.putExtra("industrycode", industryCode);
                        intent.putExtra("companyspaceid", companyspaceid);
                        intent.putExtra("mail", mail);
                        intent.putExtra("isunpate", false);
                        startActivity(intent);
                    }else if( qxtz == 10 ){
                        Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                        startActivity(intent);
                    } else if( qxtz == 20 || qxtz == 22 ){
                        // 20 and 22 open the registration-success screen; any value not matched in
                        // this chain does nothing.
                        Intent intent = new Intent(getActivity(), RegisterSuccessActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.batch_message:
                if(!AppPrefs.isLogin(getActivity())) { //未登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    qxtz = AppPrefs.getQxtz(getActivity());
                    if (qxtz == 0) {
                        setTipsDialog(1);
                    } else if (qxtz == -1) {
                        Toast.makeText(getContext(), getString(R.string.toast_data_none), Toast.LENGTH_LONG).show();
                    } else if(qxtz == 21){
                        Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                        String cname = AppPrefs.getCompanyName(getActivity());
                        String cspace = AppPrefs.getCompanySpace(getActivity());
                        String industryCode = AppPrefs.getIndustryCode(getActivity());
                        String mail = AppPrefs.getMail(getActivity());
                        String companyspaceid = AppPrefs.getCompanySpaceId(getActivity());
                        intent.putExtra("companyname", cname);
                        intent.putExtra("companyspace", cspace);
                        intent.putExtra("industrycode", industryCode);
                        intent.putExtra("companyspaceid", companyspaceid);
                        intent.putExtra("mail", mail);
                        intent.putExtra("isunpate", false);
                        startActivity(intent);
                    }else if( qxtz == 10 ){
                        Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                        startActivity(intent);
                    } else if( qxtz == 20 || qxtz == 22  ){
                        Intent intent = new Intent(getActivity(), RegisterSuccessActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
