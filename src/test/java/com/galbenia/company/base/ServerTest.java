/*
 * Sends the app's login, region and company search requests through Calls to the backend that
 * BackendTest starts, and checks the answers. The cases are one accepted login, two refused ones,
 * the region list, and a keyword search paged until an empty page.
 */
package com.galbenia.company.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galbenia.company.BackendTest;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.db.entity.CityBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.api.CityListByVersionApi;
import app.api.CompanyListApi2;
import app.api.RegisterApi;

/**
 * The server replacement, started by BackendTest, answers the app's own request classes:
 * login, regions, a paged company search.
 */
public class ServerTest extends BackendTest {

    private static Calls login(String phone, String password) {
        // As LoginFragment sends a password login.
        return Calls.send(new RegisterApi(phone, password, "", "0", "", "", "", "0"));
    }

    /**
     * Fails the test on any error, with the error text as the message, so callers only ever see a
     * bean.
     */
    private static CompanyListBean search(String keyword, int index) {
        Calls c = Calls.send(new CompanyListApi2("0", "0", "2", index, "0", "0", keyword, "-1", "0", "0", "0", "0"));
        assertFalse(c.error, c.failed);
        return (CompanyListBean) c.data;
    }

    @Test
    public void loginRegionsAndPagedSearch() {
        UserInfo user = (UserInfo) login(COMPANY_PHONE, COMPANY_PASSWORD).data;
        assertEquals(10001, user.getUserId());
        assertFalse(user.getUsermiyao().isEmpty());
        Calls refused = login(COMPANY_PHONE, "abc1234567");
        assertTrue(refused.failed);
        assertEquals("账号或密码错误", refused.error);
        assertTrue(login("13700000001", PERSONAL_PASSWORD).failed);

        List<String> regions = new ArrayList<>();
        for (CityBean city : (List<CityBean>) Calls.send(new CityListByVersionApi(7)).data) {
            regions.add(city.getParentId() + "/" + city.getCityName());
        }
        assertTrue(regions.contains("0/江苏省"));
        assertTrue(regions.contains("320000/南京"));

        // "州" names some of the companies: pages of two until an empty one, each match once.
        int matches = Integer.parseInt(search("州", 1).getC());
        // More than two matches forces at least two pages, and fewer than the unfiltered count
        // shows the keyword filters.
        assertTrue(matches > 2 && matches < Integer.parseInt(search("", 1).getC()));
        HashSet<String> seen = new HashSet<>();
        List<CompanyListBean.CompanyItem> items;
        // Stops at the first empty page. At most two items come per page, so the index stays
        // within (matches + 1) / 2; 5 matches allow pages 1 to 3.
        for (int index = 1; !(items = search("州", index).getList()).isEmpty(); index++) {
            assertTrue(items.size() <= 2 && index <= (matches + 1) / 2);
            for (CompanyListBean.CompanyItem item : items) {
                assertTrue(item.getName(), item.getName().contains("州"));
                // add returns false for an id already seen, so a company repeated across pages
                // fails here.
                assertTrue(seen.add(item.getId()));
            }
        }
        // No duplicates and the same count as C means every match came back exactly once.
        assertEquals(matches, seen.size());
    }
}
