/*
 * Drives the listed-group screen in Robolectric against the backend replacement, opened with the
 * same extras the company search puts on a group row. Each test logs in first, since the member
 * and non-member cases differ in paging mode and in rows; open() builds and settles the screen,
 * pull() reaches its pull-to-refresh wrapper, and the shared row helpers read the inner list as it
 * is drawn.
 */
package com.galbenia.company.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.activity.ShangShiActivity;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ShangShiTest extends SearchTestBase {

    /** Opened as the company search opens a listed group's row. */
    private ShangShiActivity open(String groupId) {
        // cityId "0" and isFocus false stay fixed; only the group id changes between the tests.
        Intent intent = new Intent().putExtra("isFocus", false).putExtra("id", groupId).putExtra("cityId", "0");
        ShangShiActivity a = Robolectric.buildActivity(ShangShiActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /**
     * The wrapper holds the paging mode, and getRefreshableView gives the ListView whose rows are
     * read.
     */
    private static PullToRefreshBlueListView pull(ShangShiActivity a) {
        return a.findViewById(R.id.lv_industry);
    }

    private static String header(ShangShiActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 15: a member sees the group's header and companies, may page, follows one; "feed back" shows the info dialog. */
    @Test
    public void listedCompanyMonitor() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        ShangShiActivity a = open("5002");
        assertEquals("海湾钱江控股集团股份有限公司", header(a, R.id.item_company_title));
        assertEquals("600319", header(a, R.id.item_company_code));
        assertEquals("上海证券交易所", header(a, R.id.item_company_jys));
        assertEquals("山东省／青岛市", header(a, R.id.item_company_adress));
        ListView list = pull(a).getRefreshableView();
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("杭州钱江制药股份有限公司"));
        // The spaces matter: text() joins views with spaces, so " 关注 " matches a button reading
        // only 关注 and not one reading 取消关注.
        assertTrue(rows.get(1).contains("青岛海湾化工有限公司") && rows.get(1).contains(" 关注 "));
        assertEquals(PullToRefreshBase.Mode.BOTH, pull(a).getMode());

        row(list, 1).findViewById(R.id.tv_action_btn).performClick();
        settle();
        assertTrue(rows(list).get(1).contains("取消关注"));
        // After a pull-down reload the row still reads 取消关注, so the follow was kept on the server
        // and not only in the drawn row.
        a.onPullDownToRefresh(pull(a));
        settle();
        assertTrue(rows(list).get(1).contains("取消关注"));

        a.findViewById(R.id.tv_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.feed_back), ((TextView) dialog.findViewById(R.id.dialog_tv_title)).getText().toString());
        assertEquals(a.getString(R.string.txt_monitor_company_suport),
                ((TextView) dialog.findViewById(R.id.dialog_tv_content)).getText().toString());
    }

    /** A user who is not a member gets no paging, and the server's note as the list's footer. */
    @Test
    public void nonMemberCannotPage() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        ShangShiActivity a = open("5001");
        assertEquals(PullToRefreshBase.Mode.DISABLED, pull(a).getMode());
        ListView list = pull(a).getRefreshableView();
        assertEquals(1, rows(list).size());
        // rows() leaves footers out, so the note is read from the adapter's last position
        // directly.
        assertTrue(text(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).contains("开通会员"));
    }
}
