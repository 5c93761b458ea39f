/*
 * Part of the backend replacement (see BackendServer): paying the deposit and packages, and the
 * deposit refund. WeChat Pay and Alipay are outside services: a pay call only makes an unpaid
 * order and answers what the app hands to the provider; the order is paid when the provider
 * notifies the server (BackendServer.paymentNotified), which then applies its effect. Only an
 * order with nothing to pay (source 3) is complete at once.
 */
package backend;

import static backend.MarketApi.all;
import static backend.MarketApi.byId;
import static backend.MarketApi.isNull;
import static backend.MarketApi.money;
import static backend.MarketApi.now;
import static backend.MarketApi.num;
import static backend.MarketApi.same;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

class PayApi {

    /** The merchant's ids at the providers; the WeChat one is the id the app registers with. */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_MCH_ID = "1900000109";
    private static final String ALIPAY_APP_ID = "2021000000000000";

    static void register(BackendServer s) {
        // source: 1 WeChat, 2 Alipay, 4 Alipay deposit-free, 3 nothing to pay.
        s.route("POST", "charing-cabinet-order/pay/deposit_pay", call -> {
            JsonObject user = call.user();
            if (num(user, "foregiftStatus") == 1) {
                throw new ApiError(1, "押金已缴纳");
            }
            JsonObject model = call.query("batteryModelId") == null ? null
                    : byId(s, "batteryModels", Long.parseLong(call.query("batteryModelId")));
            if (model == null) {
                throw new ApiError(1, "请选择电池型号");
            }
            JsonObject order = order(s, user, call, "DP", money(model, "depositAmount"));
            order.add("batteryModelId", model.get("id"));
            return pay(s, order, "电池押金", true);
        });

        s.route("POST", "charing-cabinet-order/pay/deposit_refund", call -> {
            JsonObject user = call.user();
            if (num(user, "foregiftStatus") != 1) {
                throw new ApiError(1, "您还未缴纳押金");
            }
            if (!isNull(user, "batteryNo")) {
                throw new ApiError(1, "请先归还电池，再申请退还押金");
            }
            user.addProperty("foregiftStatus", 0);
            user.remove("depositModelId");
            return null;
        });

        // A package with the chosen coupons: its price less their discounts, not below 0.
        s.route("POST", "charing-cabinet-order/pay/package_pay", call -> {
            JsonObject user = call.user();
            if (num(user, "foregiftStatus") != 1) {
                throw new ApiError(1, "请先缴纳押金");
            }
            JsonObject pkg = call.query("packageId") == null ? null : byId(s, "packages", Long.parseLong(call.query("packageId")));
            if (pkg == null) {
                throw new ApiError(1, "套餐不存在");
            }
            JsonArray couponIds = new JsonArray();
            double discount = 0;
            String ids = call.query("userCouPonIds");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                JsonObject c = byId(s, "userCoupons", Long.parseLong(id));
                if (c == null || !same(c, "userId", user.get("id")) || !MarketApi.usable(c) || num(c, "couponType") == 4
                        || !("," + c.get("canUsePackages").getAsString() + ",").contains("," + pkg.get("id").getAsString() + ",")
                        || ids.contains(",") && num(c, "canUseTwo") != 1) {
                    throw new ApiError(1, "优惠券不可用");
                }
                couponIds.add(c.get("id"));
                discount += money(c, "canDiscount");
            }
            double price = money(pkg, "price");
            discount = Math.min(discount, price);
            JsonObject order = order(s, user, call, "PK", Math.round((price - discount) * 100) / 100.0);
            order.add("packageId", pkg.get("id"));
            order.add("userCouponIds", couponIds);
            order.addProperty("userCouponDiscount", discount);
            return pay(s, order, pkg.get("packageName").getAsString(), false);
        });
    }

    /** A new unpaid order of the user; payType as OrderBean reads it (1 Alipay, 2 WeChat). */
    private static JsonObject order(BackendServer s, JsonObject user, Call call, String prefix, double price) {
        int source = Integer.parseInt(call.query("source"));
        long id = s.nextId("orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.add("userId", user.get("id"));
        order.addProperty("orderNo", prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", id));
        order.addProperty("orderType", "DP".equals(prefix) ? 1 : 2);
        order.addProperty("source", source);
        order.addProperty("orderPrice", price);
        order.addProperty("payType", source == 1 ? 2 : source == 3 ? 3 : 1);
        order.addProperty("payStatus", 0);
        order.addProperty("payTag", 0);
        order.addProperty("startTime", now());
        return order;
    }

    /** Stores the order and answers what the app hands to the chosen provider. */
    private static String pay(BackendServer s, JsonObject order, String subject, boolean deposit) {
        long source = num(order, "source");
        String orderNo = order.get("orderNo").getAsString();
        String amount = String.format("%.2f", money(order, "orderPrice"));
        if (source == 3) {
            if (money(order, "orderPrice") > 0) {
                throw new ApiError(1, "请选择支付方式");
            }
            s.list("orders").add(order);
            paid(s, orderNo);
            return orderNo;
        }
        String answer;
        if (source == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", WX_APP_ID);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("partnerid", WX_MCH_ID);
            wx.addProperty("prepayid", "wx" + orderNo);
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (String key : wx.keySet()) {
                signed.append(key).append('=').append(wx.get(key).getAsString()).append('&');
            }
            wx.addProperty("sign", md5(signed.toString()));
            answer = wx.toString();
        } else if (source == 2) {
            answer = "app_id=" + ALIPAY_APP_ID + "&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + amount + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8);
        } else if (source == 4 && deposit) {
            answer = "alipays://platformapi/startapp?appId=" + ALIPAY_APP_ID + "&out_order_no=" + orderNo + "&amount=" + amount;
        } else {
            throw new ApiError(1, "不支持的支付方式");
        }
        s.list("orders").add(order);
        return answer;
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The provider's notice that an order is paid: marks it paid and applies its effect once —
     * a deposit: foregiftStatus 1 for the model paid for; a package: a userPackages record (in
     * use, or waiting behind the one in use), the coupons spent, the promoter's rebate and the
     * inviter's reward.
     */
    static void paid(BackendServer s, String orderNo) {
        List<JsonObject> found = all(s, "orders", o -> orderNo.equals(o.get("orderNo").getAsString()));
        if (found.isEmpty()) {
            throw new IllegalArgumentException("No order " + orderNo);
        }
        JsonObject order = found.get(0);
        if (num(order, "payStatus") == 1) {
            return;
        }
        order.addProperty("payStatus", 1);
        JsonObject user = byId(s, "users", num(order, "userId"));
        if (user == null) {
            return;
        }
        if (num(order, "orderType") == 1) {
            user.addProperty("foregiftStatus", 1);
            user.add("depositModelId", order.get("batteryModelId"));
            return;
        }
        JsonObject pkg = byId(s, "packages", num(order, "packageId"));
        for (JsonElement id : order.getAsJsonArray("userCouponIds")) {
            JsonObject c = byId(s, "userCoupons", id.getAsLong());
            c.addProperty("userCouponStatus", 1);
            c.addProperty("orderNo", orderNo);
        }
        boolean first = all(s, "userPackages", o -> same(o, "userId", user.get("id"))).isEmpty();
        JsonObject p = new JsonObject();
        p.addProperty("id", s.nextId("userPackages"));
        p.add("userId", user.get("id"));
        for (String f : new String[]{"packageName", "packageType", "useNum", "useDay", "price", "remark", "batteryModelId"}) {
            p.add(f, pkg.get(f));
        }
        p.addProperty("orderNo", orderNo);
        p.add("finalOrderAmount", order.get("orderPrice"));
        p.add("userCouponDiscount", order.get("userCouponDiscount"));
        p.addProperty("userBuyTime", now());
        p.addProperty("payTime", now());
        p.addProperty("isFreeze", 0);
        p.addProperty("userRecordStatus", 0);
        p.add("userNum", pkg.get("useNum"));
        s.list("userPackages").add(p);
        MarketApi.currentPackage(s, user);

        // The promoter the user is bound to earns a rebate: 1 for a new user's first package, 2 for a renewal.
        JsonObject promoter = isNull(user, "promoterId") ? null : byId(s, "users", user.get("promoterId").getAsLong());
        JsonObject op = promoter == null || isNull(promoter, "operatorId") ? null : byId(s, "operators", promoter.get("operatorId").getAsLong());
        double back = op == null ? 0 : Math.round(money(order, "orderPrice") * money(op, "rebateRate") * 100) / 100.0;
        if (back > 0) {
            JsonObject rebate = new JsonObject();
            rebate.addProperty("id", s.nextId("rebates"));
            rebate.add("promoterId", promoter.get("id"));
            rebate.add("inviteUserName", user.get("name"));
            rebate.add("inviteUserPhone", user.get("mobile"));
            rebate.addProperty("backTime", now());
            rebate.addProperty("backType", first ? 1 : 2);
            rebate.addProperty("backAmount", back);
            s.list("rebates").add(rebate);
            promoter.addProperty("balance", Math.round((money(promoter, "balance") + back) * 100) / 100.0);
        }
        // The friend who invited the user has done the task: the inviter gets the invite coupon.
        for (JsonObject invite : all(s, "invites", o -> same(o, "inviteUserId", user.get("id")) && num(o, "inviteUserDoStatus") == 0)) {
            invite.addProperty("inviteUserDoStatus", 1);
            JsonObject inviter = byId(s, "users", num(invite, "inviterId"));
            JsonObject activity = inviter == null ? null : MarketApi.inviteActivity(s, inviter);
            if (activity != null) {
                MarketApi.giveCoupon(s, inviter, activity);
            }
        }
    }
}
