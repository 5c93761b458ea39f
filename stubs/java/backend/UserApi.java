/*
 * Part of the backend replacement (see BackendServer): accounts — SMS codes, registration and
 * login, passwords, the current user; uploads and real-name checks, log-off, staff bindings of
 * batteries, the user's battery, orders and swap records, and the promoter's link.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.MarketApi.all;
import static backend.MarketApi.byId;
import static backend.MarketApi.isNull;
import static backend.MarketApi.money;
import static backend.MarketApi.newestFirst;
import static backend.MarketApi.num;
import static backend.MarketApi.same;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        // Phones whose code was checked by validate: they may set a new password once, without a token.
        Set<String> verified = new HashSet<>();

        s.route("POST", "ccbase/validCode/send", call -> {
            String mobile = mobile(call.body().get("mobile"));
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.smsCodes.put(mobile, code);
            // No text message is sent here. The code is only printed to the server's console, so
            // the phone receives nothing, while a real SMS code service would text it to that
            // number.
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return null;
        });

        s.route("POST", "ccbase/user/app/validCode/registerLogin", call -> {
            JsonObject req = call.body();
            String mobile = mobile(req.get("mobile"));
            checkCode(s, mobile, req.get("validCode").getAsString());
            JsonObject user = s.findUser(mobile);
            boolean newUser = user == null;
            if (newUser) {
                user = new JsonObject();
                user.addProperty("id", s.nextId("users"));
                user.addProperty("mobile", mobile);
                user.addProperty("authenticationStatus", 0);
                user.addProperty("foregiftStatus", 0);
                s.list("users").add(user);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("jwtToken", login(s, call, mobile));
            answer.addProperty("newUser", newUser);
            return answer;
        });

        s.route("POST", "ccbase/user/login/password_login", call -> {
            JsonObject req = call.body();
            JsonObject user = s.findUser(req.get("account").getAsString());
            if (user == null || !user.has("password")
                    || !user.get("password").getAsString().equals(req.get("password").getAsString())) {
                throw new ApiError(1, "账号或密码错误");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("jwtToken", login(s, call, user.get("mobile").getAsString()));
            answer.addProperty("newUser", false);
            return answer;
        });

        s.route("GET", "user/validCode/validate", call -> {
            JsonObject req = JsonParser.parseString(call.query("data")).getAsJsonObject();
            String mobile = mobile(req.get("mobile"));
            String expected = s.smsCodes.get(mobile);
            // The app sends the code as a number.
            if (expected == null || Integer.parseInt(expected) != req.get("validCode").getAsInt()) {
                throw new ApiError(1, "验证码错误");
            }
            s.smsCodes.remove(mobile);
            verified.add(mobile);
            return null;
        });

        // The old password field carries the account's phone: allowed with that account's token, or
        // without one after that phone's code was checked.
        s.route("POST", "ccbase/user/password_edit", call -> {
            JsonObject req = call.body();
            String mobile = req.get("passWordOld").getAsString();
            JsonObject user = call.userOrNull();
            if (user == null ? !verified.remove(mobile) : !mobile.equals(user.get("mobile").getAsString())) {
                throw new ApiError(1, "请先验证手机号");
            }
            user = s.findUser(mobile);
            if (user == null) {
                throw new ApiError(1, "账号不存在");
            }
            user.addProperty("password", req.get("passWordNew").getAsString());
            return null;
        });

        s.route("GET", "ccbase/user/getNowUser", call -> publicUser(call.user()));

        // ---- below: uploads, real name, log-off, staff bindings, battery, orders, promoter ----

        // The first part of a multipart body is kept in memory and served back at the URL returned.
        s.route("POST", "ccbase/upload/file", call -> {
            JsonObject user = call.user();
            String body = new String(call.rawBody, StandardCharsets.ISO_8859_1);
            String boundary = "--" + call.contentType.substring(call.contentType.indexOf("boundary=") + 9);
            int start = body.indexOf("\r\n\r\n", body.indexOf(boundary)) + 4;
            int end = body.indexOf("\r\n" + boundary, start);
            if (start < 4 || end < 0) {
                throw new ApiError(1, "请选择文件");
            }
            long id = s.nextId("uploads");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", id);
            upload.add("userId", user.get("id"));
            upload.addProperty("url", s.url() + "ccbase/upload/file?id=" + id);
            upload.addProperty("content", Base64.getEncoder().encodeToString(
                    body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1)));
            s.list("uploads").add(upload);
            return upload.get("url");
        });

        s.route("GET", "ccbase/upload/file", call -> {
            JsonObject upload = byId(s, "uploads", Long.parseLong(call.query("id")));
            if (upload == null) {
                throw new ApiError(1, "文件不存在");
            }
            return Base64.getDecoder().decode(upload.get("content").getAsString());
        });

        s.route("POST", "ccbase/user/validate/idCard", call -> {
            JsonObject user = call.user();
            JsonObject req = call.body();
            if (isNull(req, "name") || req.get("name").getAsString().trim().isEmpty()) {
                throw new ApiError(1, "请输入姓名");
            }
            if (isNull(req, "idNo") || !validIdNo(req.get("idNo").getAsString())) {
                throw new ApiError(1, "身份证号码不正确");
            }
            for (String photo : new String[]{"idCardUrlA", "idCardUrlB", "manPicUrl"}) {
                checkUploaded(s, user, req, photo);
            }
            user.addProperty("name", req.get("name").getAsString().trim());
            user.addProperty("authenticationStatus", 2);
            return null;
        });

        s.route("POST", "ccbase/user/validate/passport", call -> {
            JsonObject user = call.user();
            JsonObject req = call.body();
            checkUploaded(s, user, req, "imageUrl");
            user.addProperty("authenticationStatus", 2);
            return null;
        });

        s.route("POST", "ccbiz/account/canLogOff", call -> {
            checkCanLogOff(call.user());
            return null;
        });

        // The account goes with its tokens and its own records (packages, coupons, orders, ...).
        s.route("POST", "ccbase/user/logOff", call -> {
            JsonObject user = call.user();
            checkCanLogOff(user);
            s.list("users").remove(user);
            s.tokens.values().removeIf(user.get("mobile").getAsString()::equals);
            for (String name : new String[]{"userPackages", "userCoupons", "orders", "records", "withdrawals", "uploads"}) {
                s.list(name).asList().removeIf(o -> same(o.getAsJsonObject(), "userId", user.get("id")));
            }
            return null;
        });

        s.route("GET", "ccbase/user/getUserByIdOrMobile", call -> {
            MaintainApi.staff(call);
            return publicUser(target(s, call.query("mobile")));
        });

        // A battery that no one holds (taken out of its room if it sits in a cabinet), or a free moped,
        // goes to the user. Information binding and the maintenance screen's room binding share it.
        s.route("POST", "ccbiz/business/bindMopedOrBattery", call -> {
            MaintainApi.staff(call);
            JsonObject req = call.body();
            JsonObject user = target(s, isNull(req, "mobile") ? null : req.get("mobile").getAsString());
            boolean battery = !isNull(req, "batteryNo") && !req.get("batteryNo").getAsString().isEmpty();
            boolean moped = !isNull(req, "mopedNo") && !req.get("mopedNo").getAsString().isEmpty();
            if (!battery && !moped) {
                throw new ApiError(1, "请输入电池编号");
            }
            if (battery) {
                List<JsonObject> found = all(s, "batteries", o -> same(o, "batteryNo", req.get("batteryNo")));
                if (found.isEmpty()) {
                    throw new ApiError(1, "电池不存在");
                }
                JsonObject b = found.get(0);
                if (!isNull(b, "userId")) {
                    throw new ApiError(1, "该电池已被绑定");
                }
                if (!isNull(user, "batteryNo")) {
                    throw new ApiError(1, "该用户已绑定电池");
                }
                if (!isNull(b, "cabinetId")) {
                    // A room's battery (the maintenance screen binds one) leaves its room.
                    JsonObject cabinet = all(s, "cabinets", o -> same(o, "id", b.get("cabinetId"))).get(0);
                    BikeApi.room(cabinet, b.get("doorId").getAsInt()).add("batteryNo", JsonNull.INSTANCE);
                    b.add("cabinetId", JsonNull.INSTANCE);
                    b.add("doorId", JsonNull.INSTANCE);
                }
                b.add("userId", user.get("id"));
                user.add("batteryNo", b.get("batteryNo"));
            }
            if (moped) {
                List<JsonObject> found = all(s, "mopeds", o -> same(o, "mopedNo", req.get("mopedNo")));
                if (found.isEmpty() || !isNull(found.get(0), "userId")) {
                    throw new ApiError(1, found.isEmpty() ? "车辆不存在" : "该车辆已被绑定");
                }
                found.get(0).add("userId", user.get("id"));
            }
            return null;
        });

        s.route("POST", "ccbiz/business/unbind", call -> {
            MaintainApi.staff(call);
            JsonObject req = call.body();
            JsonObject user = target(s, isNull(req, "mobile") ? null : req.get("mobile").getAsString());
            if (isNull(user, "batteryNo")) {
                throw new ApiError(1, "当前没有可解绑的电池");
            }
            for (JsonObject b : all(s, "batteries", o -> same(o, "batteryNo", user.get("batteryNo")))) {
                b.add("userId", JsonNull.INSTANCE);
            }
            user.add("batteryNo", JsonNull.INSTANCE);
            return null;
        });

        // The battery the user holds, with its model; no battery: null data.
        s.route("GET", "ccbiz/ccBattery/app/myBattery", call -> {
            JsonObject user = call.user();
            List<JsonObject> found = all(s, "batteries", o -> same(o, "batteryNo", user.get("batteryNo")));
            if (found.isEmpty()) {
                return null;
            }
            JsonObject b = found.get(0).deepCopy();
            JsonObject model = byId(s, "batteryModels", num(b, "batteryModelId"));
            for (String f : new String[]{"modelName", "standardVoltage", "standardCapacity", "operatorId"}) {
                b.add(f, model.get(f));
            }
            b.addProperty("updateTime", MarketApi.now());
            return b;
        });

        s.route("GET", "biz/ccOrder/orderListForApp", call -> {
            JsonObject user = call.user();
            return newestFirst(all(s, "orders", o -> same(o, "userId", user.get("id"))));
        });

        s.route("GET", "ccbiz/ccRecord/app/page", call -> {
            JsonObject user = call.user();
            return BikeApi.page(call, newestFirst(all(s, "records", o -> same(o, "userId", user.get("id")))));
        });

        // The promoter's link: RentUtils reads promoterId and timestamp (seconds) from it.
        s.route("GET", "ccbase/user/getPromotionUrl", call -> {
            JsonObject user = call.user();
            if (isNull(user, "isPromoter") || !user.get("isPromoter").getAsBoolean()) {
                throw new ApiError(1, "您还不是推广员");
            }
            return s.url() + "invite?promoterId=" + user.get("id").getAsString()
                    + "&timestamp=" + System.currentTimeMillis() / 1000;
        });

        // The user is bound to the promoter once; the promoter's invite list gets the user.
        s.route("POST", "ccbase/user/bindPromoter", call -> {
            JsonObject user = call.user();
            JsonObject req = call.body();
            JsonObject promoter;
            try {
                promoter = byId(s, "users", Long.parseLong(req.get("promoterId").getAsString()));
            } catch (RuntimeException e) {
                promoter = null;
            }
            if (promoter == null || isNull(promoter, "isPromoter") || !promoter.get("isPromoter").getAsBoolean()) {
                throw new ApiError(1, "推广人不存在");
            }
            if (promoter == user) {
                throw new ApiError(1, "不能绑定自己为推广人");
            }
            if (!isNull(user, "promoterId")) {
                throw new ApiError(1, "您已绑定推广人");
            }
            user.add("promoterId", promoter.get("id"));
            JsonObject activity = MarketApi.inviteActivity(s, promoter);
            JsonObject invite = new JsonObject();
            invite.addProperty("id", s.nextId("invites"));
            invite.add("inviterId", promoter.get("id"));
            invite.add("inviteUserId", user.get("id"));
            invite.add("inviteUserPhone", user.get("mobile"));
            invite.addProperty("inviteUserDoStatus", 0);
            invite.addProperty("canDiscount", activity == null ? 0 : money(activity, "canDiscount"));
            s.list("invites").add(invite);
            return null;
        });
    }

    /** GB 11643: 17 digits, then the check character from their weighted sum. */
    static boolean validIdNo(String idNo) {
        if (!idNo.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }

    private static void checkUploaded(BackendServer s, JsonObject user, JsonObject req, String field) {
        if (isNull(req, field) || all(s, "uploads", o -> same(o, "userId", user.get("id")) && same(o, "url", req.get(field))).isEmpty()) {
            throw new ApiError(1, "请上传证件照片");
        }
    }

    /** No log-off while the user holds a battery or has a paid deposit not yet refunded. */
    private static void checkCanLogOff(JsonObject user) {
        if (!isNull(user, "batteryNo")) {
            throw new ApiError(1, "您还有未归还的电池，请先归还电池后再注销");
        }
        if (num(user, "foregiftStatus") == 1) {
            throw new ApiError(1, "您的押金尚未退还，请先申请退还押金后再注销");
        }
    }

    private static JsonObject target(BackendServer s, String mobile) {
        JsonObject user = mobile == null ? null : s.findUser(mobile);
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        return user;
    }

    static String mobile(com.google.gson.JsonElement mobile) {
        if (mobile == null || !mobile.getAsString().matches("1\\d{10}")) {
            throw new ApiError(1, "手机号格式不正确");
        }
        return mobile.getAsString();
    }

    private static void checkCode(BackendServer s, String mobile, String code) {
        String expected = s.smsCodes.get(mobile);
        if (expected == null || !expected.equals(code)) {
            throw new ApiError(1, "验证码错误");
        }
        s.smsCodes.remove(mobile);
    }

    private static String login(BackendServer s, Call call, String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, mobile);
        call.token = token;
        return token;
    }

    /** The user as the app reads it: everything but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
