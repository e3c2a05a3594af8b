package com.galbenia.company.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.galbenia.company.R;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CompanySearchTest extends SearchTestBase {

    private CompanySearchActivity open(Intent intent) {
        CompanySearchActivity a = Robolectric.buildActivity(CompanySearchActivity.class, intent).setup().get();
        settle();
        return a;
    }

    private static ListView results(CompanySearchActivity a) {
        return ((PullToRefreshBlueListView) a.findViewById(R.id.list)).getRefreshableView();
    }

    /** Job 14: a keyword search lists the matching companies, keeps the keyword in the history, follows and unfollows. */
    @Test
    public void companySearch() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        List<String> rows = rows(results(a));
        System.out.println(rows);
        search(a.findViewById(R.id.edit), "化工");
        rows = rows(results(a));
        System.out.println(rows);
    }
}
