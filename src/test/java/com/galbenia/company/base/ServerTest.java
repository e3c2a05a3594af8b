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
 * Issue 9: the server replacement, started by BackendTest, answers the app's own request classes:
 * login, regions, a paged company search.
 */
public class ServerTest extends BackendTest {

    private static Calls login(String phone, String password) {
        // As LoginFragment sends a password login.
        return Calls.send(new RegisterApi(phone, password, "", "0", "", "", "", "0"));
    }

    private static List<CompanyListBean.CompanyItem> page(String keyword, int index) {
        Calls c = Calls.send(new CompanyListApi2("0", "0", "2", index, "0", "0", keyword, "-1", "0", "0", "0", "0"));
        assertFalse(c.error, c.failed);
        return ((CompanyListBean) c.data).getList();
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
        assertTrue(regions.contains("320000/南京市"));

        // "州" names three companies: pages of two, then one, then none.
        HashSet<String> seen = new HashSet<>();
        List<Integer> sizes = new ArrayList<>();
        for (int index = 1; index <= 3; index++) {
            List<CompanyListBean.CompanyItem> items = page("州", index);
            sizes.add(items.size());
            for (CompanyListBean.CompanyItem item : items) {
                assertTrue(item.getName(), item.getName().contains("州"));
                assertTrue(seen.add(item.getId()));
            }
        }
        assertEquals(List.of(2, 1, 0), sizes);
    }
}
