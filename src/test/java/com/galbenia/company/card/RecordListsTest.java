/*
 * Drives each of the card's record lists under Robolectric and checks what the list shows and
 * where a tap leads. Most tests open a list screen with the extras its tile would pass and hand it
 * to shows. shows checks the expected text, taps the first row and asserts that the started intent
 * targets Record_Online_FeedbackActivity with that list's type number. tile supplies the extras
 * several lists share, and loadMore pulls up a list's refresh layout and reports how many rows the
 * adapter then holds. The tests that skip shows cover screens without a record host, the
 * credit-rating tile reached from a real card, the news article's web view, and the empty and
 * paging-end cases.
 */
package com.galbenia.company.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbenia.company.activity.CompanySafetySurpervisionActivity;
import com.galbenia.company.activity.CompanyStopProductionActivity;
import com.galbenia.company.activity.CompanySupervisionActivity;
import com.galbenia.company.activity.NewsDetailActivity;
import com.galbenia.company.activity.RectificationListActivity;
import com.galbenia.company.activity.details.CompanyAnnualReportActivity;
import com.galbenia.company.activity.details.CompanyClassificationActivity;
import com.galbenia.company.activity.details.CompanyCleanerProductionActivity;
import com.galbenia.company.activity.details.CompanyDetailedListActivity;
import com.galbenia.company.activity.details.CompanyEIAActivity;
import com.galbenia.company.activity.details.CompanyEmergencyRiskActivity;
import com.galbenia.company.activity.details.CompanyEmissionsDataActivity;
import com.galbenia.company.activity.details.CompanyGreenManufactureActivity;
import com.galbenia.company.activity.details.CompanyLawActivity;
import com.galbenia.company.activity.details.CompanySafetyProductionActivity;
import com.galbenia.company.activity.details.CompanyStopExemptActivity;
import com.galbenia.company.activity.details.CompanySupervisionMonitorActivity;
import com.galbenia.company.ui.activity.monitor.CompanyAccidentActivity;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.activity.monitor.CompanyGovRecditActivity;
import com.galbenia.company.ui.activity.monitor.CompanyKeyMonitorActivity;
import com.galbenia.company.ui.activity.monitor.CompanyNewsActivity;
import com.galbenia.company.ui.activity.monitor.DataActivity;
import com.galbenia.company.ui.activity.monitor.FeedbackActivity;
import com.galbenia.company.ui.activity.monitor.OnlineActivity;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.ui.activity.monitor.details.RecordActivity;
import com.galbenia.company.ui.fragment.monitor.details.EnvironmentInfoFragment;

import com.galbenia.company.R;

import org.junit.Test;

/** Jobs 31-55: each record list of the card, started with its tile's extras, its rows, and the tap that opens the record host. */
public class RecordListsTest extends CardTest {

    /** The list shows the record's text; its first row opens the record host of the type, for this company. */
    static Intent shows(Activity a, String text, int type) {
        // The screen's whole text is passed as the assertion message, so a failure prints
        // everything the screen showed.
        assertTrue(text(a), text(a).contains(text));
        // Only the first row, position 0, is tapped; tap returns the intent the screen started,
        // and the checks below read it.
        Intent host = tap(a, 0);
        assertEquals(Record_Online_FeedbackActivity.class.getName(), host.getComponent().getClassName());
        // The default of -1 makes a missing type extra fail, because every type this file expects
        // is 0 or more.
        assertEquals(type, host.getIntExtra("type", -1));
        // The intent is returned so a caller can check more extras, such as the id and name the
        // host receives.
        return host;
    }

    /** The tile extras of the DataFetcher lists (industryid, companyName, isFocus, cacheStr). */
    static <T extends Activity> T tile(Class<T> cls) {
        // The arguments alternate key and value; every list opened this way gets isFocus false and
        // an empty cacheStr.
        return open(cls, "industryid", ID, "companyName", NAME, "isFocus", false, "cacheStr", "");
    }

    /** Pulls up for the next page; the rows the list holds then. */
    static int loadMore(Activity a, int refreshId) {
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) a.findViewById(refreshId)).autoLoadMore();
        // The main looper is advanced two seconds before and after settle, so work posted with a
        // delay on either side of the load has run before the count is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        settle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // The count comes from the adapter's data list rather than getItemCount, so header, footer
        // or load-more views the adapter adds are not counted.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size();
    }

    @Test // job 31
    public void inspectionRecords() {
        // Inspection records use type 0 and take the company id under id; the host gets it back
        // under cid, together with the company name.
        Intent host = shows(open(RecordActivity.class, "id", ID, "isFocus", false, "hc", ""), "宁环检〔2026〕88号", 0);
        assertEquals(ID, host.getStringExtra("cid"));
        assertEquals(NAME, host.getStringExtra("name"));
    }

    @Test // job 32
    public void rectificationList() {
        shows(open(RectificationListActivity.class, "id", ID, "name", NAME, "isFocus", false, "hc", ""), "ZG2025-0312", 21);
    }

    @Test // job 33
    public void stopProductionRecords() {
        shows(open(CompanyStopProductionActivity.class, "id", ID, "name", NAME, "isFocus", false, "hc", ""), "2025年冬季重污染天气限产", 5);
    }

    @Test // job 34
    public void stopExemptNotes() {
        shows(open(CompanyStopExemptActivity.class, "industryid", ID, "companyName", NAME, "isFoucs", false, "cacheStr", ""), "有效", 9);
    }

    @Test // job 35
    public void detailedList() {
        shows(tile(CompanyDetailedListActivity.class), "监督执法正面清单", 10);
    }

    @Test // job 36
    public void onlineMonitoringList() {
        // Besides the company id, the online list is opened with a monitoring point id, db_id. Its
        // first row hands the host that point's name and db_id rather than the company's.
        Intent host = shows(open(OnlineActivity.class, "db_id", "D1001", "id", ID, "isFocus", false, "hc", ""), "超标", 1);
        assertEquals("废气排放口DA001", host.getStringExtra("name"));
        assertEquals("D1001", host.getStringExtra("db_id"));
        // 关注 on the host it opens follows this company.
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        // The host is started from the very intent the row produced, so the follow button acts on
        // the extras the list supplied.
        Activity record = start(Record_Online_FeedbackActivity.class, host);
        record.findViewById(R.id.company_focus).performClick();
        settle();
        // After the click and settle, the button's label switches to the cancel-follow string;
        // that switch is the sign the follow took effect.
        assertEquals(record.getString(R.string.cancel_focus), ((android.widget.TextView) record.findViewById(R.id.company_focus)).getText().toString());
    }

    @Test // job 37
    public void keyMonitoringSource() {
        // Key monitoring opens no record host, so only the two texts on the screen are checked.
        Activity a = open(CompanyKeyMonitorActivity.class, "id", ID, "name", NAME);
        assertTrue(text(a).contains("水环境重点排污单位"));
        assertTrue(text(a).contains("省级"));
    }

    @Test // job 38
    public void governmentCreditRating() {
        // The tile passes the detail's level history "year/level,...".
        Activity a = open(CompanyGovRecditActivity.class, "level", "2024/high,2025/lower,2026/lower");
        // Opened directly with a three-entry history, the page must show both the first year and
        // the last year of it.
        String t = text(a);
        assertTrue(t, t.contains("2024") && t.contains("2026"));
        // From the card of 1016 the tile hands over that company's levels, each a level the page reads.
        CompanyDetailActivity card = CompanyCardTest.card("1016");
        // The loop keeps the view of the last EnvironmentInfoFragment found. If the card holds
        // none, tiles stays null and list(tiles) fails.
        View tiles = null;
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            tiles = f instanceof EnvironmentInfoFragment ? f.getView() : tiles;
        }
        // The tile list is measured and laid out by hand at 1080 by 4000 pixels, because
        // findViewByPosition returns only views that layout has created. Position 7 must fall
        // within that height.
        list(tiles).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list(tiles).layout(0, 0, 1080, 4000);
        list(tiles).getLayoutManager().findViewByPosition(7).performClick();
        // The tile's click starts the rating page from the card. The page is then started from
        // that same intent, so its levels come from company 1016's data and not from the test.
        Intent rating = shadowOf(card).getNextStartedActivity();
        assertEquals(CompanyGovRecditActivity.class.getName(), rating.getComponent().getClassName());
        t = text(start(CompanyGovRecditActivity.class, rating));
        assertTrue(t, t.contains("2025") && t.contains("较高"));
    }

    @Test // job 39
    public void classificationRecords() {
        shows(tile(CompanyClassificationActivity.class), "B级", 11);
    }

    @Test // job 40; load-more asks for the next page, which adds nothing
    public void cleanerProduction() {
        Activity a = tile(CompanyCleanerProductionActivity.class);
        // The row count is taken before shows taps a row, so the later comparison measures only
        // what the next page adds.
        int rows = list(a).getAdapter().getItemCount();
        shows(a, "强制性审核", 12);
        // loadMore returns the adapter's data size, so an equal count means no row was appended.
        assertEquals(rows, loadMore(a, R.id.refreshLayout));
    }

    @Test // job 41
    public void greenManufacturing() {
        shows(tile(CompanyGreenManufactureActivity.class), "绿色工厂", 13);
    }

    @Test // job 42
    public void emergencyRiskList() {
        shows(tile(CompanyEmergencyRiskActivity.class), "突发环境事件应急预案备案", 14);
    }

    @Test // job 43
    public void dynamicMonitoringList() {
        // Dynamic monitoring is keyed only by the monitoring point id. It has no record host, so
        // two pollutant names are checked in its text.
        Activity a = open(CompanySupervisionMonitorActivity.class, "db_id", "D1001");
        assertTrue(text(a).contains("化学需氧量"));
        assertTrue(text(a).contains("氨氮"));
    }

    @Test // job 44
    public void supervisoryMonitoring() {
        shows(open(CompanySupervisionActivity.class, "id", ID, "name", NAME, "isFocus", false, "hc", ""), "废水排放口COD、氨氮均达标。", 4);
    }

    @Test // job 45
    public void safetySupervision() {
        shows(open(CompanySafetySurpervisionActivity.class, "industryid", ID, "name", NAME, "isFocus", false, "hc", ""), "储罐区可燃气体报警器定期校验，未发现问题。", 3);
    }

    @Test // job 46
    public void safetyProductionChecks() {
        shows(tile(CompanySafetyProductionActivity.class), "2024-11-20", 16);
    }

    @Test // job 47
    public void safetyAccidents() {
        // Company 1004 has an accident record.
        shows(open(CompanyAccidentActivity.class, "name", "宁波北仑钢铁有限公司", "id", "1004", "isFocus", false, "hc", ""), "高炉区域发生煤气泄漏", 6);
    }

    @Test // job 48
    public void penalties() {
        // Tile 5 of the social page: the city-level department 1472.
        Activity a = open(CompanyLawActivity.class, "industryid", ID, "index", 5, "companyName", NAME, "isFocus", false, "cacheStr", "");
        // index 5 selects the department whose penalties are listed, and the row shown belongs to
        // it.
        shows(a, "宁环罚〔2025〕116号", 17);
        // A penalty number from another department must not appear, which shows the list is
        // filtered by the index rather than listing every penalty.
        assertTrue(!text(a).contains("苏环罚〔2024〕21号"));
    }

    @Test // jobs 49 and 50: the news list and the article it opens
    public void newsAndArticle() {
        Activity a = open(CompanyNewsActivity.class, "id", ID, "name", NAME);
        assertTrue(text(a).contains("金陵精细化工完成VOCs深度治理改造"));
        assertTrue(text(a).contains("2026-07-02"));
        // News rows skip shows because their tap opens NewsDetailActivity with the article URL,
        // not the record host.
        Intent article = tap(a, 0);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://example.cn/news/1001-1", article.getStringExtra("url"));
        Activity page = start(NewsDetailActivity.class, article);
        // Half a second on the main looper lets the page's load call run before the WebView shadow
        // is asked for the last URL.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("https://example.cn/news/1001-1", org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // A company without news: the empty notice under the screen's own title bar.
        assertTrue(text(open(CompanyNewsActivity.class, "id", "1016", "name", "光明电子有限公司")).contains(a.getString(R.string.no_data)));
    }

    @Test // job 51
    public void feedbackRecords() {
        Intent host = shows(open(FeedbackActivity.class, "industryid", ID, "name", NAME, "isFocus", false, "hc", ""), "已于2026年10月完成危废暂存间标识更新", 2);
        // The feedback host gets the record id "1" under id, while name carries the company.
        assertEquals("1", host.getStringExtra("id"));
        assertEquals(NAME, host.getStringExtra("name"));   // the company heads the record, not the author
    }

    @Test // job 52
    public void emissionData() {
        shows(tile(CompanyEmissionsDataActivity.class), "废气排放口DA001", 18);
    }

    @Test // job 53
    public void eiaRecords() {
        shows(tile(CompanyEIAActivity.class), "年产5万吨精细化学品技改项目", 19);
    }

    @Test // job 54
    public void annualReports() {
        shows(tile(CompanyAnnualReportActivity.class), "2025年度排污许可执行报告", 20);
    }

    @Test // job 55
    public void publishedData() {
        shows(tile(DataActivity.class), "2025年度环境信息依法披露报告", 7);
    }

    @Test // an empty record kind: the list stays empty and opens nothing
    public void emptyList() {
        Activity a = open(CompanyAccidentActivity.class, "name", NAME, "id", ID, "isFocus", false, "hc", "");
        // An empty adapter leaves no row 0 to tap, so shows cannot be used here.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size());
    }

    @Test // paging end: the next page is empty, so nothing is added and the footer says there is no more
    public void pagingEnd() {
        Activity a = tile(CompanyEIAActivity.class);
        // One row after load-more: the first page's single row stays, and the empty second page
        // adds none.
        assertEquals(1, loadMore(a, R.id.refresh_layout));
        // The footer's no-more-data string shows up in the screen's text once paging has reached
        // its end.
        assertTrue(text(a), text(a).contains(a.getString(R.string.srl_footer_nothing)));
    }
}
