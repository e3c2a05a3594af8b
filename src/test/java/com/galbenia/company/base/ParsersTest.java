/*
 * Feeds hand-built replies to the parseResponse methods of five request classes and checks the
 * beans they return, with no network involved. reply() wraps key/value pairs in a success
 * envelope. cells() builds rows whose values name their own positions, so each expected "vN" in an
 * assertion says which cell a getter is expected to read.
 */
package com.galbenia.company.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.bean.UserInfo;
import com.galbenia.company.db.entity.CityBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CityListByVersionApi;
import app.api.CompanyDetailApi;
import app.api.CompanyListApi2;
import app.api.RegisterApi;
import app.api.UserIndustryApi;

/**
 * The beans the jobs rest on, filled by the app's own parsers from replies of the shapes the
 * server sends, with each cell distinct ("v0", "v1", ...) so that a bean member wired to the wrong
 * cell shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    /**
     * Builds n distinct cells "v0" to "v(n-1)"; cells(3) gives ["v0", "v1", "v2"], so a getter
     * returning "v7" read the cell at index 7.
     */
    private static List<String> cells(int n) {
        List<String> row = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            row.add("v" + i);
        }
        return row;
    }

    /**
     * Wraps the pairs in a success envelope: reply("C", "42") becomes JSON with S "1", IsSuccess
     * "1" and C "42". Pairs are read two at a time, so an odd count runs off the array, and a pair
     * keyed S or IsSuccess replaces the default. The HashMap leaves the JSON key order unfixed.
     */
    private static String reply(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        m.put("S", "1");
        m.put("IsSuccess", "1");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new Gson().toJson(m);
    }

    @Test
    public void beansParseTheRepliesTheJobsRestOn() {
        // #50 password login: the account values the login screen stores.
        UserInfo user = new RegisterApi("13800138000", "pw", "", "", "", "", "", "")
                .parseResponse(reply("R", "10001", "N", "0", "F", "0", "Type", "2", "IndustryId", "1001",
                        "isneedphone", "0", "sd", "3", "mk", "ab12", "usermiyao", "key9", "qx_tz", "1"));
        // The reply carries every value as a string; the user id and qx_tz are expected back as
        // ints, and isneedphone is expected behind getIsNeedBind.
        assertEquals(10001, user.getUserId());
        assertEquals("1001", user.getCompanyId());
        assertEquals("key9", user.getUsermiyao());
        assertEquals("3", user.getSd());
        assertEquals("ab12", user.getMk());
        assertEquals(1, user.getQxtz());
        assertEquals("0", user.getIsNeedBind());

        // #14 regions: [id, parentId, name, lat, lng].
        List<CityBean> cities = new CityListByVersionApi(7).parseResponse(reply("List", Arrays.asList(
                Arrays.asList("320000", "0", "江苏省", "32.06", "118.76"),
                Arrays.asList("34", "320000", "南京", "32.06", "118.79"))));
        // Region rows are positional, so the parent id of the second row links 南京 to the province
        // in the first row.
        assertEquals(2, cities.size());
        assertEquals("320000", cities.get(1).getParentId());
        assertEquals("南京", cities.get(1).getCityName());

        // #19 company search: HC, C and rows of 23 cells.
        List<String> row = cells(23);
        // Cells 10, 15 and 17 hold flag values instead of "vN" text: with 10 and 15 at "1" and 17
        // at "0", isFocus and isMessage are expected true and isShangshi false.
        row.set(10, "1");
        row.set(15, "1");
        row.set(17, "0");
        CompanyListBean list = new CompanyListApi2("0", "0", "15", 1, "0", "0", "化工", "-1", "0", "0", "0", "0")
                .parseResponse(reply("HC", "c1", "C", "42", "L", Arrays.asList(row)));
        assertEquals("42", list.getC());
        assertEquals("c1", list.getHC());
        CompanyListBean.CompanyItem item = list.getList().get(0);
        // Indices 8 to 10, 13 to 15 and 17 are absent here because no text getter is expected to
        // return them.
        assertEquals(Arrays.asList("v0", "v1", "v2", "v3", "v4", "v5", "v6", "v7", "v11", "v12", "v16", "v18", "v19", "v20", "v21", "v22"),
                Arrays.asList(item.getId(), item.getName(), item.getCity(), item.getProvince(), item.getRecordYear(),
                        item.getNewTime(), item.getAddTime(), item.getRecordNum(), item.getScore(), item.getColorLevel(),
                        item.getYear(), item.getMessage(), item.getCreditLevelColor(), item.getLevelId(),
                        item.getRishLevel(), item.getIndustry()));
        assertTrue(item.isFocus() && item.isMessage());
        assertFalse(item.isShangshi());

        // #17 company card: one flat row of 82 cells.
        List<String> card = cells(82);
        // Cell 19 set to "1" is the cell isFocus is expected to read; the text getters below are
        // expected to read cells spread from 1 to 81.
        card.set(19, "1");
        CompanyDetailBean company = new CompanyDetailApi("-1", "1001", "0", "0", "")
                .parseResponse(reply("L", card));
        assertEquals(Arrays.asList("v1", "v3", "v5", "v21", "v22", "v36", "v37", "v50", "v79", "v81"),
                Arrays.asList(company.getName(), company.getCreditCode(), company.getLegal(), company.getScore(),
                        company.getColorLevel(), company.getFeedbackNum(), company.getSecurityControlNum(),
                        company.getRectifyNum(), company.getOtherLawNum(), company.getWeightControlNum()));
        assertTrue(company.isFocus());

        // #55 unread counts: Total and industry.
        assertEquals("7", new UserIndustryApi("10001").parseResponse(reply("Total", "7", "industry", "2")).getTotal());
    }
}
