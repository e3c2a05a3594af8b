/*
 * Lists three language options, marks the active one, and on a tap asks for a restart before
 * applying the choice. A row's list index doubles as the language code: 0 follows the system, 1 is
 * Locale.CHINA and 2 is English. setLanguage uses it to compute the initial selection and
 * selectLanguage uses it to choose the locale. setLanguage must run before initRecyclerView, which
 * passes type to the adapter.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.SwitchLanguageAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.ConfirmDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.StatusBarUtils;

import model.LanguageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import language.LocaleUtil;

public class SwitchLanguageActivity extends BaseActivity implements View.OnClickListener {
    public TextView tvtitle;
    public RecyclerView mRecyclerView;
    public SwitchLanguageAdapter mAdapter;

    /**
     * Index of the selected row in getData's list; it stays 0 when the saved locale is neither
     * English nor CHINA, so that case shows "follow system" as selected.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_language);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        setLanguage();
        initView();
        initRecyclerView();
        setLinstener();
    }

    private void setLanguage(){
        if (LocaleUtil.isFollowingSystem()){
            type = 0;
        }else {
            Locale locale = LocaleUtil.getCurrentLocale();
            if (locale.equals(Locale.ENGLISH)){
                type = 2;
            }else if (locale.equals(Locale.CHINA)){
                type = 1;
            }
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        tvtitle = findViewById(R.id.title);
        tvtitle.setText(getString(R.string.switch_language));
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        mAdapter = new SwitchLanguageAdapter(getData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectedState(type);
    }


    private void setLinstener(){
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LanguageItem item = (LanguageItem)adapter.getItem(position);
            // The item is posted before the dialog appears, so SettingActivity's label changes
            // whichever button is then pressed.
            LiveEventBus.get("language").post(item);
            ConfirmDialog dialog = new ConfirmDialog(this){
                @Override
                public void onPositiveClick() {
                    dismiss();
                }

                @Override
                public void onNegativeClick() {
                    // Only the negative button applies the choice; the positive button just closes
                    // the dialog.
                    dismiss();
                    selectLanguage(position);
                }
            };
            dialog.setTitle(R.string.hint);
            dialog.setMessage(getString(R.string.restart_dialog_hint));
            dialog.show();
        });
    }

    private void selectLanguage(int postion){
        if (postion == 0){
            LocaleUtil.followSystem(mContext);
        }else if (postion == 1){
            LocaleUtil.setLocale(mContext, Locale.CHINA);
        }else {
            LocaleUtil.setLocale(mContext, Locale.ENGLISH);
        }
        mAdapter.setSelectedState(postion);
        // Relaunching the launch activity with NEW_TASK and CLEAR_TASK discards the current stack,
        // so every screen is rebuilt after the locale change.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private List<LanguageItem> getData(){
        // Row order must stay follow-system, Chinese, English to match the indexes used by
        // setLanguage and selectLanguage; every row starts unselected until setSelectedState is
        // called.
        List<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem(getString(R.string.follow_system),false));
        list.add(new LanguageItem(getString(R.string.switch_language_chinese),false));
        list.add(new LanguageItem(getString(R.string.switch_language_english),false));
        return list;
    }
}
