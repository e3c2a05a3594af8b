/*
 * Shows five grade options and returns the choice as "level" and "name" extras: all maps to "0"
 * with the localized all text, A to "6", B to "5", C to "3" and D to "1". Tapping the background
 * or pressing back returns RESULT_OK with no extras, so callers must handle a missing level.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;

public class ChoiceColorLevelActivity extends BaseActivity implements View.OnClickListener {

    private TextView all;
    private TextView gradeA;
    private TextView gradeB;
    private TextView gradeC;
    private TextView gradeD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_color_level);
        // A background tap acts as a cancel but still reports RESULT_OK, matching onBackPressed
        // below.
        findViewById(R.id.gray_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        all = (TextView) findViewById(R.id.all);
        all.setOnClickListener(this);
        gradeA = (TextView) findViewById(R.id.gradeA);
        gradeA.setOnClickListener(this);
        gradeB = (TextView) findViewById(R.id.gradeB);
        gradeB.setOnClickListener(this);
        gradeC = (TextView) findViewById(R.id.gradeC);
        gradeC.setOnClickListener(this);
        gradeD = (TextView) findViewById(R.id.gradeD);
        gradeD.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onClick(View v) {
        // A fresh intent for each click; every case fills it, sets RESULT_OK and closes, so only
        // one choice is returned.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.all:
                intent.putExtra("level", "0");
                intent.putExtra("name", getString(R.string.item_all));
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Level codes fall as the grade drops and skip values, so they cannot be computed from
            // the letter's position.
            case R.id.gradeA:
                intent.putExtra("level", "6");
                intent.putExtra("name", "A");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.gradeB:
                intent.putExtra("level", "5");
                intent.putExtra("name", "B");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.gradeC:
                intent.putExtra("level", "3");
                intent.putExtra("name", "C");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.gradeD:
                intent.putExtra("level", "1");
                intent.putExtra("name", "D");
                setResult(RESULT_OK, intent);
                finish();
                break;


        }
    }
}
