/*
 * Submits the quiz answers and shows the resulting report. onCreate reads the count, answer and
 * tip extras that AnswerActivity sends. initData posts the answers through SessionIdApi and hands
 * the returned string to getData, which requests the report from IndustryStatsApi and fills the
 * score, counts, percentage and card grid. The screen closes through its two buttons or back, each
 * returning RESULT_OK with a type extra: 1 tells AnswerActivity to close, 0 tells it to restart.
 */
package com.galbenia.company.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.ScoreBadgeAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.IndexGridLayout;

import app.api.IndustryStatsApi;
import app.api.SessionIdApi;
import app.bean.AnswerReport;
import app.util.AppPrefs;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerSubmitActivity extends BaseActivity implements View.OnClickListener {

    private IndexGridLayout indexGrid;
    private ScoreBadgeAdapter adapter;

    private TextView answer_report_score;
    private TextView answer_report_lv;
    private TextView answer_report_zq;
    private TextView answer_report_wd;
    private TextView answer_report_cw;

    public String userId;
    private String answer;
    private String count;
    public String tip;

    public String companyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_submit);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        // The back arrow is hidden, so leaving goes through onBackPressed or the two buttons, and
        // each of those sets a result.
        findViewById(R.id.back).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.title)).setText(getString(R.string.answer_report));

        userId = AppPrefs.getUid(this);
        companyId = AppPrefs.getCompanyId(this);

        count = getIntent().getStringExtra("count");
        answer = getIntent().getStringExtra("answer");
        tip = getIntent().getStringExtra("tip");

        answer_report_score = findViewById(R.id.answer_report_score);
        answer_report_lv = findViewById(R.id.answer_report_lv);
        answer_report_zq = findViewById(R.id.answer_report_zq);
        answer_report_wd = findViewById(R.id.answer_report_wd);
        answer_report_cw = findViewById(R.id.answer_report_cw);

        indexGrid = this.findViewById(R.id.indexGrid);
        indexGrid.setColumnCount(6);
        indexGrid.setNeedDividerLine(false);
        adapter = new ScoreBadgeAdapter(this, new ArrayList<>());
        indexGrid.setAdapter(adapter);

        findViewById(R.id.answer_report_continue).setOnClickListener(this);
        findViewById(R.id.answer_report_finish).setOnClickListener(this);

        // The answer_report_text view is hidden when the app reports a non-Chinese language.
        if (App.getInstance().isNonChineseLanguage()){
            findViewById(R.id.answer_report_text).setVisibility(View.GONE);
        }

        initData();
    }

    /**
     * Starts the first of two chained requests. The progress indicator stays up after this one
     * succeeds and is cleared only when getData finishes or either request fails; a failure leaves
     * the report empty.
     */
    private void initData() {

        showProgress();
        BaseApi<String> baseApi = new SessionIdApi(userId, companyId, answer, count);
        baseApi.setCallback(new BaseApi.Callback<String>() {
            @Override
            public void onSuccess(String message, String data) {
                // The returned string becomes an input of the report request.
                getData(data);
            }

            @Override
            public void onError(String errorCode, String error) {
                cancelProgress();
            }
        });
        baseApi.send();
    }

    private void getData(String data) {
        BaseApi<AnswerReport> baseApi = new IndustryStatsApi(userId, companyId, data, tip);
        baseApi.setCallback(new BaseApi.Callback<AnswerReport>() {
            @Override
            public void onSuccess(String message, AnswerReport data) {
                cancelProgress();
                if (data != null) {
                    answer_report_score.setText(data.getScore());

                    String totalCount = data.getTotalCount();
                    String correctCount = data.getCorrectCount();

                    answer_report_zq.setText(correctCount);
                    answer_report_cw.setText(data.getWrongCount());
                    answer_report_wd.setText(data.getUndoneCount());

                    if (!TextUtils.isEmpty(correctCount) && !TextUtils.isEmpty(totalCount)) {
                        // The counts arrive as strings and are parsed here. Integer division
                        // rounds down, so 7 correct of 20 gives 35 and 2 of 3 gives 66.
                        int score = (Integer.parseInt(correctCount) * 100) / Integer.parseInt(totalCount);
                        // The percentage is placed in the good_rates format string, and a % sign
                        // is appended.
                        String rise = String.format(getResources().getString(R.string.good_rates), "" + score);
                        answer_report_lv.setText(rise + "%");
                    }
                    List<AnswerReport.AnswerCardItem> dataList = data.getCards();
                    // The card badges come from the report, not from the local outcome list.
                    adapter.setScores(dataList);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                cancelProgress();
            }
        });
        baseApi.send();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // type 1 makes AnswerActivity finish.
            case R.id.answer_report_finish:
                Intent intent1 = new Intent();
                intent1.putExtra("type", 1);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            // type 0 makes AnswerActivity reset its state and reload the questions.
            case R.id.answer_report_continue:
                Intent intent = new Intent();
                intent.putExtra("type", 0);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Back counts as finishing, so AnswerActivity closes instead of returning to the answered
     * quiz.
     */
    @Override
    public void onBackPressed() {
        Intent intent1 = new Intent();
        intent1.putExtra("type", 1);
        setResult(RESULT_OK, intent1);
        finish();
    }
}
