/*
 * Part of the backend replacement (see BackendServer): accounts — SMS codes, registration and
 * login, passwords, the current user.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashSet;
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
