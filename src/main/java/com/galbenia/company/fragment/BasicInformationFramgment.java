/*
 * Shows a company's basic registration details as a set of text fields. onCreateView reads the
 * user id from preferences and the id, ise, ismessage and hc values from the arguments. It then
 * binds the views and sends one detail request, whose success callback copies each bean field into
 * its view. The views must be bound before the request is sent, because the callbacks write
 * straight into them.
 */
package com.galbenia.company.fragment;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.api.CompanyDetailApi;
import app.util.AppPrefs;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.http.BaseApi;

/**
 * 其本信息
 */

public class BasicInformationFramgment extends BaseFragment {
    private String userId;
    private FragmentActivity get;
    private String id;
    private String ise;
    private boolean ismessage;
    private String hc;

    private TextView office;
    private TextView legal_person;
    private TextView state;
    private TextView type;
    private TextView code;
    private TextView time;
    private TextView monitor_level;
    private TextView monitor_type;
    private TextView name_before;
    private TextView range;
    private TextView adress;
    private TextView gov_en_level;
    private TextView company_state;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_01, null);
        userId = AppPrefs.getUid(getActivity());
        Bundle bundle = getArguments();
        // Requires an arguments bundle holding these keys. Absent string keys come back as null,
        // and an absent ismessage comes back as false.
        id = bundle.getString("id");
        ise = bundle.getString("ise");
        ismessage = bundle.getBoolean("ismessage");
        hc = bundle.getString("hc");
        // initView must run before initData so that the callback finds every field bound, even if
        // the reply arrives quickly.
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // The API takes the read flag as text: true becomes "1" and false becomes "0".
        String isms = "0";
        if (ismessage) {
            isms = "1";
        } else {
            isms = "0";
        }
        BaseApi<CompanyDetailBean> api = new CompanyDetailApi(userId, id, ise, isms, hc);
        api.setCallback(new BaseApi.Callback<CompanyDetailBean>() {
            @Override
            public void onSuccess(String desc, CompanyDetailBean datas) {
                // A null bean leaves every field showing its layout text.
                if (datas != null) {
                    office.setText(datas.getOffice());
                    legal_person.setText(datas.getLegal());
                    state.setText(datas.getState());
                    type.setText(datas.getType());
                    code.setText(datas.getCreditCode());
                    monitor_level.setText(datas.getLevel());
                    monitor_type.setText(datas.getMoniterType());
                    time.setText(datas.getTime());
                    name_before.setText(datas.getNameBefore());
                    adress.setText(datas.getAdress());
                    company_state.setText(datas.getState());
                    gov_en_level.setText(datas.getXinyongLevel());
                    // The range value arrives Base64-encoded. It is decoded to bytes and turned
                    // into text with the platform default charset, which is UTF-8 on Android.
                    byte[] bt = Base64.decode(datas.getRange(),Base64.DEFAULT);
                    String str = new String(bt);
                    range.setText(str);
                }
            }

            // Errors leave the fields as they were and show the error text in a toast.
            @Override
            public void onError(final String errorCode, final String error) {
                // getActivity() is null once the fragment is detached, so a late error reply shows
                // no toast.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        api.send();
    }

    private void initView(View view) {
        office = view.findViewById(R.id.office);
        legal_person = view.findViewById(R.id.legal_person);
        state = view.findViewById(R.id.state);
        type = view.findViewById(R.id.type);
        code = view.findViewById(R.id.code);
        monitor_level = view.findViewById(R.id.monitor_level);
        monitor_type = view.findViewById(R.id.monitor_type);
        time = view.findViewById(R.id.time);
        name_before = view.findViewById(R.id.name_before);
        range = view.findViewById(R.id.range);
        adress = view.findViewById(R.id.adress);
        company_state = view.findViewById(R.id.company_state);
        gov_en_level = view.findViewById(R.id.gov_en_level);
    }
}
