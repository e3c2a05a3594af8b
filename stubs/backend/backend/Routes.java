package backend;

import app.api.ApiUrls;
import com.galbenia.company.http.StaticField;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the route table (the app's encoded literals, decoded at start by
 * Backend.on) and the account, region, home, company and disclosure handlers.
 */
final class Routes {

    private final Backend b;
    private final State st;
    private final JsonObject d;

    private Routes(Backend b) {
        this.b = b;
        this.st = b.state;
        this.d = b.data;
    }

    static void register(Backend b) {
        Routes r = new Routes(b);
        r.accounts();
        r.regions();
        r.home();
        r.companies();
        Records.register(b);
        More.register(b);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- accounts (jobs 3-8, 65-71, 74-79) ------------------------------------------------------

    private void accounts() {
        // SMS code for the quick login; registration code; password-reset code.
        b.open(StaticField.User_RegisterOrLogin_SendCode, r -> sendCode(r.s("Phone")));
        b.open(StaticField.User_Register_SendCode, r -> {
            if (st.byAccount(r.s("EmailOrPhone")) != null) {
                return Backend.fail("该账号已注册，请直接登录");
            }
            return sendCode(r.s("EmailOrPhone"));
        });
        b.open(StaticField.ModifyUser_PwdSendCode, r -> {
            if (st.byAccount(r.s("EmailOrPhone")) == null) {
                return Backend.fail("该账号未注册");
            }
            return sendCode(r.s("EmailOrPhone"));
        });
        // Registration: EmailOrPhone, Pwd, Code -> R (the new user id), M.
        b.open(StaticField.User_Register, r -> {
            String account = r.s("EmailOrPhone");
            if (account.isEmpty() || r.s("Pwd").length() < 6) {
                return Backend.fail("请输入账号和不少于6位的密码");
            }
            if (st.byAccount(account) != null) {
                return Backend.fail("该账号已注册，请直接登录");
            }
            if (!st.checkCode(account, r.s("Code"))) {
                return Backend.fail("验证码错误或已过期");
            }
            State.User u = account.contains("@") ? st.newUser("", r.s("Pwd")) : st.newUser(account, r.s("Pwd"));
            if (account.contains("@")) {
                u.email = account;
            }
            Map<String, Object> m = Backend.ok("注册成功");
            m.put("R", u.uid);
            return m;
        });
        // Password login (and third-party login by WeiXinUnionId when no password is given).
        b.open(StaticField.ADDRESS_USER_LOGIN, r -> {
            State.User u;
            if (r.s("Pwd").isEmpty() && !r.s("WeiXinUnionId").isEmpty()) {
                u = null;
                for (State.User x : st.users.values()) {
                    if (x.unionId.equals(r.s("WeiXinUnionId"))) {
                        u = x;
                    }
                }
                if (u == null) {
                    u = st.newUser("", "");
                    u.unionId = r.s("WeiXinUnionId");
                    u.weixinname = r.s("NickName");
                    u.name = r.s("NickName", u.name);
                    u.url = r.s("headurl");
                }
            } else {
                u = st.byAccount(r.s("EmailOrPhone"));
                if (u == null) {
                    return Backend.fail("账号不存在，请先注册");
                }
                if (!u.pwd.equals(r.s("Pwd"))) {
                    return Backend.fail("账号或密码错误");
                }
            }
            return loginReply(u, true);
        });
        // SMS quick login: an unknown phone number gets a new account.
        b.open(StaticField.User_RegisterOrLogin, r -> {
            String phone = r.s("Phone");
            if (!st.checkCode(phone, r.s("Code"))) {
                return Backend.fail("验证码错误或已过期");
            }
            State.User u = st.byAccount(phone);
            if (u == null) {
                u = st.newUser(phone, "");
            }
            return loginReply(u, false);
        });
        b.on(StaticField.User_Center, r -> {
            State.User u = st.named(r, "Uid");
            if (u == null) {
                return Backend.gone();
            }
            Map<String, Object> m = Backend.ok();
            m.put("UserName", u.name);
            m.put("Sex", u.sex);
            m.put("CityId", u.cityId);
            m.put("CityName", u.cityName);
            m.put("Url", u.url);
            m.put("count", String.valueOf(u.follows.size()));
            m.put("email", u.email);
            m.put("name", u.contact.isEmpty() ? u.name : u.contact);
            m.put("phone", u.phone);
            m.put("usertype", String.valueOf(u.usertype));
            m.put("company", u.company);
            m.put("incount", String.valueOf(unread(u)));
            m.put("ispwd", u.pwd.isEmpty() ? "0" : "1");
            m.put("profession", u.profession);
            m.put("address", u.address);
            m.put("in_id", u.companyId);
            m.put("in_name", u.company);
            m.put("companySpaceId", u.companySpaceId);
            m.put("companySpace", u.companySpace);
            m.put("industrycode", u.industrycode);
            m.put("YingYeZhiZhao", u.licence);
            m.put("weixinname", u.weixinname);
            m.put("type", u.unionId.isEmpty() ? "1" : "2");
            m.put("qx_tz", String.valueOf(u.qxtz));
            m.put("buyUserType", u.buyUserType);
            m.put("renzhengtype", u.renzhengtype);
            m.put("buyuserid", u.buyuserid);
            m.put("isbuy", u.isbuy);
            return m;
        });
        // Logout: the session key of this call is dropped (never refused, even for a session
        // already gone, e.g. right after the account was cancelled).
        b.open(StaticField.User_Login_Out, r -> {
            State.User u = st.named(r, "UserId");
            if (u != null) {
                u.keys.remove(r.s("sudl_usermiyao"));
            }
            return Backend.ok("已退出登录");
        });
        // Account cancellation: the account and its sessions are removed.
        b.on(StaticField.ZhuXiaoUser, r -> {
            State.User u = st.named(r, "UserId");
            if (u == null) {
                return Backend.gone();
            }
            st.users.remove(u.uid);
            u.keys.clear();
            return Backend.ok("账号已注销");
        });
        b.open(StaticField.ModifyUser_PwdValidateCodeAndEdit, r -> {
            State.User u = st.byAccount(r.s("EmailOrPhone"));
            if (u == null) {
                return Backend.fail("该账号未注册");
            }
            if (!st.checkCode(r.s("EmailOrPhone"), r.s("Code"))) {
                return Backend.fail("验证码错误或已过期");
            }
            if (r.s("NewPwd").length() < 6) {
                return Backend.fail("密码不能少于6位");
            }
            u.pwd = r.s("NewPwd");
            return Backend.ok("密码已重置");
        });
        b.open(StaticField.ModifyUser_PwdValidateCode, r -> {
            String code = st.codes.get(r.s("EmailOrPhone"));
            return code != null && code.equals(r.s("Code")) ? Backend.ok("验证通过") : Backend.fail("验证码错误或已过期");
        });
        b.on(StaticField.ADDRESS_MODIFYUSER_PWD_LOGIN, r -> {
            State.User u = st.named(r, "UserId");
            if (u == null) {
                return Backend.gone();
            }
            if (!u.pwd.equals(r.s("OldPwd"))) {
                return Backend.fail("原密码错误");
            }
            if (r.s("NewPwd").length() < 6) {
                return Backend.fail("密码不能少于6位");
            }
            u.pwd = r.s("NewPwd");
            return Backend.ok("密码已修改");
        });
        b.on(StaticField.ADDRESS_MODIFYUSER_NICKNAME, r -> edit(r, "Name", (u, v) -> u.name = v, "昵称已修改"));
        b.on(StaticField.ModifyUser_Contact, r -> edit(r, "val", (u, v) -> u.contact = v, "联系人已修改"));
        b.on(StaticField.ADDRESS_MODIFYUSER_INDUSTRY, r -> edit(r, "val", (u, v) -> u.profession = v, "行业已修改"));
        // E-mail binding: send a code, check it, bind.
        b.on(StaticField.ADDRESS_MODIFYUSER_EMAILSENDCODE, r -> sendCode(r.s("Email")));
        b.on(StaticField.ADDRESS_MODIFYUSER_EMAILVALIDATECODE, r -> {
            if (!st.checkCode(r.s("Email"), r.s("Code"))) {
                return Backend.fail("验证码错误或已过期");
            }
            st.codes.put("checked:" + r.s("Email"), "1");
            return Backend.ok("验证通过");
        });
        b.on(StaticField.ADDRESS_MODIFYUSER_EMAIL, r -> {
            State.User other = st.byAccount(r.s("Email"));
            if (other != null && !other.uid.equals(r.s("UserId"))) {
                return Backend.fail("该邮箱已绑定其他账号");
            }
            if (st.codes.remove("checked:" + r.s("Email")) == null) {
                return Backend.fail("请先验证邮箱");
            }
            return edit(r, "Email", (u, v) -> u.email = v, "邮箱已绑定");
        });
        // Phone binding: code, bind (S 2 + fId when the phone belongs to another account), merge.
        b.on(StaticField.ModifyUser_HeBing_PhoneSendCode, r -> sendCode(r.s("Phone")));
        b.on(StaticField.ModifyUser_HeBing_ModifyPhone, r -> {
            State.User u = st.named(r, "UserId");
            if (u == null) {
                return Backend.gone();
            }
            String code = st.codes.get(r.s("Phone"));
            if (code == null || !code.equals(r.s("Code"))) {
                return Backend.fail("验证码错误或已过期");
            }
            State.User other = st.byAccount(r.s("Phone"));
            Map<String, Object> m = Backend.ok();
            if (other != null && other != u) {
                m.put("S", "2");
                m.put("M", "该手机号已绑定其他账号，是否合并");
                m.put("Msg", "该手机号已绑定其他账号，是否合并");
                m.put("fId", other.uid);
                m.put("fName", other.name);
                m.put("fImg", other.url);
                return m;
            }
            st.codes.remove(r.s("Phone"));
            u.phone = r.s("Phone").substring(r.s("Phone").indexOf(',') + 1);
            m.put("M", "手机号已绑定");
            m.put("fId", "0");
            m.put("fName", "");
            m.put("fImg", "");
            return m;
        });
        b.on(StaticField.ModifyUser_HeBing, r -> {
            State.User u = st.named(r, "UserId");
            State.User other = st.byId(r.s("FUserId"));
            if (u == null) {
                return Backend.gone();
            }
            if (other == null || !st.checkCode(r.s("Phone"), r.s("Code"))) {
                return Backend.fail("验证码错误或已过期");
            }
            u.follows.addAll(other.follows);
            other.phone = "";
            other.keys.clear();
            st.users.remove(other.uid);
            u.phone = r.s("Phone").substring(r.s("Phone").indexOf(',') + 1);
            return Backend.ok("账号已合并");
        });
        // Suggestions from the Me tab: stored with the device facts.
        b.on(StaticField.UserFeedBack, r -> {
            if (r.s("Message").isEmpty()) {
                return Backend.fail("请输入反馈内容");
            }
            st.added("appFeedback").add(new String[]{st.nextId(), r.s("UserId"), r.s("Message"),
                    r.s("System"), r.s("Version"), r.s("AppVersion"), today()});
            return Backend.ok("感谢您的反馈");
        });
        // Push registration: device, city and token are stored.
        b.on(ApiUrls.endpointF, r -> {
            st.devices.put(r.s("Device"), new String[]{r.s("Cityid"), r.s("PushToken"), r.s("PushType")});
            return Backend.ok();
        });
        // Unread count badge: Total (messages) and industry (followed-company news).
        b.on(ApiUrls.userInfoEndpoint, r -> {
            State.User u = st.named(r, "UserId");
            Map<String, Object> m = Backend.ok();
            m.put("Total", String.valueOf(u == null ? 0 : unread(u)));
            int news = 0;
            if (u != null) {
                for (List<String> row : Backend.rows(d.get("dynamics"))) {
                    if (u.follows.contains(row.get(1)) && !isRead(u, "dyn" + row.get(0))) {
                        news++;
                    }
                }
            }
            m.put("industry", String.valueOf(news));
            return m;
        });
    }

    interface Setter {
        void set(State.User u, String value);
    }

    private Map<String, Object> edit(Backend.Req r, String field, Setter setter, String done) {
        State.User u = st.named(r, "UserId");
        if (u == null) {
            return Backend.gone();
        }
        if (r.s(field).isEmpty()) {
            return Backend.fail("内容不能为空");
        }
        setter.set(u, r.s(field));
        return Backend.ok(done);
    }

    private Map<String, Object> sendCode(String account) {
        if (account.isEmpty()) {
            return Backend.fail("请输入手机号或邮箱");
        }
        st.sendCode(account);
        return Backend.ok("验证码已发送");
    }

    /** The login reply: R user id, N/F/Type/IndustryId/isneedphone/sd/mk/usermiyao/qx_tz. */
    private Map<String, Object> loginReply(State.User u, boolean withQx) {
        Map<String, Object> m = Backend.ok("登录成功");
        m.put("R", u.uid);
        m.put("N", "0");
        m.put("F", "0");
        m.put("Type", String.valueOf(u.usertype));
        m.put("IndustryId", u.companyId);
        m.put("isneedphone", u.phone.isEmpty() ? "1" : "0");
        m.put("sd", u.uid);
        m.put("mk", Integer.toHexString((u.uid + u.phone).hashCode()));
        m.put("usermiyao", st.login(u));
        m.put("qx_tz", String.valueOf(u.qxtz));
        return m;
    }

    int unread(State.User u) {
        int n = 0;
        for (List<String> row : Backend.rows(d.get("messages"))) {
            if (!isRead(u, "msg" + row.get(0))) {
                n++;
            }
        }
        return n;
    }

    boolean isRead(State.User u, String id) {
        return st.read.computeIfAbsent(u.uid, k -> new java.util.HashSet<>()).contains(id);
    }

    // ---- regions, industries, country codes (jobs 5, 20, 21, 24) --------------------------------

    private void regions() {
        // Provinces [id, name, lat, lng].
        b.on(StaticField.GetSpace, r -> {
            Map<String, Object> m = Backend.ok();
            m.put("List", Backend.rows(d.get("provinces")));
            return m;
        });
        // Provinces (parent "0") and cities [id, parentId, name, lng, lat] (the map reads cell 3
        // as the longitude).
        b.on(StaticField.GetSpace_L, r -> {
            List<List<String>> out = new ArrayList<>();
            for (List<String> p : Backend.rows(d.get("provinces"))) {
                out.add(Arrays.asList(p.get(0), "0", p.get(1), p.get(3), p.get(2)));
            }
            for (List<String> c : Backend.rows(d.get("cities"))) {
                out.add(Arrays.asList(c.get(0), c.get(1), c.get(2), c.get(4), c.get(3)));
            }
            Map<String, Object> m = Backend.ok();
            m.put("List", out);
            return m;
        });
        // Districts of a city [id, name].
        b.on(StaticField.GetSpace_Area, r -> {
            Map<String, Object> m = Backend.ok();
            m.put("L", Backend.rows(d.getAsJsonObject("districts").get(r.s("cityid"))));
            return m;
        });
        // Industry categories [id, name, type] under parentid, or matching a keyword; type "1"
        // marks a first-level category (the industry picker lists only those at its first level).
        b.on(StaticField.GetIndustry_Profession, r -> {
            String parent = r.s("parentid", "0");
            String kw = r.s("keyword");
            List<List<String>> out = new ArrayList<>();
            for (List<String> row : Backend.rows(d.get("industries"))) {
                boolean hit = kw.isEmpty() ? row.get(1).equals(parent) : row.get(2).contains(kw);
                if (hit) {
                    out.add(Arrays.asList(row.get(0), row.get(2), row.get(1).equals("0") ? "1" : "2"));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", out);
            return m;
        });
        b.on(StaticField.CountryPhoneCode, r -> {
            Map<String, Object> m = Backend.ok();
            m.put("L", d.get("countryCodes"));
            return m;
        });
    }

    // ---- home: AI flash news and research reports (jobs 9, 10) ----------------------------------

    private void home() {
        b.on("GetAI", r -> info("ai", r));
        b.on("GetReport", r -> info("reports", r));
    }

    /** InformationItem rows: id, title and content Base64, category (also as label), source Base64, tag, time, fileUrl Base64. */
    private Map<String, Object> info(String kind, Backend.Req r) {
        String kw = r.s("keyword");
        List<Map<String, String>> hits = new ArrayList<>();
        for (JsonObject o : Backend.objects(d.get(kind))) {
            String title = Backend.str(o, "title");
            String content = Backend.str(o, "content");
            if (!kw.isEmpty() && !title.contains(kw) && !content.contains(kw)) {
                continue;
            }
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", Backend.str(o, "id"));
            item.put("title", Backend.b64(title));
            item.put("content", Backend.b64(content));
            item.put("category", Backend.str(o, "category"));
            item.put("label", Backend.str(o, "category"));
            item.put("source", Backend.b64(Backend.str(o, "source")));
            item.put("tag", Backend.str(o, "tag"));
            item.put("time", Backend.str(o, "time"));
            item.put("fileUrl", Backend.b64(Backend.str(o, "fileUrl")));
            hits.add(item);
        }
        Map<String, Object> m = Backend.ok();
        m.put("C", String.valueOf(hits.size()));
        m.put("List", Backend.page(hits, r.i("pageindex", 1), r.i("pagesize", 10)));
        return m;
    }

    // ---- companies: lists, listed groups, follow, dynamics (jobs 14-19) -------------------------

    JsonObject company(String id) {
        for (JsonObject o : Backend.objects(d.get("companies"))) {
            if (Backend.str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    String cityName(String id) {
        for (List<String> row : Backend.rows(d.get("cities"))) {
            if (row.get(0).equals(id)) {
                return row.get(2);
            }
        }
        return "";
    }

    String provinceName(String id) {
        for (List<String> row : Backend.rows(d.get("provinces"))) {
            if (row.get(0).equals(id)) {
                return row.get(1);
            }
        }
        return "";
    }

    String industryName(String id) {
        for (List<String> row : Backend.rows(d.get("industries"))) {
            if (row.get(0).equals(id)) {
                return row.get(2);
            }
        }
        return "";
    }

    String industryParent(String id) {
        for (List<String> row : Backend.rows(d.get("industries"))) {
            if (row.get(0).equals(id)) {
                return row.get(1);
            }
        }
        return "";
    }

    /** Number of records of a kind a company holds (data plus what was submitted since). */
    int count(JsonObject c, String kind) {
        JsonElement e = c.getAsJsonObject("records").get(kind);
        int n = e == null ? 0 : e.getAsJsonArray().size();
        if (kind.equals("feedback")) {
            for (Object o : st.added("companyFeedback")) {
                if (((String[]) o)[1].equals(Backend.str(c, "id"))) {
                    n++;
                }
            }
        }
        return n;
    }

    private boolean matches(JsonObject c, Backend.Req r, String kwField) {
        String space = r.filter("spaceid");
        if (!space.isEmpty() && !space.equals(Backend.str(c, "provinceId")) && !space.equals(Backend.str(c, "cityId"))
                && !space.equals(Backend.str(c, "districtId"))) {
            return false;
        }
        String prof = r.filter("professionid");
        String ind = Backend.str(c, "industryId");
        if (!prof.isEmpty() && !prof.equals(ind) && !prof.equals(industryParent(ind))) {
            return false;
        }
        String color = r.filter("colorlevel");
        if (!color.isEmpty() && !color.equals(Backend.str(c, "colorLevel"))) {
            return false;
        }
        String kw = r.s(kwField);
        return kw.isEmpty() || Backend.str(c, "name").contains(kw) || Backend.str(c, "creditCode").equalsIgnoreCase(kw);
    }

    /** The colour word of each grade (the picker's codes: A 6, B 5, C 3, D 1) that the list's dot and the card header read. */
    static final Map<String, String> GRADE_COLOURS = Map.of("6", "绿色", "5", "蓝色", "3", "黄色", "1", "红色");

    /** The 23-cell list row of Appendix B, with the viewer's follow flag; cell 17 "1" marks a listed group's row. */
    List<String> listRow(JsonObject c, State.User viewer) {
        String id = Backend.str(c, "id");
        int records = count(c, "records");
        return new ArrayList<>(Arrays.asList(id, Backend.str(c, "name"), cityName(Backend.str(c, "cityId")),
                provinceName(Backend.str(c, "provinceId")), Backend.str(c, "recordYear"), Backend.str(c, "newTime"),
                Backend.str(c, "addTime"), String.valueOf(records), Backend.str(c, "lat"), Backend.str(c, "lng"),
                viewer == null ? "" : viewer.follows.contains(id) ? "1" : "0", Backend.str(c, "score"),
                GRADE_COLOURS.getOrDefault(Backend.str(c, "colorLevel"), "-"), count(c, "feedback") > 0 ? "1" : "0", Backend.str(c, "dbId"),
                viewer != null && hasUnreadDynamics(viewer, id) ? "1" : "0", Backend.str(c, "year"), "0", "", Backend.str(c, "creditLevelColor"),
                Backend.str(c, "levelId"), Backend.str(c, "riskLevel"), industryName(Backend.str(c, "industryId"))));
    }

    boolean hasUnreadDynamics(State.User u, String companyId) {
        for (List<String> row : Backend.rows(d.get("dynamics"))) {
            if (row.get(1).equals(companyId) && !isRead(u, "dyn" + row.get(0))) {
                return true;
            }
        }
        return false;
    }

    /** The HC of a list: an opaque key that the app echoes back with follow calls. */
    private static String hc(Backend.Req r) {
        return Integer.toHexString((r.s("keyword") + "|" + r.s("spaceid") + "|" + r.s("professionid")).hashCode());
    }

    private void companies() {
        // Company list (CompanyListApi2) shares its literal with the carbon calculation: the fields
        // tell them apart.
        b.on(ApiUrls.endpointT, r -> r.has("Power") || r.has("Coal") ? More.carbon(r) : companyList(r, null));
        b.on(ApiUrls.endpointS, r -> companyList(r, null));
        b.on(ApiUrls.pageIdEndpoint, r -> companyList(r, null));
        b.on(StaticField.Get_IndustryList, r -> companyList(r, null));
        // Companies of a listed group (CompanyListVipApi): paging for members only.
        b.on(StaticField.Get_IndustryList_GLF, r -> {
            State.User u = st.byId(r.s("userid", r.s("duserid")));
            boolean vip = u != null && u.isbuy.equals("1");
            Map<String, Object> m = companyList(r, r.s("shangshiid"));
            m.put("isvip", vip ? "1" : "0");
            m.put("des", vip ? "" : "开通会员后可查看全部关联企业");
            return m;
        });
        // Listed groups [id, name, recordYear, newTime, addTime].
        b.on(StaticField.Get_ShangShiList, r -> {
            List<List<String>> out = new ArrayList<>();
            for (JsonObject o : groups(r)) {
                out.add(Arrays.asList(Backend.str(o, "id"), Backend.str(o, "name"), Backend.str(o, "lastyear"),
                        Backend.str(o, "newTime"), addTime(o)));
            }
            Map<String, Object> m = Backend.ok();
            m.put("HC", hc(r));
            m.put("C", String.valueOf(out.size()));
            m.put("L", Backend.page(out, r.i("pageindex", 1), r.i("pagesize", 15)));
            return m;
        });
        b.on(StaticField.Get_ShangShiDetail, r -> {
            for (JsonObject o : Backend.objects(d.get("listed"))) {
                if (Backend.str(o, "id").equals(r.s("shindustryid"))) {
                    Map<String, Object> m = Backend.ok();
                    m.put("Code", Backend.str(o, "code"));
                    m.put("name", Backend.str(o, "name"));
                    m.put("shortname", Backend.str(o, "shortname"));
                    m.put("pro", Backend.str(o, "pro"));
                    m.put("city", Backend.str(o, "city"));
                    m.put("jys", Backend.str(o, "jys"));
                    m.put("lastyear", Backend.str(o, "lastyear"));
                    return m;
                }
            }
            return Backend.fail("未找到该上市公司");
        });
        // Follow / unfollow: userid, industryid, key (the list's HC).
        b.on(StaticField.GetIndustry_Industry_GZ_List, r -> follow(r, true));
        b.on(StaticField.GetIndustry_Industry_GZ_Cancel_List, r -> follow(r, false));
        // Dynamics of followed companies, 10 cells [id, name, area, time, content, type, level,
        // levelId, companyId, unread "1"] (CompanySearchApi); filters level (jibieid), type (typeid), period (zhouqi 1-5:
        // the last week, month, three months, half year, year), keyword; reading a page marks it
        // read.
        b.on(StaticField.GetGzindustry_Message, r -> {
            State.User u = st.byId(r.s("userid"));
            String level = r.filter("jibieid");
            String type = r.filter("typeid");
            String kw = r.s("keyword");
            int[] periods = {0, 7, 30, 90, 180, 365};
            int days = periods[Math.max(0, Math.min(5, r.i("zhouqi", 0)))];
            String since = days > 0 ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L)) : "";
            List<List<String>> out = new ArrayList<>();
            for (List<String> row : Backend.rows(d.get("dynamics"))) {
                JsonObject c = company(row.get(1));
                if (c == null || (u != null && !u.follows.contains(row.get(1)))) {
                    continue;
                }
                if ((!level.isEmpty() && !level.equals(row.get(4))) || (!type.isEmpty() && !type.equals(row.get(5)))
                        || (!kw.isEmpty() && !Backend.str(c, "name").contains(kw) && !row.get(2).contains(kw))
                        || (!since.isEmpty() && row.get(3).compareTo(since) < 0)) {
                    continue;
                }
                out.add(Arrays.asList(row.get(0), Backend.str(c, "name"), cityName(Backend.str(c, "cityId")), row.get(3), row.get(2),
                        dict("dynamicTypes", row.get(5)), dict("dynamicLevels", row.get(4)), row.get(4),
                        row.get(1), u != null && !isRead(u, "dyn" + row.get(0)) ? "1" : "0"));
            }
            out.sort((x, y) -> y.get(3).compareTo(x.get(3)));
            List<List<String>> shown = Backend.page(out, r.i("pageindex", 1), r.i("pagesize", 15));
            if (u != null) {
                for (List<String> row : shown) {
                    st.read.computeIfAbsent(u.uid, k -> new java.util.HashSet<>()).add("dyn" + row.get(0));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", shown);
            return m;
        });
        b.on(StaticField.GetGzindustry_Message_JiBie, r -> dictReply("dynamicLevels"));
        b.on(StaticField.GetGzindustry_Message_LeiBie, r -> dictReply("dynamicTypes"));
        // Company names for the certification form [id, name, code]: by name (company, or a
        // non-numeric cityid), by city (a numeric cityid) and by credit code (an 18-character code).
        b.on(StaticField.User_Register_Industry_GetIndustries_V1, r -> {
            List<List<String>> out = new ArrayList<>();
            String city = r.filter("cityid").matches("\\d+") ? r.filter("cityid") : "";
            String name = r.s("company").isEmpty() && city.isEmpty() ? r.filter("cityid") : r.s("company");
            String code = r.s("code").length() == 18 ? r.s("code") : "";
            for (JsonObject c : Backend.objects(d.get("companies"))) {
                if ((name.isEmpty() || Backend.str(c, "name").contains(name))
                        && (city.isEmpty() || city.equals(Backend.str(c, "cityId")) || city.equals(Backend.str(c, "provinceId")))
                        && (code.isEmpty() || code.equalsIgnoreCase(Backend.str(c, "creditCode")))) {
                    out.add(Arrays.asList(Backend.str(c, "id"), Backend.str(c, "name"), Backend.str(c, "creditCode")));
                }
            }
            Map<String, Object> m = Backend.ok();
            m.put("L", out);
            return m;
        });
    }

    /** Listed groups whose name, short name or code holds keyword, on the exchange jiaoyisuo. */
    private List<JsonObject> groups(Backend.Req r) {
        String kw = r.s("keyword");
        String exchange = r.filter("jiaoyisuo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Backend.objects(d.get("listed"))) {
            String name = Backend.str(o, "name") + Backend.str(o, "shortname") + Backend.str(o, "code");
            if ((kw.isEmpty() || name.contains(kw)) && (exchange.isEmpty() || Backend.str(o, "jys").contains(exchange))) {
                out.add(o);
            }
        }
        return out;
    }

    private static String addTime(JsonObject o) {
        String t = Backend.str(o, "newTime");
        return t.substring(0, 4) + "年" + Integer.parseInt(t.substring(4, 6)) + "月" + Integer.parseInt(t.substring(6)) + "日";
    }

    private String dict(String kind, String id) {
        for (List<String> row : Backend.rows(d.get(kind))) {
            if (row.get(0).equals(id)) {
                return row.get(1);
            }
        }
        return "";
    }

    private Map<String, Object> dictReply(String kind) {
        Map<String, Object> m = Backend.ok();
        m.put("L", Backend.rows(d.get(kind)));
        return m;
    }

    /**
     * The company list. duserid names a user whose followed companies are listed; sorttype "100"
     * lists the companies that userid does not follow yet; listedId limits to a listed group.
     * Sorted by score, best first. iswithshangshi "1" (a keyword search) puts the matching listed
     * groups first, as rows whose cell 17 is "1": the app opens those by the group's id in
     * ShangShiActivity.
     */
    private Map<String, Object> companyList(Backend.Req r, String listedId) {
        State.User owner = st.byId(r.filter("duserid"));
        State.User viewer = owner != null ? owner : st.byId(r.s("userid"));
        boolean others = r.s("sorttype").equals("100");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : Backend.objects(d.get("companies"))) {
            String id = Backend.str(c, "id");
            if (!matches(c, r, "keyword")
                    || (owner != null && !owner.follows.contains(id))
                    || (others && viewer != null && viewer.follows.contains(id))
                    || (listedId != null && !listedId.isEmpty() && !listedId.equals(Backend.str(c, "listedId")))) {
                continue;
            }
            hits.add(c);
        }
        hits.sort((x, y) -> Integer.parseInt(Backend.str(y, "score")) - Integer.parseInt(Backend.str(x, "score")));
        List<List<String>> out = new ArrayList<>();
        if (r.s("iswithshangshi").equals("1") && owner == null && listedId == null) {
            for (JsonObject o : groups(r)) {
                String year = Backend.str(o, "lastyear");
                out.add(list(Backend.str(o, "id"), Backend.str(o, "name"), Backend.str(o, "city"), Backend.str(o, "pro"), year,
                        Backend.str(o, "newTime"), addTime(o), "0", "", "", "", "", "", "0", "", "0", year, "1", "", "", "", "", ""));
            }
        }
        for (JsonObject c : hits) {
            out.add(listRow(c, viewer));
        }
        Map<String, Object> m = Backend.ok();
        m.put("HC", hc(r));
        m.put("C", String.valueOf(out.size()));
        m.put("L", Backend.page(out, r.i("pageindex", 1), r.i("pagesize", 15)));
        return m;
    }

    private Map<String, Object> follow(Backend.Req r, boolean on) {
        State.User u = st.named(r, "userid");
        if (u == null) {
            return Backend.gone();
        }
        String id = r.s("industryid");
        if (company(id) == null) {
            return Backend.fail("企业不存在");
        }
        if (on) {
            u.follows.add(id);
            return Backend.ok("关注成功");
        }
        u.follows.remove(id);
        return Backend.ok("已取消关注");
    }

    static List<String> list(String... cells) {
        return new ArrayList<>(Arrays.asList(cells));
    }

    static Routes of(Backend b) {
        return new Routes(b);
    }
}
