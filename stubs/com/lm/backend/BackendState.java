// Stand-in for the app's backend: the state (accounts, SMS codes, tokens, offers, resumes, credit,
// orders, feedback) and one handler per endpoint of the app's Retrofit interfaces. BackendServer
// carries the requests here; tests reach the public fields and methods to set up what only a
// payment provider or an operator could (credit, paid orders, the offered update version).
package com.lm.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Keeps accounts, SMS codes, tokens, offers, resumes, orders and feedback in memory, and seeds the
 * offered update, the unlock price and the urgent price from the catalogue JSON's config section,
 * with areas and occupations indexed by id. A request runs through call, which looks up a handler
 * by route string; a GET route with no handler of its own falls back to the same path without its
 * "get " prefix. A handler reads the form through Req and may set Req.info. A normal return
 * becomes status 1, a Fail becomes status 0 with its message, and any other RuntimeException
 * becomes status 0 with a server-error message. All public methods synchronize on the instance, so
 * calls through them run one at a time.
 */
public class BackendState {

    public static final class Reply {
        public final int status;
        public final String info;
        public final Object data;
        Reply(int status, String info, Object data) { this.status = status; this.info = info; this.data = data; }
    }

    /** A refused request: status 0 with this message. */
    static final class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    public static final class Account {
        public String id, uuid, phone = "", wxCode = "", nickname, username = "", pic, birth = "", nation = "";
        public String authName = "", authIdCard = "", authPic = "", coordinate = "";
        public int sex, isAuth, credit, balance;
        /** Ids of offers and resumes whose phone number this account has unlocked. */
        public final Set<String> unlocked = new HashSet<>();
        /** Credit changes, newest first. */
        public final List<Record> records = new ArrayList<>();
        public final List<Urgent> urgents = new ArrayList<>();
    }

    public static final class Record { public String id, uid, money, balance, info; }

    public static final class Urgent { public List<String> areas; public int day, credit; public long until; }

    public static final class Position {
        public String id, uid, provinceId, cityId, areaId, typeOfWorkId, tab = "", title, desc, salary, salaryEnd = "";
        public String status = "0", isDel = "0";
        public long addtime, uptime;
        public int view;
    }

    public static final class Resume {
        public String id, uid, provinceId, expectSalary, typeOfWorkId, phone, content, pic, coordinate = "", duty;
        public long addtime;
    }

    public static final class Order {
        public String id, uid, rechargeId, payType;
        public int money;
        public boolean paid;
    }

    public static final class Feedback { public String uid, content, pic; public long time; }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** token -> account id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Position> positions = new LinkedHashMap<>();
    public final Map<String, Resume> resumes = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final JsonObject catalogue;

    /** The update offered by get_base_config key=android_update. */
    public int updateVersion, updateCompel;
    public String updateDescription, updateUrl;
    /** Credit to unlock one phone number; default credit per area and day of urgent hiring. */
    public int viewCredit, urgentPrice;

    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, JsonObject> areaById = new HashMap<>();
    private final Map<String, JsonObject> occupationById = new LinkedHashMap<>();
    private final Random random = new Random();
    private int seq;

    public BackendState(String catalogueJson) {
        catalogue = JsonParser.parseString(catalogueJson).getAsJsonObject();
        JsonObject c = cfg(), u = c.getAsJsonObject("update");
        updateVersion = u.get("version").getAsInt();
        updateCompel = u.get("compel").getAsInt();
        updateDescription = u.get("description").getAsString();
        updateUrl = u.get("url").getAsString();
        viewCredit = c.get("view_credit").getAsInt();
        urgentPrice = c.get("urgent_price").getAsInt();
        for (JsonElement p : catalogue.getAsJsonArray("areas")) {
            areaById.put(str(p, "id"), p.getAsJsonObject());
            for (JsonElement city : p.getAsJsonObject().getAsJsonArray("cities")) {
                areaById.put(str(city, "id"), city.getAsJsonObject());
                for (JsonElement d : city.getAsJsonObject().getAsJsonArray("districts")) areaById.put(str(d, "id"), d.getAsJsonObject());
            }
        }
        for (JsonElement o : catalogue.getAsJsonArray("occupations")) occupationById.put(str(o, "id"), o.getAsJsonObject());

        // login
        routes.put("api/public/news", this::news);
        routes.put("api/public/login", this::login);
        routes.put("api/public/send_sms", this::sendSms);
        routes.put("api/member/check_new_phone", this::bindPhone);
        routes.put("get api/public/area", r -> countries());
        // my, face_verify
        routes.put("api/member/member", r -> profileData(r.user()));
        routes.put("api/member/update_user", this::updateUser);
        routes.put("api/public/feedback", this::feedback);
        routes.put("api/member/auth", this::auth);
        routes.put("aliyunauth/initfaceverify", this::faceVerify);
        // home, classify, search
        routes.put("api/public/banner", r -> Map.of("banner", catalogue.getAsJsonArray("banners")));
        routes.put("api/public/occupation", this::occupation);
        routes.put("api/public/get_base_config", this::baseConfig);
        routes.put("api/merchant/get_position", this::myPositions);
        routes.put("api/merchant/post_position", this::postPosition);
        routes.put("api/member/post_resume", this::postResume);
        routes.put("api/public/area", this::areas);
        routes.put("api/public/get_position", r -> searchPositions(r, false));
        routes.put("api/public/get_hot_position", r -> searchPositions(r, true));
        routes.put("api/public/get_position_detail", this::positionDetail);
        routes.put("api/public/view_position_detail", this::unlock);
        // personnel
        routes.put("api/public/talents", this::talents);
        routes.put("api/merchant/get_resume_detail", this::resumeDetail);
        routes.put("api/merchant/staff", this::staff);
        routes.put("api/public/jscredit", r -> Map.of("credit", String.valueOf(urgentCost(r))));
        routes.put("api/public/add_urgent", this::addUrgent);
        // pay, tool_credit
        routes.put("api/pay/payment", this::payment);
        routes.put("api/pay/recharge", this::recharge);
        routes.put("api/public/recharge_list", r -> Map.of("recharge_list", catalogue.getAsJsonArray("recharge_list")));
        routes.put("api/member/get_credit", this::creditLog);
    }

    /** Runs one endpoint. route is the lower-case path, prefixed "get " for GET requests. */
    public synchronized Reply call(String route, Map<String, String> form) {
        Function<Req, Object> h = routes.get(route);
        if (h == null) h = routes.get(route.replaceFirst("^get ", ""));
        if (h == null) return new Reply(0, "Unknown endpoint: " + route, null);
        Req r = new Req(form);
        try {
            Object data = h.apply(r);
            return new Reply(1, r.info, data);
        } catch (Fail f) {
            return new Reply(0, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Reply(0, "Server error: " + e, null);
        }
    }

    final class Req {
        final Map<String, String> f;
        String info = "Success";

        Req(Map<String, String> f) { this.f = f; }

        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }

        int i(String k, int def) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
        }

        /** The caller by token (some screens send the uid in the token field), or null. */
        Account viewer() {
            String t = s("token");
            Account a = accounts.get(tokens.getOrDefault(t, t));
            return a != null ? a : accounts.get(s("uid"));
        }

        Account user() {
            Account a = viewer();
            if (a == null) throw new Fail("Please log in again");
            return a;
        }
    }

    // ---------------------------------------------------------------- test and setup helpers

    public synchronized String lastSms(String phone) { return smsCodes.get(phone); }

    public synchronized Account accountByPhone(String phone) {
        return accounts.values().stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The account with this phone, created when missing. */
    public synchronized Account account(String phone) {
        Account a = accountByPhone(phone);
        return a != null ? a : newAccount(phone, "");
    }

    public synchronized String issueToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.id);
        return t;
    }

    /** Adds (or with a negative amount takes) credit and writes the credit record. */
    public synchronized void grantCredit(Account a, int amount, String info) {
        a.credit += amount;
        Record r = new Record();
        r.id = String.valueOf(++seq);
        r.uid = a.id;
        r.money = (amount >= 0 ? "+" : "") + amount;
        r.balance = String.valueOf(a.credit);
        r.info = info;
        a.records.add(0, r);
    }

    /** Completes an unpaid order as its payment provider would: the credit is granted once. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return;
        o.paid = true;
        grantCredit(accounts.get(o.uid), o.money, "Recharge (" + payName(o.payType) + ")");
    }

    public synchronized Order lastOrder() {
        Order last = null;
        for (Order o : orders.values()) last = o;
        return last;
    }

    // ---------------------------------------------------------------- login

    private Object news(Req r) {
        JsonObject p = catalogue.getAsJsonObject("protocols").getAsJsonObject(r.s("identify").isEmpty() ? "1" : r.s("identify"));
        if (p == null) throw new Fail("No such article");
        return p;
    }

    /**
     * Prints the code to standard output and sends no text message, whereas a real SMS
     * verification service delivers the code to the phone.
     */
    private Object sendSms(Req r) {
        String phone = r.need("phone", "Enter your phone number");
        if (!phone.matches("\\d{5,15}")) throw new Fail("Invalid phone number");
        int len = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < len; i++) code.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        smsCodes.put(phone, code.toString());
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        r.info = "Verification code sent";
        return Map.of();
    }

    private void checkSms(Req r, String phone) {
        String code = r.need("code", "Enter the verification code");
        if (!code.equals(smsCodes.get(phone))) throw new Fail("Wrong verification code");
        smsCodes.remove(phone);
    }

    private Object login(Req r) {
        if (r.s("open_type").equals("1")) {
            String code = r.need("code", "WeChat authorization failed");
            // Any code starting with "wx-" is taken as its own WeChat identity. A real WeChat
            // login would instead exchange the code through WeChat's OAuth service for the user's
            // openid.
            if (!code.startsWith("wx-")) throw new Fail("WeChat authorization failed");
            Account a = accounts.values().stream().filter(x -> x.wxCode.equals(code)).findFirst().orElse(null);
            if (a == null) a = newAccount("", code);
            r.info = a.phone.isEmpty() ? "Please bind your phone number" : "Login successful";
            return loginBean(a);
        }
        String phone = r.need("phone", "Enter your phone number");
        checkSms(r, phone);
        r.info = "Login successful";
        return loginBean(account(phone));
    }

    private Object bindPhone(Req r) {
        Account a = r.user();
        String phone = r.need("phone", "Enter your phone number");
        checkSms(r, phone);
        Account owner = accountByPhone(phone);
        if (owner != null && owner != a) {
            // The phone already has an account: the WeChat sign-in moves to it.
            owner.wxCode = a.wxCode;
            a.wxCode = "";
            a = owner;
        } else {
            a.phone = phone;
        }
        r.info = "Phone number bound";
        return loginBean(a);
    }

    private Account newAccount(String phone, String wxCode) {
        Account a = new Account();
        a.id = String.valueOf(accounts.size() + 1);
        a.uuid = UUID.randomUUID().toString();
        a.phone = phone;
        a.wxCode = wxCode;
        a.nickname = phone.length() >= 4 ? "User" + phone.substring(phone.length() - 4) : "WeChat user " + a.id;
        a.pic = str(cfg(), "default_avatar");
        accounts.put(a.id, a);
        return a;
    }

    private Map<String, Object> loginBean(Account a) {
        return map("id", a.id, "phone", a.phone, "uuid", a.uuid, "token", issueToken(a));
    }

    private Object countries() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("countries")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "mark")).thenComparing(o -> Integer.parseInt(str(o, "id"))));
        return list;
    }

    // ---------------------------------------------------------------- my, verification

    private Map<String, Object> profileData(Account a) {
        int views = positions.values().stream().filter(p -> p.uid.equals(a.id)).mapToInt(p -> p.view).sum();
        return Map.of("user", map("nickname", a.nickname, "phone", a.phone, "username", a.username, "pic", a.pic,
                "money", String.valueOf(a.balance), "credit", String.valueOf(a.credit), "collect", "0",
                "view", String.valueOf(views), "age", age(a.birth), "sex", a.sex, "is_auth", a.isAuth,
                "birth", a.birth, "nation", a.nation));
    }

    private Object updateUser(Req r) {
        Account a = r.user();
        if (r.f.containsKey("nickname")) {
            a.nickname = r.need("nickname", "Enter a nickname");
        } else if (r.f.containsKey("nation")) {
            a.nation = r.need("nation", "Enter your nationality");
        } else if (r.f.containsKey("sex")) {
            if (!r.s("sex").matches("[01]")) throw new Fail("Choose man or woman");
            a.sex = r.i("sex", 0);
        } else if (r.f.containsKey("birth")) {
            if (!r.s("birth").matches("\\d{1,14}")) throw new Fail("Choose your birthday");
            a.birth = r.s("birth");
        } else if (r.f.containsKey("pic")) {
            a.pic = r.need("pic", "Upload a picture");
        } else {
            throw new Fail("Nothing to change");
        }
        r.info = "Saved";
        return profileData(a);
    }

    private Object feedback(Req r) {
        Account a = r.user();
        Feedback fb = new Feedback();
        fb.uid = a.id;
        fb.content = r.need("content", "Enter your feedback");
        fb.pic = r.s("pic");
        fb.time = now();
        feedback.add(fb);
        r.info = "Thank you for your feedback";
        return profileData(a);
    }

    private Object auth(Req r) {
        Account a = r.user();
        String name = r.s("auth_name"), card = r.s("auth_id_card"), pic = r.s("auth_pic");
        if (pic.isEmpty() && card.startsWith("http")) { pic = card; card = ""; }
        if (!pic.isEmpty()) {
            a.authPic = pic;
        } else {
            if (name.isEmpty() || card.isEmpty()) throw new Fail("Enter your real name and ID number");
            if (!card.matches("\\d{17}[\\dXx]")) throw new Fail("The ID number must be 18 characters");
            a.authName = name;
            a.authIdCard = card;
            a.username = name;
        }
        a.isAuth = 1;
        r.info = "Verification passed";
        return Map.of();
    }

    /**
     * Only checks that three fields are present and returns a random certifyId. Alibaba Cloud's
     * InitFaceVerify creates the certification on its own service and returns the CertifyId it
     * issued.
     */
    private Object faceVerify(Req r) {
        r.need("uid", "Please log in again");
        r.need("CertName", "Enter your real name");
        r.need("CertNo", "Enter your ID number");
        return Map.of("certifyId", "cert-" + UUID.randomUUID());
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject cfg() { return catalogue.getAsJsonObject("config"); }

    private Object occupation(Req r) {
        String pid = r.s("pid").isEmpty() ? "0" : r.s("pid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : occupationById.values()) {
            if (str(o, "pid").equals(pid))
                list.add(map("id", str(o, "id"), "pid", pid, "name", str(o, "name"), "pic", str(o, "pic"), "sort", o.get("sort").getAsInt()));
        }
        list.sort(Comparator.comparing(m -> (Integer) m.get("sort")));
        return Map.of("occupation", list);
    }

    private Object baseConfig(Req r) {
        String key = r.s("key");
        Map<String, Object> update = map("version", updateVersion, "description", updateDescription, "url", updateUrl, "compel", updateCompel);
        Map<String, Object> value = new LinkedHashMap<>();
        if (key.equals("android_update")) value.putAll(update);
        else if (!key.isEmpty()) throw new Fail("Unknown setting: " + key);
        String base = str(cfg(), "online_service").replaceFirst("service\\.html$", "");
        value.put("oss", map("OSS_HTTP", base + str(cfg(), "bucket") + "/", "OSS_BUCKET", str(cfg(), "bucket"),
                "OSS_KEY", str(cfg(), "oss_key"), "OSS_SECRET", str(cfg(), "oss_secret"),
                "OSS_ENDPOINT", base.replaceFirst("/$", "")));
        value.put("Online_Service", str(cfg(), "online_service"));
        value.put("android_update", update);
        return Map.of("value", value);
    }

    /** api/Public/area: top level (sorted by pinyin letter); all=1 the whole tree; pid the children. */
    private Object areas(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        String pid = r.s("pid");
        boolean all = r.s("all").equals("1");
        if (!pid.isEmpty()) {
            JsonObject parent = areaById.get(pid);
            if (parent == null) throw new Fail("Unknown area");
            String kids = parent.has("cities") ? "cities" : "districts";
            if (parent.has(kids)) for (JsonElement c : parent.getAsJsonArray(kids))
                list.add(map("id", str(c, "id"), "pid", pid, "name", str(c, "name"), "sort", "", "sale", "1", "price", str(parent, "price")));
        } else {
            List<JsonObject> top = new ArrayList<>();
            for (JsonElement e : catalogue.getAsJsonArray("areas")) top.add(e.getAsJsonObject());
            top.sort(Comparator.comparing(o -> str(o, "letter")));
            for (JsonObject p : top) {
                Map<String, Object> m = map("id", str(p, "id"), "pid", "0", "name", str(p, "name"), "sort", str(p, "sort"),
                        "sale", str(p, "sale"), "price", str(p, "price"));
                if (all) {
                    List<Object> cities = new ArrayList<>();
                    for (JsonElement c : p.getAsJsonArray("cities")) {
                        List<Object> ds = new ArrayList<>();
                        for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts"))
                            ds.add(map("id", str(d, "id"), "pid", str(c, "id"), "name", str(d, "name")));
                        cities.add(map("id", str(c, "id"), "pid", str(p, "id"), "name", str(c, "name"), "subordinate", ds));
                    }
                    m.put("subordinate", cities);
                }
                list.add(m);
            }
        }
        return Map.of("area", list);
    }

    // ---------------------------------------------------------------- offers

    private Position ownPosition(Account a, String id) {
        Position p = positions.get(id);
        if (p == null || !p.uid.equals(a.id)) throw new Fail("Offer not found");
        return p;
    }

    private Object postPosition(Req r) {
        Account a = r.user();
        String id = r.s("id");
        if (!id.isEmpty() && !r.f.containsKey("title") && !r.f.containsKey("province_id")) {
            Position p = ownPosition(a, id);
            String st = r.s("status");
            if (!st.matches("[0-3]")) throw new Fail("Unknown offer status");
            p.status = st;
            p.uptime = now();
            r.info = st.equals("3") ? "Offer stopped" : "Offer published again";
            return Map.of();
        }
        String province = r.need("province_id", "Choose the work area");
        String type = r.need("type_of_work_id", "Choose the type of work");
        String title = r.need("title", "Enter the job title");
        String desc = r.need("desc", "Enter the job description");
        String salary = r.need("salary", "Enter the pay");
        for (String t : type.split(",")) if (!occupationById.containsKey(t.trim())) throw new Fail("Unknown type of work");
        Position p;
        if (id.isEmpty()) {
            p = new Position();
            p.id = String.valueOf(positions.size() + 1);
            p.uid = a.id;
            p.addtime = now();
            positions.put(p.id, p);
            r.info = "Offer published";
        } else {
            p = ownPosition(a, id);
            r.info = "Offer updated";
        }
        p.provinceId = province;
        p.cityId = r.s("city_id");
        p.areaId = r.s("area_id");
        p.typeOfWorkId = type;
        p.title = title;
        p.desc = desc;
        p.salary = salary;
        if (r.f.containsKey("salary_end")) p.salaryEnd = r.s("salary_end");
        if (r.f.containsKey("tab")) p.tab = r.s("tab");
        p.status = r.s("status").matches("[0-3]") ? r.s("status") : "0";
        p.uptime = now();
        return Map.of();
    }

    private Object myPositions(Req r) {
        Account a = r.user();
        String st = r.s("status");
        List<Object> list = positions.values().stream()
                .filter(p -> p.uid.equals(a.id) && p.isDel.equals("0") && (st.isEmpty() || p.status.equals(st)))
                .sorted(Comparator.comparingLong((Position p) -> p.uptime).thenComparing(p -> Integer.parseInt(p.id)).reversed())
                .map(this::offerBean).collect(Collectors.toList());
        return Map.of("lists", page(list, r.i("p", 1), r.i("row", 20)));
    }

    private Object searchPositions(Req r, boolean hot) {
        String province = r.s("province_id"), type = r.s("type_of_work_id"), kw = r.s("kw").toLowerCase(Locale.ROOT);
        Comparator<Position> order = Comparator.comparingLong((Position p) -> p.uptime).thenComparing(p -> Integer.parseInt(p.id));
        if (hot) order = Comparator.comparingInt((Position p) -> p.view).thenComparing(order);
        List<Object> list = positions.values().stream()
                .filter(p -> (p.status.equals("0") || p.status.equals("1")) && p.isDel.equals("0"))
                .filter(p -> sameRegion(province, p.provinceId) && typeMatches(type, p.typeOfWorkId))
                .filter(p -> kw.isEmpty() || (p.title + " " + p.desc + " " + String.join(" ", typeNames(p.typeOfWorkId)))
                        .toLowerCase(Locale.ROOT).contains(kw))
                .sorted(order.reversed()).map(this::workBean).collect(Collectors.toList());
        return Map.of("lists", page(list, r.i("p", 1), r.i("row", hot ? 2 : 20)));
    }

    private Object positionDetail(Req r) {
        Position p = positions.get(r.need("id", "Offer not found"));
        if (p == null || !p.isDel.equals("0")) throw new Fail("Offer not found");
        Account v = r.viewer();
        if (v == null || !v.id.equals(p.uid)) p.view++;
        return Map.of("detail", workDetail(p, v));
    }

    /** view_position_detail: unlocks the phone of an offer or of a resume (the id tells which) for credit. */
    private Object unlock(Req r) {
        Account a = r.user();
        String id = r.need("id", "Not found");
        Resume res = resumes.get(id);
        Position pos = res == null ? positions.get(id) : null;
        if (res == null && pos == null) throw new Fail("Not found");
        String owner = res != null ? res.uid : pos.uid;
        if (!owner.equals(a.id) && !a.unlocked.contains(id)) {
            if (a.credit < viewCredit)
                throw new Fail("Not enough credit: the phone number costs " + viewCredit + " credit and you have " + a.credit + ". Please recharge.");
            grantCredit(a, -viewCredit, "Viewed the phone number of " + (res != null ? accounts.get(owner).nickname : pos.title));
            a.unlocked.add(id);
            r.info = "Phone number unlocked";
        }
        return Map.of("detail", res != null ? personnelBean(res, a) : workDetail(pos, a));
    }

    private Map<String, Object> offerBean(Position p) {
        String[] reg = region(p.provinceId);
        return map("id", p.id, "company_address", String.join(" ", reg).trim(), "province_id", p.provinceId,
                "city_id", p.cityId, "area_id", p.areaId, "province", reg[0], "city", reg[1], "area", reg[2],
                "type_of_work_id", p.typeOfWorkId, "type_of_work_text", typeNames(p.typeOfWorkId),
                "addtime", String.valueOf(p.addtime), "uptime", String.valueOf(p.uptime), "uid", p.uid, "is_del", p.isDel,
                "state", p.status, "deltime", "0", "status", p.status, "type_of_work_id2", "", "type_of_work_id3", "",
                "tab", p.tab, "title", p.title, "salary", p.salary, "salary_end", p.salaryEnd,
                "hot", p.view >= 10 ? "1" : "0", "view", String.valueOf(p.view), "desc", p.desc);
    }

    private Map<String, Object> workBean(Position p) {
        String[] reg = region(p.provinceId);
        Account o = accounts.get(p.uid);
        return map("id", p.id, "title", p.title, "province", reg[0], "city", reg[1], "area", reg[2], "salary", p.salary,
                "salary_end", p.salaryEnd, "tab", p.tab, "company_name", o.nickname, "hr", hr(o));
    }

    private Map<String, Object> workDetail(Position p, Account v) {
        Account o = accounts.get(p.uid);
        boolean open = v != null && (v.id.equals(p.uid) || v.unlocked.contains(p.id));
        return map("company_name", o.nickname, "company_address", String.join(" ", region(p.provinceId)).trim(),
                "title", p.title, "desc", p.desc, "tab", p.tab, "salary", p.salary, "salary_end", p.salaryEnd, "hr", hr(o),
                "phone", open ? o.phone : mask(o.phone), "is_view", open ? 1 : 0, "is_auth", o.isAuth,
                "credit", String.valueOf(viewCredit));
    }

    private static String hr(Account o) { return o.username.isEmpty() ? o.nickname : o.username; }

    // ---------------------------------------------------------------- resumes, personnel

    private Object postResume(Req r) {
        Account a = r.user();
        Resume res = new Resume();
        res.provinceId = r.need("province_id", "Choose the area");
        res.expectSalary = r.need("expect_salary", "Enter the expected pay");
        res.typeOfWorkId = r.need("type_of_work_id", "Choose the type of work");
        res.phone = r.need("phone", "Enter the phone number");
        res.content = r.need("content", "Enter an introduction");
        res.pic = r.need("pic", "Add at least one picture");
        res.duty = r.need("duty", "Enter when you can start");
        res.coordinate = r.s("coordinate");
        for (String t : res.typeOfWorkId.split(",")) if (!occupationById.containsKey(t.trim())) throw new Fail("Unknown type of work");
        res.id = String.valueOf(100001 + resumes.size()); // apart from offer ids: view_position_detail serves both
        res.uid = a.id;
        res.addtime = now();
        resumes.put(res.id, res);
        r.info = "Resume posted";
        return Map.of();
    }

    private List<Resume> sortedResumes(Account v, String province, String type, String kw) {
        String k = kw.toLowerCase(Locale.ROOT);
        return resumes.values().stream()
                .filter(x -> sameRegion(province, x.provinceId) && typeMatches(type, x.typeOfWorkId))
                .filter(x -> k.isEmpty() || (x.content + " " + accounts.get(x.uid).nickname + " " + String.join(" ", typeNames(x.typeOfWorkId)))
                        .toLowerCase(Locale.ROOT).contains(k))
                .sorted(Comparator.comparing((Resume x) -> isUrgent(x) ? 0 : 1)
                        .thenComparingDouble(x -> distance(v, x))
                        .thenComparing(Comparator.comparingLong((Resume x) -> x.addtime).thenComparing(x -> x.id).reversed()))
                .collect(Collectors.toList());
    }

    private Object talents(Req r) {
        Account v = r.viewer();
        if (v != null && !r.s("coordinate").isEmpty()) v.coordinate = r.s("coordinate");
        List<Object> list = sortedResumes(v, r.s("province_id"), r.s("type_of_work_id"), r.s("kw")).stream()
                .map(x -> personnelBean(x, v)).collect(Collectors.toList());
        return Map.of("lists", page(list, r.i("p", 1), r.i("row", 5)));
    }

    private Object resumeDetail(Req r) {
        Resume x = resumes.get(r.need("id", "Resume not found"));
        if (x == null) throw new Fail("Resume not found");
        return Map.of("detail", personnelBean(x, r.viewer()));
    }

    /** One recommended person per page. */
    private Object staff(Req r) {
        Account v = r.viewer();
        List<Resume> list = sortedResumes(v, "", "", "");
        int p = r.i("p", 1);
        if (p < 1 || p > list.size()) throw new Fail("No more personnel");
        return Map.of("detail", personnelBean(list.get(p - 1), v));
    }

    private Map<String, Object> personnelBean(Resume x, Account v) {
        Account o = accounts.get(x.uid);
        boolean own = v != null && v.id.equals(x.uid), open = own || (v != null && v.unlocked.contains(x.id)), urgent = isUrgent(x);
        double d = distance(v, x);
        return map("id", x.id, "nickname", o.nickname, "pic", o.pic, "age", age(o.birth), "sex", o.sex, "nation", o.nation,
                "tab", "", "expect_salary", x.expectSalary, "type_of_work_text", typeNames(x.typeOfWorkId),
                "type_of_work_id", x.typeOfWorkId, "content", x.content,
                "distance", d == Double.MAX_VALUE ? "0" : String.format(Locale.ROOT, "%.1f", d),
                "is_urgent", urgent ? 1 : 0, "is_auth", o.isAuth, "imgs", x.pic, "phone", open ? x.phone : mask(x.phone),
                "jobs", 1, "show_urgent", own && !urgent ? 1 : 0, "duty", x.duty,
                "province", String.join(" ", region(x.provinceId)).trim(), "is_view", open ? 1 : 0,
                "credit", String.valueOf(viewCredit));
    }

    /** A resume is urgent while its owner has urgent hiring running in its area (an empty area code covers all). */
    private boolean isUrgent(Resume x) {
        long t = now();
        return accounts.get(x.uid).urgents.stream().anyMatch(u -> u.until > t
                && u.areas.stream().anyMatch(code -> code.isEmpty() || sameRegion(code, x.provinceId)));
    }

    private int urgentCost(Req r) {
        int day = r.i("day", 0);
        if (day <= 0) throw new Fail("Choose the number of days");
        int sum = 0;
        for (String code : areaCodes(r)) {
            JsonObject a = code.matches("\\d{6}") ? areaById.get(code.substring(0, 2) + "0000") : areaById.get(code);
            sum += a != null && a.has("price") ? Integer.parseInt(str(a, "price")) : urgentPrice; // priced by province
        }
        return sum * day;
    }

    /** The "area" field: codes joined with a trailing comma ("A,B,"); an empty code is kept. */
    private List<String> areaCodes(Req r) {
        String s = r.s("area");
        if (s.isEmpty()) return List.of();
        if (s.endsWith(",")) s = s.substring(0, s.length() - 1);
        return Arrays.stream(s.split(",", -1)).map(String::trim).collect(Collectors.toList());
    }

    private Object addUrgent(Req r) {
        Account a = r.user();
        List<String> codes = areaCodes(r);
        if (codes.isEmpty()) throw new Fail("Choose at least one area");
        if (codes.size() > 3) throw new Fail("Choose at most 3 areas");
        int cost = urgentCost(r);
        if (a.credit < cost) throw new Fail("Not enough credit: urgent hiring costs " + cost + " credit and you have " + a.credit + ". Please recharge.");
        Urgent u = new Urgent();
        u.areas = codes;
        u.day = r.i("day", 1);
        u.credit = cost;
        u.until = now() + u.day * 86400L;
        a.urgents.add(u);
        grantCredit(a, -cost, "Urgent hiring, " + codes.size() + " area(s), " + u.day + " day(s)");
        r.info = "Urgent hiring is on";
        return Map.of();
    }

    // ---------------------------------------------------------------- pay, credit

    private Object payment(Req r) {
        Account a = r.viewer();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("payments")) {
            JsonObject m = e.getAsJsonObject();
            String id = str(m, "id");
            list.add(map("id", id, "c_name", str(m, "c_name"), "pic", str(m, "pic"),
                    "money", id.equals("6") && a != null ? String.valueOf(a.balance) : str(m, "money"), "show_money", m.get("show_money").getAsInt()));
        }
        return Map.of("payment", list);
    }

    private String payName(String type) {
        for (JsonElement e : catalogue.getAsJsonArray("payments")) if (str(e, "id").equals(type)) return str(e, "c_name");
        return null;
    }

    private Object recharge(Req r) {
        Account a = r.user();
        JsonObject item = null;
        for (JsonElement e : catalogue.getAsJsonArray("recharge_list")) if (str(e, "id").equals(r.s("recharge_list_id"))) item = e.getAsJsonObject();
        if (item == null) throw new Fail("Choose an amount");
        String type = r.s("pay_type");
        if (payName(type) == null) throw new Fail("Choose a pay method");
        Order o = new Order();
        o.id = "O" + (1000 + orders.size() + 1);
        o.uid = a.id;
        o.rechargeId = str(item, "id");
        o.payType = type;
        o.money = Integer.parseInt(str(item, "money"));
        String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(now());
        if (type.equals("6")) {
            if (a.balance < o.money) throw new Fail("Balance too low: " + a.balance + " left, " + o.money + " needed");
            orders.put(o.id, o);
            a.balance -= o.money;
            markPaid(o.id);
            r.info = "Recharge successful: +" + o.money + " credit";
            return map("appid", "", "partnerid", "", "prepay_id", o.id, "nonce_str", nonce, "timestamp", ts, "trade_type", "BALANCE",
                    "packages", "", "sign", "", "res", "");
        }
        orders.put(o.id, o);
        r.info = "Order created";
        // This Alipay order string carries no sign or sign_type, both of which Alipay's app
        // payment requires, so the Alipay SDK would not accept it.
        String res = type.equals("1") ? "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.id + "&total_amount=" + o.money + ".00&subject=Credit" : "";
        // This sign is an MD5 of the order id, nonce and timestamp only. WeChat Pay's APP sign
        // covers appid, noncestr, package, partnerid, prepayid and timestamp together with the
        // merchant key, so WeChat would reject this one.
        String sign = type.equals("7") ? BackendServer.md5((o.id + nonce + ts).getBytes()) : "";
        return map("appid", type.equals("7") ? str(cfg(), "wx_appid") : "", "partnerid", type.equals("7") ? "stand-in-partner" : "",
                "prepay_id", o.id, "nonce_str", nonce, "timestamp", ts, "trade_type", "APP",
                "packages", type.equals("7") ? "Sign=WXPay" : "", "sign", sign, "res", res);
    }

    private Object creditLog(Req r) {
        Account a = r.user();
        List<Object> list = a.records.stream().map(x -> (Object) map("id", x.id, "uid", x.uid, "money", x.money, "balance", x.balance,
                "recode_info", map("info", x.info, "money", x.money))).collect(Collectors.toList());
        return map("credit", String.valueOf(a.credit), "log", Map.of("lists", page(list, r.i("p", 1), r.i("row", 20))));
    }

    // ---------------------------------------------------------------- helpers

    /** Epoch seconds of the real clock (Robolectric fakes System.currentTimeMillis in the code it loads). */
    private static long now() { return java.time.Instant.now().getEpochSecond(); }

    private static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<Object> page(List<Object> list, int p, int row) {
        int from = Math.max(0, (p - 1) * Math.max(1, row));
        return from >= list.size() ? List.of() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(1, row))));
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? "****" : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static String age(String birth) {
        if (!birth.matches("\\d{1,14}")) return "";
        long ms = Long.parseLong(birth.length() == 10 ? birth + "000" : birth);
        LocalDate b = java.time.Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
        return String.valueOf(Math.max(0, java.time.Period.between(b, LocalDate.now()).getYears()));
    }

    /** Occupation names from the root down for each id, e.g. ["建筑装修", "瓦工"]. */
    private List<String> typeNames(String ids) {
        Set<String> names = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            JsonObject o = occupationById.get(id.trim());
            if (o == null) continue;
            JsonObject parent = occupationById.get(str(o, "pid"));
            if (parent != null) names.add(str(parent, "name"));
            names.add(str(o, "name"));
        }
        return new ArrayList<>(names);
    }

    private boolean typeMatches(String filter, String ids) {
        if (filter.isEmpty()) return true;
        for (String id : ids.split(",")) {
            JsonObject o = occupationById.get(id.trim());
            if (id.trim().equals(filter) || (o != null && str(o, "pid").equals(filter))) return true;
        }
        return false;
    }

    /** Region prefix of an area code: 440000 -> 44, 440100 -> 4401, 440106 -> 440106. */
    private static String prefix(String code) {
        if (!code.matches("\\d{6}")) return code;
        return code.endsWith("0000") ? code.substring(0, 2) : code.endsWith("00") ? code.substring(0, 4) : code;
    }

    /** Whether two area codes (server area ids or map adcodes) lie in one another. */
    static boolean sameRegion(String filter, String code) {
        if (filter.isEmpty()) return true;
        String a = prefix(filter), b = prefix(code == null ? "" : code);
        return a.equals(b) || (a.matches("\\d+") && b.matches("\\d+") && (a.startsWith(b) || b.startsWith(a)));
    }

    /** Province, city and district names of an area code ("" where unknown). */
    private String[] region(String code) {
        String[] r = {"", "", ""};
        if (code == null) return r;
        JsonObject exact = areaById.get(code);
        if (code.matches("\\d{6}")) {
            JsonObject p = areaById.get(code.substring(0, 2) + "0000"), c = areaById.get(code.substring(0, 4) + "00");
            if (p != null) r[0] = str(p, "name");
            if (c != null && !code.endsWith("0000")) r[1] = str(c, "name");
            if (exact != null && !code.endsWith("00")) r[2] = str(exact, "name");
        } else if (exact != null) {
            r[0] = str(exact, "name");
        }
        return r;
    }

    private static double distance(Account v, Resume x) {
        double[] a = lonLat(v == null ? "" : v.coordinate), b = lonLat(x.coordinate);
        if (a == null || b == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(b[1] - a[1]), dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static double[] lonLat(String s) {
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
