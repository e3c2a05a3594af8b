package backend;

import app.api.ApiUrls;
import com.galbenia.company.http.StaticField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: carbon calculation, quiz, company self-disclosure (quarterly
 * reports, automatic feedback and rectification photos), messages, policies, uploads and the
 * company certification (jobs 11-13, 60-64, 72, 76, 80-83).
 */
final class More {

    private final Backend b;
    private final State st;
    private final JsonObject d;
    private final Routes routes;

    /** Automatic-feedback workflow of a company: round, saved feedback by record, sent, uploaded. */
    static final class Workflow {
        int round = 1;
        final Map<String, String[]> feedback = new LinkedHashMap<>();
        boolean sent;
        boolean uploaded;
    }

    private final Map<String, Workflow> workflows = new HashMap<>();
    /** Uploaded files by name. */
    static final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    private More(Backend b) {
        this.b = b;
        this.st = b.state;
        this.d = b.data;
        this.routes = Routes.of(b);
    }

    static void register(Backend b) {
        More m = new More(b);
        m.quiz();
        m.disclosure();
        m.messages();
        m.uploads();
        m.certification();
        Areas.register(b);
    }

    /** Carbon from electricity (kWh, grid factor 0.5703 kg/kWh) and coal (t, 1.9 t CO2 per t). */
    static Map<String, Object> carbon(Backend.Req r) {
        double power = number(r.s("Power"));
        double coal = number(r.s("Coal"));
        Map<String, Object> m = Backend.ok();
        m.put("carbon", String.format("%.2f", power * 0.0005703 + coal * 1.9));
        return m;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- quiz (jobs 11-13) ----------------------------------------------------------------------

    private void quiz() {
        // The question list and the submit share literals with each other's request classes: the
        // fields tell them apart (substr = answers to grade, Sid = a graded session to show).
        Backend.Handler h = r -> r.has("substr") ? submitQuiz(r) : r.has("Sid") ? quizResult(r) : questions();
        b.on(ApiUrls.endpointU, h);
        b.on(ApiUrls.endpointV, h);
        b.on(ApiUrls.endpointW, h);
    }

    private List<List<Object>> questionRows() {
        List<List<Object>> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonObject("quiz").getAsJsonArray("questions")) {
            out.add(Backend.GSON.fromJson(e, List.class));
        }
        return out;
    }

    /** [[qid, title Base64, correctId, [[answerId, letter, answer Base64]]]] (FeedbackTipApi's cells). */
    private Map<String, Object> questions() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : d.getAsJsonObject("quiz").getAsJsonArray("questions")) {
            JsonArray q = e.getAsJsonArray();
            List<List<String>> answers = new ArrayList<>();
            for (JsonElement a : q.get(3).getAsJsonArray()) {
                String id = a.getAsJsonArray().get(0).getAsString();
                answers.add(Routes.list(id, String.valueOf((char) ('A' + answers.size())), Backend.b64(a.getAsJsonArray().get(1).getAsString())));
            }
            rows.add(Arrays.asList(q.get(0).getAsString(), Backend.b64(q.get(1).getAsString()), q.get(2).getAsString(), answers));
        }
        Map<String, Object> m = Backend.ok();
        m.put("IsShowTip", "1");
        m.put("Tip", d.getAsJsonObject("quiz").get("tip").getAsString());
        m.put("TotalCount", String.valueOf(rows.size()));
        m.put("L", rows);
        return m;
    }

    /** substr = "qid|chosenId|correctId,..." graded against the server's answers; returns Sid. */
    private Map<String, Object> submitQuiz(Backend.Req r) {
        Map<String, String> chosen = new HashMap<>();
        for (String part : r.s("substr").split(",")) {
            String[] p = part.split("\\|");
            if (p.length >= 2) {
                chosen.put(p[0], p[1]);
            }
        }
        String sid = st.nextId();
        st.added("quiz").add(new Object[]{sid, r.s("UserId"), chosen});
        Map<String, Object> m = Backend.ok("提交成功");
        m.put("Sid", sid);
        return m;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> quizResult(Backend.Req r) {
        Map<String, String> chosen = null;
        for (Object o : st.added("quiz")) {
            Object[] s = (Object[]) o;
            if (s[0].equals(r.s("Sid"))) {
                chosen = (Map<String, String>) s[2];
            }
        }
        if (chosen == null) {
            return Backend.fail("答题记录不存在");
        }
        int right = 0;
        int wrong = 0;
        int none = 0;
        List<List<String>> rows = new ArrayList<>();
        for (JsonElement e : d.getAsJsonObject("quiz").getAsJsonArray("questions")) {
            JsonArray q = e.getAsJsonArray();
            String pick = chosen.getOrDefault(q.get(0).getAsString(), "0");
            String correct = q.get(2).getAsString();
            String pickName = "";
            String correctName = "";
            for (JsonElement a : q.get(3).getAsJsonArray()) {
                String id = a.getAsJsonArray().get(0).getAsString();
                pickName = id.equals(pick) ? a.getAsJsonArray().get(1).getAsString() : pickName;
                correctName = id.equals(correct) ? a.getAsJsonArray().get(1).getAsString() : correctName;
            }
            String result = pick.equals(correct) ? "1" : pick.equals("0") || pick.isEmpty() ? "-1" : "0";
            right += result.equals("1") ? 1 : 0;
            wrong += result.equals("0") ? 1 : 0;
            none += result.equals("-1") ? 1 : 0;
            rows.add(Routes.list(q.get(0).getAsString(), q.get(1).getAsString(), pickName, correctName, result));
        }
        int total = rows.size();
        Map<String, Object> m = Backend.ok();
        m.put("TCount", String.valueOf(total));
        m.put("RCount", String.valueOf(right));
        m.put("WCount", String.valueOf(wrong));
        m.put("WtCount", String.valueOf(none));
        m.put("Score", String.valueOf(total == 0 ? 0 : right * 100 / total));
        m.put("L", rows);
        return m;
    }

    // ---- company self-disclosure (jobs 60-64, 80-82) ---------------------------------------------

    private State.User certified(Backend.Req r, String uidField, String cidField) {
        State.User u = st.named(r, uidField);
        if (u == null || u.qxtz != 0 || !u.companyId.equals(r.s(cidField))) {
            return null;
        }
        return u;
    }

    private Workflow wf(String companyId) {
        return workflows.computeIfAbsent(companyId, k -> new Workflow());
    }

    private void disclosure() {
        // Quarterly self-monitoring report: stored, listed in "my disclosure", shown in the feed
        // when isopen is "1".
        Backend.Handler quarterly = r -> {
            State.User u = certified(r, "userid", "industryid");
            if (u == null) {
                return Backend.fail("请先完成企业认证");
            }
            String id = st.nextId();
            String[] report = {id, r.s("Year"), r.s("Jidu"), r.s("Iswg"), r.s("Wg_content"), r.s("Wg_reason"), r.s("Wg_cuoshi"),
                    r.s("Freshwater"), r.s("Wastewater"), r.s("Power"), r.s("Coal"), r.s("Carbon"), r.s("Nopubreason"),
                    u.uid, u.companyId, Routes.today(), r.s("isopen")};
            st.added("quarterly").add(report);
            if (r.s("isopen").equals("1")) {
                st.added("companyFeedback").add(new String[]{id, u.companyId, summary(report), Routes.today(), u.name});
            }
            return Backend.ok("提交成功");
        };
        b.on(StaticField.ZX_ChiXuPiLu_UserSubmit_V2, quarterly);
        b.on(StaticField.ZX_ChiXuPiLu_UserSubmit_V1, quarterly);
        b.on(StaticField.ZX_ChiXuPiLu_Detail, r -> {
            for (Object o : st.added("quarterly")) {
                String[] q = (String[]) o;
                if (q[0].equals(r.s("id"))) {
                    Map<String, Object> m = Backend.ok();
                    m.put("DD", Arrays.asList(q).subList(0, 13));
                    return m;
                }
            }
            return Backend.fail("报告不存在");
        });
        // Automatic feedback: records over their limit waiting for the company's explanation.
        b.on(ApiUrls.endpointI, r -> {
            State.User u = certified(r, "UserId", "IndustryId");
            JsonObject c = routes.company(r.s("IndustryId"));
            if (u == null || c == null) {
                return Backend.fail("请先完成企业认证");
            }
            Workflow w = wf(r.s("IndustryId"));
            List<List<String>> rows = new ArrayList<>();
            for (List<String> a : Backend.rows(c.getAsJsonObject("records").get("alerts"))) {
                // An explanation filed before (cells 6-8 of the data: fact, reason, measure).
                if (a.size() > 8 && w.round == 1) {
                    w.feedback.putIfAbsent(a.get(0), new String[]{a.get(6), a.get(7), a.get(8)});
                }
                String[] f = w.feedback.getOrDefault(a.get(0), new String[]{"", "", ""});
                // [id, source B64, year, time, feedback count, record id, state (0 = feedback asked), fact, reason, measure B64].
                rows.add(Routes.list(a.get(0), Backend.b64(a.get(1) + " " + a.get(2) + a.get(3) + "（限值" + a.get(4) + "）"),
                        a.get(5).substring(0, 4), a.get(5), f[0].isEmpty() ? "0" : "1", a.get(0), "0",
                        Backend.b64(f[0]), Backend.b64(f[1]), Backend.b64(f[2])));
            }
            Map<String, Object> m = Backend.ok();
            m.put("WFid", "WF" + r.s("IndustryId") + "-" + w.round);
            m.put("IsCanSend", !w.sent && !rows.isEmpty() && w.feedback.size() >= rows.size() ? "1" : "0");
            m.put("IsCanUpload", w.sent && !w.uploaded ? "1" : "0");
            m.put("L", rows);
            return m;
        });
        // One record's explanation (RecordSubmitApi).
        b.on(ApiUrls.endpointJ, r -> {
            if (certified(r, "UserId", "IndustryId") == null) {
                return Backend.fail("请先完成企业认证");
            }
            if (r.s("Content").isEmpty()) {
                return Backend.fail("请填写反馈内容");
            }
            Workflow w = wf(r.s("IndustryId"));
            if (w.sent) {
                return Backend.fail("本轮反馈已提交");
            }
            w.feedback.put(r.s("RecordId"), new String[]{r.s("Content"), r.s("Reason"), r.s("Cuoshi")});
            return Backend.ok("保存成功");
        });
        // Send all explanations; IsJS "1" = fully rectified.
        b.on(ApiUrls.endpointK, r -> {
            State.User u = certified(r, "UserId", "IndustryId");
            if (u == null) {
                return Backend.fail("请先完成企业认证");
            }
            Workflow w = wf(r.s("IndustryId"));
            if (w.feedback.isEmpty() || w.sent) {
                return Backend.fail("没有可提交的反馈");
            }
            w.sent = true;
            StringBuilder text = new StringBuilder("企业对超标记录的反馈：");
            for (String[] f : w.feedback.values()) {
                text.append(f[0]).append("；");
            }
            text.append(r.s("IsJS").equals("1") ? "已全部整改完成。" : "整改进行中。");
            st.added("companyFeedback").add(new String[]{st.nextId(), u.companyId, text.toString(), Routes.today(), u.name});
            return Backend.ok("反馈已提交");
        });
        // Rectification photos (file names from the single uploads); closes the round.
        b.on(ApiUrls.endpointL, r -> {
            State.User u = certified(r, "UserId", "IndustryId");
            if (u == null) {
                return Backend.fail("请先完成企业认证");
            }
            Workflow w = wf(r.s("IndustryId"));
            if (!w.sent || w.uploaded) {
                return Backend.fail("当前无需上传整改照片");
            }
            String id = st.nextId();
            st.added("photos").add(new String[]{id, u.companyId, r.s("files"), Routes.today(), u.uid});
            w.uploaded = true;
            Workflow next = new Workflow();
            next.round = w.round + 1;
            workflows.put(u.companyId, next);
            return Backend.ok("上传成功");
        });
        // Disclosure submitted by a company user (ZX_FeedBack_UserSubmit).
        b.on(StaticField.ZX_FeedBack_UserSubmit, r -> {
            State.User u = certified(r, "userid", "industryid");
            if (u == null) {
                return Backend.fail("请先完成企业认证");
            }
            String id = st.nextId();
            st.added("documents").add(new String[]{id, u.companyId, r.s("Message"), r.s("Urls"), r.s("FileName"), Routes.today(), u.uid});
            st.added("companyFeedback").add(new String[]{id, u.companyId, r.s("Message"), Routes.today(), u.name});
            return Backend.ok("提交成功");
        });
        // "My disclosure": [id, file or summary, title, type (5 document, 6 quarterly report,
        // 8 photos), time, status], newest first (the cells IndustryPageApi reads).
        b.on(StaticField.ZX_FeedBack_List, r -> {
            State.User u = st.named(r, "userid");
            if (u == null) {
                return Backend.gone();
            }
            List<List<String>> rows = new ArrayList<>();
            for (Object o : st.added("quarterly")) {
                String[] q = (String[]) o;
                if (q[14].equals(u.companyId)) {
                    rows.add(Routes.list(q[0], summary(q), q[1] + "年第" + q[2] + "季度自行监测报告", "6", q[15], "已提交"));
                }
            }
            for (Object o : st.added("photos")) {
                String[] p = (String[]) o;
                if (p[1].equals(u.companyId)) {
                    rows.add(Routes.list(p[0], p[2], "整改照片", "8", p[3], "已上传"));
                }
            }
            for (Object o : st.added("documents")) {
                String[] p = (String[]) o;
                if (p[1].equals(u.companyId)) {
                    rows.add(Routes.list(p[0], p[3], p[2], "5", p[5], "已公开"));
                }
            }
            rows.sort((x, y) -> Integer.parseInt(y.get(0)) - Integer.parseInt(x.get(0)));
            Map<String, Object> m = Backend.ok();
            m.put("Key", u.companyId);
            m.put("L", Backend.page(rows, r.i("PageIndex", 1), r.i("PageSize", 10)));
            return m;
        });
        // The photos of one upload, as URLs.
        b.on(StaticField.ZX_FeedBack_Detail, r -> {
            for (Object o : st.added("photos")) {
                String[] p = (String[]) o;
                if (p[0].equals(r.s("id"))) {
                    List<String> urls = new ArrayList<>();
                    for (String name : p[2].split("[,|;]")) {
                        if (!name.trim().isEmpty()) {
                            urls.add(name.trim().startsWith("http") ? name.trim() : Backend.baseUrl() + "/upload/" + name.trim());
                        }
                    }
                    Map<String, Object> m = Backend.ok();
                    m.put("L", urls);
                    return m;
                }
            }
            return Backend.fail("记录不存在");
        });
    }

    private static String summary(String[] q) {
        return q[1] + "年第" + q[2] + "季度：" + ("1".equals(q[3]) ? "存在超标，" + q[4] : "无超标排放")
                + "；用电" + q[9] + "千瓦时，用煤" + q[10] + "吨，碳排放" + q[11] + "吨。";
    }

    // ---- messages (job 83) and policies -----------------------------------------------------------

    private void messages() {
        // [id, title, content, time, read "1", type, target (card) id, companyId, businessId, feedbackType],
        // the cells MessageListApi reads.
        b.on(ApiUrls.endpointC, r -> {
            State.User u = st.named(r, "userid");
            if (u == null) {
                return Backend.gone();
            }
            List<List<String>> rows = new ArrayList<>();
            for (List<String> m : Backend.rows(d.get("messages"))) {
                rows.add(Routes.list(m.get(0), m.get(1), m.get(2), m.get(3), routes.isRead(u, "msg" + m.get(0)) ? "1" : "0",
                        m.get(5), m.get(6), m.get(6), m.get(0), "0"));
            }
            rows.sort((x, y) -> y.get(3).compareTo(x.get(3)));
            Map<String, Object> m = Backend.ok();
            m.put("list", Backend.page(rows, r.i("PageIndex", 1), r.i("PageSize", 10)));
            return m;
        });
        b.on(ApiUrls.endpointE, r -> {
            State.User u = st.named(r, "UserId");
            if (u == null) {
                return Backend.gone();
            }
            for (List<String> m : Backend.rows(d.get("messages"))) {
                st.read.computeIfAbsent(u.uid, k -> new java.util.HashSet<>()).add("msg" + m.get(0));
            }
            return Backend.ok("已全部标为已读");
        });
        // Policies, laws and standards: type, keyword, start/end dates; title Base64.
        b.on(StaticField.GetPolicy, r -> {
            String type = r.filter("type");
            String kw = r.s("keyword");
            List<List<String>> rows = new ArrayList<>();
            for (List<String> p : Backend.rows(d.get("policies"))) {
                if ((!type.isEmpty() && !type.equals(p.get(5))) || (!kw.isEmpty() && !p.get(1).contains(kw))
                        || (!r.s("start").isEmpty() && p.get(6).compareTo(r.s("start")) < 0)
                        || (!r.s("end").isEmpty() && p.get(6).compareTo(r.s("end")) > 0)) {
                    continue;
                }
                List<String> row = new ArrayList<>(p);
                row.set(1, Backend.b64(p.get(1)));
                rows.add(row);
            }
            rows.sort((x, y) -> y.get(6).compareTo(x.get(6)));
            Map<String, Object> m = Backend.ok();
            m.put("C", String.valueOf(rows.size()));
            m.put("List", Backend.page(rows, r.i("pageindex", 1), r.i("pagesize", 15)));
            return m;
        });
        b.on(StaticField.GetPolicy_Detail, r -> {
            for (List<String> p : Backend.rows(d.get("policies"))) {
                if (p.get(0).equals(r.s("id"))) {
                    Map<String, Object> m = Backend.ok();
                    m.put("Title", p.get(1));
                    m.put("Time", p.get(6));
                    m.put("Content", p.get(1) + "由" + p.get(7) + "于" + p.get(6) + "发布。");
                    m.put("Source", p.get(7));
                    return m;
                }
            }
            return Backend.fail("政策不存在");
        });
    }

    // ---- uploads (jobs 64, 72, 76) ----------------------------------------------------------------

    private String store(Backend.Req r) {
        byte[] bytes = r.files.get("filename");
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String name = st.nextId() + ".jpg";
        uploads.put(name, bytes);
        return name;
    }

    private void uploads() {
        // Licence and rectification photos: path (the name later sent back) and rpath (its URL).
        b.on(StaticField.ADDRESS_UPLOAD_IMAGE, r -> {
            String name = store(r);
            if (name == null) {
                return Backend.fail("请选择图片");
            }
            Map<String, Object> m = Backend.ok("上传成功");
            m.put("path", name);
            m.put("rpath", Backend.baseUrl() + "/upload/" + name);
            return m;
        });
        // Avatar: stored and set on the account; icon is its URL.
        b.on(StaticField.SITE_PICTURE_POST, r -> {
            String name = store(r);
            State.User u = st.byId(r.s("uid"));
            if (name == null || u == null) {
                return Backend.fail("上传失败");
            }
            u.url = Backend.baseUrl() + "/upload/" + name;
            Map<String, Object> m = Backend.ok("上传成功");
            m.put("icon", u.url);
            return m;
        });
    }

    // ---- company certification (job 72) -----------------------------------------------------------

    private void certification() {
        b.on(StaticField.ShengJi_SendCode, r -> {
            if (r.s("Email").isEmpty()) {
                return Backend.fail("请输入手机号或邮箱");
            }
            st.sendCode(r.s("Email"));
            return Backend.ok("验证码已发送");
        });
        // The form: checked, stored, the account waits for review (qx_tz 22).
        Backend.Handler form = r -> {
            State.User u = st.named(r, "userid");
            if (u == null) {
                return Backend.gone();
            }
            if (r.s("Company").isEmpty() || r.s("Code").isEmpty()) {
                return Backend.fail("请填写企业名称和统一社会信用代码");
            }
            if (!st.checkCode(r.s("Email"), r.s("EmailCode"))) {
                return Backend.fail("验证码错误或已过期");
            }
            String companyId = r.s("Industryid");
            for (JsonObject c : Backend.objects(d.get("companies"))) {
                if (Backend.str(c, "name").equals(r.s("Company")) || Backend.str(c, "creditCode").equalsIgnoreCase(r.s("Code"))) {
                    companyId = Backend.str(c, "id");
                }
            }
            u.company = r.s("Company");
            u.companyId = companyId.isEmpty() ? "-1" : companyId;
            u.industrycode = r.s("Code");
            u.companySpaceId = r.s("cityid");
            u.companySpace = routes.cityName(r.s("cityid"));
            u.licence = r.s("YYZZ");
            u.usertype = 1;
            u.qxtz = 22;
            st.added("certifications").add(new String[]{u.uid, u.company, u.industrycode, Routes.today()});
            return Backend.ok("提交成功，请等待审核");
        };
        b.on(StaticField.User_Register_Industry_ShengJi_V1, form);
        b.on(StaticField.User_Register_Industry_ShengJi, form);
    }
}
