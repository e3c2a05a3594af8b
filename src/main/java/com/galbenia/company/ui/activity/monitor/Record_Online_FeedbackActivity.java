/*
 * Shows one detail category for a company, chosen by the integer "type" extra, inside a screen
 * with a shared header. onCreate reads the launching intent into fields, binds the header
 * TextViews, then fills the header and loads one fragment into the frame layout. The header sets
 * the title per type, shows a certification label whose click action depends on a stored qxtz
 * value, and offers a follow toggle. The toggle calls one of two network requests and updates
 * isFoucs and the button only when the request succeeds.
 */
package com.galbenia.company.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.fragment.CompanyMonitorFragment;
import com.galbenia.company.fragment.FeedBackFragment;
import com.galbenia.company.fragment.RecordFramgment;
import com.galbenia.company.fragment.companydetail.AccidentFragment;
import com.galbenia.company.fragment.companydetail.FeedbackDataFragment;
import com.galbenia.company.fragment.companydetail.LawFragment;
import com.galbenia.company.fragment.companydetail.SecurityFragment;
import com.galbenia.company.fragment.companydetail.StopFragment;
import com.galbenia.company.fragment.companydetail.SupervisionFragment;
import com.galbenia.company.fragment.companydetail.ZiLiaoFragment;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.IndustryGzListApi;
import com.galbenia.company.http.IndustrySearchApi;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

public class Record_Online_FeedbackActivity extends BaseActivity {

    public static final int show_supervise=0;
    public static final int show_rectify=1;
    public static final int show_stop_production=2;
    public static final int show_stop_exempt=3;
    public static final int show_detaile_list=4;
    public static final int show_automonitor=5;
    public static final int show_=6;
    public static final int show_SafetySurpervision=7;

    private TextView title,renzheng,company_focus;
    private String db_id;
    private String id;
    private TextView name_tv;
    private String cid;
    private String name;
    /**
     * Current follow state. It starts from the "isFocus" extra and changes only in the success
     * callbacks of addFocus and removeFocus, so a failed request leaves both the flag and the
     * button as they were.
     */
    private boolean isFoucs;
    /**
     * Passed unchanged, with the stored uid and cid, to both follow requests.
     */
    private String hc;
    /**
     * Loaded from AppPrefs in initTopView. The label's click listener reads this field at click
     * time, not a copy taken when the listener was set.
     */
    private int qxtz;
    /**
     * Picks both the title and the fragment. It is 0 when the intent has no "type" extra.
     */
    private int type_tab;
    private String feedabck_type;
    private String ftype;
    private String isc;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record__online__feedback);
        StatusBarUtils.setStatusBarDarkMode(true, this);

        // The call order matters. initData must run first because the later steps read its fields.
        // initView must run before initTopView, which dereferences the TextViews; they stay null
        // until bound.
        initData();
        initView();
        initTopView();
        initFragmentType();
    }

    /**
     * String extras missing from the intent become null. The int and boolean extras fall back to 0
     * and false.
     */
    private void initData() {
        cid=getIntent().getStringExtra("cid");
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        db_id=getIntent().getStringExtra("db_id");
        type_tab=getIntent().getIntExtra("type",0);
        isFoucs=getIntent().getBooleanExtra("isFocus",false);
        hc=getIntent().getStringExtra("hc");
        feedabck_type=getIntent().getStringExtra("feedabck_type");
        ftype=getIntent().getStringExtra("ftype");
        isc=getIntent().getStringExtra("isc");
    }

    private void initFragmentType() {
        // The same bundle goes to whichever fragment is created. Only the grouped feedback types
        // get the extra keys added below.
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("db_id", db_id);
        args.putString("cid", cid);
        args.putString("feedabck_type",feedabck_type);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The final else always assigns a fragment, so this null never reaches replace.
        BaseFragment baseFragment=null;

        // Each listed value maps to one fragment class. For example, type 12 matches the grouped
        // branch and gets FeedbackDataFragment with showType 12. Type 0, type 15 and any unlisted
        // value fall to the else branch and load RecordFramgment.
        if(type_tab==1){
            baseFragment =(BaseFragment)Fragment.instantiate(this,CompanyMonitorFragment.class.getName(),args);
        }else if(type_tab==2){
            baseFragment =(BaseFragment)Fragment.instantiate(this,FeedBackFragment.class.getName(),args);
        }else if(type_tab==3){
            baseFragment =(BaseFragment)Fragment.instantiate(this,SecurityFragment.class.getName(),args);
        }else if(type_tab==4){
            baseFragment =(BaseFragment)Fragment.instantiate(this,SupervisionFragment.class.getName(),args);
        }else if(type_tab==5){
            baseFragment =(BaseFragment)Fragment.instantiate(this,StopFragment.class.getName(),args);
        }else if(type_tab==6){
            baseFragment =(BaseFragment)Fragment.instantiate(this,AccidentFragment.class.getName(),args);
        }else if(type_tab==7){
            baseFragment =(BaseFragment)Fragment.instantiate(this,ZiLiaoFragment.class.getName(),args); }
        else if(type_tab==8){
            baseFragment =(BaseFragment)Fragment.instantiate(this,LawFragment.class.getName(),args); }
        // these feedback types share one fragment, told apart by "showType"
        else if(type_tab==9||type_tab==10||type_tab==11||type_tab==12||type_tab==13||type_tab==14||type_tab==16||type_tab==17||type_tab==18||type_tab==19||type_tab==20||type_tab==21){
            args.putInt("showType",this.type_tab);
            args.putString("ftype",ftype);
            args.putString("isc",isc);
            baseFragment =(BaseFragment)Fragment.instantiate(this,FeedbackDataFragment.class.getName(),args); }
        else{
            baseFragment =(BaseFragment)Fragment.instantiate(this,RecordFramgment.class.getName(),args);
        }

        // Replaces whatever the frame layout holds, with no tag.
        fragmentTransaction.replace(R.id.framelayout,baseFragment,null);
        fragmentTransaction.commit();
        // Runs the just-committed transaction at once, so the fragment is attached before onCreate
        // returns rather than on a later pass of the main loop.
        fragmentManager.executePendingTransactions();

    }

    private void initTopView() {
        View back=findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When qxtz is 0, the label shows the uncertified text with no click action. It is visible
        // only when the shown company id equals the stored company id. Any other value makes the
        // label always visible and clickable.
        qxtz= AppPrefs.getQxtz(this);
        final String companyid=AppPrefs.getCompanyId(Record_Online_FeedbackActivity.this);
        if (qxtz == 0) {
            // TextUtils.equals compares by content and treats two null strings as equal.
            if(TextUtils.equals(id,companyid)){
                renzheng.setVisibility(View.VISIBLE);
            }else{
                renzheng.setVisibility(View.GONE);
            }
            renzheng.setText(getString(R.string.app_unrenzheng));

        } else {
            renzheng.setVisibility(View.VISIBLE);
            renzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click routing: -1 shows a long toast; 21 opens CompanyAuthenticationActivity
                    // prefilled from stored company data with "isunpate" false; 10 opens the same
                    // screen with no extras; 20 or 22 opens RegisterSuccessActivity. Any other
                    // value does nothing.
                    if(qxtz == -1){
                        Context context = Record_Online_FeedbackActivity.this;
                        Toast.makeText(context,context.getString(R.string.app_qjzx1),Toast.LENGTH_LONG).show();
                    }else if (qxtz == 21) {
                        Intent intent1 = new Intent(Record_Online_FeedbackActivity.this, CompanyAuthenticationActivity.class);
                        String companyName = AppPrefs.getCompanyName(Record_Online_FeedbackActivity.this);
                        String companySpace = AppPrefs.getCompanySpace(Record_Online_FeedbackActivity.this);
                        String industrycode = AppPrefs.getIndustryCode(Record_Online_FeedbackActivity.this);
                        String mail = AppPrefs.getMail(Record_Online_FeedbackActivity.this);
                        String companyspaceid = AppPrefs.getCompanySpaceId(Record_Online_FeedbackActivity.this);
                        intent1.putExtra("companyname", companyName);
                        intent1.putExtra("companyspace", companySpace);
                        intent1.putExtra("industrycode", industrycode);
                        intent1.putExtra("companyspaceid", companyspaceid);
                        intent1.putExtra("mail", mail);
                        intent1.putExtra("isunpate", false);
                        startActivity(intent1);
                    } else if (qxtz ==10) {
                        Intent intent1 = new Intent(Record_Online_FeedbackActivity.this, CompanyAuthenticationActivity.class);
                        startActivity(intent1);
                    } else if (qxtz ==20||qxtz==22) {
                        Intent intent1 = new Intent(Record_Online_FeedbackActivity.this, RegisterSuccessActivity.class);
                        startActivity(intent1);
                    }
                }
            });
        }
        name_tv.setText(name);
        // The initial button look matches what the follow callbacks set: selected with white text
        // when followed, unselected with grey text when not.
        if(isFoucs){
            company_focus.setText(getString(R.string.cancel_focus));
            company_focus.setTextColor(getResources().getColor(R.color.white));
            company_focus.setSelected(true);
        }else{
            company_focus.setText(getString(R.string.focus));
            company_focus.setSelected(false);
            company_focus.setTextColor(getResources().getColor(R.color.text_999999));
        }
        company_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when tapped. Because it only flips on success, a tap after a
                // failed request retries the same action.
                if(isFoucs){
                    removeFocus();
                }else {
                    addFocus();
                }
            }
        });
        // Values 0 through 21 each pick a title string. Any other value leaves the title view with
        // the text it has from the layout.
        if(type_tab==0) {
            title.setText(getString(R.string.Supervision));
        }else if(type_tab==1){
            title.setText(getString(R.string.JianCe));
        }else if(type_tab==2){
            title.setText(getString(R.string.xiaofasafefeedback));

        }else if(type_tab==3){
            title.setText(getString(R.string.Security_Supervision));

        }else if(type_tab==4){
            title.setText(getString(R.string.Supervisionlist));

        }else if(type_tab==5){
            title.setText(getString(R.string.Iesychaproduct));

        }else if(type_tab==6){
            title.setText(getString(R.string.xiaofasafefeedback1));

        }else if(type_tab==7){
            title.setText(getString(R.string.app_ziliaochakan));

        }else if(type_tab==8){
            title.setText(getString(R.string.xiaofasafefeedback2));

        }else if(type_tab==9){
            title.setText(getString(R.string.FeedBackTypeShow_link4));
        }else if(type_tab==10){
            title.setText(getString(R.string.app_gzhbsb));
        }else if(type_tab==11){
            title.setText(getString(R.string.app_fwktwsy));
        }else if(type_tab==12){
            title.setText(getString(R.string.app_dwwz));
        }else if(type_tab==13){
            title.setText(getString(R.string.app_yyy1));
        }else if(type_tab==14){
            title.setText(getString(R.string.app_qtwh));
        }else if(type_tab==15){
            title.setText(getString(R.string.visit_shuishe));
        }else if(type_tab==16){
            title.setText(getString(R.string.app_spyhsb));
        }else if(type_tab==17){
            title.setText(getString(R.string.app_sxfxzd));
        }else if(type_tab==18){
            title.setText(getString(R.string.app_qtdl));
        }else if(type_tab==19){
            title.setText(getString(R.string.app_kjrldw));
        }else if(type_tab==20){
            title.setText(getString(R.string.Monitor_recorder));
        }else if(type_tab==21){
            // Uses the resource-id overload of setText, which resolves to the same string as
            // getString would.
            title.setText(R.string.Safety_supervison);
        }
    }

    /**
     * Follows the company identified by cid, not id. On success the button switches to the
     * selected, white "cancel" look and the flag becomes true. On error only a toast shows and the
     * state is untouched. Progress is cancelled on both paths.
     */
    private void addFocus() {
        showProgress();
        String uid= AppPrefs.getUid(Record_Online_FeedbackActivity.this);
        BaseApi<BaseApi.Response> api=new IndustryGzListApi(uid,hc,cid);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String message, BaseApi.Response data) {
                cancelProgress();
                company_focus.setText(getString(R.string.cancel_focus));
                company_focus.setTextColor(getResources().getColor(R.color.white));
                company_focus.setSelected(true);
                isFoucs=true;
                showToast(getString(R.string.app_gzcg));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                cancelProgress();
                showToast(errorMessage);
            }
        });
        api.send();

    }

    /**
     * Mirror of addFocus, using IndustrySearchApi with the same uid, hc and cid arguments. On
     * success it restores the unselected grey "follow" look and clears the flag. Both callbacks
     * cancel the progress indicator last.
     */
    public void removeFocus() {
        showProgress();
        String uid= AppPrefs.getUid(Record_Online_FeedbackActivity.this);
        BaseApi<BaseApi.Response> api=new IndustrySearchApi(uid,hc,cid);
        api.setCallback(new BaseApi.Callback<BaseApi.Response>() {
            @Override
            public void onSuccess(String message, BaseApi.Response data) {
                showToast(getString(R.string.app_quxiaogz));
                company_focus.setText(getString(R.string.focus));
                company_focus.setSelected(false);
                company_focus.setTextColor(getResources().getColor(R.color.text_999999));
                isFoucs=false;
                cancelProgress();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast(errorMessage);
                cancelProgress();
            }
        });
        api.send();
    }

    /**
     * Called explicitly from onCreate between initData and initTopView. It only binds the four
     * header views, which must all exist in activity_record__online__feedback.
     */
    @Override
    public void initView() {
        title=findViewById(R.id.title);
        renzheng=findViewById(R.id.app_unrenzheng);
        company_focus=findViewById(R.id.company_focus);
        name_tv=findViewById(R.id.name_tv);
    }
}
