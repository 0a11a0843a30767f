/*
 * The stand-in server's account endpoints.
 */
package server;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Account {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Logs in by phone or e-mail and password; answers the user. */
    static Map<String, Object> login(Map<String, String> params) {
        Map<String, Object> user = user(params.get("account"));
        if (user == null || !String.valueOf(user.get("password")).equals(params.get("userPassword"))) {
            return StubServer.fail("账号或密码错误");
        }
        return answer("登录成功", user);
    }

    /** The user without the password. */
    private static Map<String, Object> answer(String message, Map<String, Object> user) {
        Map<String, Object> reply = new LinkedHashMap<>(user);
        reply.remove("password");
        return StubServer.ok(message, reply);
    }

    /** The user whose phone or e-mail is account, or null. */
    static Map<String, Object> user(String account) {
        Map<String, Object> user = StubServer.db.find("users", "mobile", account);
        return user != null ? user : StubServer.db.find("users", "email", account);
    }

    /** Binds a third-party identity to the user that account and password name; answers the user. */
    static Map<String, Object> bind(Map<String, String> params) {
        Map<String, Object> reply = login(params);
        if (Boolean.TRUE.equals(reply.get("success"))) {
            identity(((Map<?, ?>) reply.get("entity")).get("id"), params);
            reply.put("message", "绑定成功");
        }
        return reply;
    }

    /** Stores the identity in params (cusName, appId, appType, photo) for the user. */
    private static void identity(Object userId, Map<String, String> params) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", userId);
        for (String key : new String[]{"cusName", "appId", "appType", "photo"}) {
            row.put(key, params.get(key));
        }
        StubServer.db.insert("bindings", row);
    }

    /** Stores a login record from the websiteLogin.* parameters, with its time. */
    static Map<String, Object> loginRecord(Map<String, String> params) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            row.put(param.getKey().replace("websiteLogin.", ""), param.getValue());
        }
        row.put("loginTime", StubServer.now());
        return StubServer.ok("", StubServer.db.insert("loginRecords", row));
    }

    /** A seeded account setting (registerType: mobile, email or mobileAndEmail; agreement). */
    private static Object setting(String key) {
        return StubServer.db.find("accountSettings", "id", 1).get(key);
    }

    static Map<String, Object> registerType(Map<String, String> params) {
        return StubServer.ok("", Collections.singletonMap("registerType", setting("registerType")));
    }

    static Map<String, Object> agreement(Map<String, String> params) {
        return StubServer.ok("", Collections.singletonMap("agreement", setting("agreement")));
    }

    /**
     * Sends a code to a phone or an e-mail address: the stand-in gateway only logs it and keeps
     * the last one per account in the codes table.
     */
    static Map<String, Object> sendCode(Map<String, String> params) {
        String account = params.get("account");
        Map<String, Object> row = StubServer.db.find("codes", "account", account);
        if (row == null) {
            row = StubServer.db.insert("codes", new LinkedHashMap<String, Object>());
            row.put("account", account);
        }
        row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        System.out.println("verification code for " + account + ": " + row.get("code"));
        return StubServer.ok("验证码已发送", null);
    }

    private static boolean codeMatches(String account, String code) {
        Map<String, Object> row = StubServer.db.find("codes", "account", account);
        return row != null && row.get("code").equals(code);
    }

    /**
     * Registers the way the setting says: the code must be the one sent to the phone (to the
     * e-mail address when registering by e-mail); an identity in the request is bound too.
     */
    static Map<String, Object> register(Map<String, String> params) {
        String mobile = params.get("mobile");
        String email = params.get("email");
        boolean byEmail = "email".equals(setting("registerType"));
        if (!codeMatches(byEmail ? email : mobile, params.get("code"))) {
            return StubServer.fail("验证码错误");
        }
        if ((mobile != null && user(mobile) != null) || (email != null && user(email) != null)) {
            return StubServer.fail("该账号已注册");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        for (String key : new String[]{"mobile", "email", "provinceId", "cityId"}) {
            if (params.get(key) != null) {
                user.put(key, params.get(key));
            }
        }
        user.put("password", params.get("userPassword"));
        user.put("createTime", StubServer.now());
        StubServer.db.insert("users", user);
        if (params.get("appId") != null) {
            identity(user.get("id"), params);
        }
        return answer("注册成功", user);
    }

    /** Sets a new password after checking the code sent to the account. */
    static Map<String, Object> resetPassword(Map<String, String> params) {
        Map<String, Object> user = user(params.get("account"));
        if (user == null) {
            return StubServer.fail("账号不存在");
        }
        if (!codeMatches(params.get("account"), params.get("code"))) {
            return StubServer.fail("验证码错误");
        }
        user.put("password", params.get("userPassword"));
        return StubServer.ok("密码修改成功", null);
    }

    /** The provinces (parentId 0), or the cities of the province parentId. */
    static Map<String, Object> areas(Map<String, String> params) {
        String parentId = params.get("parentId");
        return StubServer.ok("", StubServer.db.where("areas", "parentId", parentId == null ? "0" : parentId));
    }
}
