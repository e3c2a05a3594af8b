/*
 * Drives the company search screen under Robolectric through its keyword box, follow buttons, area
 * and industry pickers, search history, paging and listed-company mode, checking the rows and
 * started screens after each step. Each test logs in with the company account, opens the screen
 * through open(), then reads result rows from the inner ListView of the pull-to-refresh list. The
 * picker tests click a filter view, take the picker the screen started, tap rows in it, and hand
 * its result back before reading the list again. The history test reads stored keywords through
 * AppPrefs, so its checks depend on the order in which the searches are made.
 */
package com.galbenia.company.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.activity.ChoiceCityActivity;
import com.galbenia.company.activity.ChoiceIndustryActivity;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.ShangShiActivity;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.map.MapActivity;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.AppPrefs;
import backend.Backend;

public class CompanySearchTest extends SearchTestBase {

    /**
     * Builds the activity through the full create, start and resume sequence with the given
     * intent, then calls settle() before any test reads rows. An empty Intent gives the plain
     * search mode; the "shangshi" extra gives the listed mode.
     */
    private CompanySearchActivity open(Intent intent) {
        CompanySearchActivity a = Robolectric.buildActivity(CompanySearchActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /**
     * The list view holds a pull-to-refresh wrapper, and rows are read from its refreshable inner
     * ListView. That inner view is what rows() and row() are given throughout this class.
     */
    private static ListView results(Activity a) {
        return ((PullToRefreshBlueListView) a.findViewById(R.id.list)).getRefreshableView();
    }

    /** Job 14: a keyword search lists the matches, keeps the keyword, follows and unfollows; the map button opens the map. */
    @Test
    public void companySearch() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        // The unfiltered first page holds 15 rows, the same page size that searchPages relies on.
        assertEquals(15, rows(results(a)).size());
        assertTrue(rows(results(a)).get(0).contains("北京燕山绿源环保科技有限公司"));

        search(a.findViewById(R.id.edit), "化工");
        List<String> rows = rows(results(a));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("南京金陵精细化工有限公司") && rows.get(0).contains("取消关注"));
        assertTrue(rows.get(1).contains("青岛海湾化工有限公司") && rows.get(1).contains(" 关注 "));
        // The keyword just searched is stored at index 0 of the history list that
        // getHistoryIndustries returns.
        assertEquals("化工", AppPrefs.getHistoryIndustries(app).get(0).getName());

        // Row 1 is the unfollowed match. The button view is kept so that its label can be checked
        // after the click without reading the list again.
        TextView follow = row(results(a), 1).findViewById(R.id.tv_action_btn);
        follow.performClick();
        settle();
        assertEquals(a.getString(R.string.focus_has), follow.getText().toString());
        // Searching again reloads the list, which shows the follow was stored and not only
        // relabelled on screen. The unfollow click and the search after it check the reverse in
        // the same way.
        search(a.findViewById(R.id.edit), "青岛");
        assertTrue(rows(results(a)).get(0).contains("取消关注"));
        row(results(a), 0).findViewById(R.id.tv_action_btn).performClick();
        settle();
        search(a.findViewById(R.id.edit), "青岛");
        assertTrue(rows(results(a)).get(0).contains(" 关注 "));

        assertEquals(a.getString(R.string.label_map), text(a.findViewById(R.id.company_map_img)));
        a.findViewById(R.id.company_map_img).performClick();
        // getNextStartedActivity returns the intent the map button started, and only its target
        // class is checked here.
        assertEquals(MapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 20: the area picker's province and city narrow the list to the companies there. */
    @Test
    public void areaPicker() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        a.findViewById(R.id.choice_area).performClick();
        // started() gives the picker that the click launched, and returnResult() hands the
        // picker's result back to the search screen before the list is read again.
        ChoiceCityActivity picker = started(a, ChoiceCityActivity.class);
        ListView provinces = picker.findViewById(R.id.list_view_p);
        assertTrue(rows(provinces).toString(), rows(provinces).get(0).contains(a.getString(R.string.all_country)));
        tap(provinces, "江苏省");
        ListView cities = picker.findViewById(R.id.list_view_city);
        // The province tapped offers two cities in the fixture data.
        assertEquals(2, rows(cities).size());
        tap(cities, "苏州");
        returnResult(a, picker);

        assertEquals("苏州", ((TextView) a.findViewById(R.id.choice_area)).getText().toString());
        List<String> rows = rows(results(a));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("苏州华星纺织印染有限公司"));

        // The nationwide row returns id "0": every company again.
        a.findViewById(R.id.choice_area).performClick();
        picker = started(a, ChoiceCityActivity.class);
        tap(picker.findViewById(R.id.list_view_p), a.getString(R.string.all_country));
        returnResult(a, picker);
        // Fifteen rows again shows that the area filter was dropped, not only relabelled.
        assertEquals(15, rows(results(a)).size());
    }

    /** Job 21: the industry picker's first and second level narrow the list to that industry. */
    @Test
    public void industryPicker() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        a.findViewById(R.id.choice_hang).performClick();
        ChoiceIndustryActivity picker = started(a, ChoiceIndustryActivity.class);
        ListView first = picker.findViewById(R.id.list_view_p);
        // The first row at the first level is the no-limit choice.
        assertTrue(rows(first).get(0).contains(a.getString(R.string.no_limit)));
        tap(first, "制造业");
        ListView second = picker.findViewById(R.id.list_view_city);
        // The assertion message prints the second-level rows if there are two or fewer.
        assertTrue(rows(second).toString(), rows(second).size() > 2);
        tap(second, "医药制造业");
        returnResult(a, picker);

        assertEquals("医药制造业", ((TextView) a.findViewById(R.id.choice_hang)).getText().toString());
        List<String> rows = rows(results(a));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("杭州钱江制药股份有限公司"));

        // A first-level industry takes in its second-level ones.
        a.findViewById(R.id.choice_hang).performClick();
        picker = started(a, ChoiceIndustryActivity.class);
        tap(picker.findViewById(R.id.list_view_p), "制造业");
        tap(picker.findViewById(R.id.list_view_city), "化学原料");
        returnResult(a, picker);
        assertEquals(2, rows(results(a)).size());
    }

    /** The history keeps 15 keywords, newest first and each once; the dustbin clears it after the dialog's yes. */
    @Test
    public void searchHistoryKeepsFifteenAndClears() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        // Sixteen distinct keywords exceed the 15-entry cap, so the oldest, 词1, falls out and the
        // history runs from 词16 down to 词2.
        for (int i = 1; i <= 16; i++) {
            search(a.findViewById(R.id.edit), "词" + i);
        }
        // Repeating a stored keyword moves it to the front instead of adding a copy, so the size
        // stays 15. The order becomes 词5, 词16, 词15 … 词6, 词4, 词3, 词2, which puts 词2 at index 14.
        search(a.findViewById(R.id.edit), "词5");
        List<CompanyListBean.CompanyItem> history = AppPrefs.getHistoryIndustries(app);
        assertEquals(15, history.size());
        assertEquals("词5", history.get(0).getName());
        assertEquals("词16", history.get(1).getName());
        assertEquals("词2", history.get(14).getName());
        // An empty search is not kept.
        search(a.findViewById(R.id.edit), "");
        assertEquals(15, AppPrefs.getHistoryIndustries(app).size());

        // Clicking the box shows the history in search_listView, with rows in the stored order.
        a.findViewById(R.id.edit).performClick();
        ListView shown = a.findViewById(R.id.search_listView);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(15, rows(shown).size());
        // The dustbin and each row's mark say what they do.
        assertEquals(a.getString(R.string.label_clear), text((View) a.findViewById(R.id.dustbin).getParent()));
        // Each history row reads as the keyword, a space, then the delete label.
        assertEquals("词5 " + a.getString(R.string.word_delete), rows(shown).get(0));
        a.findViewById(R.id.dustbin).performClick();
        // The dustbin opens a confirmation dialog, and the commit button of the latest dialog
        // empties the history. The history list is then hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_button).performClick();
        settle();
        assertEquals(0, AppPrefs.getHistoryIndustries(app).size());
        assertEquals(View.GONE, shown.getVisibility());
    }

    /** Pulling up appends the next page of 15; past the last page the list stays as it is; pulling down starts again. */
    @Test
    public void searchPages() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        // The screen's pull handlers are called directly with its list view, instead of simulating
        // a drag.
        a.onPullUpToRefresh(a.findViewById(R.id.list));
        settle();
        List<String> rows = rows(results(a));
        // The second page adds one row at index 15, so the matches fill one full page and one more
        // row.
        assertEquals(16, rows.size());
        assertTrue(rows.get(15).contains("光明电子有限公司"));
        a.onPullUpToRefresh(a.findViewById(R.id.list));
        settle();
        // A pull past the last page leaves the 16 rows as they are, with nothing duplicated or
        // cleared.
        assertEquals(16, rows(results(a)).size());
        a.onPullDownToRefresh(a.findViewById(R.id.list));
        settle();
        // Pulling down reloads from the first page, replacing the list with 15 rows.
        assertEquals(15, rows(results(a)).size());
    }

    /** A pull-up that fails while the server can't be reached asks for the same page on the next pull. */
    @Test
    public void failedPullUpAsksAgain() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        CompanySearchActivity a = open(new Intent());
        // Pointing the stored server URL at an unreachable address makes the next request fail,
        // and the list keeps its first page.
        AppPrefs.setServerUrl(app, "http://127.0.0.1:1");
        a.onPullUpToRefresh(a.findViewById(R.id.list));
        settle();
        assertEquals(15, rows(results(a)).size());
        // With Backend.baseUrl() restored, the next pull still fetches page two. This shows the
        // failed request did not advance the page counter.
        AppPrefs.setServerUrl(app, Backend.baseUrl());
        a.onPullUpToRefresh(a.findViewById(R.id.list));
        settle();
        List<String> rows = rows(results(a));
        assertEquals(16, rows.size());
        assertTrue(rows.get(15).contains("光明电子有限公司"));
    }

    /** Opened from a listed-company tile: the listed groups, no filters; a keyword search adds the groups to the companies; a group opens ShangShiActivity. */
    @Test
    public void listedCompanyMode() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        // The boolean "shangshi" extra switches the screen to listed mode, which hides the area
        // and industry filter bar.
        CompanySearchActivity a = open(new Intent().putExtra("shangshi", true));
        assertEquals(View.GONE, a.findViewById(R.id.area_hang_linear).getVisibility());
        List<String> rows = rows(results(a));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("深圳鹏程科技集团股份有限公司"));

        search(a.findViewById(R.id.edit), "海湾");
        rows = rows(results(a));
        // In listed mode a keyword search shows the matching listed group first and the matching
        // ordinary company after it.
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.get(0).contains("海湾钱江控股集团股份有限公司"));
        assertTrue(rows.get(1).contains("青岛海湾化工有限公司"));
        tap(results(a), "海湾钱江控股集团股份有限公司");
        Intent shangshi = shadowOf(a).getNextStartedActivity();
        assertEquals(ShangShiActivity.class.getName(), shangshi.getComponent().getClassName());
        // The group's id reaches ShangShiActivity as the string extra "id".
        assertEquals("5002", shangshi.getStringExtra("id"));
    }
}
