/*
 * Registers the app's car-park, booking and lot-lock routes on ParkServer and keeps their state in
 * its in-memory tables, so each handler runs under ParkServer's lock. confirmReservation stores an
 * unpaid booking (appointmentStatus 1) and answers 2003, after which confirm or
 * selectParkReserveStatus must be polled twice more before the sync count reaches 2 and the id is
 * returned. complete prices a booking from the park's fees, and improveReservationOrder books it
 * (status 2, useStatus 1) only when that total is zero. Commands from unlocking and
 * executeDeviceCommand reach the lock no earlier than the second poll of their id.
 */
package com.callevik.server;

import com.callevik.server.ParkServer.Fail;
import com.callevik.server.ParkServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.callevik.server.ParkServer.b;
import static com.callevik.server.ParkServer.d;
import static com.callevik.server.ParkServer.date;
import static com.callevik.server.ParkServer.i;
import static com.callevik.server.ParkServer.metres;
import static com.callevik.server.ParkServer.money;
import static com.callevik.server.ParkServer.now;
import static com.callevik.server.ParkServer.o;
import static com.callevik.server.ParkServer.page;
import static com.callevik.server.ParkServer.pick;
import static com.callevik.server.ParkServer.s;
import static com.callevik.server.ParkServer.time;

/** Car parks and lots near a point, bookings and their unlocking, and the lot locks users own. */
final class Parking {

    private static final long HOUR = 3600_000L;

    private final ParkServer s;

    Parking(ParkServer s) {
        this.s = s;
        s.on("userIndex/selectIndex", false, this::index);
        s.on("appreservation/selectSchemeRule", false, r -> {
            JsonObject p = park(r.s("dockingId"));
            return o("reserveRule", fill(s.seed.get("reserveRule").getAsString(), p),
                    "schemeRule", fill(s.seed.get("schemeRule").getAsString(), p));
        });
        s.on("appreservation/selectHintContent", true, r -> fill(s.seed.get("hints").toString(), null));
        s.on("appreservation/selectAppointableLength", true, r -> s.set.get("appointableHours"));
        s.on("appreservation/selectDistance", true, r -> s.setting("unlockDistance"));
        s.on("appreservation/selectCostByappointmentTime", true, r ->
                o("reserveCost", cost(park(r.s("dockingId")), hours(r.i("appointmentTime")))));
        s.on("appreservation/confirmReservation", true, this::confirm);
        s.on("appreservation/selectParkReserveStatus", true, r -> {
            JsonObject res = pending(r);
            if (i(res, "sync") < 2) {
                res.addProperty("sync", i(res, "sync") + 1);
            }
            if (i(res, "sync") < 2) {
                throw new Fail(2004, "车场预约状态同步中");
            }
            return o("id", s(res, "id"));
        });
        s.on("appreservation/selectcountDown", true, r -> time(pending(r).get("deadline").getAsLong()));
        s.on("appreservation/initiatePayment", true, r -> {
            JsonObject res = complete(pending(r), r);
            if (d(res, "totalMoney") <= 0) {
                throw new Fail(500, "该预约无需支付");
            }
            res.addProperty("payMount", r.i("payMount"));
            return s.payOrder("reservation", s(res, "id"), d(res, "totalMoney"), r.i("payMount"), "车位预约-" + s(res, "dockingName"));
        });
        s.on("appreservation/improveReservationOrder", true, r -> {
            JsonObject res = complete(pending(r), r);
            if (d(res, "totalMoney") > 0) {
                throw new Fail(500, "请先支付预约费用");
            }
            book(res, 6);
            return null;
        });
        s.on("appreservation/cancel", true, r -> {
            JsonObject res = mine(r);
            if (i(res, "appointmentStatus") == 1) {
                s.t("reservations").remove(res);
            }
            return null;
        });
        s.on("appreservation/selectBookingDetailsByUserId", true, r -> {
            List<JsonObject> list = s.all("reservations", x -> s(x, "userId").equals(r.uid()) && i(x, "appointmentStatus") != 1);
            list.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed());
            list.forEach(this::age);
            return page(list, r);
        });
        s.on("appreservation/selectBookingDetailById", true, this::mine);
        s.on("appreservation/selectCancelcount", true, r -> o("cancelCount", cancels(r.user), "reservationCount", s.setting("cancelPerDay")));
        s.on("appreservation/cancelReservation", true, this::cancelBooked);
        s.on("appreservation/unlocking", true, r -> {
            JsonObject res = mine(r);
            if (i(res, "appointmentStatus") != 2 || i(res, "useStatus") != 1) {
                throw new Fail(2022, "当前预约状态不可解锁");
            }
            JsonObject lock = lotLock(s(res, "dockingId"));
            return s(command(lock, 1, s(res, "plateNum"), s(res, "id")), "id");
        });
        s.on("appreservation/checkoutUnlocking", true, r -> {
            JsonObject cmd = s.need("commands", "id", r.s("deviceId"), "解锁指令不存在");
            JsonObject lock = s.one("locks", "facilityNum", s(cmd, "facilityNum"));
            if (i(cmd, "polls") == 0) {
                cmd.addProperty("polls", 1);
                throw new Fail(2025, "正在解锁，请稍候");
            }
            if (!b(lock, "online")) {
                throw new Fail(2023, "车位锁连接中断，请重试");
            }
            if (i(lock, "power") == 0) {
                throw new Fail(2024, "车位锁解锁失败");
            }
            lower(lock, cmd);
            s.one("reservations", "id", s(cmd, "reserveId")).addProperty("useStatus", 2);
            return null;
        });
        s.on("appreservation/reportedData", true, r -> {
            JsonObject report = pick(r.b, "dockingId", "dockingName", "reserveId", "deptId", "areaName");
            report.addProperty("userId", r.uid());
            report.addProperty("time", time(now()));
            s.t("unlockReports").add(report);
            return null;
        });
        s.on("appreservation/getScanCodeLockInfo", true, r -> {
            park(r.s("dockingId"));
            JsonObject res = null;
            for (JsonObject x : s.all("reservations", x -> s(x, "userId").equals(r.uid()) && s(x, "dockingId").equals(r.s("dockingId")))) {
                if (i(age(x), "appointmentStatus") == 2 && i(x, "useStatus") == 1) {
                    res = x;
                }
            }
            if (res == null) {
                throw new Fail(500, "未找到该车位的有效预约");
            }
            if ("1".equals(r.s("isParkingLock"))) {
                JsonObject lock = lotLock(r.s("dockingId"));
                lower(lock, o("action", 1, "plateNumber", s(res, "plateNum")));
            }
            res.addProperty("useStatus", 2);
            return new ArrayList<>(s.all("cars", c -> s(c, "userId").equals(r.uid())));
        });

        s.on("userLot/selectUserLotList", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lock : page(myLocks(r), r)) {
                JsonObject row = pick(lock, "bdId", "facilityNum", "lockStatus", "power", "updateTime", "plateNumber", "deviceTime", "phone");
                row.addProperty("bindStatus", 1);
                row.addProperty("parkingStatus", b(lock, "online") ? 1 : 8);
                rows.add(row);
            }
            return o("rows", rows);
        });
        s.on("userLot/bindUserLot", true, r -> {
            JsonObject lock = s.need("locks", "facilityNum", r.s("facilityNum").trim().toUpperCase(), "设备编号不存在");
            if (!s(lock, "lotId").isEmpty()) {
                throw new Fail(500, "该设备为公共泊位，不能绑定");
            }
            if (!s(lock, "phone").isEmpty()) {
                throw new Fail(500, s(lock, "phone").equals(s(r.user, "phone")) ? "您已绑定该设备" : "该设备已被其他用户绑定");
            }
            bind(lock, s(r.user, "phone"));
            return s(lock, "bdId");
        });
        s.on("userLot/unbindUserLot", true, r -> {
            JsonObject lock = s.one("locks", "bdId", r.s("bdId"));
            if (lock == null || !myLocks(r).contains(lock)) {
                throw new Fail(500, "绑定关系不存在");
            }
            lock.addProperty("phone", "");
            lock.remove("bdId");
            return null;
        });
        s.on("parkingLock/executeDeviceCommand", true, r -> {
            JsonObject lock = s.one("locks", "facilityNum", r.s("deviceSerialNum"));
            if (lock == null || !myLocks(r).contains(lock)) {
                throw new Fail(500, "设备不存在或未绑定");
            }
            if (i(lock, "power") == 0) {
                throw new Fail(6001, "车位锁电量不足，请尽快联系物业更换电池");
            }
            return s(command(lock, r.i("action"), r.s("plateNumber"), ""), "id");
        });
        s.on("parkingLock/selectNewDeviceCommand", true, r -> {
            JsonObject cmd = s.need("commands", "id", r.s("deviceId"), "指令不存在");
            JsonObject lock = s.one("locks", "facilityNum", s(cmd, "facilityNum"));
            if (i(cmd, "polls") == 0) {
                cmd.addProperty("polls", 1);
                throw new Fail(206, "指令执行中");
            }
            if (!b(lock, "online")) {
                throw new Fail(203, "车位锁离线，指令执行失败");
            }
            if (i(cmd, "done") == 0) {
                lower(lock, cmd);
                cmd.addProperty("done", 1);
            }
            return null;
        });

        for (JsonObject lock : s.t("locks")) {
            if (!s(lock, "phone").isEmpty()) {
                bind(lock, s(lock, "phone"));
            }
        }
    }

    // ---------------------------------------------------------------- parks

    private JsonObject park(String parkId) {
        return s.need("parks", "parkId", parkId, "车场不存在");
    }

    private Object index(Req r) {
        double lat = r.d("latitude");
        double lng = r.d("longitude");
        List<JsonObject> parks = new ArrayList<>();
        List<JsonObject> lots = new ArrayList<>();
        List<JsonObject> near = s.all("parks", p -> metres(lat, lng, d(p, "latitude"), d(p, "longitude")) <= s.setting("nearbyKm") * 1000);
        near.sort(Comparator.comparingDouble(p -> metres(lat, lng, d(p, "latitude"), d(p, "longitude"))));
        JsonObject recommend = null;
        for (JsonObject p : near) {
            boolean lot = i(p, "parkType") == 1;
            if (r.i("parkType") == (lot ? 1 : 2)) {
                continue;
            }
            JsonObject v = view(p);
            (lot ? lots : parks).add(v);
            if (recommend == null && !lot && i(v, "freeCount") > 0 && i(v, "reservationStatus") == 0) {
                recommend = v;
            }
        }
        return o("parkList", parks, "lotInfoList", lots, "recommend", recommend);
    }

    /** A park as the map shows it, with the free spaces left after bookings and parked cars. */
    private JsonObject view(JsonObject p) {
        JsonObject v = pick(p, "parkType", "parkId", "parkName", "latitude", "longitude", "areaName", "freeTime", "describe",
                "reservationStatus", "parkPoints");
        String id = s(p, "parkId");
        int held = s.all("reservations", x -> s(x, "dockingId").equals(id) && holds(age(x))).size();
        if (i(p, "parkType") == 0) {
            v.addProperty("freeCount", Math.max(0, i(p, "total") - i(p, "used") - held));
            v.addProperty("lotStatus", 0);
        } else {
            boolean parked = !s.all("orders", x -> s(x, "parkId").equals(id) && s(x, "exitTime").isEmpty()).isEmpty();
            int status = i(p, "lotStatus") != 0 ? i(p, "lotStatus") : held > 0 || parked ? 1 : 0;
            v.addProperty("lotStatus", status);
            v.addProperty("freeCount", status == 0 ? 1 : 0);
        }
        return v;
    }

    private String fill(String text, JsonObject park) {
        text = text.replace("{pay}", String.valueOf(s.setting("payMinutes"))).replace("{cancel}", String.valueOf(s.setting("cancelPerDay")));
        return park == null ? text : text.replace("{free}", s(park, "freeTime")).replace("{fee}", s(park, "hourFee"))
                .replace("{service}", s(park, "serviceCharge"));
    }

    // ---------------------------------------------------------------- bookings

    private int hours(int hours) {
        for (JsonElement h : s.set.getAsJsonArray("appointableHours")) {
            if (h.getAsInt() == hours) {
                return hours;
            }
        }
        throw new Fail(500, "请选择预约时长");
    }

    private static JsonObject cost(JsonObject park, int hours) {
        double fee = money(d(park, "hourFee") * hours);
        double service = d(park, "serviceCharge");
        return o("insertTime", time(now()), "parkingFee", fee, "serviceCharge", service,
                "arrivalTime", time(now() + hours * HOUR), "totalMoney", money(fee + service));
    }

    /** Marks outdated bookings: unpaid past the payment deadline (3), booked but not used in time (useStatus 3). */
    private JsonObject age(JsonObject res) {
        if (i(res, "appointmentStatus") == 1 && res.get("deadline").getAsLong() < now()) {
            res.addProperty("appointmentStatus", 3);
        }
        if (i(res, "appointmentStatus") == 2 && i(res, "useStatus") == 1 && ParkServer.ms(s(res, "arrivalTime")) < now()) {
            res.addProperty("useStatus", 3);
        }
        return res;
    }

    private static boolean holds(JsonObject res) {
        return i(res, "appointmentStatus") == 1 || i(res, "appointmentStatus") == 2 && i(res, "useStatus") == 1;
    }

    private Object confirm(Req r) {
        JsonObject park = park(r.s("dockingId"));
        for (JsonObject x : s.all("reservations", x -> s(x, "userId").equals(r.uid()) && s(x, "dockingId").equals(r.s("dockingId")))) {
            if (i(age(x), "appointmentStatus") == 1) {
                if (i(x, "sync") < 2) {
                    x.addProperty("sync", i(x, "sync") + 1);
                }
                if (i(x, "sync") < 2) {
                    throw new Fail(2004, "车场预约状态同步中");
                }
                return o("id", s(x, "id"));
            }
        }
        if (i(park, "reservationStatus") != 0) {
            throw new Fail(500, "该车场暂不支持预约");
        }
        if (i(view(park), "freeCount") <= 0) {
            throw new Fail(500, "车位已满，请选择其他车场");
        }
        String id = s.id("R");
        s.t("reservations").add(o("id", id, "userId", r.uid(), "phone", s(r.user, "phone"), "dockingId", s(park, "parkId"),
                "dockingName", s(park, "parkName"), "areaName", s(park, "areaName"), "appiontmentType", i(park, "parkType"),
                "dockingDeptId", i(park, "deptId"), "orderDeptId", i(park, "deptId"), "isParkingLock", i(park, "isParkingLock"),
                "latitude", d(park, "latitude"), "longitude", d(park, "longitude"), "appointmentStatus", 1, "useStatus", 0,
                "payStatus", 0, "refundStatus", 0, "createTime", time(now()),
                "deadline", now() + s.setting("payMinutes") * 60_000L, "sync", 0));
        throw new Fail(2003, "正在查询车场预约状态", o("id", id));
    }

    private JsonObject mine(Req r) {
        JsonObject res = s.need("reservations", "id", r.s("id"), "预约记录不存在");
        if (!s(res, "userId").equals(r.uid())) {
            throw new Fail(500, "预约记录不存在");
        }
        return age(res);
    }

    private JsonObject pending(Req r) {
        JsonObject res = mine(r);
        if (i(res, "appointmentStatus") != 1) {
            throw new Fail(500, i(res, "appointmentStatus") == 3 ? "预约已超时，请重新预约" : "预约状态已变更");
        }
        return res;
    }

    /** Fills the booking from what the user chose; prices are the server's own. */
    private JsonObject complete(JsonObject res, Req r) {
        int hours = hours(r.i("appointmentTime"));
        if (s.all("cars", c -> s(c, "userId").equals(r.uid()) && s(c, "cplateNumber").equals(r.s("plateNum"))).isEmpty()) {
            throw new Fail(500, "请选择预约车辆");
        }
        JsonObject cost = cost(park(s(res, "dockingId")), hours);
        for (String k : cost.keySet()) {
            res.add(k, cost.get(k));
        }
        res.addProperty("appointmentTime", hours);
        res.addProperty("payAmount", d(cost, "totalMoney"));
        res.addProperty("plateNum", r.s("plateNum"));
        return res;
    }

    private void book(JsonObject res, int payMount) {
        res.addProperty("appointmentStatus", 2);
        res.addProperty("useStatus", 1);
        res.addProperty("payStatus", 1);
        res.addProperty("payMount", payMount);
        res.addProperty("payTime", time(now()));
    }

    private int cancels(JsonObject user) {
        return s(user, "cancelDay").equals(date(now())) ? i(user, "cancels") : 0;
    }

    private Object cancelBooked(Req r) {
        JsonObject res = mine(r);
        if (i(res, "appointmentStatus") != 2 || i(res, "useStatus") != 1) {
            throw new Fail(500, "当前预约不可取消");
        }
        int used = cancels(r.user);
        if (used >= s.setting("cancelPerDay")) {
            throw new Fail(500, "当天已无取消次数，无法取消！");
        }
        r.user.addProperty("cancelDay", date(now()));
        r.user.addProperty("cancels", used + 1);
        res.addProperty("appointmentStatus", 4);
        res.addProperty("returnFee", d(res, "parkingFee"));
        res.addProperty("refundStatus", d(res, "parkingFee") > 0 ? 1 : 0);
        return res;
    }

    // ---------------------------------------------------------------- locks

    private JsonObject lotLock(String lotId) {
        JsonObject lock = s.one("locks", "lotId", lotId);
        if (lock == null) {
            throw new Fail(2022, "该车位没有车位锁");
        }
        if (!b(lock, "online")) {
            throw new Fail(2009, "车位锁离线，请稍后重试");
        }
        return lock;
    }

    private List<JsonObject> myLocks(Req r) {
        return s.all("locks", l -> s(l, "phone").equals(s(r.user, "phone")));
    }

    private void bind(JsonObject lock, String phone) {
        lock.addProperty("phone", phone);
        lock.addProperty("bdId", s.id("BD"));
        lock.addProperty("updateTime", time(now()));
    }

    private JsonObject command(JsonObject lock, int action, String plate, String reserveId) {
        JsonObject cmd = o("id", s.id("CMD"), "facilityNum", s(lock, "facilityNum"), "action", action, "plateNumber", plate,
                "reserveId", reserveId, "polls", 0, "done", 0, "time", time(now()));
        s.t("commands").add(cmd);
        return cmd;
    }

    /** Carries out a command on the lock: action 1 lowers (opens) it for the plate, 0 raises it. */
    private static void lower(JsonObject lock, JsonObject cmd) {
        int action = i(cmd, "action");
        lock.addProperty("lockStatus", action);
        lock.addProperty("updateTime", time(now()));
        if (action == 1) {
            lock.addProperty("plateNumber", s(cmd, "plateNumber"));
            lock.addProperty("deviceTime", time(now()));
        }
    }
}
