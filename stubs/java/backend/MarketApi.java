/*
 * Part of the backend replacement (see BackendServer): the market side — ads, common problems,
 * customer phone, packages (on sale, the user's, freeze), coupons (centre, claim, mine, usable),
 * invites, the deposit's state, and the promoter's rebates and withdrawals. Also the helpers that
 * UserApi and PayApi share (times, look-ups, pages).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class MarketApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer s) {
        s.route("GET", "charing-cabinet-market/advertising/show_list",
                call -> all(s, "ads", o -> same(o, "operatorId", operatorOf(call))));

        s.route("GET", "charing-cabinet-market/commonProblem/show_list",
                call -> all(s, "problems", o -> operatorOf(call) == null || same(o, "operatorId", operatorOf(call))));

        s.route("GET", "charing-cabinet-market/customer_phone/user_show", call -> {
            JsonObject user = call.userOrNull();
            JsonArray phones = new JsonArray();
            for (JsonObject op : all(s, "operators", o -> user == null || isNull(user, "operatorId") || same(o, "id", user.get("operatorId")))) {
                JsonObject phone = new JsonObject();
                phone.add("phoneNumber", op.get("customerPhone"));
                phones.add(phone);
            }
            return phones;
        });

        // Packages on sale: the user's operator's, for the battery model the deposit was paid for.
        s.route("GET", "charing-cabinet-market/package/can_buy_list", call -> {
            JsonObject user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : all(s, "packages", o -> same(o, "operatorId", user.get("operatorId"))
                    && (isNull(user, "depositModelId") || same(o, "batteryModelId", user.get("depositModelId"))))) {
                list.add(withModel(s, p.deepCopy()));
            }
            return list;
        });

        // The package in use, then those waiting to take effect.
        s.route("POST", "charing-cabinet-market/user_package/user_package", call -> {
            JsonObject user = call.user();
            JsonObject current = currentPackage(s, user);
            List<JsonObject> list = new ArrayList<>();
            if (current != null) {
                list.add(withModel(s, current.deepCopy()));
            }
            for (JsonObject p : all(s, "userPackages", o -> same(o, "userId", user.get("id")) && num(o, "userRecordStatus") == 0)) {
                list.add(withModel(s, p.deepCopy()));
            }
            return list;
        });

        s.route("GET", "charing-cabinet-market/user_package/refresh", call -> {
            JsonObject current = currentPackage(s, call.user());
            return current == null ? null : withModel(s, current.deepCopy());
        });

        s.route("POST", "charing-cabinet-order/order/user_buy_package_page", call -> {
            JsonObject user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newestFirst(all(s, "userPackages", o -> same(o, "userId", user.get("id"))))) {
                list.add(withModel(s, p.deepCopy()));
            }
            return page(list, call.body());
        });

        // A freeze coupon (type 4) stops the package in use; unfreezing later adds the days it
        // stood still, up to the coupon's canFreezeDay (-1: no limit).
        s.route("GET", "charing-cabinet-market/user_package/freeze_package", call -> {
            JsonObject user = call.user();
            JsonObject coupon = byId(s, "userCoupons", Long.parseLong(call.query("userCouponId")));
            if (coupon == null || !same(coupon, "userId", user.get("id")) || num(coupon, "couponType") != 4
                    || !usable(coupon)) {
                throw new ApiError(1, "冻结券不可用");
            }
            if (!isNull(user, "batteryNo")) {
                throw new ApiError(1, "请先归还电池，再使用冻结功能");
            }
            JsonObject current = currentPackage(s, user);
            if (current == null || num(current, "isFreeze") == 1) {
                throw new ApiError(1, "当前无可冻结套餐");
            }
            current.addProperty("isFreeze", 1);
            current.addProperty("freezeTime", now());
            current.add("freezeDays", coupon.get("canFreezeDay"));
            coupon.addProperty("userCouponStatus", 1);
            return null;
        });

        s.route("GET", "charing-cabinet-market/user_package/un_freeze_package", call -> {
            JsonObject user = call.user();
            JsonObject p = byId(s, "userPackages", Long.parseLong(call.query("userPackageId")));
            if (p == null || !same(p, "userId", user.get("id")) || num(p, "isFreeze") != 1) {
                throw new ApiError(1, "当前套餐未冻结");
            }
            Duration frozen = Duration.between(parse(p.get("freezeTime").getAsString()), LocalDateTime.now());
            long maxDays = num(p, "freezeDays");
            if (maxDays >= 0 && frozen.compareTo(Duration.ofDays(maxDays)) > 0) {
                frozen = Duration.ofDays(maxDays);
            }
            p.addProperty("userExpireTime", time(parse(p.get("userExpireTime").getAsString()).plus(frozen)));
            p.addProperty("isFreeze", 0);
            return null;
        });

        s.route("POST", "charing-cabinet-market/user_coupon/user_has", call -> {
            JsonObject user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : newestFirst(all(s, "userCoupons", o -> same(o, "userId", user.get("id"))))) {
                list.add(couponBean(s, c));
            }
            return page(list, call.body());
        });

        // Coupons that can pay towards a package: unused, in date, not freeze coupons, for it.
        s.route("GET", "charing-cabinet-market/user_coupon/buy_can_use", call -> {
            JsonObject user = call.user();
            String packageId = call.query("packageInfoId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all(s, "userCoupons", o -> same(o, "userId", user.get("id")) && usable(o)
                    && num(o, "couponType") != 4 && ids(o).contains(packageId))) {
                list.add(couponBean(s, c));
            }
            return list;
        });

        // The operator's activities, each with how many were claimed (isGetNum) and how many by
        // this user (userGetNum).
        s.route("POST", "charing-cabinet-market/coupon_activity/coupon_center_page", call -> {
            JsonObject user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : all(s, "couponActivities", o -> isNull(user, "operatorId") || same(o, "operatorId", user.get("operatorId")))) {
                JsonObject bean = a.deepCopy();
                bean.addProperty("isGetNum", claimed(s, a, null));
                bean.addProperty("userGetNum", claimed(s, a, user));
                bean.add("packageInfoVos", packagesOf(s, a));
                list.add(bean);
            }
            return page(list, call.body());
        });

        s.route("GET", "charing-cabinet-market/coupon_activity/get_coupon", call -> {
            JsonObject user = call.user();
            JsonObject a = byId(s, "couponActivities", Long.parseLong(call.query("activityId")));
            if (a == null || num(a, "status") != 1 || parse(a.get("expireTime").getAsString()).isBefore(LocalDateTime.now())) {
                throw new ApiError(1, "活动已结束");
            }
            if (claimed(s, a, null) >= num(a, "couponNum")) {
                throw new ApiError(1, "优惠券已抢完");
            }
            if (claimed(s, a, user) >= num(a, "oneNum")) {
                throw new ApiError(1, "您已达到领取上限，不能再领哟");
            }
            giveCoupon(s, user, a);
            return null;
        });

        // Inviting is open while the operator's invite activity runs; its coupon is the reward.
        s.route("GET", "charing-cabinet-market/invite_activity/can_invite", call -> {
            JsonObject activity = inviteActivity(s, call.user());
            JsonObject resp = new JsonObject();
            resp.addProperty("canInvite", activity != null);
            resp.add("couponInfoVo", activity == null ? null : couponBean(s, activity));
            return resp;
        });

        s.route("POST", "charing-cabinet-market/invite_activity/invite_log_user", call -> {
            JsonObject user = call.user();
            return newestFirst(all(s, "invites", o -> same(o, "inviterId", user.get("id"))));
        });

        // depositStatus 1 = paid (as foregiftStatus and Config.DepositStatus.PAID), 0 = not paid;
        // the model is the one paid for, else the operator's first.
        s.route("GET", "charing-cabinet-market/user_deposit/info", call -> {
            JsonObject user = call.user();
            JsonObject model = isNull(user, "depositModelId") ? null : byId(s, "batteryModels", user.get("depositModelId").getAsLong());
            if (model == null) {
                List<JsonObject> models = all(s, "batteryModels", o -> same(o, "operatorId", user.get("operatorId")));
                model = models.isEmpty() ? new JsonObject() : models.get(0);
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("depositStatus", num(user, "foregiftStatus") == 1 ? 1 : 0);
            resp.add("depositAmount", model.get("depositAmount"));
            resp.add("standardVoltage", model.get("standardVoltage"));
            resp.add("standardCapacity", model.get("standardCapacity"));
            return resp;
        });

        s.route("POST", "charing-cabinet-market/promotion_back/back_statis", call -> {
            List<JsonObject> rebates = rebates(s, call);
            JsonObject resp = new JsonObject();
            resp.addProperty("newNum", rebates.stream().filter(o -> num(o, "backType") == 1).count());
            resp.addProperty("renewNum", rebates.stream().filter(o -> num(o, "backType") == 2).count());
            return resp;
        });

        s.route("POST", "charing-cabinet-market/promotion_back/back_statis_page",
                call -> page(newestFirst(rebates(s, call)), call.body()));

        s.route("GET", "charing-cabinet-market/promotion_back/amount_can_apply",
                call -> money(call.user(), "balance"));

        s.route("POST", "charing-cabinet-market/promotion_back/back_apply", call -> {
            JsonObject user = call.user();
            JsonObject req = call.body();
            double amount;
            try {
                amount = Double.parseDouble(req.get("amount").getAsString());
            } catch (RuntimeException e) {
                amount = 0;
            }
            double balance = money(user, "balance");
            if (amount <= 0) {
                throw new ApiError(1, "请输入正确的提现金额");
            }
            if (amount > balance) {
                throw new ApiError(1, "提现金额不得大于可提现金额");
            }
            user.addProperty("balance", Math.round((balance - amount) * 100) / 100.0);
            JsonObject w = req.deepCopy();
            w.addProperty("id", s.nextId("withdrawals"));
            w.add("userId", user.get("id"));
            w.addProperty("amount", amount);
            w.addProperty("applyStatus", 1);
            w.addProperty("createTime", now());
            s.list("withdrawals").add(w);
            return null;
        });

        s.route("POST", "charing-cabinet-market/promotion_back/apply_history", call -> {
            JsonObject user = call.user();
            return page(newestFirst(all(s, "withdrawals", o -> same(o, "userId", user.get("id")))), call.body());
        });
    }

    /**
     * The user's package in use, after the lifecycle has moved on: one used up (type 1) or past
     * its expiry (not while frozen) is finished (2), and then the oldest waiting one (0) starts.
     */
    static JsonObject currentPackage(BackendServer s, JsonObject user) {
        JsonObject current = null;
        for (JsonObject p : all(s, "userPackages", o -> same(o, "userId", user.get("id")) && num(o, "userRecordStatus") == 1)) {
            boolean usedUp = num(p, "packageType") == 1 && num(p, "userNum") <= 0;
            boolean expired = num(p, "isFreeze") != 1 && parse(p.get("userExpireTime").getAsString()).isBefore(LocalDateTime.now());
            if (usedUp || expired) {
                p.addProperty("userRecordStatus", 2);
            } else {
                current = p;
            }
        }
        List<JsonObject> waiting = all(s, "userPackages", o -> same(o, "userId", user.get("id")) && num(o, "userRecordStatus") == 0);
        if (current == null && !waiting.isEmpty()) {
            current = waiting.get(0);
            start(current);
        }
        return current;
    }

    /** The package record takes effect now: its days and uses start. */
    static void start(JsonObject p) {
        p.addProperty("userRecordStatus", 1);
        p.addProperty("userEffectTime", now());
        p.addProperty("userExpireTime", time(LocalDateTime.now().plusDays(num(p, "useDay"))));
        p.add("userNum", p.get("useNum"));
    }

    /** A package with its battery model's voltage and capacity, as PackageBean shows them. */
    static JsonObject withModel(BackendServer s, JsonObject p) {
        JsonObject model = byId(s, "batteryModels", num(p, "batteryModelId"));
        if (model != null) {
            p.add("standardVoltage", model.get("standardVoltage"));
            p.add("standardCapacity", model.get("standardCapacity"));
        }
        return p;
    }

    /** A user coupon (or activity) as CouponBean: status 1 while in date, and its packages. */
    static JsonObject couponBean(BackendServer s, JsonObject c) {
        JsonObject bean = c.deepCopy();
        String expire = c.has("userExpireTime") ? c.get("userExpireTime").getAsString() : c.get("expireTime").getAsString();
        bean.addProperty("status", parse(expire).isBefore(LocalDateTime.now()) ? 2 : 1);
        bean.add("packageInfoVos", packagesOf(s, c));
        return bean;
    }

    static boolean usable(JsonObject userCoupon) {
        return num(userCoupon, "userCouponStatus") == 0
                && !parse(userCoupon.get("userExpireTime").getAsString()).isBefore(LocalDateTime.now());
    }

    private static List<String> ids(JsonObject coupon) {
        return Arrays.asList(coupon.get("canUsePackages").getAsString().split(","));
    }

    private static JsonArray packagesOf(BackendServer s, JsonObject coupon) {
        JsonArray list = new JsonArray();
        for (String id : ids(coupon)) {
            JsonObject p = id.isEmpty() ? null : byId(s, "packages", Long.parseLong(id));
            if (p != null) {
                list.add(p);
            }
        }
        return list;
    }

    /** How many coupons of an activity were claimed, by anyone (user null) or by the user. */
    private static long claimed(BackendServer s, JsonObject activity, JsonObject user) {
        return all(s, "userCoupons", o -> same(o, "activityId", activity.get("id"))
                && (user == null || same(o, "userId", user.get("id")))).size();
    }

    /** Gives the user one coupon of the activity, valid for canUseDay days from now. */
    static void giveCoupon(BackendServer s, JsonObject user, JsonObject activity) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("userCoupons"));
        c.add("userId", user.get("id"));
        c.add("activityId", activity.get("id"));
        for (String f : new String[]{"couponName", "couponType", "canDiscount", "canUseDay",
                "canFreezeDay", "canUseTwo", "canUsePackages", "remark", "operatorId"}) {
            c.add(f, activity.get(f));
        }
        c.addProperty("userCouponStatus", 0);
        c.addProperty("userEffectTime", now());
        long days = num(activity, "canUseDay");
        c.addProperty("userExpireTime", days < 0 ? activity.get("expireTime").getAsString() : time(LocalDateTime.now().plusDays(days)));
        s.list("userCoupons").add(c);
    }

    /** The running invite activity of the user's operator, or null. */
    static JsonObject inviteActivity(BackendServer s, JsonObject user) {
        JsonObject op = isNull(user, "operatorId") ? null : byId(s, "operators", user.get("operatorId").getAsLong());
        JsonObject a = op == null || isNull(op, "inviteActivityId") ? null : byId(s, "couponActivities", op.get("inviteActivityId").getAsLong());
        return a != null && num(a, "status") == 1 && !parse(a.get("expireTime").getAsString()).isBefore(LocalDateTime.now()) ? a : null;
    }

    /** The promoter's rebates in [startTime, endTime); no end: to the end of the start's month. */
    private static List<JsonObject> rebates(BackendServer s, Call call) {
        JsonObject user = call.user();
        JsonObject req = call.body();
        LocalDateTime start = parse(req.get("startTime").getAsString());
        LocalDateTime end = isNull(req, "endTime") ? start.plusMonths(1) : parse(req.get("endTime").getAsString());
        return all(s, "rebates", o -> same(o, "promoterId", user.get("id"))
                && !parse(o.get("backTime").getAsString()).isBefore(start) && parse(o.get("backTime").getAsString()).isBefore(end));
    }

    /** The operator a list is asked for: the query's, else the user's; null when neither. */
    private static JsonElement operatorOf(Call call) {
        String id = call.query("operatorId");
        if (id != null && !id.isEmpty() && Long.parseLong(id) > 0) {
            return new JsonPrimitive(Long.parseLong(id));
        }
        JsonObject user = call.userOrNull();
        return user == null || isNull(user, "operatorId") ? null : user.get("operatorId");
    }

    // ---- shared helpers ----

    static String now() {
        return time(LocalDateTime.now());
    }

    static String time(LocalDateTime t) {
        return t.format(TIME);
    }

    static LocalDateTime parse(String t) {
        return LocalDateTime.parse(t, TIME);
    }

    static boolean isNull(JsonObject o, String field) {
        return o.get(field) == null || o.get(field).isJsonNull();
    }

    /** A number field, 0 when absent or null. */
    static long num(JsonObject o, String field) {
        return isNull(o, field) ? 0 : o.get(field).getAsLong();
    }

    static double money(JsonObject o, String field) {
        return isNull(o, field) ? 0 : o.get(field).getAsDouble();
    }

    /** Whether a field holds the value (numbers compared as numbers); false for a null value. */
    static boolean same(JsonObject o, String field, JsonElement value) {
        if (value == null || value.isJsonNull() || isNull(o, field)) {
            return false;
        }
        return o.get(field).getAsString().equals(value.getAsString())
                || value.getAsJsonPrimitive().isNumber() && o.get(field).getAsJsonPrimitive().isNumber()
                && o.get(field).getAsDouble() == value.getAsDouble();
    }

    static List<JsonObject> all(BackendServer s, String name, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (test.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject byId(BackendServer s, String name, long id) {
        List<JsonObject> found = all(s, name, o -> num(o, "id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed());
        return list;
    }

    /** One page as RecordsPageHelper; the page number and size come from pageNo/pageSize. */
    static JsonObject page(List<JsonObject> all, JsonObject req) {
        return BackendServer.page(all, req.get("pageNo").getAsInt(), req.get("pageSize").getAsInt());
    }
}
