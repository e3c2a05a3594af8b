/*
 * Robolectric tests of MainActivity's home tab against the test backend set up by BackendTest.
 * `openHome` builds and settles the activity. `click` taps a view, settles, and then pops the next
 * started intent, so each call takes one intent off the queue and yields null if nothing was
 * started. The tests cover a logged-in company account, a logged-out user, news cards while the
 * server is down, and the step-four quiz gate driven by the stored qxtz value.
 */
package com.galbenia.company.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.activity.home.AnswerActivity;
import com.galbenia.company.ui.activity.home.DynamicInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;
import backend.Backend;

/** Job 9: the home tab (profile refresh, news cards, service tiles and their steps). */
public class HomeTabTest extends BackendTest {

    private MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Returns only the next started intent and consumes it; a tap that just switches the screen's
     * state leaves the result unused.
     */
    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    // Job 9
    @Test
    public void homeTab() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        // Setting -1 first means the later value of 0 can only come from the profile refresh that
        // runs when the home tab opens.
        AppPrefs.setQxtz(app, -1);
        MainActivity main = openHome();
        // the profile refresh stores the company and its certification
        assertEquals("1001", AppPrefs.getCompanyId(app));
        assertEquals(0, AppPrefs.getQxtz(app));
        // the newest AI item and the newest report, from the backend
        assertEquals("钢铁、水泥、铝冶炼行业将纳入全国碳市场，首个履约年度为2026年。", text(main, R.id.tv_content_1));
        assertEquals("生态环境部", text(main, R.id.tv_soruce_1));
        assertEquals("对3000家重点排污单位的披露质量进行评价。", text(main, R.id.tv_content_2));
        // The report card opens the information screen on tab 1, the report tab.
        assertEquals(1, click(main, R.id.clt_report).getIntExtra("currentIndex", -1));
        assertEquals(DynamicInformationActivity.class.getName(), click(main, R.id.clt_ai).getComponent().getClassName());
        // loan tile: step four opens the quiz for a certified company
        click(main, R.id.tab_loan);
        assertEquals(main.getString(R.string.loan_financing), text(main, R.id.tv_home_user));
        assertEquals(AnswerActivity.class.getName(), click(main, R.id.tv_step_four).getComponent().getClassName());
        // listing tile: step two searches listed companies
        click(main, R.id.tab_shangshi);
        Intent search = click(main, R.id.tv_step_two);
        assertEquals(CompanySearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("shangshi", false));
        // the carbon tile opens the web tool; the loan tile's step three shows the disclosure tab
        assertTrue(click(main, R.id.tab_keep).getStringExtra("url").contains("GHGTool/index.html?lang="));
        click(main, R.id.tab_loan);
        // Step three starts nothing; its effect shows as the base-disclosure radio button becoming
        // checked.
        click(main, R.id.tv_step_three);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_base_disclosure)).isChecked());
    }

    @Test
    public void stepsAndSearchNeedLogin() {
        MainActivity main = openHome();
        click(main, R.id.tab_bank);
        // Logged out, the side search and all four steps of the bank tile lead to the login
        // screen.
        for (int id : new int[] {R.id.tv_search_side, R.id.tv_step_one, R.id.tv_step_two, R.id.tv_step_three, R.id.tv_step_four}) {
            assertEquals(LoginActivity.class.getName(), click(main, id).getComponent().getClassName());
        }
    }

    @Test
    public void newsCardsWhenServerIsDown() {
        // Stopping the server before the activity opens makes the first card load fail, which
        // leaves the no-data view visible and the second card's content hidden.
        Backend.stop();
        MainActivity main = openHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_nodata_1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_content_2).getVisibility());
        // the server is back: "refresh" loads the card again
        AppPrefs.setServerUrl(app, Backend.start());
        click(main, R.id.tv_refresh_1);
        assertEquals(View.GONE, main.findViewById(R.id.tv_refresh_1).getVisibility());
        assertEquals("钢铁、水泥、铝冶炼行业将纳入全国碳市场，首个履约年度为2026年。", text(main, R.id.tv_content_1));
    }

    @Test
    public void quizGateByCertification() {
        // A personal account's profile refresh leaves qxtz at 10, which the test treats as not
        // certified.
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        MainActivity main = openHome();
        assertEquals(10, AppPrefs.getQxtz(app));
        click(main, R.id.tab_loan);
        // not certified: the dialog offers the certification form or the quiz
        click(main, R.id.tv_step_four);
        // The dialog is captured once here, and the later taps go to this reference.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_know).performClick();
        assertEquals(CompanyAuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.tv_step_four);
        dialog.findViewById(R.id.tv_answer).performClick();
        assertEquals(AnswerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // certification submitted: the pending screen; no company state known: a toast only
        AppPrefs.setQxtz(app, 22);
        click(main, R.id.tv_step_four);
        dialog.findViewById(R.id.tv_know).performClick();
        assertEquals(RegisterSuccessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With qxtz -1, tv_know only shows the failure toast, and the null check proves no screen
        // was started.
        AppPrefs.setQxtz(app, -1);
        click(main, R.id.tv_step_four);
        dialog.findViewById(R.id.tv_know).performClick();
        assertEquals(main.getString(R.string.answer_fail_simple), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
