/*
 * Drives the home screen: it shows a grid of tab buttons, a step-by-step guide row, and two
 * preview cards. Building the view wires every listener, sizes the tab icons, requests the newest
 * item for each card and, when logged in, fetches the user profile and caches its fields in
 * AppPrefs. Selecting one of the five guide tabs in the two RadioGroups sets the guide texts and
 * the `type` field. The step buttons later read `type`, the login flag and the cached profile
 * values to choose which activity or MainActivity page to open. The refresh links rerun the card
 * requests.
 */
package com.galbenia.company.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.adapter.HomeNewsAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.dialog.MessageDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.PagedSearchApi;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.activity.home.AnswerActivity;
import com.galbenia.company.ui.activity.home.DynamicInformationActivity;

import model.InformationItem;

import java.util.ArrayList;
import java.util.List;

import app.api.UserCenterApi;

import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.AirUtils;

/**
 * Implements both listener interfaces so one instance handles the check changes from both radio
 * groups and the clicks on the search bar, steps, cards, refresh links and tab_keep.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Holds tab_bank, tab_fellou and tab_loan, while radioGroup_1 holds tab_shangshi and
     * tab_investment; onCheckedChanged clears the other group whenever one is checked.
     */
    private RadioGroup radioGroup;
    private RadioGroup radioGroup_1;
    private TextView home_user, step_one, step_two, step_three, step_four;
    private View step_four_line, step_four_title;
    private LinearLayout step_linear;
    /**
     * Guide flavour chosen by the last tab (0 bank, 1 fellou, 2 loan, 3 shangshi, 4 investment),
     * read by the step two, three and four clicks; it stays 0 until a tab is picked.
     */
    private int type = 0;
    /**
     * Created once on first use and reused, with its buttons rebound on each setDialog call.
     */
    private MessageDialog answerDialog;
    private TextView dialog_yes;
    private TextView dialog_no;

    private TextView tvContent1, tvContent2;
    private TextView tvSource1, tvSource2;
    private TextView tvTime1, tvTime2;
    private TextView tvNoData1, tvNoData2;
    private TextView tvRefresh1, tvRefresh2;
    private TextView tvDetails1, tvDetails2;
    private ImageView imgLabel;
    private RadioButton tab_bank, tab_loan, tab_fellou, tab_shangshi, tab_investment, tab_keep;
    private ConstraintLayout cltAi, cltReport;
    /**
     * Format template whose single %s is filled with "en" or "ch" when tab_keep is clicked.
     */
    private final String URL = "https://www.tools.example/apphelp/GHGTool/index.html?lang=%s";
    private HomeNewsAdapter mAdapter;
    private List<InformationItem> mNewsBeans = new ArrayList<>();
    /**
     * Tag index of the currently expanded tab, or -1 when the guide row is collapsed;
     * setChooseState compares taps against it.
     */
    private int lastIndex = -1;


    /**
     * Asks for page 1 with page size 1 and an empty time, so at most the newest AI item fills the
     * first card.
     */
    public void getStatue() {
        int page = 1;
        int pageSize = 1;
        String time = "";
        PagedSearchApi.loadAiList(time, page, pageSize, new BaseApi.Callback<List<InformationItem>>() {
            @Override
            public void onError(String code, String message) {
                // The reply can arrive after the fragment is detached, when getContext would be
                // null, so the UI update is skipped.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                // Switches card one to its no-data state and shows tv_refresh_1, whose click calls
                // getStatue again.
                tvContent1.setVisibility(View.GONE);
                tvSource1.setVisibility(View.GONE);
                tvTime1.setVisibility(View.GONE);
                tvDetails1.setVisibility(View.GONE);
                tvNoData1.setVisibility(View.VISIBLE);
                tvRefresh1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String code, List<InformationItem> listData) {
                // An empty list produces the same no-data state as an error, without the toast.
                if (listData.size() > 0) {
                    // Content and source go through AppUtils.decodeBase64 before trimming, while
                    // the time is shown as received.
                    tvContent1.setText(AppUtils.decodeBase64(listData.get(0).getContent()).trim());
                    tvSource1.setText(AppUtils.decodeBase64(listData.get(0).getSource()).trim());
                    tvTime1.setText(listData.get(0).getTime().trim());
                    tvContent1.setVisibility(View.VISIBLE);
                    tvSource1.setVisibility(View.VISIBLE);
                    tvTime1.setVisibility(View.VISIBLE);
                    tvDetails1.setVisibility(View.VISIBLE);
                    tvNoData1.setVisibility(View.GONE);
                    tvRefresh1.setVisibility(View.GONE);
                } else {
                    tvContent1.setVisibility(View.GONE);
                    tvSource1.setVisibility(View.GONE);
                    tvTime1.setVisibility(View.GONE);
                    tvDetails1.setVisibility(View.GONE);
                    tvNoData1.setVisibility(View.VISIBLE);
                    tvRefresh1.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Same single-item request as getStatue, but for the report card, which also shows a category
     * label image.
     */
    private void getReport() {
        int page = 1;
        int pageSize = 1;
        String time = "";
        PagedSearchApi.loadReportList(time, page, pageSize, new BaseApi.Callback<List<InformationItem>>() {
            @Override
            public void onError(String code, String message) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                tvContent2.setVisibility(View.GONE);
                tvSource2.setVisibility(View.GONE);
                tvTime2.setVisibility(View.GONE);
                imgLabel.setVisibility(View.GONE);
                tvDetails2.setVisibility(View.GONE);
                tvNoData2.setVisibility(View.VISIBLE);
                tvRefresh2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String code, List<InformationItem> listData) {
                // This check also makes getContext non-null for the drawable lookup below.
                if (!isAdded()) {
                    return;
                }
                if (listData.size() > 0) {
                    tvContent2.setText(AppUtils.decodeBase64(listData.get(0).getContent()).trim());
                    tvSource2.setText(AppUtils.decodeBase64(listData.get(0).getSource()).trim());
                    tvTime2.setText(listData.get(0).getTime().trim());
                    // The item's label is mapped to a drawable resource id by
                    // AirUtils.getCategoryLayoutId, and that drawable becomes the card's badge.
                    int id = AirUtils.getCategoryLayoutId(listData.get(0).getLabel());
                    Drawable drawable = getContext().getResources().getDrawable(id);
                    imgLabel.setImageDrawable(drawable);
                    tvContent2.setVisibility(View.VISIBLE);
                    tvSource2.setVisibility(View.VISIBLE);
                    tvTime2.setVisibility(View.VISIBLE);
                    imgLabel.setVisibility(View.VISIBLE);
                    tvDetails2.setVisibility(View.VISIBLE);
                    tvNoData2.setVisibility(View.GONE);
                    tvRefresh2.setVisibility(View.GONE);
                } else {
                    tvContent2.setVisibility(View.GONE);
                    tvSource2.setVisibility(View.GONE);
                    tvTime2.setVisibility(View.GONE);
                    imgLabel.setVisibility(View.GONE);
                    tvDetails2.setVisibility(View.GONE);
                    tvNoData2.setVisibility(View.VISIBLE);
                    tvRefresh2.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Fetches the profile for the given account and caches its fields in AppPrefs. setDialog reads
     * the company fields, and the step four click reads the qx value.
     */
    private void getUserInfo(String account) {
        BaseApi<UserCenterBean> baseApi = new UserCenterApi(account);
        baseApi.request(new BaseApi.Callback<UserCenterBean>() {
            @Override
            public void onError(String code, String msg) {
                // On failure only the progress indicator is cancelled, so the previously cached
                // profile values stay as they were.
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, UserCenterBean listData) {
                if (!isAdded()) {
                    return;
                }
                // The stored level is userTypeName, with renzhengtype appended in full-width
                // brackets when that is non-empty: "A" and "B" give "A（B）", and "A" with an empty
                // value gives "A".
                if (!TextUtils.isEmpty(listData.renzhengtype)) {
                    AppPrefs.setUserLevel(getActivity(), listData.userTypeName + "（" + listData.renzhengtype + "）");
                } else {
                    AppPrefs.setUserLevel(getActivity(), listData.userTypeName);
                }
                AppPrefs.setQxtz(getContext(), listData.getQx_tz());
                AppPrefs.setCompanyId(getContext(), listData.in_id);

                AppPrefs.setCompanyName(getContext(), listData.in_name);
                AppPrefs.setCompanySpace(getContext(), listData.companySpace);
                AppPrefs.setCompanySpaceId(getContext(), listData.companySpaceId);
                AppPrefs.setIndustryCode(getContext(), listData.industrycode);
                AppPrefs.setMail(getContext(), listData.email);
                AppPrefs.setIsbuy(getContext(), listData.isbuy);
                AppPrefs.setBuyUserId(getContext(), listData.buyuserid);
                // Saved as 1 or 0 so other screens can read a plain integer flag.
                if (listData.isCompanyUser()) {
                    AppPrefs.setCompany(getActivity(), 1);
                } else {
                    AppPrefs.setCompany(getActivity(), 0);
                }
            }
        });
        // The callback is passed to request first and the call is dispatched with send afterwards.
        baseApi.send();
    }

    /**
     * Looks up and wires every view on the inflated layout, then sizes the tabs and starts both
     * card requests, so all card views are bound before any callback can touch them.
     */
    private void initView(View parent) {
        parent.findViewById(R.id.tv_search_side).setOnClickListener(this);
        step_one = parent.findViewById(R.id.tv_step_one);
        step_one.setOnClickListener(this);
        step_two = parent.findViewById(R.id.tv_step_two);
        step_two.setOnClickListener(this);
        step_three = parent.findViewById(R.id.tv_step_three);
        step_three.setOnClickListener(this);
        step_four = parent.findViewById(R.id.tv_step_four);
        step_four.setOnClickListener(this);
        step_four_line = parent.findViewById(R.id.view_line);
        step_four_title = parent.findViewById(R.id.view_title);
        radioGroup = parent.findViewById(R.id.radio_group);
        step_linear = parent.findViewById(R.id.step_linear);
        home_user = parent.findViewById(R.id.tv_home_user);
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup_1 = (RadioGroup) parent.findViewById(R.id.radio_group_1);
        radioGroup_1.setOnCheckedChangeListener(this);
        tvContent1 = parent.findViewById(R.id.tv_content_1);
        tvContent2 = parent.findViewById(R.id.tv_content_2);
        tvSource1 = parent.findViewById(R.id.tv_soruce_1);
        tvSource2 = parent.findViewById(R.id.tv_source_2);
        imgLabel = parent.findViewById(R.id.img_label);
        tvTime1 = parent.findViewById(R.id.tv_time_1);
        tvTime2 = parent.findViewById(R.id.tv_time_2);
        tvNoData1 = parent.findViewById(R.id.tv_nodata_1);
        tvNoData2 = parent.findViewById(R.id.tv_nodata_2);
        tvRefresh1 = parent.findViewById(R.id.tv_refresh_1);
        tvRefresh2 = parent.findViewById(R.id.tv_refresh_2);
        tvRefresh1.setOnClickListener(this);
        tvRefresh2.setOnClickListener(this);
        tvDetails1 = parent.findViewById(R.id.tv_detail_1);
        tvDetails2 = parent.findViewById(R.id.tv_detail_2);
        cltAi = parent.findViewById(R.id.clt_ai);
        cltReport = parent.findViewById(R.id.clt_report);
        cltAi.setOnClickListener(this);
        cltReport.setOnClickListener(this);

        // Besides sizing icons, this binds the six tab buttons and installs their click listeners.
        setRadioButtonSize(parent);
        getStatue();
        getReport();
    }

    // Tapping the already selected tab again hides the steps and clears both groups
    private void setChooseState(int index, RadioGroup radioGroup, int id) {
        if (lastIndex == index) {
            step_linear.setVisibility(View.GONE);
            // Both listeners are detached before clearCheck, so clearing the groups does not
            // re-enter onCheckedChanged; they stay detached until the next tap on a different tab.
            this.radioGroup.setOnCheckedChangeListener(null);
            this.radioGroup.clearCheck();
            radioGroup_1.setOnCheckedChangeListener(null);
            radioGroup_1.clearCheck();
            lastIndex = -1;
        } else {
            step_linear.setVisibility(View.VISIBLE);
            // The listeners are reattached, and onCheckedChanged is called directly because a
            // preceding collapse may have left them detached when this tap checked the button.
            // Example: tapping bank (tag 0) with lastIndex -1 expands the row and sets lastIndex
            // to 0; tapping bank again finds 0 == 0 and collapses it back to -1.
            this.radioGroup.setOnCheckedChangeListener(this);
            radioGroup_1.setOnCheckedChangeListener(this);
            onCheckedChanged(radioGroup, id);
            lastIndex = index;
        }
    }

    /**
     * resultCode is the cached qx value, which the step four click passes here only when it is
     * non-zero.
     */
    private void setDialog(final int resultCode) {
        if (answerDialog == null) {
            answerDialog = new MessageDialog(getActivity());
        }
        // Views are looked up and listeners are rebound on every call, so the reused dialog always
        // acts on the current resultCode.
        dialog_no = answerDialog.findViewById(R.id.tv_answer);
        dialog_no.setText(getString(R.string.answer_question));
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The answer button closes the dialog and opens AnswerActivity whatever the code is.
            answerDialog.dismiss();
                startActivity(new Intent(getActivity(), AnswerActivity.class));
            }
        });
        dialog_yes = answerDialog.findViewById(R.id.tv_know);
        dialog_yes.setText(getString(R.string.known_button));
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerDialog.dismiss();
                // After dismissing, the code picks the follow-up. -1 shows a toast. 21 opens
                // CompanyAuthenticationActivity prefilled from the company fields cached by
                // getUserInfo, with isunpate false. 10 opens the same screen with no extras. 20
                // and 22 open RegisterSuccessActivity. Any other value just closes the dialog.
                if (resultCode == -1) {
                    Toast.makeText(getContext(), getString(R.string.answer_fail_simple), Toast.LENGTH_LONG).show();
                } else if (resultCode == 21) {
                    Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                    String companyName = AppPrefs.getCompanyName(getActivity());
                    String companySpace = AppPrefs.getCompanySpace(getActivity());
                    String industryCode = AppPrefs.getIndustryCode(getActivity());
                    String email = AppPrefs.getMail(getActivity());
                    String companySpaceId = AppPrefs.getCompanySpaceId(getActivity());
                    intent.putExtra("companyname", companyName);
                    intent.putExtra("companyspace", companySpace);
                    intent.putExtra("companyspaceid", companySpaceId);
                    intent.putExtra("industrycode", industryCode);
                    intent.putExtra("mail", email);
                    intent.putExtra("isunpate", false);
                    startActivity(intent);
                } else if (resultCode == 10) {
                    Intent intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                    startActivity(intent);
                } else if (resultCode == 20) {
                    Intent intent = new Intent(getActivity(), RegisterSuccessActivity.class);
                    startActivity(intent);
                } else if (resultCode == 22) {
                    Intent intent = new Intent(getActivity(), RegisterSuccessActivity.class);
                    startActivity(intent);
                }
            }
        });
        answerDialog.show();
    }

    /**
     * Tags 0 to 4 become the index compared with lastIndex. tab_keep gets no tag and is routed to
     * onClick, so it opens a browser page instead of expanding the guide.
     */
    private void setRadioButtonSize(View parent) {
        tab_bank = parent.findViewById(R.id.tab_bank);
        tab_bank.setTag(0);
        tab_fellou = parent.findViewById(R.id.tab_fellou);
        tab_fellou.setTag(1);
        tab_loan = parent.findViewById(R.id.tab_loan);
        tab_loan.setTag(2);
        tab_shangshi = parent.findViewById(R.id.tab_shangshi);
        tab_shangshi.setTag(3);
        tab_investment = parent.findViewById(R.id.tab_investment);
        tab_investment.setTag(4);
        tab_keep = parent.findViewById(R.id.tab_keep);
        tab_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                setChooseState(index, radioGroup, R.id.tab_bank);
            }
        });
        tab_fellou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                setChooseState(index, radioGroup, R.id.tab_fellou);
            }
        });
        tab_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                setChooseState(index, radioGroup, R.id.tab_loan);
            }
        });
        tab_shangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                setChooseState(index, radioGroup_1, R.id.tab_shangshi);
            }
        });
        tab_investment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                setChooseState(index, radioGroup_1, R.id.tab_investment);
            }
        });
        tab_keep.setOnClickListener(this);
        // Example: on a 1080 px wide screen, with dpToPx returning 105 for 35 dp, buttonWidth is
        // (1080 - 105) / 3 = 325 px. Integer division drops any remainder.
        int margin = AppUtils.dpToPx(getActivity(), 35);
        int width = AppUtils.getAppScreenWidth(getActivity());
        Drawable drawable = getResources().getDrawable(R.drawable.tab_bank_selector);
        int buttonWidth = (width - margin) / 3;
        // setCompoundDrawables uses the drawable's existing bounds, so each icon must be given
        // explicit square bounds first or it would not be sized.
        drawable.setBounds(0, 0, buttonWidth, buttonWidth);
        tab_bank.setCompoundDrawables(null, drawable, null, null);

        Drawable fellou = getResources().getDrawable(R.drawable.tab_fellou_selector);
        fellou.setBounds(0, 0, buttonWidth, buttonWidth);
        tab_fellou.setCompoundDrawables(null, fellou, null, null);

        Drawable loan = getResources().getDrawable(R.drawable.tab_loan_selector);
        loan.setBounds(0, 0, buttonWidth, buttonWidth);
        tab_loan.setCompoundDrawables(null, loan, null, null);

        Drawable shangshi = getResources().getDrawable(R.drawable.tab_shangshi_selector);
        shangshi.setBounds(0, 0, buttonWidth, buttonWidth);
        tab_shangshi.setCompoundDrawables(null, shangshi, null, null);

        Drawable investment = getResources().getDrawable(R.drawable.tab_investment_selector);
        investment.setBounds(0, 0, buttonWidth, buttonWidth);
        tab_investment.setCompoundDrawables(null, investment, null, null);

        Drawable keep = getResources().getDrawable(R.drawable.tab_keep_selector);
        keep.setBounds(0, 0, buttonWidth, buttonWidth);
        tab_keep.setCompoundDrawables(null, keep, null, null);


    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each case clears the opposite group, checks its own button, and sets the heading, step
        // two and three texts, the step four label and type. Ids matching no case, such as the -1
        // a cleared group reports, change nothing. step_one's text is never altered here.
        switch (i) {
            // Checking an id that is already checked in a RadioGroup does not notify again, so the
            // check call inside this listener does not loop.
            case R.id.tab_bank:
                radioGroup_1.clearCheck();
                this.radioGroup.check(R.id.tab_bank);
                home_user.setText(getString(R.string.create_bank_account));
                step_two.setText(getString(R.string.create_bank_bank));
                step_three.setText(getString(R.string.create_bank_open));
                step_linear.setVisibility(View.VISIBLE);
                step_four_title.setVisibility(View.VISIBLE);
                step_four_line.setVisibility(View.VISIBLE);
                // Bank and investment share the home_tongji label for step four; the other tabs
                // use their own.
                step_four.setText(getString(R.string.home_tongji));
                step_four.setVisibility(View.VISIBLE);
                type = 0;
                break;
            case R.id.tab_fellou:
                radioGroup_1.clearCheck();
                this.radioGroup.check(R.id.tab_fellou);
                home_user.setText(getString(R.string.operation_fellou));
                step_two.setText(getString(R.string.operation_fellou_two));
                step_three.setText(getString(R.string.operation_fellou_three));
                step_linear.setVisibility(View.VISIBLE);
                step_four_title.setVisibility(View.VISIBLE);
                step_four.setText(getString(R.string.operation_fellou_four));
                step_four_line.setVisibility(View.VISIBLE);
                step_four.setVisibility(View.VISIBLE);
                type = 1;
                break;
            case R.id.tab_loan:
                radioGroup_1.clearCheck();
                this.radioGroup.check(R.id.tab_loan);
                home_user.setText(getString(R.string.loan_financing));
                step_two.setText(getString(R.string.loan_financing_two));
                step_three.setText(getString(R.string.loan_financing_three));
                step_linear.setVisibility(View.VISIBLE);
                step_four_title.setVisibility(View.VISIBLE);
                step_four.setText(getString(R.string.loan_financing_four));
                step_four_line.setVisibility(View.VISIBLE);
                step_four.setVisibility(View.VISIBLE);
                type = 2;
                break;
            case R.id.tab_shangshi:
                this.radioGroup.clearCheck();
                this.radioGroup_1.check(R.id.tab_shangshi);
                home_user.setText(getString(R.string.list_title));
                step_two.setText(getString(R.string.list_content_two));
                step_three.setText(getString(R.string.list_content_three));
                step_four.setText(getString(R.string.list_content_four));
                step_four_title.setVisibility(View.VISIBLE);
                step_four_line.setVisibility(View.VISIBLE);
                step_four.setVisibility(View.VISIBLE);
                step_linear.setVisibility(View.VISIBLE);
                type = 3;
                break;
            case R.id.tab_investment:
                this.radioGroup.clearCheck();
                this.radioGroup_1.check(R.id.tab_investment);
                home_user.setText(getString(R.string.list_investment_title));
                step_two.setText(getString(R.string.list_investment_two));
                step_three.setText(getString(R.string.list_investment_three));
                step_linear.setVisibility(View.VISIBLE);
                step_four_title.setVisibility(View.VISIBLE);
                step_four_line.setVisibility(View.VISIBLE);
                step_four.setText(getString(R.string.home_tongji));
                step_four.setVisibility(View.VISIBLE);
                type = 4;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every step button except step one sends logged-out users to LoginActivity. Logged-in
        // users are routed by type.
        switch (v.getId()) {
            case R.id.tab_keep:
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                // The help page language follows the app setting: "en" for non-Chinese locales,
                // otherwise "ch".
                intent.putExtra("url", App.getInstance().isNonChineseLanguage() ? String.format(URL, "en") : String.format(URL, "ch"));
                intent.putExtra("title", getString(R.string.carbon_inventory));
                startActivity(intent);
                break;

            case R.id.clt_ai:
                Intent intent1 = new Intent(getActivity(), DynamicInformationActivity.class);
                // currentIndex tells DynamicInformationActivity which list to open: 0 for the AI
                // card, 1 for the report card.
                intent1.putExtra("currentIndex", 0);
                startActivity(intent1);
                break;
            case R.id.clt_report:
                Intent intent2 = new Intent(getActivity(), DynamicInformationActivity.class);
                intent2.putExtra("currentIndex", 1);
                startActivity(intent2);
                break;
            case R.id.tv_search_side:
                if (AppPrefs.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), CompanySearchActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_step_one:
                // Step one only sends logged-out users to login; for a logged-in user the tap does
                // nothing.
                if (!AppPrefs.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_step_two:
                if (AppPrefs.isLogin(getActivity())) {
                    Intent intent3 = new Intent(getActivity(), CompanySearchActivity.class);
                    // Listing and investment flows (types 3 and 4) open the search with the
                    // shangshi flag set.
                    if (type == 3 || type == 4) {
                        intent3.putExtra("shangshi", true);
                    }
                    startActivity(intent3);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_step_three:
                if (AppPrefs.isLogin(getActivity())) {
                    // The loan flow (type 2) goes to MainActivity's third page and the others go
                    // to the second. The cast requires the host activity to be MainActivity.
                    if (type == 0 || type == 1 || type == 3 || type == 4) {
                        ((MainActivity) getActivity()).switchToTwo();
                    } else if (type == 2) {
                        ((MainActivity) getActivity()).switchToThree();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_step_four:
                if (AppPrefs.isLogin(getActivity())) {
                    // Types 0, 1 and 4 open the emission statistics help page. Type 2 reads the
                    // cached qx value and goes straight to AnswerActivity when it is 0, otherwise
                    // it shows the result dialog for that value. Type 3 switches MainActivity to
                    // its third page.
                    if (type == 0 || type == 1 || type == 4) {
                        Intent intent_count = new Intent(getActivity(), BrowserActivity.class);
                        intent_count.putExtra("url",
                                "https://www.docs.example/apphelp/explain/explain.html?type=1&language=ch");
                        intent_count.putExtra("title", getString(R.string.emission_statistics));
                        startActivity(intent_count);
                    } else if (type == 2) {
                        int qxCode = AppPrefs.getQxtz(getActivity());
                        if (qxCode == 0) {
                            startActivity(new Intent(getActivity(), AnswerActivity.class));
                        } else {
                            setDialog(qxCode);
                        }
                    } else if (type == 3) {
                        ((MainActivity) getActivity()).switchToThree();
                    }

                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_refresh_1:
                // Reruns the single-item request for the AI card after an error or empty result.
                getStatue();
                break;
            case R.id.tv_refresh_2:
                getReport();
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.home_fragment_layout, null);
        // initView runs before refresh, so the views and card requests are set up before the
        // profile request starts.
        initView(parent);
        refresh();
        return parent;
    }

    /**
     * The profile is requested only when the cached login flag is set, using the uid stored in
     * AppPrefs as the account.
     */
    public void refresh() {
        boolean isLogin = AppPrefs.isLogin(getActivity());
        String account = AppPrefs.getUid(getActivity());
        if (isLogin) {
            getUserInfo(account);
        }
    }
}
