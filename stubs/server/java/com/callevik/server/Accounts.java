/*
 * Registers the account-side routes on the shared ParkServer in the constructor and keeps all
 * state in the server's named tables: users, sessions, smsCodes, cars, reports, feedback, shares
 * and actives. Each handler reads the request, rejects it by throwing Fail with code 500 and a
 * message, and otherwise changes rows in place and returns a JSON value or null. Sign-in runs
 * sendCode then login, or oneTap alone; both end in signIn, which creates the user on first use
 * and adds a session token. Cars and reports belong to a user through their userId field. load
 * seeds them through the same car and report builders the routes use.
 */
package com.callevik.server;

import com.callevik.server.ParkServer.Fail;
import com.callevik.server.ParkServer.Req;
import com.callevik.user.utils.LoginCheckUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.callevik.server.ParkServer.array;
import static com.callevik.server.ParkServer.date;
import static com.callevik.server.ParkServer.i;
import static com.callevik.server.ParkServer.now;
import static com.callevik.server.ParkServer.o;
import static com.callevik.server.ParkServer.pick;
import static com.callevik.server.ParkServer.s;
import static com.callevik.server.ParkServer.time;

/** Sign-in, users, cars, car-park reports, feedback and the home screen's content. */
final class Accounts {

    /**
     * Fields copied from a client's report body and returned by the detail route; report(...)
     * overwrites reportedId and userId after copying.
     */
    private static final String[] REPORT = {"reportedId", "userId", "areaName", "parkPosition", "parkName", "lotNum", "lotType",
            "principal", "telephone", "proId", "cityId", "regionId", "parkingPoints"};

    private final ParkServer s;

    Accounts(ParkServer s) {
        this.s = s;
        // The boolean is true on every route whose handler reads r.user or r.uid(), and false on
        // sign-in, anonymous feedback and content routes.
        s.on("userInterface/sendVcode", false, this::sendCode);
        s.on("userInterface/addOrLoginUser", false, this::login);
        s.on("userInterface/appUserOauth", false, this::oneTap);
        // Sign-out drops every session row whose token equals the request's token header.
        s.on("userInterface/aoutAppUser", true, r -> {
            s.t("sessions").removeIf(x -> s(x, "token").equals(r.h.getFirst("token")));
            return null;
        });
        s.on("userInterface/checkoutCertification", true, r -> {
            if (s(r.user, "realName").isEmpty()) {
                throw new Fail(500, "尚未实名认证");
            }
            return pick(r.user, "realName", "idNumber", "phone");
        });
        s.on("userInterface/certificationUser", true, r -> {
            // The query parameter wins over the body field. The id must be 17 digits followed by a
            // digit or X/x, and is stored upper-cased.
            String id = r.q.containsKey("idNumber") ? r.q.get("idNumber") : r.s("idNumber");
            if (!id.matches("\\d{17}[\\dXx]") || r.s("realName").trim().isEmpty()) {
                throw new Fail(500, "姓名或身份证号不正确");
            }
            r.user.addProperty("realName", r.s("realName").trim());
            r.user.addProperty("idNumber", id.toUpperCase());
            return null;
        });

        s.on("appUserVehicle/appVehicleList", true, r -> list(cars(r.uid()),
                c -> pick(c, "vehicleId", "cplateNumber", "userId", "cplateType", "certificationStatus", "bindingState")));
        // Same cars as appVehicleList, but the statuses pass through i(...) rather than being
        // copied as stored, and a fixed delFlag 0 and the owner's phone are added.
        s.on("appreservation/selectUserVehicleByUserId", true, r -> list(cars(r.uid()), c -> {
            JsonObject v = pick(c, "vehicleId", "userId", "cplateNumber", "cplateType", "insertTime");
            v.addProperty("certificationStatus", i(c, "certificationStatus"));
            v.addProperty("bindingState", i(c, "bindingState"));
            v.addProperty("delFlag", 0);
            v.addProperty("cphone", s(r.user, "phone"));
            return v;
        }));
        s.on("appUserVehicle/selectPlateNumber", true, r -> {
            // the user's own plate passes: a rejected car is fixed under its plate (bindVehicle refuses a second one)
            JsonObject own = s.one("cars", "cplateNumber", r.s("cPlateNumber"));
            checkPlate(r.s("cPlateNumber"), r.uid(), own != null && s(own, "userId").equals(r.uid()) ? own : null);
            return null;
        });
        s.on("appUserVehicle/unbundle", true, this::unbind);
        s.on("userVehicle/bindVehicleWithPhoto", true, this::bindWithPhoto);
        s.on("userVehicles", true, r -> {
            // PUT edits the car named by bindId and keeps its plate type; any other method adds a
            // car of type 1. The colour is always "1" here.
            JsonObject car = "PUT".equals(r.method) ? own(r.s("bindId"), r) : null;
            return s(save(r, car, r.s("plateNumber"), car == null ? 1 : i(car, "cplateType"), "1"), "vehicleId");
        });
        // Removes the caller's car without counting against the unbinds limit that unbind
        // enforces.
        s.on("userVehicles/*", true, r -> {
            JsonObject car = own(r.s("bindId"), r);
            s.t("cars").remove(car);
            return null;
        });

        s.on("reportPark/appUserSave", true, this::report);
        s.on("report", true, this::report);
        s.on("reportPark/appUserReportParkingEdit", true, r -> {
            // Editing replaces the row under the same reportedId, so auditType goes back to 0 and
            // insertTime is renewed.
            JsonObject old = s.need("reports", "reportedId", r.s("reportedId"), "报备信息不存在");
            if (!s(old, "userId").equals(r.uid())) {
                throw new Fail(500, "无权修改该报备");
            }
            s.t("reports").remove(old);
            report(r.b, r.uid(), s(old, "reportedId"));
            return null;
        });
        s.on("reportPark/selectListByApp", true, r -> {
            List<JsonObject> mine = s.all("reports", x -> s(x, "userId").equals(r.uid()));
            Collections.reverse(mine);
            return list(mine, x -> pick(x, "reportedId", "parkName", "auditType"));
        });
        s.on("reportPark/selectReportParkingByApp", true, r -> {
            JsonObject x = s.need("reports", "reportedId", r.s("reportedId"), "报备信息不存在");
            return pick(x, REPORT);
        });

        s.on("appFeedback/commitUserIdea", true, r -> feedback(r, r.uid()));
        s.on("appFeedback/submitFeedback", false, r -> feedback(r, r.s("userId")));
        s.on("activity/appShare", true, r -> {
            JsonObject share = pick(r.b, "activityId", "activeType", "commodityType", "commodityId");
            share.addProperty("userId", r.uid());
            share.addProperty("time", time(now()));
            s.t("shares").add(share);
            return null;
        });
        s.on("userIndex/addActive", true, r -> {
            String day = date(now());
            // At most one actives row per user per day, as formatted by date(now()).
            if (s.all("actives", a -> s(a, "userId").equals(r.uid()) && s(a, "day").equals(day)).isEmpty()) {
                s.t("actives").add(o("userId", r.uid(), "day", day));
            }
            return null;
        });

        s.on("icon/appIconList", false, r -> {
            JsonObject icons = new JsonObject();
            // Only the keys of each icon group are used; for example, group home with field scan
            // gives static/icon/home_scan.png.
            for (Map.Entry<String, JsonElement> group : s.seed.getAsJsonObject("icons").entrySet()) {
                JsonObject urls = new JsonObject();
                for (String field : group.getValue().getAsJsonObject().keySet()) {
                    urls.addProperty(field, s.url("static/icon/" + group.getKey() + "_" + field + ".png"));
                }
                icons.add(group.getKey(), urls);
            }
            return icons;
        });
        s.on("greeting/getGreeting", false, r -> s.seed.get("greetings"));
        s.on("dayMessage/listCache", false, r -> s.seed.get("dayMessages"));
        s.on("greeting/weather", false, r -> {
            JsonObject all = s.seed.getAsJsonObject("weather");
            JsonArray days = all.has(r.s("code")) ? all.getAsJsonArray(r.s("code")) : all.getAsJsonArray("default");
            // One entry per day, cycling through the list: with 7 entries, day 45 of the year
            // gives index 45 % 7 = 3. An unknown code uses the default list.
            return days.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % days.size());
        });
        // Both routes serve the same banners; activeConfig/appList drops activeId only after the
        // URLs have been built from it.
        s.on("activity/list", false, r -> banners(true));
        s.on("activeConfig/appList", false, r -> banners(false));
        s.on("system/appVersion/versionUpdated", false, r -> {
            // deepCopy leaves the seed untouched, so repeated calls do not pass an already
            // rewritten appUrl through s.url again.
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("appUrl", s.url(s(v, "appUrl")));
            return v;
        });
        s.on("activity/advertsList", false, r -> {
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("adverts")) {
                JsonObject a = e.getAsJsonObject();
                ads.add(o("seconds", i(a, "seconds"), "imgUrl", s.url("static/advert/" + s(a, "name") + ".png")));
            }
            return ads;
        });
    }

    /** Seeded users with their cars and reports. */
    void load() {
        for (JsonElement e : s.seed.getAsJsonArray("users")) {
            JsonObject seed = e.getAsJsonObject();
            // Seeded users go through user(...), so they start with zero unbinds, like users
            // created at sign-in.
            load(user(s(seed, "userId"), s(seed, "phone")), seed);
        }
    }

    /** A user's seeded cars and reports. */
    void load(JsonObject u, JsonObject seed) {
        for (JsonElement c : array(seed, "cars")) {
            JsonObject car = c.getAsJsonObject();
            // car(...) always starts certificationStatus at "1", so the seeded status must be
            // written over it.
            JsonObject saved = car(s(u, "userId"), s(car, "cplateNumber"), i(car, "cplateType"), s(car, "plateColor"));
            saved.addProperty("certificationStatus", s(car, "certificationStatus"));
        }
        for (JsonElement x : array(seed, "reports")) {
            // report(...) gives a fresh RP id and sets auditType to 0, so the seeded audit state
            // is restored afterwards.
            JsonObject report = report(x.getAsJsonObject(), s(u, "userId"), s.id("RP"));
            report.addProperty("auditType", i(x.getAsJsonObject(), "auditType"));
        }
    }

    // ---------------------------------------------------------------- sign-in

    private Object sendCode(Req r) {
        String phone = r.q.getOrDefault("phone", "");
        if (!signed(phone, r.h.getFirst("token"), r.q.get("sign"))) {
            throw new Fail(500, "非法请求");
        }
        // nextInt gives 0 to 999999, padded to six digits, so 42 becomes "000042".
        String code = String.format("%06d", s.random.nextInt(1000000));
        // Only the newest code per phone is kept. expires is in milliseconds, because codeSeconds
        // is scaled by 1000 and login compares it with now().
        s.t("smsCodes").removeIf(c -> s(c, "phone").equals(phone));
        s.t("smsCodes").add(o("phone", phone, "code", code, "expires", now() + s.setting("codeSeconds") * 1000L));
        System.out.println("SMS to " + phone + ": code " + code);
        return null;
    }

    /**
     * The phone must be exactly 11 digits before LoginCheckUtil is consulted; a RuntimeException
     * from its checks counts as an unsigned request, not a server error.
     */
    private static boolean signed(String phone, String token, String sign) {
        try {
            return phone.matches("\\d{11}") && LoginCheckUtil.checkOutToken(phone, token) && LoginCheckUtil.checkOutSign(phone, token, sign);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Object login(Req r) {
        JsonObject code = s.one("smsCodes", "phone", r.s("phone"));
        // A wrong code leaves the stored one usable for another try; a correct one is removed, so
        // each code signs in only once.
        if (code == null || !s(code, "code").equals(r.s("code")) || code.get("expires").getAsLong() < now()) {
            throw new Fail(500, "验证码错误或已过期");
        }
        s.t("smsCodes").remove(code);
        return signIn(r.s("phone"));
    }

    /** One-tap sign-in: the operator's login token stands for the phone the app sends. */
    private Object oneTap(Req r) {
        // loginToken is only checked for being non-empty; the phone is accepted once signed(...)
        // passes.
        if (r.s("loginToken").isEmpty() || !signed(r.s("phone"), r.h.getFirst("token"), r.s("sign"))) {
            throw new Fail(500, "一键登录认证失败");
        }
        return signIn(r.s("phone"));
    }

    private JsonObject signIn(String phone) {
        JsonObject u = s.one("users", "phone", phone);
        if (u == null) {
            // Ids count up from the table size, so with 3 users the new one gets "10004".
            u = user(String.valueOf(10001 + s.t("users").size()), phone);
        }
        long seconds = s.setting("sessionSeconds");
        String token = UUID.randomUUID().toString().replace("-", "");
        s.t("sessions").add(o("token", token, "userId", s(u, "userId"), "expires", now() + seconds * 1000));
        // time is the session length in seconds; vehicle tells the app whether the user already
        // has a car.
        return o("token", token, "time", seconds, "vehicle", !cars(s(u, "userId")).isEmpty(),
                "user", pick(u, "userId", "phone"));
    }

    private JsonObject user(String userId, String phone) {
        // unbinds starts at 0, and unbind counts it up to unbindLimit.
        JsonObject u = o("userId", userId, "phone", phone, "unbinds", 0, "insertTime", time(now()));
        s.t("users").add(u);
        return u;
    }

    // ---------------------------------------------------------------- cars

    List<JsonObject> cars(String userId) {
        return s.all("cars", c -> s(c, "userId").equals(userId));
    }

    private JsonObject car(String userId, String plate, int type, String colour) {
        JsonObject c = o("vehicleId", s.id("V"), "userId", userId, "cplateNumber", plate, "cplateType", type,
                "plateColor", colour, "certificationStatus", "1", "bindingState", "1", "insertTime", time(now()));
        s.t("cars").add(c);
        return c;
    }

    /**
     * Plates shorter than 7 characters are refused. The plate is free when no car holds it or the
     * holder is, by identity, the car being edited; the message tells the user's own car apart
     * from another user's.
     */
    private void checkPlate(String plate, String userId, JsonObject editing) {
        if (plate.length() < 7) {
            throw new Fail(500, "车牌号格式不正确");
        }
        JsonObject holder = s.one("cars", "cplateNumber", plate);
        if (holder != null && holder != editing) {
            throw new Fail(500, s(holder, "userId").equals(userId) ? "您已绑定该车牌" : "该车牌已被其他用户绑定");
        }
    }

    private JsonObject own(String vehicleId, Req r) {
        JsonObject car = s.need("cars", "vehicleId", vehicleId, "车辆不存在");
        // A foreign car gets the same message as a missing one.
        if (!s(car, "userId").equals(r.uid())) {
            throw new Fail(500, "车辆不存在");
        }
        return car;
    }

    private JsonObject save(Req r, JsonObject car, String plate, int type, String colour) {
        // Normalised before the duplicate check, so " abc1234" and "ABC1234" count as one plate.
        plate = plate.trim().toUpperCase();
        checkPlate(plate, r.uid(), car);
        if (car == null) {
            // The limit applies only when adding: with maxCars 3 and three cars, a fourth is
            // refused, but edits still pass.
            if (cars(r.uid()).size() >= s.setting("maxCars")) {
                throw new Fail(500, "每个用户最多绑定" + s.setting("maxCars") + "辆车");
            }
            car = car(r.uid(), plate, type, colour);
        }
        car.addProperty("cplateNumber", plate);
        car.addProperty("cplateType", type);
        car.addProperty("plateColor", colour);
        // Every save, edits included, puts certificationStatus back to "1".
        car.addProperty("certificationStatus", "1");
        return car;
    }

    private Object bindWithPhoto(Req r) {
        // Both photo fields must be nonzero, and their sum is kept as photoBytes. An empty cId
        // adds a car; otherwise the caller's own car is edited.
        if (r.i("frontImage") == 0 || r.i("backImage") == 0) {
            throw new Fail(500, "请上传行驶证正反面照片");
        }
        JsonObject car = save(r, r.s("cId").isEmpty() ? null : own(r.s("cId"), r), r.s("plateNumber"), r.i("carType"), r.s("plateColor"));
        car.addProperty("photoBytes", r.i("frontImage") + r.i("backImage"));
        return s(car, "vehicleId");
    }

    private Object unbind(Req r) {
        JsonObject car = own(r.s("vehicleId"), r);
        // own(...) runs first, so a missing or foreign car fails before the limit check. With
        // unbindLimit 3, unbinds 0 to 2 pass and the fourth attempt is refused.
        if (i(r.user, "unbinds") >= s.setting("unbindLimit")) {
            throw new Fail(500, "每个用户只有" + s.setting("unbindLimit") + "次解绑次数，已用完");
        }
        s.t("cars").remove(car);
        r.user.addProperty("unbinds", i(r.user, "unbinds") + 1);
        return null;
    }

    // ---------------------------------------------------------------- reports, feedback, content

    private Object report(Req r) {
        // Only parkName (non-blank) and the presence of parkingPoints are checked; the other
        // fields are kept as sent.
        if (r.s("parkName").trim().isEmpty() || !r.b.has("parkingPoints")) {
            throw new Fail(500, "请填写车场名称并选择入口");
        }
        report(r.b, r.uid(), s.id("RP"));
        return null;
    }

    private JsonObject report(JsonObject body, String userId, String reportedId) {
        JsonObject x = pick(body, REPORT);
        // These replace whatever the body carried under reportedId and userId.
        x.addProperty("reportedId", reportedId);
        x.addProperty("userId", userId);
        x.addProperty("auditType", 0);
        x.addProperty("insertTime", time(now()));
        s.t("reports").add(x);
        return x;
    }

    private Object feedback(Req r, String userId) {
        if (r.s("content").trim().isEmpty()) {
            throw new Fail(500, "请填写反馈内容");
        }
        // Only the number of comma-separated entries is stored: "a,b" gives 2, and an empty string
        // gives 0.
        String images = r.s("images");
        s.t("feedback").add(o("userId", userId, "type", r.s("type"), "content", r.s("content"),
                "images", images.isEmpty() ? 0 : images.split(",").length, "time", time(now())));
        return null;
    }

    private List<JsonObject> banners(boolean withId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("banners")) {
            JsonObject b = pick(e.getAsJsonObject(), "activeId", "activeTitle", "activeDescribe", "activeType", "commodityType", "commodityId");
            String id = s(b, "activeId");
            b.addProperty("activeLittleImg", s.url("static/banner/" + id + ".png"));
            b.addProperty("activeLogoImg", s.url("static/logo/" + id + ".png"));
            b.addProperty("activeUrl", s.url("activity/page/" + id));
            if (!withId) {
                b.remove("activeId");
            }
            list.add(b);
        }
        return list;
    }

    /**
     * Maps each element through view in order; the car and report list routes use it.
     */
    static List<JsonObject> list(List<JsonObject> from, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonObject> out = new ArrayList<>();
        from.forEach(x -> out.add(view.apply(x)));
        return out;
    }
}
