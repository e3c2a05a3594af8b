/*
 * Checks the monitor tab of the main screen and the followed-companies screen. The tests cover the
 * company list with its followed and unfollowed sections, follow buttons, the colour-grade filter,
 * the dynamics feed with its level, type and period pickers, and the links to the map and the
 * company card. openMonitor() builds MainActivity, switches its radio group to the monitor tab and
 * stores the activity in main, so later lookups and started-intent checks use it. page() finds
 * list pages through the fragment managers, and list() reads the ListView inside a page's
 * pull-to-refresh view.
 */
package com.galbenia.company.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.galbenia.company.activity.ChoiceColorLevelActivity;
import com.galbenia.company.activity.ChoiceLevelAndTypeAndDateActivity;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.FocusCompanyActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.fragment.BussinessDynamicFragment;
import com.galbenia.company.fragment.BussinessListFragment;
import com.galbenia.company.map.MapActivity;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.fragment.monitor.MonitorFragment;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class MonitorTest extends SearchTestBase {

    /**
     * Set by each openMonitor() call, so tests that open the tab twice use only the latest
     * activity.
     */
    private MainActivity main;

    /** The main screen with its monitor tab chosen. */
    private MonitorFragment openMonitor() {
        // A new activity is built on every call, so opening the tab after logIn() rebuilds it
        // instead of reusing the earlier one.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((RadioGroup) main.findViewById(R.id.rg_base)).check(R.id.rb_base_community);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonitorFragment) {
                return (MonitorFragment) f;
            }
        }
        // Returns null when no attached fragment is a MonitorFragment, which monitorTab expects
        // before any login.
        return null;
    }

    /**
     * Searches one level deep. Each top-level fragment's children are checked before the fragment
     * itself, so a page nested in a host is found even when the host also matches. The test fails
     * when nothing matches.
     */
    private static <T extends Fragment> T page(FragmentActivity host, Class<T> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(g)) {
                    return cls.cast(g);
                }
            }
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static ListView list(Fragment page, int id) {
        // page.getView() is null until the fragment's view exists, so this is called only after
        // the page is shown and settled.
        return ((PullToRefreshBlueListView) page.getView().findViewById(id)).getRefreshableView();
    }

    /** Job 16: the tab is behind the login; its search box feeds the current page; its map button opens the map in monitor mode. */
    @Test
    public void monitorTab() {
        // Before any login, the tab gives no MonitorFragment and the screen starts LoginActivity
        // instead.
        assertEquals(null, openMonitor());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MonitorFragment monitor = openMonitor();
        ListView companies = list(page(main, BussinessListFragment.class), R.id.resultlist);
        assertTrue(rows(companies).get(0).contains("取消关注"));
        // The tab's own search box filters the company page.
        search(monitor.getView().findViewById(R.id.monitor_search_edit), "苏州");
        List<String> rows = rows(companies);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("苏州华星纺织印染有限公司"));

        monitor.getView().findViewById(R.id.monitor_right_map).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries ShowMode.MONITOR as the serializable "mode" extra.
        assertEquals(MapActivity.ShowMode.MONITOR, map.getSerializableExtra("mode"));
    }

    /** Job 17: followed companies first, then the others below a divider; following one moves it up. */
    @Test
    public void companyList() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        openMonitor();
        BussinessListFragment page = page(main, BussinessListFragment.class);
        ListView companies = list(page, R.id.resultlist);
        List<String> rows = rows(companies);
        // Seventeen rows are three followed companies, the divider at index 3, then 13 unfollowed
        // companies.
        assertEquals(17, rows.size());
        assertTrue(rows.get(0).contains("南京金陵精细化工有限公司") && rows.get(2).contains("宁波北仑钢铁有限公司"));
        assertEquals(app.getString(R.string.list_unfollowed), rows.get(3));
        assertTrue(rows.get(4).contains("北京燕山绿源环保科技有限公司") && rows.get(4).contains(" 关注 "));

        // Following the first unfollowed row moves it to the top and pushes the divider to index
        // 4. Unfollowing it again puts the divider back at index 3.
        row(companies, 4).findViewById(R.id.tv_action_btn).performClick();
        settle();
        rows = rows(companies);
        assertTrue(rows.get(0).contains("北京燕山绿源环保科技有限公司") && rows.get(0).contains("取消关注"));
        assertEquals(app.getString(R.string.list_unfollowed), rows.get(4));
        row(companies, 0).findViewById(R.id.tv_action_btn).performClick();
        settle();
        assertEquals(app.getString(R.string.list_unfollowed), rows(companies).get(3));

        // A company opens its card.
        tap(companies, "苏州华星纺织印染有限公司");
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), card.getComponent().getClassName());
        // The card intent carries the company item as the serializable "bean" inside the "bundle"
        // extra.
        assertEquals("1002", ((CompanyListBean.CompanyItem) card.getBundleExtra("bundle").getSerializable("bean")).getId());
        // Its header takes the row's colour word: 1002 is grade C, yellow.
        ImageView header = Robolectric.buildActivity(CompanyDetailActivity.class, card).setup().get().findViewById(R.id.company_credit_img);
        assertEquals(R.drawable.card_ty_yellow, shadowOf(header.getDrawable()).getCreatedFromResId());

        // Load-more adds no second divider: the personal user unfollows its one, then 15 + 1 others.
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        openMonitor();
        page = page(main, BussinessListFragment.class);
        companies = list(page, R.id.resultlist);
        // Unfollowing the personal user's only followed company leaves no followed rows, so the
        // divider moves to index 0.
        row(companies, 0).findViewById(R.id.tv_action_btn).performClick();
        settle();
        page.onPullUpToRefresh(null);
        settle();
        rows = rows(companies);
        assertEquals(17, rows.size());
        assertEquals(app.getString(R.string.list_unfollowed), rows.get(0));
        // After the pull-up, index 16 holds the one company from the second page, whose row text
        // starts with "16 ".
        assertTrue(rows.get(16).startsWith("16 "));
    }

    /** Job 22: the colour-grade picker narrows both lists to that grade. */
    @Test
    public void colourGradePicker() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        openMonitor();
        BussinessListFragment page = page(main, BussinessListFragment.class);
        // left_img opens the colour-grade picker. Tapping gradeA and returning the result sets the
        // level label and refilters the list.
        page.getView().findViewById(R.id.left_img).performClick();
        ChoiceColorLevelActivity picker = started(main, ChoiceColorLevelActivity.class);
        picker.findViewById(R.id.gradeA).performClick();
        returnResult(main, picker);
        assertEquals("A", ((TextView) page.getView().findViewById(R.id.choice_level)).getText().toString());
        List<String> rows = rows(list(page, R.id.resultlist));
        // Four rows are the divider first, then three grade-A companies, none of them followed.
        assertEquals(rows.toString(), 4, rows.size());
        assertEquals(app.getString(R.string.list_unfollowed), rows.get(0));
        assertTrue(rows.get(1).contains("北京燕山绿源环保科技有限公司"));
        // The row's 环境评分 dot takes the grade's colour.
        ImageView dot = row(list(page, R.id.resultlist), 1).findViewById(R.id.iv_record_status);
        assertEquals(R.drawable.list_status_green_icon, shadowOf(dot.getDrawable()).getCreatedFromResId());
    }

    /** Job 18: the dynamics of the followed companies, newest first; the search box narrows them; a row opens its company's card. */
    @Test
    public void companyDynamics() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MonitorFragment monitor = openMonitor();
        ((ViewPager) monitor.getView().findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        settle();
        BussinessDynamicFragment page = page(main, BussinessDynamicFragment.class);
        ListView feed = list(page, R.id.pull_list_view);
        List<String> rows = rows(feed);
        // The feed holds five dynamics of the followed companies. The first row's text carries the
        // company name, its date, the kind of event and the city.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).contains("南京金陵精细化工有限公司") && rows.get(0).contains("2026-08-09")
                && rows.get(0).contains("信访投诉") && rows.get(0).contains("南京"));

        search(monitor.getView().findViewById(R.id.monitor_search_edit), "宁波");
        rows = rows(feed);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("烧结机头颗粒物"));

        tap(feed, "烧结机头颗粒物");
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), card.getComponent().getClassName());
        // A feed row passes the company id and an "ise" value of "1" as strings in the "bundle"
        // extra. The list page passes a serialized item instead.
        assertEquals("1004", card.getBundleExtra("bundle").getString("id"));
        assertEquals("1", card.getBundleExtra("bundle").getString("ise"));
    }

    /** Job 23: the level, type and period pickers list the choices they are given and narrow the feed. */
    @Test
    public void levelTypeDatePicker() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MonitorFragment monitor = openMonitor();
        ((ViewPager) monitor.getView().findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        settle();
        BussinessDynamicFragment page = page(main, BussinessDynamicFragment.class);
        ListView feed = list(page, R.id.pull_list_view);

        // The level, type and date openers all start ChoiceLevelAndTypeAndDateActivity, and its
        // title shows which list it holds.
        page.getView().findViewById(R.id.choice_level_linear).performClick();
        settle();
        ChoiceLevelAndTypeAndDateActivity picker = started(main, ChoiceLevelAndTypeAndDateActivity.class);
        assertEquals(main.getString(R.string.contract_levels), ((TextView) picker.findViewById(R.id.choice_title)).getText().toString());
        clickRow(picker, "严重");
        returnResult(main, picker);
        assertEquals("严重", ((TextView) page.getView().findViewById(R.id.choice_level)).getText().toString());
        assertEquals(1, rows(feed).size());
        assertTrue(rows(feed).get(0).contains("苏州华星纺织印染有限公司"));

        page.getView().findViewById(R.id.choice_level_linear).performClick();
        settle();
        picker = started(main, ChoiceLevelAndTypeAndDateActivity.class);
        // The level is chosen again with the contract_levels_desc row before the type is picked,
        // and the feed then holds two rows.
        clickRow(picker, main.getString(R.string.contract_levels_desc));
        returnResult(main, picker);
        page.getView().findViewById(R.id.choice_type_linear).performClick();
        settle();
        picker = started(main, ChoiceLevelAndTypeAndDateActivity.class);
        clickRow(picker, "在线监测超标");
        returnResult(main, picker);
        assertEquals(2, rows(feed).size());

        // No dynamic in the last week: the feed is empty and the search entry shows.
        page.getView().findViewById(R.id.choice_date_linear).performClick();
        picker = started(main, ChoiceLevelAndTypeAndDateActivity.class);
        clickRow(picker, main.getString(R.string.date1));
        returnResult(main, picker);
        assertEquals(0, rows(feed).size());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.monitor_linear).getVisibility());
        page.getView().findViewById(R.id.monitor_linear).performClick();
        // On an empty feed, the visible monitor_linear entry opens CompanySearchActivity.
        assertEquals(CompanySearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the picker's row that shows words. */
    private static void clickRow(ChoiceLevelAndTypeAndDateActivity picker, String words) {
        // The RecyclerView is measured and laid out by hand so that its rows exist as child views.
        // Only rows placed inside the 1000 by 3000 area become children and can be found.
        androidx.recyclerview.widget.RecyclerView choices = picker.findViewById(R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 3000);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // The first child whose whole text equals words is clicked. settle() follows so that
            // the picker's reaction is finished before returnResult.
            if (text(choices.getChildAt(i)).equals(words)) {
                choices.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // The test fails when no laid-out row shows the given text.
        throw new AssertionError("no choice " + words);
    }

    /** Job 19: the followed companies (opened from the Me tab) list what the user followed in the company search; the map button opens the map in monitor mode. */
    @Test
    public void followedCompanies() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        // The personal user follows the first 济南 match here, and the followed-companies screen
        // must then list that company.
        CompanySearchActivity search = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        settle();
        search(search.findViewById(R.id.edit), "济南");
        row(((PullToRefreshBlueListView) search.findViewById(R.id.list)).getRefreshableView(), 0)
                .findViewById(R.id.tv_action_btn).performClick();
        settle();

        FocusCompanyActivity focus = Robolectric.buildActivity(FocusCompanyActivity.class,
                new Intent().putExtra("ppp", 1000)).setup().get();
        settle();
        List<String> rows = rows(list(page(focus, BussinessListFragment.class), R.id.resultlist));
        assertTrue(rows.get(0).contains("杭州钱江制药股份有限公司"));
        assertTrue(rows.get(1).contains("济南泉城水务集团有限公司") && rows.get(1).contains("取消关注"));
        // Two followed rows come before the divider at index 2: the company followed earlier and
        // the one followed just above.
        assertEquals(app.getString(R.string.list_unfollowed), rows.get(2));

        focus.findViewById(R.id.monitor_linear).performClick();
        Intent map = shadowOf(focus).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(MapActivity.ShowMode.MONITOR, map.getSerializableExtra("mode"));
    }

    /** Job 19 after the screen is recreated, as on a rotation: the search box narrows the list shown. */
    @Test
    public void followedCompaniesRecreated() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        ActivityController<FocusCompanyActivity> controller = Robolectric.buildActivity(FocusCompanyActivity.class).setup();
        settle();
        // recreate() destroys and rebuilds the activity as on a configuration change. The new
        // instance's search box must still reach the rebuilt list page.
        FocusCompanyActivity focus = controller.recreate().get();
        settle();
        search(focus.findViewById(R.id.edit), "苏州");
        List<String> rows = rows(list(page(focus, BussinessListFragment.class), R.id.resultlist));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("苏州华星纺织印染有限公司"));
    }
}
