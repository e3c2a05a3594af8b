/*
 * Registers request handlers on the Backend for company-detail endpoints and answers each one from
 * the loaded JSON data and the shared State. All record-list endpoints go through one builder. It
 * pads or cuts each row to a fixed width, Base64-encodes the chosen cells and pages the result.
 * The other handlers work out flags, counts, risk sub-scores, score trends and hourly or daily
 * monitoring series from the same company records.
 */
package backend;

import app.api.ApiUrls;
import com.galbenia.company.http.StaticField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the company card (jobs 25-59): the 82-cell detail row, every
 * record list the card's tiles open, online monitoring series, risk and credit scores.
 */
final class Records {

    private final Backend b;
    private final State st;
    private final JsonObject d;
    private final Routes routes;

    private Records(Backend b) {
        this.b = b;
        this.st = b.state;
        this.d = b.data;
        this.routes = Routes.of(b);
    }

    static void register(Backend b) {
        new Records(b).all();
    }

    /**
     * One record list: the literal, the record kind in the data file, the id field, the row width
     * and the cells the app Base64-decodes.
     */
    private void list(String literal, String kind, int width, int... b64) {
        b.on(literal, r -> {
            String id = r.s("id", r.s("industryid", r.s("standardindustryid")));
            List<JsonObject> companies = new ArrayList<>();
            if (kind.equals("feedback") && (id.equals("0") || id.isEmpty())) {
                // The disclosure feed: every company's published feedback.
                companies.addAll(Backend.objects(d.get("companies")));
            } else if (company(id) != null) {
                companies.add(company(id));
            } else {
                return Backend.fail("企业不存在");
            }
            List<List<String>> out = new ArrayList<>();
            for (JsonObject c : companies) {
                for (List<String> row : rows(c, kind)) {
                    if (kind.equals("law") && !r.s("departmentid").isEmpty() && !r.s("departmentid").equals(row.get(4))) {
                        continue;
                    }
                    List<String> cells = new ArrayList<>(row.subList(0, Math.min(width, row.size())));
                    while (cells.size() < width) {
                        cells.add("");
                    }
                    if (companies.size() > 1) {
                        cells.set(4, Backend.str(c, "id") + "-" + cells.get(4));
                    }
                    for (int i : b64) {
                        cells.set(i, Backend.b64(cells.get(i)));
                    }
                    if (kind.equals("feedback") && cells.get(2).length() == 10) {
                        // The feed's time is "yyyy/MM/dd HH:mm:ss" (FeedBackNewAdapter parses it).
                        cells.set(2, cells.get(2).replace('-', '/') + " 00:00:00");
                    }
                    out.add(cells);
                }
            }
            if (companies.size() > 1) {
                out.sort((x, y) -> y.get(2).compareTo(x.get(2)));
            }
            Map<String, Object> m = Backend.ok();
            m.put("C", String.valueOf(out.size()));
            m.put("L", Backend.page(out, r.i("pageindex", 1), r.i("pagesize", 10)));
            return m;
        });
    }

    /** A company by its id or by its db id (the online and monitoring lists send the db id). */
    private JsonObject company(String id) {
        for (JsonObject o : Backend.objects(d.get("companies"))) {
            if (Backend.str(o, "dbId").equals(id)) {
                return o;
            }
        }
        return routes.company(id);
    }

    /** The records of a kind, with the company's id and name filled in where rows carry them. */
    private List<List<String>> rows(JsonObject c, String kind) {
        List<List<String>> out = new ArrayList<>();
        String id = Backend.str(c, "id");
        for (List<String> row : Backend.rows(c.getAsJsonObject("records").get(kind))) {
            if (kind.equals("security")) {
                row.add(id);
                row.add(Backend.str(c, "name"));
            }
            if (kind.equals("feedback")) {
                // The parsers' cells: [name, text, time, type, record id, company name].
                row = Routes.list(row.get(3), row.get(1), row.get(2), "", row.get(0), Backend.str(c, "name"));
            }
            out.add(row);
        }
        if (kind.equals("feedback")) {
            for (Object o : st.added("companyFeedback")) {
                String[] f = (String[]) o;
                if (f[1].equals(id)) {
                    out.add(0, Routes.list(f[4], f[2], f[3], "", f[0], Backend.str(c, "name")));
                }
            }
        }
        return out;
    }

    private void all() {
        // The company card: one flat row of 82 cells.
        Backend.Handler detail = r -> {
            JsonObject c = routes.company(r.s("industryid"));
            if (c == null) {
                return Backend.fail("企业不存在");
            }
            State.User u = st.byId(r.s("userid"));
            if (u != null && r.s("ismessage").equals("1")) {
                for (List<String> row : Backend.rows(d.get("dynamics"))) {
                    if (row.get(1).equals(r.s("industryid"))) {
                        st.read.computeIfAbsent(u.uid, k -> new java.util.HashSet<>()).add("dyn" + row.get(0));
                    }
                }
                for (List<String> row : Backend.rows(d.get("messages"))) {
                    if (row.get(6).equals(r.s("industryid"))) {
                        st.read.computeIfAbsent(u.uid, k -> new java.util.HashSet<>()).add("msg" + row.get(0));
                    }
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", detailRow(c, u));
            return m;
        };
        b.on(ApiUrls.endpointH, detail);
        b.on(StaticField.Get_IndustryDetail_V1, detail);
        list(StaticField.GetIndustry_RecordYears_V, "records", 9, 4);
        list(StaticField.GetIndustry_FeedBack_V1, "feedback", 6, 1);
        list(ApiUrls.endpointO, "security", 7, 2);
        list(ApiUrls.endpointP, "supervision", 5, 2);
        list(ApiUrls.endpointQ, "stop", 5, 2);
        list(ApiUrls.pageListEndpoint, "accident", 10, 2);
        list(StaticField.GetIndustry_ZiLiao, "data", 4);
        list(ApiUrls.endpointM, "news", 5, 0, 1, 4);
        list(ApiUrls.endpointN, "keyMonitor", 4);
        list(StaticField.GetIndustry_XQZG, "rectify", 5);
        list(ApiUrls.endpointUpperH, "safetyStandard", 4);
        list(ApiUrls.endpointUpperK, "eia", 5);
        list(ApiUrls.endpointUpperG, "supervisionMonitor", 8);
        list(ApiUrls.endpointUpperE, "green", 4);
        list(ApiUrls.endpointUpperJ, "emissions", 8, 6);
        list(ApiUrls.endpointUpperL, "annualReport", 4);
        list(ApiUrls.endpointUpperD, "clean", 5);
        list(ApiUrls.endpointUpperF, "emergencyRisk", 6);
        list(ApiUrls.endpointUpperA, "stopExempt", 8);
        list(ApiUrls.endpointUpperC, "classification", 5);
        list(ApiUrls.endpointUpperB, "detailedList", 5);
        list(ApiUrls.endpointZ, "law", 4);
        list(StaticField.GetIndustry_ZhiFa, "law", 4);
        list(StaticField.GetIndustry_FeedBack, "feedback", 6, 1);
        // Online monitoring points of a company [id, name, online "1", type, time, remark].
        b.on(StaticField.GetIndustry_OnlineHistory, r -> {
            JsonObject c = company(r.s("CJIndustryId"));
            List<List<String>> out = new ArrayList<>();
            if (c != null) {
                for (JsonObject p : Backend.objects(c.getAsJsonObject("records").get("online"))) {
                    // The remark is the point's state: over the limit when an alert names it.
                    boolean over = false;
                    for (List<String> a : Backend.rows(c.getAsJsonObject("records").get("alerts"))) {
                        over |= a.get(1).startsWith(Backend.str(p, "mname"));
                    }
                    out.add(Routes.list(Backend.str(p, "mid"), Backend.str(p, "mname"), "1", "废气/废水排放口",
                            Routes.today(), over ? "超标" : "正常"));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", out);
            return m;
        });
        b.on(StaticField.ADDRESS_GET_INDUSTRY_ONLINEDATA, r -> online(r));
        // The credit-rating explanation: P1 the area, P2 the guide document, P3 the credit letter.
        b.on(ApiUrls.endpointD, r -> {
            Map<String, Object> m = Backend.ok();
            JsonObject c = routes.company(r.s("industryid"));
            m.put("P1", c == null ? "全国" : routes.provinceName(Backend.str(c, "provinceId")) + routes.cityName(Backend.str(c, "cityId")));
            m.put("P2", "https://example.cn/credit/" + (c == null ? "0" : Backend.str(c, "id")) + "/guide.pdf");
            // The letter: a plain placeholder picture, served from the backend's own base as uploads are.
            String letter = "letter-" + (c == null ? "0" : Backend.str(c, "id")) + ".png";
            More.uploads.computeIfAbsent(letter, k -> letterPicture());
            m.put("P3", Backend.baseUrl() + "/upload/" + letter);
            return m;
        });
        // What each risk sub-score means [id, name, explanation].
        b.on(StaticField.industrydetail_huanjingfenxian_shiyi, r -> {
            List<List<String>> out = new ArrayList<>();
            for (int i = 0; i < RISK_NAMES.length; i++) {
                out.add(Routes.list(String.valueOf(i + 1), RISK_NAMES[i], "根据企业近三年" + RISK_NAMES[i] + "相关记录的数量和严重程度计算，0-100分，分值越高风险越大。"));
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", out);
            return m;
        });
        // Environmental risk index: seven sub-scores computed from the company's records.
        b.on(StaticField.industrydetail_huanjingfenxian, r -> {
            JsonObject c = routes.company(r.s("industryid"));
            if (c == null) {
                return Backend.fail("企业不存在");
            }
            int[] v = risk(c);
            Map<String, Object> m = Backend.ok();
            int sum = 0;
            for (int i = 0; i < 7; i++) {
                m.put("val" + (i + 1), String.valueOf(v[i]));
                sum += v[i];
            }
            int fin = sum / 7;
            m.put("valfinal", String.valueOf(fin));
            m.put("levelname", fin >= 60 ? "高风险" : fin >= 40 ? "较高风险" : fin >= 20 ? "一般风险" : "低风险");
            m.put("deraconfigid", fin >= 60 ? "4" : fin >= 40 ? "3" : fin >= 20 ? "2" : "1");
            return m;
        });
        // Risk card: names, values and descriptions of the seven sub-scores; the description is
        // given to members (isbuy "1") only.
        b.on(StaticField.industrydetail_huanjingfenxian_pingguka, r -> {
            JsonObject c = routes.company(r.s("industryid"));
            if (c == null) {
                return Backend.fail("企业不存在");
            }
            int[] v = risk(c);
            boolean buy = r.s("isbuy").equals("1");
            Map<String, Object> m = Backend.ok();
            for (int i = 0; i < 7; i++) {
                m.put("val" + (i + 1), String.valueOf(v[i]));
                m.put("name" + (i + 1), RISK_NAMES[i]);
                m.put("describe" + (i + 1), buy ? RISK_NAMES[i] + "得分" + v[i] + "，" + (v[i] >= 40 ? "需重点关注。" : "处于可控水平。") : "开通会员后查看详细解读");
            }
            return m;
        });
        // Credit-card texts [title, content].
        b.on(ApiUrls.endpointUpperO, r -> {
            JsonObject c = routes.company(r.s("industryid"));
            if (c == null) {
                return Backend.fail("企业不存在");
            }
            // Eight [name, value] rows: the page draws each as value_name.
            List<List<String>> out = new ArrayList<>();
            String[][] kinds = {{"行政处罚", "law"}, {"限期整改", "rectify"}, {"监督性监测", "supervisionMonitor"}, {"在线监测", "online"},
                    {"企业反馈", "feedback"}, {"应急风险", "emergencyRisk"}, {"安全事故", "accident"}, {"信息公开", "data"}};
            for (String[] k : kinds) {
                out.add(Routes.list(k[0], String.valueOf(routes.count(c, k[1]))));
            }
            Map<String, Object> m = Backend.ok();
            m.put("List", out);
            return m;
        });
        // Score history: twelve months ending with the current score.
        b.on(ApiUrls.endpointX, r -> {
            JsonObject c = routes.company(r.s("industryid"));
            int score = c == null ? r.i("score", 60) : Integer.parseInt(Backend.str(c, "score"));
            List<String> dates = new ArrayList<>();
            List<String> values = new ArrayList<>();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.add(java.util.Calendar.MONTH, -11);
            for (int i = 0; i < 12; i++) {
                dates.add(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
                values.add(String.valueOf(Math.max(0, Math.min(100, score - (11 - i) % 4 * 2 + (i % 3 == 0 ? 3 : 0) - (i == 11 ? 3 : 0)))));
                cal.add(java.util.Calendar.MONTH, 1);
            }
            values.set(11, String.valueOf(score));
            Map<String, Object> m = Backend.ok();
            m.put("date", dates);
            m.put("values", values);
            return m;
        });
        // Institutional credit badges.
        b.on(ApiUrls.endpointY, r -> {
            JsonObject c = routes.company(r.s("industryid"));
            if (c == null) {
                return Backend.fail("企业不存在");
            }
            int followers = 0;
            boolean certified = false;
            for (State.User u : st.users.values()) {
                followers += u.follows.contains(Backend.str(c, "id")) ? 1 : 0;
                certified |= u.companyId.equals(Backend.str(c, "id")) && u.qxtz == 0;
            }
            Map<String, Object> m = Backend.ok();
            m.put("UserCount", String.valueOf(followers));
            m.put("PXCount", String.valueOf(routes.count(c, "data")));
            m.put("FKCount", String.valueOf(routes.count(c, "feedback")));
            m.put("PRTRCount", String.valueOf(routes.count(c, "emissions")));
            m.put("GCACount", String.valueOf(routes.count(c, "green")));
            m.put("isrenzheng", certified ? "1" : "0");
            return m;
        });
        // Colour-grade and risk change against the last period: channge 1 up, 2 down, 0 same.
        b.on(ApiUrls.endpointUpperM, r -> change(r, "score"));
        b.on(ApiUrls.endpointUpperN, r -> change(r, "risk"));
    }

    static final String[] RISK_NAMES = {"行政处罚", "在线监测超标", "限期整改", "信访投诉", "突发环境事件", "安全生产", "信息公开"};

    private int[] risk(JsonObject c) {
        int[] v = new int[7];
        v[0] = Math.min(100, routes.count(c, "law") * 25);
        v[1] = Math.min(100, routes.count(c, "supervisionMonitor") * 5 + (Integer.parseInt(Backend.str(c, "score")) < 60 ? 40 : 0));
        v[2] = Math.min(100, routes.count(c, "rectify") * 30);
        int complaints = 0;
        for (List<String> row : Backend.rows(d.get("dynamics"))) {
            complaints += row.get(1).equals(Backend.str(c, "id")) && row.get(5).equals("3") ? 1 : 0;
        }
        v[3] = Math.min(100, complaints * 20);
        v[4] = Math.min(100, routes.count(c, "emergencyRisk") * 30);
        v[5] = Math.min(100, routes.count(c, "accident") * 40 + routes.count(c, "security") * 5);
        v[6] = Math.max(0, 60 - routes.count(c, "data") * 30 - routes.count(c, "feedback") * 10);
        return v;
    }

    private Map<String, Object> change(Backend.Req r, String what) {
        JsonObject c = routes.company(r.s("industryid"));
        if (c == null) {
            return Backend.fail("企业不存在");
        }
        int score = Integer.parseInt(Backend.str(c, "score"));
        int laws = routes.count(c, "law");
        String ch = what.equals("score") ? (score >= 80 ? "1" : score < 60 ? "2" : "0") : (laws >= 2 ? "1" : laws == 0 ? "2" : "0");
        Map<String, Object> m = Backend.ok();
        m.put("channge", ch);
        m.put("times", Backend.str(c, "superviseTime"));
        return m;
    }

    /**
     * The 82-cell detail row; flags and counts come from the company's records; the business range
     * (cell 13) goes out Base64, as the basic-information pages decode it.
     */
    private List<String> detailRow(JsonObject c, State.User u) {
        String[] cells = new String[82];
        Arrays.fill(cells, "0");
        String id = Backend.str(c, "id");
        String[] head = {id, Backend.str(c, "name"), routes.provinceName(Backend.str(c, "provinceId")) + routes.cityName(Backend.str(c, "cityId")),
                Backend.str(c, "creditCode"), Backend.str(c, "state"), Backend.str(c, "legal"),
                routes.cityName(Backend.str(c, "cityId")) + Backend.str(c, "office"), Backend.str(c, "address"),
                Backend.str(c, "lat"), Backend.str(c, "lng"), Backend.str(c, "time"), Backend.str(c, "type"),
                Backend.str(c, "nameBefore"), Backend.b64(Backend.str(c, "range").isEmpty() ? routes.industryName(Backend.str(c, "industryId")) : Backend.str(c, "range")),
                Backend.str(c, "xinyongLevel"), Backend.str(c, "level")};
        System.arraycopy(head, 0, cells, 0, head.length);
        cells[16] = flag(c, "online");
        cells[17] = flag(c, "feedback");
        cells[18] = Backend.str(c, "dbId");
        cells[19] = u != null && u.follows.contains(id) ? "1" : "0";
        cells[20] = Backend.str(c, "monitorType");
        cells[21] = Backend.str(c, "score");
        cells[22] = Routes.GRADE_COLOURS.getOrDefault(Backend.str(c, "colorLevel"), "-");
        cells[23] = String.valueOf(routes.count(c, "records"));
        cells[24] = Backend.str(c, "superviseTime");
        cells[25] = Backend.str(c, "year");
        String[] kinds = {"security", "supervision", "stop", "accident", "online", "law", "data", "supervisionMonitor", "emissions"};
        for (int i = 0; i < kinds.length; i++) {
            cells[26 + i] = flag(c, kinds[i]);
            cells[37 + i] = String.valueOf(routes.count(c, kinds[i]));
        }
        // Stop/limit exemptions: flag 35, count 46.
        cells[35] = flag(c, "stopExempt");
        cells[36] = String.valueOf(routes.count(c, "feedback"));
        cells[46] = String.valueOf(routes.count(c, "stopExempt"));
        cells[47] = Backend.str(c, "creditLevelColor");
        cells[48] = "";
        String[] pairs = {"rectify", "classification", "detailedList", "clean", "green", "emergencyRisk", "safetyStandard", "annualReport", "eia"};
        for (int i = 0; i < pairs.length; i++) {
            cells[49 + 2 * i] = flag(c, pairs[i]);
            cells[50 + 2 * i] = String.valueOf(routes.count(c, pairs[i]));
        }
        // Penalties by department: tax, fire, labour, sanitation, traffic, other.
        String[] depts = {"1379", "1380", "1381", "1456", "1472"};
        for (int i = 0; i < depts.length; i++) {
            int n = lawCount(c, depts[i]);
            cells[67 + 2 * i] = n > 0 ? "1" : "0";
            cells[68 + 2 * i] = String.valueOf(n);
        }
        cells[77] = "";
        int other = lawCount(c, "0");
        cells[78] = other > 0 ? "1" : "0";
        cells[79] = String.valueOf(other);
        // Provincial key-monitoring source: flag 80, count 81.
        cells[80] = flag(c, "keyMonitor");
        cells[81] = String.valueOf(routes.count(c, "keyMonitor"));
        return Arrays.asList(cells);
    }

    /** A white sheet with a grey frame (PNG), standing for a credit letter's scan. */
    private static byte[] letterPicture() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 420, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.GRAY);
        g.fillRect(0, 0, 300, 420);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(8, 8, 284, 404);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private int lawCount(JsonObject c, String dept) {
        int n = 0;
        for (List<String> row : Backend.rows(c.getAsJsonObject("records").get("law"))) {
            n += row.get(4).equals(dept) ? 1 : 0;
        }
        return n;
    }

    private String flag(JsonObject c, String kind) {
        return routes.count(c, kind) > 0 ? "1" : "0";
    }

    /**
     * Online monitoring series: for each point and factor of the company, values from start to
     * end, hourly for spans up to three days, daily beyond.
     */
    private Map<String, Object> online(Backend.Req r) {
        JsonObject c = routes.company(r.s("id"));
        long end = parse(r.s("end"), System.currentTimeMillis());
        long start = parse(r.s("start"), end - 86400000L);
        if (start > end) {
            long t = start;
            start = end;
            end = t;
        }
        long step = end - start > 3 * 86400000L ? 86400000L : 3600000L;
        if ((end - start) / step > 240) {
            start = end - 240 * step;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (c != null) {
            for (JsonObject p : Backend.objects(c.getAsJsonObject("records").get("online"))) {
                for (JsonElement e : p.getAsJsonArray("points")) {
                    JsonArray f = e.getAsJsonArray();
                    double standard = f.get(3).getAsDouble();
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("mid", Backend.str(p, "mid"));
                    item.put("mname", URLEncoder.encode(Backend.str(p, "mname"), StandardCharsets.UTF_8));
                    item.put("indexconfigname", f.get(0).getAsString());
                    item.put("indexconfigid", f.get(1).getAsString());
                    item.put("danwei", f.get(2).getAsString());
                    item.put("standard", f.get(3).getAsString());
                    List<List<String>> values = new ArrayList<>();
                    SimpleDateFormat fmt = new SimpleDateFormat(step == 3600000L ? "yyyy/MM/dd HH:00:00" : "yyyy/MM/dd 00:00:00");
                    for (long t = start; t <= end; t += step) {
                        // A smooth daily wave at about half the limit, from the time itself.
                        double hour = (t / 3600000L) % 24;
                        double v = standard * (0.45 + 0.2 * Math.sin(hour / 24 * 2 * Math.PI) + 0.05 * ((t / step) % 5) / 4.0);
                        values.add(Routes.list(String.format("%.2f", v), fmt.format(new Date(t))));
                    }
                    item.put("Data", values);
                    out.add(item);
                }
            }
        }
        Map<String, Object> m = Backend.ok();
        m.put("L", out);
        return m;
    }

    private static long parse(String text, long def) {
        for (String f : new String[]{"yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm", "yyyy/MM/dd", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(text).getTime();
            } catch (ParseException e) {
                // next format
            }
        }
        return def;
    }
}
