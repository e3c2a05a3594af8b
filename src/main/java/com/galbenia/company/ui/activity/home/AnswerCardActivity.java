/*
 * Shows a read-only answer card built from the outcome list AnswerActivity passes in the "bundle"
 * extra under "list". The outcomes are laid out as badges in a six-column grid, and both the back
 * and continue buttons simply close the screen.
 */
package com.galbenia.company.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.ScoreBadgeAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.view.IndexGridLayout;

import app.bean.AnswerReport;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardActivity extends BaseActivity {

    private IndexGridLayout indexGrid;
    private ScoreBadgeAdapter adapter;
    private List<AnswerReport.AnswerCardItem> itemList;
    private ArrayList<String> answers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_card);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        itemList = new ArrayList<>();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title)).setText(getString(R.string.answer_card));
        findViewById(R.id.answer_report_continue).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        answers = bundle.getStringArrayList("list");
        String state;
        // The card always has 20 cells. Outcomes past the twentieth are dropped and missing ones
        // become "-1", so 3 recorded outcomes give 3 real cells and 17 "-1" cells.
        for (int i = 0; i < 20; i++) {
            if (i < answers.size()) {
                state = answers.get(i);
            } else {
                state = "-1";
            }

            AnswerReport.AnswerCardItem item = new AnswerReport.AnswerCardItem();
            item.setState(state);
            itemList.add(item);
        }
        indexGrid = this.findViewById(R.id.indexGrid);
        indexGrid.setColumnCount(6);
        indexGrid.setNeedDividerLine(false);
        // The adapter starts empty and receives the prepared items through setScores.
        adapter = new ScoreBadgeAdapter(this, new ArrayList<>());
        indexGrid.setAdapter(adapter);
        adapter.setScores(itemList);
    }
}
