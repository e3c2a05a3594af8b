/*
 * Displays a titled list of LevelBean options supplied by the caller and returns the one tapped.
 * The Intent's "title" extra labels the screen, and its serializable "list" extra feeds the
 * adapter. A tap puts the item's id and name into the result as "id" and "name" and finishes.
 * Tapping the grey background returns RESULT_OK with no data.
 */
package com.galbenia.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.ChoiceLevelAndTypeAndDateAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.LevelBean;

import java.util.List;

//选择等级、类型、日期
public class ChoiceLevelAndTypeAndDateActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ChoiceLevelAndTypeAndDateAdapter adapter;
    private TextView choice_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choice_level_and_type_and_date);
        findViewById(R.id.gray_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        // The caller must put a serializable List of LevelBean under "list". The unchecked cast
        // relies on that type.
        List<LevelBean> list = (List<LevelBean>) getIntent().getSerializableExtra("list");
        choice_title = (TextView) findViewById(R.id.choice_title);
        choice_title.setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChoiceLevelAndTypeAndDateAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChoiceLevelAndTypeAndDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //获取选择的项
                LevelBean bean = list.get(position);
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.id);
                    intent.putExtra("name", bean.name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
