package com.callevik.server;

import com.callevik.server.ParkServer.Fail;
import com.callevik.server.ParkServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.callevik.server.ParkServer.NONE;
import static com.callevik.server.ParkServer.array;
import static com.callevik.server.ParkServer.b;
import static com.callevik.server.ParkServer.d;
import static com.callevik.server.ParkServer.date;
import static com.callevik.server.ParkServer.i;
import static com.callevik.server.ParkServer.metres;
import static com.callevik.server.ParkServer.money;
import static com.callevik.server.ParkServer.ms;
import static com.callevik.server.ParkServer.now;
import static com.callevik.server.ParkServer.o;
import static com.callevik.server.ParkServer.page;
import static com.callevik.server.ParkServer.pick;
import static com.callevik.server.ParkServer.s;
import static com.callevik.server.ParkServer.strings;
import static com.callevik.server.ParkServer.time;
import static com.callevik.server.ParkServer.yuan;

/** Parking orders and their payment, coupon and park-card offers, what users own and bought, and invoices. */
final class Billing {

    private static final long MINUTE = 60_000L;
    private static final long DAY = 86_400_000L;

    private final ParkServer s;

    Billing(ParkServer s) {
        this.s = s;
        s.on("userOrder/findOrderLists", true, r -> {
            List<JsonObject> list = orders(r, o -> state(o) == r.i("orderStatus"));
            list = page(list, r);
            if (list.isEmpty()) {
                throw NONE;
            }
            return views(list);
        });
        s.on("behalf/PayOnBehalfOrder", true, r -> {
            if (r.s("plateNumber").trim().isEmpty()) {
                throw new Fail(500, "请输入车牌号");
            }
            String plate = r.s("plateNumber").trim().toUpperCase();
            List<JsonObject> list = s.all("orders", o -> s(o, "plateNumber").equals(plate) && i(o, "payState") == 0);
            list.sort(Comparator.comparing((JsonObject o) -> s(o, "entryTime")).reversed());
            return views(page(list, r));
        });
        s.on("userOrder/findOrderFreeTimeByParkId", true, r -> i(park(r.s("parkId")), "freeTime"));
        s.on("userOrder/findOrderDetail", true, r -> {
            JsonObject order = order(r);
            JsonObject v = view(order);
            List<String> ids = new ArrayList<>();
            if (i(order, "payState") == 0) {
                for (JsonObject c : coupons(r, 1)) {
                    if (fits(c, order)) {
                        ids.add(s(c, "id"));
                    }
                }
            }
            return o("isDiscount", !ids.isEmpty(), "discountIds", ids, "orderList", subOrders(order, v), "order", v);
        });
        s.on("userOrder/appUserOrderPay", true, this::pay);
        s.on("userOrder/appUnlock", true, r -> {
            order(r).remove("payLock");
            return "";
        });
        s.on("userOrder/applyForRefund", true, r -> {
            JsonObject order = order(r);
            if (!mine(r, order) || i(order, "payState") != 1 || d(order, "havePaidMount") <= 0 || i(order, "payMethod") > 2
                    || i(order, "refundStatus") != 0) {
                throw new Fail(500, "该订单不能申请退款");
            }
            order.addProperty("refundStatus", 1);
            return "退款申请已提交";
        });
        s.on("discount/findUerOrderDiscount", true, r -> {
            List<String> ids = strings(r.b.get("discountIds"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : coupons(r, 1)) {
                if (ids.contains(s(c, "id"))) {
                    list.add(coupon(c));
                }
            }
            return list;
        });

        s.on("userIndex/selectIndexDiscount", false, r -> near("couponOffers", r, ""));
        s.on("purchaseDiscount/selectAppDiscountByList", true, r -> page(near("couponOffers", r, r.s("discountName")), r));
        s.on("userIndex/selectIndexParkingCard", false, r -> near("cardOffers", r, ""));
        s.on("MtMvpAppParkingCardPurchase/selectAppParkingCardByList", true, r -> page(near("cardOffers", r, r.s("pcName")), r));
        s.on("purchaseDiscount/selectPurchaseDiscountDetails", true, r -> {
            JsonObject offer = offer("couponOffers", "discountsId", r.s("discountId"));
            JsonObject v = pick(offer, "discountsId", "discountsName", "amount", "original", "discountMoney", "consumeMoney", "deptId",
                    "discountsBeginTime", "discountsEndTime", "whetherCommon", "useStartTime", "useEndTime", "duration",
                    "attentionContent", "preferentialMoney");
            scope(offer, v);
            return v;
        });
        s.on("MtMvpAppParkingCardPurchase/selectPurchaseParkingCardDetails", true, r -> {
            JsonObject offer = offer("cardOffers", "pcId", r.s("parkingCardId"));
            JsonObject v = pick(offer, "pcId", "deptId", "pcMoney", "pcType", "pcName", "noticeForUse");
            v.addProperty("validTimeEnd", s(offer, "discountsEndTime") + " 23:59:59");
            scope(offer, v);
            return v;
        });
        s.on("purchaseDiscount/appDiscountPurchase", true, r -> buy(r, 2, offer("couponOffers", "discountsId", r.s("discountId"))));
        s.on("MtMvpAppParkingCardPurchase/appParkingCardPurchase", true, r -> buy(r, 1, offer("cardOffers", "pcId", r.s("parkingCardId"))));
        s.on("PurchaseRecord/selectPurchaseRecord", true, r -> {
            List<JsonObject> list = s.all("purchases", p -> s(p, "userId").equals(r.uid()) && b(p, "paid") && i(p, "type") == r.i("type"));
            list.sort(Comparator.comparing((JsonObject p) -> s(p, "payTime")).reversed());
            return Accounts.list(page(list, r),
                    p -> pick(p, "purchaseOrderId", "discountId", "discountName", "parkingCardName", "payTime", "realMoney"));
        });
        s.on("discount/findUserDiscountByList", true, r -> Accounts.list(page(coupons(r, r.i("userMode")), r), this::coupon));
        s.on("discount/findUserDiscountByDetails", true, r -> {
            JsonObject c = s.need("userCoupons", "id", r.s("id"), "优惠券不存在");
            JsonObject offer = s.one("couponOffers", "discountsId", s(c, "offer"));
            JsonObject v = o("userDiscount", coupon(c), "attentionContent", s(offer, "attentionContent"));
            scope(offer, v);
            return v;
        });
        s.on("MtMvpAppUesrParkingCard/userCardlist", true, r -> Accounts.list(
                s.all("userCards", c -> s(c, "userId").equals(r.uid())), this::card));
        s.on("MtMvpAppUesrParkingCard/userCardDetails", true, r -> {
            JsonObject c = s.need("userCards", "id", r.s("cardNo"), "停车卡不存在");
            JsonObject v = o("uesrParkingCard", card(c));
            scope(s.one("cardOffers", "pcId", s(c, "offer")), v);
            return v;
        });

        s.on("appOperate/getOperate", true, r -> s.t("operators"));
        s.on("userInvoice/orderLists", true, r -> {
            List<JsonObject> list = page(orders(r, o -> invoiceable(o, null)), r);
            if (list.isEmpty()) {
                throw NONE;
            }
            return views(list);
        });
        s.on("userInvoice/issueInvoice", true, r -> {
            // one invoice per operator of the chosen orders, as the confirm screen tells the user
            Map<Integer, List<JsonObject>> byOperator = new LinkedHashMap<>();
            for (String id : strings(r.b.get("orderNo"))) {
                JsonObject o = s.one("orders", "orderId", id.trim());
                if (o == null || !mine(r, o) || !invoiceable(o, null)) {
                    throw new Fail(500, "订单" + id + "不可开票");
                }
                byOperator.computeIfAbsent(i(park(s(o, "parkId")), "deptId"), k -> new ArrayList<>()).add(o);
            }
            if (byOperator.isEmpty()) {
                throw new Fail(500, "请选择开票订单");
            }
            List<String> ids = new ArrayList<>();
            for (List<JsonObject> orders : byOperator.values()) {
                ids.add(s(invoice(r, orders, false), "id"));
            }
            return ids;
        });
        s.on("userInvoice/invoiceList", true, r -> {
            List<JsonObject> list = s.all("invoices", x -> s(x, "userId").equals(r.uid()));
            list.sort(Comparator.comparing((JsonObject x) -> s(x, "applicationDate")).reversed());
            return Accounts.list(page(list, r), this::invoiceView);
        });
        s.on("userInvoice/invoiceDetails", true, r -> invoiceView(myInvoice(r, r.s("id"))));
        s.on("userInvoice/retryInvoice", true, r -> {
            JsonObject inv = myInvoice(r, r.s("id"));
            if (!"2".equals(s(invoiceView(inv), "status"))) {
                throw new Fail(500, "仅已开具的发票可以重发");
            }
            if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(500, "请输入正确的邮箱");
            }
            s.t("invoiceMails").add(o("invoiceId", s(inv, "id"), "email", r.s("email"), "time", time(now())));
            return null;
        });
        s.on("userInvoice/appRebilling", true, this::rebill);
        s.on("userInvoice/associateOrders", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : r.s("orderNo").replace("[", "").replace("]", "").split(",")) {
                JsonObject o = s.one("orders", "orderId", id.trim());
                if (o != null && mine(r, o)) {
                    list.add(view(o));
                }
            }
            if (list.isEmpty()) {
                throw NONE;
            }
            return list;
        });
    }

    /** Seeded offers (sale windows relative to today), orders and the purchases of seeded users. */
    void load() {
        for (String table : new String[]{"couponOffers", "cardOffers"}) {
            for (JsonObject offer : s.t(table)) {
                offer.addProperty("discountsBeginTime", date(s.started + i(offer, "beginDays") * DAY));
                offer.addProperty("discountsEndTime", date(s.started + i(offer, "endDays") * DAY));
                JsonArray notes = new JsonArray();
                strings(offer.get("attention")).forEach(t -> notes.add(o("content", t)));
                offer.addProperty("attentionContent", notes.toString());
            }
        }
        load(null, s.seed, s.started);
        for (JsonElement e : s.seed.getAsJsonArray("users")) {
            load(s(e.getAsJsonObject(), "userId"), e.getAsJsonObject(), s.started);
        }
    }

    /** Seeded orders (minutes before base) and a user's purchases (days before base). */
    void load(String userId, JsonObject seed, long base) {
        for (JsonElement e : array(seed, "orders")) {
            JsonObject given = e.getAsJsonObject();
            JsonObject o = pick(given, "orderId", "plateNumber", "plateColor", "parkId", "memberMin");
            o.addProperty("entryTime", time(base - i(given, "entryMin") * MINUTE));
            o.addProperty("exitTime", given.has("exitMin") ? time(base - i(given, "exitMin") * MINUTE) : "");
            o.addProperty("payState", 0);
            o.addProperty("refundStatus", 0);
            o.addProperty("accessId", "A" + s(o, "orderId"));
            s.t("orders").add(o);
            if (given.has("payMethod")) {
                o.addProperty("payMethod", i(given, "payMethod"));
                settle(o, amount(o), 0, null);
                o.addProperty("payTime", s(o, "exitTime"));
            }
        }
        for (JsonElement p : array(seed, "purchases")) {
            JsonObject given = p.getAsJsonObject();
            int type = i(given, "type");
            JsonObject offer = type == 1 ? s.one("cardOffers", "pcId", s(given, "offer")) : s.one("couponOffers", "discountsId", s(given, "offer"));
            JsonObject purchase = purchase(userId, type, offer, i(given, "payType"));
            grant(purchase, base - i(given, "daysAgo") * DAY);
            List<JsonObject> got = s.all("userCoupons", c -> s(c, "purchaseOrderId").equals(s(purchase, "purchaseOrderId")));
            for (int k = 0; k < i(given, "used") && k < got.size(); k++) {
                got.get(k).addProperty("state", 2);
            }
        }
    }

    // ---------------------------------------------------------------- orders

    private JsonObject park(String parkId) {
        return s.need("parks", "parkId", parkId, "车场不存在");
    }

    private List<String> plates(String userId) {
        List<String> plates = new ArrayList<>();
        s.all("cars", c -> s(c, "userId").equals(userId)).forEach(c -> plates.add(s(c, "cplateNumber")));
        return plates;
    }

    private boolean mine(Req r, JsonObject order) {
        return plates(r.uid()).contains(s(order, "plateNumber"));
    }

    /** The user's orders (by the plates of their cars), newest first. */
    private List<JsonObject> orders(Req r, Predicate<JsonObject> filter) {
        List<String> plates = plates(r.uid());
        List<JsonObject> list = s.all("orders", o -> plates.contains(s(o, "plateNumber")) && filter.test(o));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "entryTime")).reversed());
        return list;
    }

    /** An order the user may see: one of their own, or any unpaid one (paying for another plate). */
    private JsonObject order(Req r) {
        JsonObject o = s.need("orders", "orderId", r.s("orderId"), "订单不存在");
        if (!mine(r, o) && i(o, "payState") != 0) {
            throw new Fail(500, "订单不存在");
        }
        return o;
    }

    /** 0 in progress, 1 to pay, 2 done. */
    private static int state(JsonObject o) {
        return i(o, "payState") == 1 ? 2 : s(o, "exitTime").isEmpty() ? 0 : 1;
    }

    private long minutes(JsonObject o) {
        long end = s(o, "exitTime").isEmpty() ? now() : ms(s(o, "exitTime"));
        return Math.max(0, (end - ms(s(o, "entryTime"))) / MINUTE);
    }

    /** Fee so far: free for the park's free minutes, then the hourly fee for each started hour. */
    private double amount(JsonObject o) {
        if (i(o, "payState") == 1) {
            return d(o, "amount");
        }
        JsonObject park = park(s(o, "parkId"));
        long minutes = minutes(o) - i(o, "memberMin");
        return minutes <= i(park, "freeTime") ? 0 : money(Math.ceil(minutes / 60.0) * d(park, "hourFee"));
    }

    private List<JsonObject> views(List<JsonObject> orders) {
        return Accounts.list(orders, this::view);
    }

    private JsonObject view(JsonObject o) {
        JsonObject park = park(s(o, "parkId"));
        JsonObject v = pick(o, "orderId", "accessId", "plateNumber", "plateColor", "parkId", "payState", "payTime", "payMethod",
                "payWay", "discountFee", "havePaidMount", "couponsId", "refundStatus", "entryTime", "exitTime", "payNumber");
        double amount = amount(o);
        JsonObject car = s.one("cars", "cplateNumber", s(o, "plateNumber"));
        long minutes = minutes(o);
        v.addProperty("userId", s(car, "userId"));
        v.addProperty("deptId", s(park, "deptId"));
        v.addProperty("orderState", state(o));
        v.addProperty("orderType", i(park, "parkType"));
        v.addProperty("orderAmount", yuan(amount));
        v.addProperty("payAmount", yuan(d(o, "havePaidMount")));
        v.addProperty("onlineFee", d(o, "havePaidMount"));
        v.addProperty("offlineFee", 0);
        v.addProperty("orderBeginTime", s(o, "entryTime"));
        v.addProperty("orderEndTime", s(o, "exitTime"));
        v.addProperty("currentTime", time(now()));
        v.addProperty("dration", duration(minutes));
        v.addProperty("parkDistrict", s(park, "areaName"));
        v.addProperty("dockingName", s(park, "parkName"));
        v.addProperty("vehicleProperties", i(o, "memberMin") > 0 ? "1" : "2");
        v.addProperty("entryPicture", s.url("static/photo/" + s(o, "orderId") + ".png"));
        v.addProperty("superiorOrderId", s(o, "orderId"));
        v.addProperty("orderSource", 1);
        v.addProperty("content", "");
        return v;
    }

    private static String duration(long minutes) {
        return (minutes / 60 > 0 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟";
    }

    /** The first memberMin minutes a park card covered (member car "1", free); the rest is charged as a temporary car "2". */
    private JsonArray subOrders(JsonObject o, JsonObject v) {
        long member = Math.min(i(o, "memberMin"), minutes(o));
        if (member == 0) {
            return array(java.util.Collections.singletonList(v));
        }
        String cardEnd = time(ms(s(o, "entryTime")) + member * MINUTE);
        JsonObject m = v.deepCopy();
        m.addProperty("orderAmount", "0.00");
        m.addProperty("payAmount", "0.00");
        m.addProperty("orderEndTime", cardEnd);
        m.addProperty("dration", duration(member));
        JsonArray list = array(java.util.Collections.singletonList(m));
        if (member < minutes(o)) {
            JsonObject t = v.deepCopy();
            t.addProperty("vehicleProperties", "2");
            t.addProperty("entryTime", cardEnd);
            t.addProperty("orderBeginTime", cardEnd);
            t.addProperty("dration", duration(minutes(o) - member));
            list.add(t);
        }
        return list;
    }

    private Object pay(Req r) {
        JsonObject order = order(r);
        if (i(order, "payState") == 1) {
            throw new Fail(500, "订单已支付");
        }
        if (b(order, "payLock")) {
            throw new Fail(500, "订单正在支付中，请稍后再试");
        }
        double amount = amount(order);
        JsonObject coupon = null;
        if (!r.s("couponsId").isEmpty()) {
            coupon = s.one("userCoupons", "id", r.s("couponsId"));
            if (coupon == null || !s(coupon, "userId").equals(r.uid()) || couponState(coupon) != 1 || !fits(coupon, order)) {
                throw new Fail(500, "该优惠券不可用");
            }
        }
        double discount = coupon == null ? 0 : Math.min(amount, d(coupon, "discountMoney"));
        double due = money(amount - discount);
        if (due <= 0) {
            order.addProperty("payMethod", r.i("payMethod"));
            order.addProperty("payWay", r.i("payWay"));
            settle(order, amount, discount, coupon);
            return "";
        }
        order.addProperty("payLock", true);
        // The order is left unpaid with payLock set. A live backend settles an order once the
        // payment provider reports it paid, but no code in this stub settles it later. Only
        // appUnlock clears the lock, and until then pay refuses the order.
        return s.payOrder("order", s(order, "orderId"), due, r.i("payMethod"), "停车费-" + s(park(s(order, "parkId")), "parkName"));
    }

    /** Marks an order paid (and the car as gone); the coupon, if any, is used up. */
    private void settle(JsonObject order, double amount, double discount, JsonObject coupon) {
        if (s(order, "exitTime").isEmpty()) {
            order.addProperty("exitTime", time(now()));
        }
        order.addProperty("amount", amount);
        order.addProperty("discountFee", discount);
        order.addProperty("havePaidMount", money(amount - discount));
        order.addProperty("payState", 1);
        order.addProperty("payTime", time(now()));
        order.remove("payLock");
        if (coupon != null) {
            order.addProperty("couponsId", s(coupon, "id"));
            coupon.addProperty("state", 2);
            coupon.addProperty("orderId", s(order, "orderId"));
        }
    }

    // ---------------------------------------------------------------- offers, coupons, cards

    private JsonObject offer(String table, String key, String id) {
        JsonObject offer = s.need(table, key, id, "该商品不存在");
        if (ms(s(offer, "discountsBeginTime")) > now() || ms(s(offer, "discountsEndTime")) + DAY < now()) {
            throw new Fail(500, "该商品不在销售期");
        }
        return offer;
    }

    /** Offers on sale whose car parks lie near the point, nearest first, with the distance in metres. */
    private List<JsonObject> near(String table, Req r, String name) {
        double lat = r.d("latitude");
        double lng = r.d("longitude");
        boolean coupons = table.equals("couponOffers");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject offer : s.t(table)) {
            if (ms(s(offer, "discountsBeginTime")) > now() || ms(s(offer, "discountsEndTime")) + DAY < now()
                    || !s(offer, coupons ? "discountsName" : "pcName").contains(name)) {
                continue;
            }
            JsonObject nearest = null;
            double best = s.setting("nearbyKm") * 1000;
            for (String id : strings(offer.get("parkIds"))) {
                JsonObject p = park(id);
                double m = metres(lat, lng, d(p, "latitude"), d(p, "longitude"));
                if (m <= best) {
                    best = m;
                    nearest = p;
                }
            }
            if (nearest == null) {
                continue;
            }
            JsonObject v = coupons ? pick(offer, "preferentialMoney", "discountsId", "discountsName", "amount", "discountMoney",
                    "original", "consumeMoney") : pick(offer, "pcId", "pcName", "pcMoney", "pcType");
            if (coupons) {
                v.addProperty("discountName", s(offer, "discountsName"));
            }
            v.addProperty("latitude", d(nearest, "latitude"));
            v.addProperty("longitude", d(nearest, "longitude"));
            v.addProperty("distance", (double) Math.round(best));
            list.add(v);
        }
        list.sort(Comparator.comparingDouble(v -> d(v, "distance")));
        return list;
    }

    /** parkScope: names of the car parks; lotScope: the lots grouped by street. */
    private void scope(JsonObject offer, JsonObject into) {
        List<String> parks = new ArrayList<>();
        Map<String, List<String>> streets = new LinkedHashMap<>();
        for (String id : strings(offer.get("parkIds"))) {
            JsonObject p = park(id);
            if (i(p, "parkType") == 0) {
                parks.add(s(p, "parkName"));
            } else {
                streets.computeIfAbsent(s(p, "street"), k -> new ArrayList<>()).add(s(p, "parkName"));
            }
        }
        List<JsonObject> lots = new ArrayList<>();
        streets.forEach((street, names) -> lots.add(o("stree", street, "scorps", names)));
        into.add("parkScope", array(parks));
        into.add("lotScope", array(lots));
    }

    private JsonObject purchase(String userId, int type, JsonObject offer, int payType) {
        JsonObject p = o("purchaseOrderId", s.id("PO"), "userId", userId, "type", type, "paid", false, "payType", payType,
                "createTime", time(now()));
        if (type == 1) {
            p.add("pcId", offer.get("pcId"));
            p.add("parkingCardName", offer.get("pcName"));
            p.addProperty("realMoney", d(offer, "pcMoney"));
        } else {
            p.add("discountId", offer.get("discountsId"));
            p.add("discountName", offer.get("discountsName"));
            p.addProperty("realMoney", d(offer, "preferentialMoney"));
        }
        s.t("purchases").add(p);
        return p;
    }

    private Object buy(Req r, int type, JsonObject offer) {
        int payType = r.i("payType");
        JsonObject p = purchase(r.uid(), type, offer, payType);
        // The purchase stays unpaid with paid false, and nothing in this stub calls grant for it
        // later. So buying in the app yields no coupons or card; only seeded purchases are
        // granted.
        return s.payOrder(type == 1 ? "card" : "coupon", s(p, "purchaseOrderId"), d(p, "realMoney"), payType,
                s(p, type == 1 ? "parkingCardName" : "discountName"));
    }

    /** What a paid purchase gives: the pack's coupons, or the park card. */
    private void grant(JsonObject p, long paidAt) {
        p.addProperty("paid", true);
        p.addProperty("payTime", time(paidAt));
        if (i(p, "type") == 1) {
            JsonObject offer = s.one("cardOffers", "pcId", s(p, "pcId"));
            s.t("userCards").add(o("id", s.id("UC"), "userId", s(p, "userId"), "offer", s(offer, "pcId"),
                    "parkingCardType", s(offer, "pcType"), "parkingCardName", s(offer, "pcName"), "startTime", time(paidAt),
                    "endTime", time(paidAt + i(offer, "days") * DAY), "useStatus", "1"));
            return;
        }
        JsonObject offer = s.one("couponOffers", "discountsId", s(p, "discountId"));
        for (int k = 0; k < i(offer, "amount"); k++) {
            s.t("userCoupons").add(o("id", s.id("UD"), "userId", s(p, "userId"), "offer", s(offer, "discountsId"),
                    "purchaseOrderId", s(p, "purchaseOrderId"), "discountName", s(offer, "discountsName"),
                    "discountMoney", d(offer, "discountMoney"), "consumeMoney", i(offer, "consumeMoney"),
                    "startTime", time(paidAt), "endTime", time(paidAt + i(offer, "duration") * DAY), "state", 1));
        }
    }

    /** 1 usable, 2 used, 3 expired. */
    private static int couponState(JsonObject c) {
        return i(c, "state") == 2 ? 2 : ms(s(c, "endTime")) < now() ? 3 : 1;
    }

    private List<JsonObject> coupons(Req r, int state) {
        return s.all("userCoupons", c -> s(c, "userId").equals(r.uid()) && couponState(c) == state);
    }

    /** A coupon fits an order at one of its car parks that reaches its minimum spend. */
    private boolean fits(JsonObject coupon, JsonObject order) {
        JsonObject offer = s.one("couponOffers", "discountsId", s(coupon, "offer"));
        return strings(offer.get("parkIds")).contains(s(order, "parkId")) && amount(order) >= d(coupon, "consumeMoney");
    }

    private JsonObject coupon(JsonObject c) {
        return pick(c, "id", "discountName", "discountMoney", "consumeMoney", "startTime", "endTime");
    }

    private JsonObject card(JsonObject c) {
        JsonObject v = pick(c, "id", "parkingCardType", "parkingCardName", "endTime", "useStatus");
        v.addProperty("cardStatus", ms(s(c, "endTime")) < now() ? "2" : "1");
        return v;
    }

    // ---------------------------------------------------------------- invoices

    private boolean invoiceable(JsonObject o, String exceptInvoice) {
        return i(o, "payState") == 1 && d(o, "havePaidMount") > 0 && i(o, "refundStatus") == 0 && (s(o, "invoiceId").isEmpty() || s(o, "invoiceId").equals(exceptInvoice));
    }

    private JsonObject invoice(Req r, List<JsonObject> orders, boolean reissue) {
        if (orders.isEmpty()) {
            throw new Fail(500, "请选择开票订单");
        }
        if (r.s("buyerName").trim().isEmpty()) {
            throw new Fail(500, "请填写发票抬头");
        }
        JsonObject inv = pick(r.b, "buyerType", "buyerName", "buyerTaxNum", "buyerTel", "email", "companyTel", "buyerAddress",
                "buyerAccount", "buyerBank", "remark");
        String id = s.id("INV");
        JsonArray ids = new JsonArray();
        double total = 0;
        for (JsonObject o : orders) {
            ids.add(s(o, "orderId"));
            total += d(o, "havePaidMount");
            o.addProperty("invoiceId", id);
        }
        inv.addProperty("id", id);
        inv.addProperty("userId", r.uid());
        inv.add("orders", ids);
        inv.addProperty("totalMoney", money(total));
        inv.addProperty("deptId", i(park(s(orders.get(0), "parkId")), "deptId"));
        inv.addProperty("status", "1");
        inv.addProperty("rebillingId", "");
        inv.addProperty("invoiceCode", "");
        inv.addProperty("invoiceNo", "");
        inv.addProperty("reissue", reissue);
        inv.addProperty("applicationDate", time(now()));
        s.t("invoices").add(inv);
        return inv;
    }

    private JsonObject myInvoice(Req r, String id) {
        JsonObject inv = s.need("invoices", "id", id, "发票不存在");
        if (!s(inv, "userId").equals(r.uid())) {
            throw new Fail(500, "发票不存在");
        }
        return inv;
    }

    /** The invoice as the app reads it; the tax office answers a few seconds after the request. */
    private JsonObject invoiceView(JsonObject inv) {
        if ("1".equals(s(inv, "status")) && ms(s(inv, "applicationDate")) + s.setting("invoiceSeconds") * 1000L <= now()) {
            if ("1".equals(s(inv, "buyerType")) && s(inv, "buyerTaxNum").trim().isEmpty()) {
                inv.addProperty("status", "3");
            } else {
                inv.addProperty("status", b(inv, "reissue") ? "6" : "2");
                // Every invoice issued here gets this same fixed code and a number padded to eight
                // digits from its own id after the prefix, with no tax service asked. For example,
                // INV1005 gets the number 00001005.
                inv.addProperty("invoiceCode", "043001900111");
                inv.addProperty("invoiceNo", String.format("%08d", Integer.parseInt(s(inv, "id").substring(3))));
            }
        }
        JsonObject v = inv.deepCopy();
        List<String> ids = strings(inv.get("orders"));
        v.addProperty("orderNo", ids.toString());
        v.remove("orders");
        return v;
    }

    private Object rebill(Req r) {
        JsonObject old = null;
        if (!r.s("id").isEmpty()) {
            old = myInvoice(r, r.s("id"));
        } else {
            List<String> wanted = strings(r.b.get("orderNo"));
            for (JsonObject x : s.all("invoices", x -> s(x, "userId").equals(r.uid()) && "3".equals(s(invoiceView(x), "status")))) {
                if (strings(x.get("orders")).equals(wanted)) {
                    old = x;
                }
            }
        }
        String status = old == null ? "" : s(invoiceView(old), "status");
        if (!"2".equals(status) && !"3".equals(status)) {
            throw new Fail(500, "该发票不能重开");
        }
        if (!s(old, "rebillingId").isEmpty()) {
            throw new Fail(500, "该发票已重开过，不能再次重开");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (String id : strings(old.get("orders"))) {
            orders.add(s.one("orders", "orderId", id));
        }
        JsonObject inv = invoice(r, orders, true);
        old.addProperty("rebillingId", s(inv, "id"));
        if ("2".equals(status)) {
            old.addProperty("status", "4");
        }
        return s(inv, "id");
    }
}
