/*
 * Company search screen: a paged company list filtered by keyword, city and industry, with a saved
 * keyword history and follow/unfollow toggles on each row. getData is the single loader. A
 * clearing load resets paging to page 1 and bumps requestSeq so that late replies to older queries
 * are dropped. It uses ExchangeCompanyListApi while homeShangshi is set, and CompanyListApi2 with
 * city, industry and keyword otherwise. The keyword comes from the keyboard search key, a tapped
 * history entry or an emptied text box. History is kept in AppPrefs, newest first and capped at 15
 * entries, and the pickers and detail screens report back through onActivityResult with request
 * codes 4368, 4369 and 10.
 */
package com.galbenia.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.CompanyListAdapter;
import com.galbenia.company.adapter.CompanyListAdapter2;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.dialog.CommitDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.IndustryGzListApi;
import com.galbenia.company.http.IndustrySearchApi;
import com.galbenia.company.map.MapActivity;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.view.refresh.BlueListView;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.api.CompanyListApi2;
import app.api.ExchangeCompanyListApi;
import app.util.AirUtils;
import app.util.AppPrefs;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<BlueListView>, View.OnClickListener, CompanyListAdapter.FocusListener, CompanyListAdapter2.OnItemRemoveListener {

    private LinearLayout all_search_linear;
    private EditText edit;
    private PullToRefreshBlueListView mPullListView;
    private BlueListView mListView;
    /**
     * Items loaded so far for the current query. Row clicks and follow toggles index into it, and
     * the adapter is handed this same list after every successful load.
     */
    private List<CompanyListBean.CompanyItem> list;
    private ImageView close_img;
    private CompanyListAdapter adapter;
    private String keyWord="";
    private TextView choice_area ,choice_hang ;
    /**
     * Both stay "0" until the city or industry picker returns a value. They are sent only with
     * CompanyListApi2.
     */
    private String cityId="0";
    private String industryId="0";
    private String userId ;
    /**
     * 1 after any clearing load. Each pull-up adds one.
     */
    private int indexpage ;
    // Bumped on every page-1 load, so replies to an earlier query are ignored.
    private int requestSeq ;
    private String industryName ;
    /**
     * "1" after a keyword search from the keyboard or the history, "0" once the keyword is
     * cleared. It is passed only to CompanyListApi2.
     */
    private String iswithshangshi="0";
    private ListView search_listView;
    private CompanyListAdapter2 histroyAdapter ;
    private View area_hang_linear,area_hang_line;
    private ImageView dustbin ;
    private CommitDialog baseYuanDialog=null;
    private int type;
    /**
     * Overwritten by every successful list response, then sent with follow and unfollow requests
     * and passed to the detail screen.
     */
    private String hc;
    /**
     * isHomeShangshi is fixed from the "shangshi" extra. homeShangshi is the live mode: any
     * keyword search turns it off, and clearing the keyword or emptying the history restores it to
     * isHomeShangshi. While it is set, getData uses the exchange API.
     */
    private boolean isHomeShangshi = false;
    private boolean homeShangshi = false;
    private View company_area_line,company_hang_line,id_all_search_linear;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search);
        StatusBarUtils.setStatusBarDarkMode(true,this);
        // initData must come first because initView reads isHomeShangshi to hide the area/industry
        // bar. list must exist before getData, whose callbacks add to it.
        initData(getIntent());
        list = new ArrayList<>();
        initView();
        initTitleBar();
        initSearchView();
        // The first load is non-clearing, so indexpage goes from 0 to 1 and requestSeq stays 0,
        // which matches the seq the callbacks capture.
        getData(false);
    }

    @Override
    public void initData(Intent intent){
        super.initData(intent);
        userId = AppPrefs.getUid(this);
        if(null!=intent){
            isHomeShangshi = getIntent().getBooleanExtra("shangshi",false);
            homeShangshi = isHomeShangshi;
        }
    }

    @Override
    public void initView() {
        search_listView = findViewById(R.id.search_listView);
        all_search_linear = findViewById(R.id.all_search_linear);
        area_hang_line = findViewById(R.id.area_hang_line);
        area_hang_linear = findViewById(R.id.area_hang_linear);
        if(isHomeShangshi){
            area_hang_line.setVisibility(View.GONE);
            area_hang_linear.setVisibility(View.GONE);
        }else{
            area_hang_line.setVisibility(View.VISIBLE);
            area_hang_linear.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.cancle_txt).setOnClickListener(this);
        findViewById(R.id.company_map_img).setOnClickListener(this);
        close_img = findViewById(R.id.close_img);
        choice_area= findViewById(R.id.choice_area);
        choice_area .setOnClickListener(this);
        choice_hang = findViewById(R.id.choice_hang);
        choice_hang.setOnClickListener(this);
        company_area_line = findViewById(R.id.company_area_line);
        company_hang_line = findViewById(R.id.company_hang_line);
        edit = findViewById(R.id.edit);
        mPullListView = findViewById(R.id.list);
        mPullListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullListView.setOnRefreshListener(this);
        mListView = mPullListView.getRefreshableView();
        adapter = new CompanyListAdapter(this,new ArrayList<CompanyListBean.CompanyItem>());
        mListView.setAdapter(adapter);
        adapter.setFocusListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift ListView positions, so their count is subtracted to get the
                // index into list.
                int index = position-mListView.getHeaderViewsCount();
                CompanyListBean.CompanyItem item = list.get(index);
                // Listed companies open ShangShiActivity, and all others open
                // CompanyDetailActivity with the item serialized in a bundle. Both use request
                // code 10 so that the returned follow state can be applied in onActivityResult.
                if(null!=item&&item.isShangshi()){
                    Intent intent = new Intent(CompanySearchActivity.this, ShangShiActivity.class);
                    intent.putExtra("isFocus",item.isFocus());
                    intent.putExtra("id",item.getId());
                    intent.putExtra("cityId", cityId);
                    startActivityForResult(intent,10);
                }else{
                    Intent intent = new Intent(CompanySearchActivity.this, CompanyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",item);
                    bundle.putString("hc",hc);
                    bundle.putString("ise", "0");
                    intent.putExtra("bundle",bundle);
                    intent.putExtra("ismessage",item.isMessage());
                    startActivityForResult(intent,10);
                }
            }
        });

    }

    private void initTitleBar() {
        findViewById(R.id.id_back).setOnClickListener((view) -> finish());
        close_img.setOnClickListener((view) -> {
            edit.setText("");
        });
        // Tapping the box shows the saved history when there is any. Otherwise the results stay
        // visible.
        edit.setOnClickListener((view) -> {
            showHistroy() ;
        });
        //搜索框的键盘搜索键点击回调
        edit.setOnEditorActionListener((view, actionId, event) -> {
            // The trimmed text becomes the keyword, exchange mode is left and page 1 is reloaded.
            // Only a non-empty keyword is then recorded in history.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                hideSoftInputMethod(edit);
                keyWord =edit.getText().toString().trim();
                iswithshangshi="1" ;
                adapter.setKeyword(keyWord);
                search_listView.setVisibility(View.GONE);
                all_search_linear.setVisibility(View.VISIBLE);
                homeShangshi = false;
                getData(true);
                if(!TextUtils.isEmpty(keyWord)){
                    CompanyListBean.CompanyItem item = new CompanyListBean.CompanyItem();
                    item.setName(keyWord);
                    addCompany(item);
                }
                return true;
            }
            return false;
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty box triggers a query, so typing alone never reloads. This also
                // fires when close_img sets the text to "", which restores the launch mode and
                // reloads page 1 without a keyword.
                if(s.toString().length() ==0){
                    keyWord="" ;
                    iswithshangshi="0";
                    adapter.setKeyword(keyWord);
                    search_listView.setVisibility(View.GONE);
                    all_search_linear.setVisibility(View.VISIBLE);
                    homeShangshi = isHomeShangshi;
                    getData(true);
                    close_img.setVisibility(View.GONE);
                }else{
                    close_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void initSearchView() {
        histroyAdapter = new CompanyListAdapter2(this,new ArrayList<CompanyListBean.CompanyItem>());
        View view = LayoutInflater.from(this).inflate(R.layout.company_head_view,null);
        dustbin = view.findViewById(R.id.dustbin);
        dustbin.setOnClickListener(this);
        search_listView.addHeaderView(view);
        search_listView.setAdapter(histroyAdapter);
        histroyAdapter.setListener(this);
        //历史界面item的点击回调
        search_listView.setOnItemClickListener((parent, view1, position, id) -> {
            // History is reread from AppPrefs on each tap, so the index is taken against the saved
            // list.
            List<CompanyListBean.CompanyItem> list2 = AppPrefs.getHistoryIndustries(this);
             int index = position-search_listView.getHeaderViewsCount();
            // A tap on the header row gives a negative index and is ignored.
            if(index<0) return;
            CompanyListBean.CompanyItem item = list2.get(index);
            if(null!=item){
                String keyWord = item.getName();
                hideSoftInputMethod(edit);
                search_listView .setVisibility(View.GONE);
                all_search_linear.setVisibility(View.VISIBLE);
                homeShangshi = false;
                this.keyWord = keyWord;
                iswithshangshi = "1";
                // History entries are only saved with non-empty names, so this text change just
                // shows close_img and does not start a second load through the text watcher.
                edit.setText(this.keyWord);
                adapter.setKeyword(this.keyWord);
                getData(true);
            }

        });

    }

    private void getData(boolean isClear) {
        if(isClear){
            indexpage = 1 ;
            requestSeq ++ ;
        }else{
            // Advanced before the request. An error or null response steps it back.
            indexpage ++ ;
        }
        // Each callback compares this captured value with requestSeq. Example: a search sets seq
        // 2, then clearing the box sets 3; when the reply for 2 arrives it returns early and
        // leaves the list and progress alone. Pull-up loads keep the seq of the clearing load
        // before them.
        final int seq = requestSeq ;
        showProgress();
       if(homeShangshi){
           // Sends only the page size "15", the page and the keyword. City and industry are not
           // used in this mode.
           BaseApi<CompanyListBean> exchangeCompanyListApi = new ExchangeCompanyListApi("0","15",indexpage,keyWord,"0","0","0");
           exchangeCompanyListApi.setCallback(new BaseApi.Callback<CompanyListBean>() {
               @Override
               public void onError(String code, String message) {
                   if(seq!=requestSeq) return;
                   cancelProgress();
                   showToast(message);
                   mPullListView.onRefreshComplete();
                   if(!isClear) indexpage -- ;
               }

               @Override
               public void onSuccess(String code, CompanyListBean data) {
                   if(seq!=requestSeq) return;
                   cancelProgress();
                   mPullListView.onRefreshComplete();
                   if(null!=data){
                       // A clearing load replaces the list, and a pull-up appends to it.
                       if(isClear){
                           list.clear();
                       }
                       hc = data.getHC();
                       list.addAll(data.getList());
                       // Highlighting follows the launch mode and is set only on this exchange
                       // branch.
                       adapter.setHighlightEnabled(isHomeShangshi);
                       adapter.setItems(list);
                   }else if(!isClear){
                       indexpage -- ;
                   }
               }
           });
           exchangeCompanyListApi.send();
       }else{
           // The same page size "15" as the exchange call, plus the city, industry, keyword, user
           // and iswithshangshi filters.
           BaseApi<CompanyListBean> companyListApi = new CompanyListApi2(cityId, industryId, "15", indexpage, "0", "0", keyWord, userId,"0","0","0", iswithshangshi);
           companyListApi.setCallback(new BaseApi.Callback<CompanyListBean>() {
               @Override
               public void onError(String code, String message) {
                   if(seq!=requestSeq) return;
                   cancelProgress();
                   showToast(message);
                   mPullListView.onRefreshComplete();
                   if(!isClear) indexpage -- ;
               }

               @Override
               public void onSuccess(String code, CompanyListBean data) {
                   if(seq!=requestSeq) return;
                   cancelProgress();
                   mPullListView.onRefreshComplete();
                   if(null!=data){
                       if(isClear){
                           list.clear();
                       }
                       hc = data.getHC();
                       list.addAll(data.getList());
                       adapter.setItems(list);
                   }else if(!isClear){
                       indexpage -- ;
                   }
               }
           });
           companyListApi.send();
       }


    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
         // Pull-down restarts from page 1, and pull-up asks for the next page.
         getData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        getData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the history and shows the results again without reloading.
            case R.id.cancle_txt:
                all_search_linear.setVisibility(View.VISIBLE);
                search_listView.setVisibility(View.GONE);
                break;
            case R.id.company_map_img:
                Intent intent = new Intent(this, MapActivity.class);
                startActivity(intent);
                break;
            case R.id.choice_area:
                // The blue text and underline mark the picker as open. The result handler hides
                // the underline and greys the text again.
                company_area_line.setVisibility(View.VISIBLE);
                choice_area.setTextColor(getResources().getColor(R.color.blue));
                Intent number = new Intent(this, ChoiceCityActivity.class);
                number.putExtra("type","0") ;
                startActivityForResult(number, 4368);
                break;
            case R.id.choice_hang:
                choice_hang.setTextColor(getResources().getColor(R.color.blue));
                company_hang_line.setVisibility(View.VISIBLE);
                Intent industry = new Intent(this, ChoiceIndustryActivity.class);
                startActivityForResult(industry, 4369);
                break;
            case R.id.dustbin:
                if (baseYuanDialog == null) {
                    baseYuanDialog = new CommitDialog(this);
                }
                baseYuanDialog.setMessage(getString(R.string.erase_confirm_no));
                baseYuanDialog.setListener(new CommitDialog.CommitListener() {
                    @Override
                    public void commit() {
                        baseYuanDialog.dismiss();
                        List<CompanyListBean.CompanyItem> hisList = AppPrefs.getHistoryIndustries(CompanySearchActivity.this);
                        hisList.clear();
                        if(hisList.size()==0){
                            all_search_linear.setVisibility(View.VISIBLE);
                            search_listView.setVisibility(View.GONE);
                            homeShangshi = isHomeShangshi;
                            getAllData();
                        }else{
                            all_search_linear.setVisibility(View.GONE);
                            search_listView.setVisibility(View.VISIBLE);
                        }
                        AppPrefs.saveHistoryIndustries(CompanySearchActivity.this, hisList);
                    }
                    @Override
                    public void dismiss() {
                        baseYuanDialog.dismiss();
                    }
                });
                baseYuanDialog.show();

                break;

            default:
                break;
        }
    }
    /**
     * Resets the keyword and flag and reloads page 1. The text box itself is left as it is.
     */
    private void getAllData(){
        keyWord = "" ;
        iswithshangshi = "0" ;
        adapter.setKeyword(keyWord);
        getData(true);
        close_img.setVisibility(View.GONE);
    }

    private  void showHistroy(){
        // Chooses between the history and the results depending on whether any history is saved.
        List<CompanyListBean.CompanyItem> list = AppPrefs.getHistoryIndustries(this);
        if(null!=list&&list.size()!=0){
            all_search_linear.setVisibility(View.GONE);
            search_listView.setVisibility(View.VISIBLE);
            histroyAdapter.setItems(list);
        }else{
            all_search_linear.setVisibility(View.VISIBLE);
            search_listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeOrAddFocus(View v, int position) {
        if(null!=list){
            boolean isFocus = list.get(position).isFocus();
            if(isFocus){
                removeFocus(v,position);
            }else{
                addFocus(v,position);
            }
        }
    }

    //增加对该企业的关注
    private void addFocus(View v,int position) {
        // Sends IndustryGzListApi with the user, the latest hc and the company id. On success it
        // restyles the tapped view, which is cast to TextView, and sets the item's flag so that
        // the next tap goes to removeFocus.
        showProgress();
        if(null!=list){
            CompanyListBean.CompanyItem item = list.get(position);
            if(null!=item) {
                String id = item.getId();
                BaseApi<BaseApi.Response> industryFucoApi = new IndustryGzListApi(userId,hc,id) ;
                industryFucoApi.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                    @Override
                    public void onError(String code, String message) {
                        cancelProgress();
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(String code, BaseApi.Response data) {
                        cancelProgress();
                        v.setSelected(true);
                        ((TextView)v).setText(getString(R.string.focus_has));
                        ((TextView)v).setTextColor(getResources().getColor(R.color.item_orange));
                        item.setIsFocus(true);
                        showToast(getString(R.string.focus_success));
                    }
                });
                industryFucoApi.send();
            }
        }
    }


    /**
     * Mirrors addFocus with IndustrySearchApi: on success the view returns to its not-followed
     * style and the item's flag is cleared.
     */
    public void removeFocus(View v,int position) {
        showProgress();
        if(null!=list){
            CompanyListBean.CompanyItem item = list.get(position);
            if(null!=item){
                String id = item.getId();
                BaseApi<BaseApi.Response> industrySearchApi = new IndustrySearchApi(userId,hc,id) ;
                industrySearchApi.setCallback(new BaseApi.Callback<BaseApi.Response>() {
                    @Override
                    public void onError(String code, String message) {
                        showToast(message);
                        cancelProgress();
                    }

                    @Override
                    public void onSuccess(String code, BaseApi.Response data) {
                         showToast(getString(R.string.focus_cancle));
                        v.setSelected(false);
                        ((TextView)v).setText(getString(R.string.focus_not));
                        ((TextView)v).setTextColor(getResources().getColor(R.color.blue));
                        item.setIsFocus(false);
                        cancelProgress();
                    }
                });
                industrySearchApi.send();
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled. 4368 is the city picker, 4369 the industry
        // picker and 10 the detail screens opened from list rows.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 4368) {
                if(null!=data){
                    cityId = data.getStringExtra("cityid");
                    cityname = data.getStringExtra("cityname");
                    // In a non-Chinese locale the city name is shown as capitalised pinyin. cityId
                    // is sent as returned.
                    if (App.getInstance().isNonChineseLanguage()) {
                        cityname = AirUtils.toCapitalizedPinyin(cityname);
                    }
                    choice_area.setText(cityname);
                    company_area_line.setVisibility(View.GONE);
                    choice_area.setTextColor(getResources().getColor(R.color.hint_text_color));
                    // A new filter value makes the old pages invalid, so the list is reloaded from
                    // page 1.
                    getData(true);
                }else{
                    company_area_line.setVisibility(View.GONE);
                }
            }else if(requestCode == 4369){
                if(null!=data){
                    industryId = data.getStringExtra("industryId");
                    industryName = data.getStringExtra("industryName");
                    choice_hang.setText(industryName);
                    choice_hang.setTextColor(getResources().getColor(R.color.hint_text_color));
                    company_hang_line.setVisibility(View.GONE);
                    getData(true);
                }else{
                    company_hang_line.setVisibility(View.GONE);
                }
            }else if(requestCode==10){
                if(null!=data){
                    // The detail screen reports the company id and its follow state, and the
                    // adapter updates the matching row.
                    String id = data.getStringExtra("companyid");
                    boolean b = data.getBooleanExtra("isf",false);
                    adapter.updateItemFlag(id,b);
                }
            }

        }
    }

    @Override
    public void remove(int position) {
        List<CompanyListBean.CompanyItem> hisList = AppPrefs.getHistoryIndustries(this);
        if(position>-1&&position<hisList.size()){
            hisList.remove(position);
        }
        if(null==hisList||hisList.size()==0){
            all_search_linear.setVisibility(View.VISIBLE);
            search_listView.setVisibility(View.GONE);
            homeShangshi = isHomeShangshi;
            getAllData();
        }else{

            all_search_linear.setVisibility(View.GONE);
            search_listView.setVisibility(View.VISIBLE);
        }
        AppPrefs.saveHistoryIndustries(this, hisList);
        histroyAdapter.setItems(hisList);
    }

    /**
     * Label of the last picked city, stored as pinyin in non-Chinese locales.
     */
    private String cityname;

    private void addCompany(CompanyListBean.CompanyItem item) {
        List<CompanyListBean.CompanyItem> hisroty = AppPrefs.getHistoryIndustries(this);
        if(null==hisroty){
            hisroty = new ArrayList<>();
        }
        // An entry with the same name is removed so that it can move to the front. The break ends
        // the loop right after the removal, since the for-each iterator would fail if it went on
        // after the list changed.
        for (CompanyListBean.CompanyItem item2: hisroty) {
            if(item2.getName().equals(item.getName())){
                hisroty.remove(item2);
                break;
            }
        }
        hisroty.add(0,item);
        // Keeps the newest 15 entries. Example: with 15 saved and a new name added at index 0, the
        // size is 16 and the entry at index 15, the oldest, is dropped.
        while(hisroty.size()>15){
            hisroty.remove(15);
        }
        AppPrefs.saveHistoryIndustries(this,hisroty);
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK to the caller before finishing.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
