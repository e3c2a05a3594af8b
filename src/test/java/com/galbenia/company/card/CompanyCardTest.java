package com.galbenia.company.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbenia.company.R;
import com.galbenia.company.activity.ConpanyBasicInformationActivity;
import com.galbenia.company.activity.PDFActivity;
import com.galbenia.company.activity.RectificationListActivity;
import com.galbenia.company.activity.RiskIndexCardActivity;
import com.galbenia.company.bean.CompanyInfoBean;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.activity.monitor.CompanyHistoryScoreActivity;
import com.galbenia.company.ui.activity.monitor.CompanyMechanismCreditActivity;
import com.galbenia.company.ui.fragment.monitor.details.CSRFragment;
import com.galbenia.company.ui.fragment.monitor.details.EnvironmentInfoFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 25-30: the company info card and the pages its header and cards open. */
public class CompanyCardTest extends CardTest {

    /** The card as a message about the company opens it (UserNewsActivity): id, ise, hc in the bundle. */
    static CompanyDetailActivity card(String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("ise", "1");
        bundle.putString("hc", "");
        intent.putExtra("bundle", bundle);
        intent.putExtra("ismessage", false);
        CompanyDetailActivity a = org.robolectric.Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup().get();
        settle();
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test // job 25: detail, category tiles, follow and unfollow, the alarm tab
    public void companyCard() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        CompanyDetailActivity a = card(ID);
        assertEquals(NAME, text(a, R.id.company_title));
        assertEquals("82", text(a, R.id.company_credit_score));
        assertTrue(text(a, R.id.company_credit_city).contains("南京"));
        // 1001 is grade B: the header takes the blue of the detail's colour word.
        assertEquals(R.drawable.card_ty_blue, shadowOf(((ImageView) a.findViewById(R.id.company_credit_img)).getDrawable()).getCreatedFromResId());

        // The environment page's tiles follow the detail; the rectification tile opens its list.
        EnvironmentInfoFragment env = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            env = f instanceof EnvironmentInfoFragment ? (EnvironmentInfoFragment) f : env;
        }
        RecyclerView tiles = list(env.getView());
        // Company 1001 holds every kind; the inspections tile counts from the list item, absent here.
        for (int i = 0; i < 14; i++) {
            assertEquals("tile " + i, i > 0, ((CompanyInfoBean) ((BaseQuickAdapter<?, ?>) tiles.getAdapter()).getItem(i)).isEnabled());
        }
        // The penalty tiles 3-8 follow their departments: 1001 holds traffic (1472) and tax (1379).
        StringBuilder penalties = new StringBuilder();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (int i = 3; f instanceof CSRFragment && i < 9; i++) {
                penalties.append(((CompanyInfoBean) ((BaseQuickAdapter<?, ?>) list(f.getView()).getAdapter()).getItem(i)).isEnabled() ? 1 : 0);
            }
        }
        assertEquals("001010", penalties.toString());
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 4000);
        tiles.getLayoutManager().findViewByPosition(1).performClick();
        Intent records = shadowOf(a).getNextStartedActivity();
        assertEquals(RectificationListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(ID, records.getStringExtra("id"));

        // Follow, then unfollow; the result handed back carries the state.
        a.findViewById(R.id.company_focus).performClick();
        settle();
        assertEquals(a.getString(R.string.focus_already), text(a, R.id.company_focus));
        a.onBackPressed();
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isf", false));
        CompanyDetailActivity again = card(ID);
        assertEquals(a.getString(R.string.focus_already), text(again, R.id.company_focus));
        again.findViewById(R.id.company_focus).performClick();
        settle();
        assertEquals(again.getString(R.string.add_focus), text(again, R.id.company_focus));

        // The alarm tab opens once the user-level reply has come.
        TabLayout tabs = again.findViewById(R.id.mTabLayout_2);
        tabs.getTabAt(1).select();
        settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tab2).getVisibility());
    }

    @Test // job 25, gate closed: no user-level reply, the alarm tab refuses
    public void alarmTabWithoutUserLevel() {
        CompanyDetailActivity a = card("9999");
        ((TabLayout) a.findViewById(R.id.mTabLayout_2)).getTabAt(1).select();
        settle();
        assertEquals(a.getString(R.string.permission_error), ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.tab2).getVisibility() == View.VISIBLE);
    }

    @Test // job 25 gates: a logged-out follow is refused and opens login; the user's own company has no follow button
    public void followGates() {
        CompanyDetailActivity a = card(ID);
        a.findViewById(R.id.company_focus).performClick();
        settle();
        assertEquals(a.getString(R.string.add_focus), text(a, R.id.company_focus));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(com.galbenia.company.activity.LoginActivity.class.getName(), login.getComponent().getClassName());
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        assertEquals(View.GONE, card(ID).findViewById(R.id.company_focus).getVisibility());
    }

    @Test // job 26
    public void basicInformation() {
        CompanyDetailActivity a = card(ID);
        Activity info = start(ConpanyBasicInformationActivity.class, click(a, R.id.tv_base_info));
        assertTrue(text(info).contains("91320116MA1W8K2X3P"));
        assertTrue(text(info).contains("王建国"));
        assertTrue(text(info).contains("统一社会信用代码") && text(info).contains("安全监管") && text(info).contains("安全事故"));
        // 在线监测 follows the online-monitoring records: 1005 has them and no inspection records.
        info = start(ConpanyBasicInformationActivity.class, click(card("1005"), R.id.tv_base_info));
        assertEquals(info.getString(R.string.is_have), text(info, R.id.company_monitor));
    }

    @Test // job 27: the risk index page and the credit card page hand the scores to the page's script
    public void riskIndexAndCreditCard() {
        CompanyDetailActivity a = card(ID);
        Activity risk = start(RiskIndexCardActivity.class, click(a, R.id.img_risk_des));
        // The scores go to the page 200 ms after they arrive.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        String js = shadowOf((android.webkit.WebView) risk.findViewById(R.id.mWebView)).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:setlocation(") && js.contains("行政处罚"));

        Intent cardIntent = tap(a, 0);
        assertEquals(1, cardIntent.getIntExtra("type", 0));
        Activity credit = start(RiskIndexCardActivity.class, cardIntent);
        js = shadowOf((android.webkit.WebView) credit.findViewById(R.id.mWebView)).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("2_行政处罚"));
    }

    @Test // job 28
    public void scoreHistory() {
        CompanyDetailActivity a = card(ID);
        Activity history = start(CompanyHistoryScoreActivity.class, tap(a, 1));
        LineChart chart = history.findViewById(R.id.mLineChart);
        assertEquals(12, chart.getData().getEntryCount());
        assertEquals(82f, ((com.github.mikephil.charting.data.LineData) chart.getData()).getDataSets().get(0).getEntryForIndex(11).getY(), 0.01);
        // the months' labels draw (MM-dd of the backend's dates)
        String today = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date());
        assertEquals(today, chart.getXAxis().getValueFormatter().getFormattedValue(11f));
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 600);
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 600, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test // jobs 29 and 30: the institutional credit badges and a guide in the PDF viewer
    public void institutionalCreditAndPdf() {
        CompanyDetailActivity a = card(ID);
        CompanyMechanismCreditActivity credit = start(CompanyMechanismCreditActivity.class, tap(a, 2));
        assertEquals(View.VISIBLE, credit.findViewById(R.id.img3).getVisibility());
        assertEquals(View.VISIBLE, credit.findViewById(R.id.img4).getVisibility());
        assertEquals(View.VISIBLE, credit.findViewById(R.id.img5).getVisibility());
        Intent pdf = click(credit, R.id.tv_publish_guide);
        assertEquals("1", pdf.getStringExtra("type"));
        Activity viewer = start(PDFActivity.class, pdf);
        assertEquals(credit.getString(R.string.text_272), text(viewer, R.id.title));
        settle();   // the guide comes from the backend (the server setting's host) with its two pages
        assertEquals(2, (int) org.robolectric.util.ReflectionHelpers.getField(viewer.findViewById(R.id.pdfview), "pageCount"));
    }
}
