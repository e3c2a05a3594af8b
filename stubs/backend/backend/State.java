package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/** Part of the backend stand-in: what the server holds in memory while it runs. */
final class State {

    /** An account. Field names follow the keys of the User_Center reply. */
    static final class User {
        String uid, phone = "", email = "", pwd = "", name = "", sex = "0", cityId = "0", cityName = "",
                url = "", companyId = "-1", company = "", profession = "", address = "", companySpaceId = "0",
                companySpace = "", industrycode = "", licence = "", weixinname = "", unionId = "",
                contact = "", buyUserType = "普通用户", renzhengtype = "", buyuserid = "0", isbuy = "0";
        int usertype = 0, qxtz = 10;
        final Set<String> keys = new HashSet<>();
        final Set<String> follows = new java.util.LinkedHashSet<>();
    }

    final Map<String, User> users = new LinkedHashMap<>();
    /** Verification codes by phone number or e-mail address. */
    final Map<String, String> codes = new HashMap<>();
    /** Push bindings: device -> [city, token]. */
    final Map<String, String[]> devices = new HashMap<>();
    /** Rows added by submissions, by kind (feedback, quiz sessions, reports ...). */
    final Map<String, List<Object>> added = new HashMap<>();
    /** Read message ids by user. */
    final Map<String, Set<String>> read = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 10001;
    private int nextId = 90001;

    State(JsonObject data) {
        for (JsonObject o : Backend.objects(data.get("users"))) {
            User u = newUser(Backend.str(o, "phone"), Backend.str(o, "pwd"));
            u.name = Backend.str(o, "name");
            u.sex = Backend.str(o, "sex");
            u.email = Backend.str(o, "email");
            u.cityId = Backend.str(o, "cityId");
            u.cityName = Backend.str(o, "cityName");
            u.companyId = Backend.str(o, "companyId");
            u.company = Backend.str(o, "company");
            u.companySpaceId = Backend.str(o, "companySpaceId");
            u.companySpace = Backend.str(o, "companySpace");
            u.industrycode = Backend.str(o, "industrycode");
            u.profession = Backend.str(o, "profession");
            u.address = Backend.str(o, "address");
            u.usertype = Integer.parseInt(Backend.str(o, "usertype"));
            u.qxtz = Integer.parseInt(Backend.str(o, "qx_tz"));
            u.buyUserType = Backend.str(o, "buyUserType");
            u.isbuy = Backend.str(o, "isbuy");
            u.buyuserid = u.isbuy.equals("1") ? u.uid : "0";
            u.renzhengtype = Backend.str(o, "renzhengtype");
            for (com.google.gson.JsonElement f : o.getAsJsonArray("follows")) {
                u.follows.add(f.getAsString());
            }
        }
    }

    User newUser(String phone, String pwd) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        // The app sends a phone as "country code,number"; the account holds the number.
        u.phone = phone.substring(phone.indexOf(',') + 1);
        u.pwd = pwd;
        u.name = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + u.uid;
        users.put(u.uid, u);
        return u;
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    /** The account with this phone number or e-mail address, or null. */
    User byAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        account = account.substring(account.indexOf(',') + 1);
        for (User u : users.values()) {
            if (account.equals(u.phone) || account.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    User byId(String uid) {
        return uid == null ? null : users.get(uid);
    }

    /** Sends (stores) a fresh six-digit code for the account. */
    String sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        return code;
    }

    /** True when the code matches the last one sent; a used code is spent. */
    boolean checkCode(String account, String code) {
        String sent = codes.get(account);
        if (sent != null && sent.equals(code)) {
            codes.remove(account);
            return true;
        }
        return false;
    }

    /** Opens a session: the key the app sends back as sudl_usermiyao. */
    String login(User u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        u.keys.add(key);
        return key;
    }

    /**
     * A session is gone when the app sends a user id and a session key that the server does not
     * (or no longer) hold for that user. A call with no key is an anonymous call.
     */
    boolean sessionGone(Backend.Req r) {
        String key = r.s("sudl_usermiyao");
        String uid = r.s("sudl_userid");
        if (key.isEmpty() || uid.isEmpty() || uid.equals("-1") || uid.equals("0")) {
            return false;
        }
        User u = users.get(uid);
        return u == null || !u.keys.contains(key);
    }

    /** The signed-in user of this call (by sudl_userid and its key), or null. */
    User caller(Backend.Req r) {
        User u = users.get(r.s("sudl_userid"));
        return u != null && u.keys.contains(r.s("sudl_usermiyao")) ? u : null;
    }

    /** The user a call names in its own user-id field, if it is the caller or no key was sent. */
    User named(Backend.Req r, String field) {
        User u = users.get(r.s(field));
        if (u == null) {
            return null;
        }
        String key = r.s("sudl_usermiyao");
        return key.isEmpty() || u.keys.contains(key) ? u : null;
    }

    List<Object> added(String kind) {
        return added.computeIfAbsent(kind, k -> new ArrayList<>());
    }
}
