/*
 * The stand-in server's personal-centre endpoints: the user's information and fields, head
 * picture, companies, third-party bindings, feedback, latest version, study statistics, account.
 */
package server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Personal {
    private static final List<String> FIELDS = Arrays.asList("nickName", "userName", "sex", "userQianMing", "mobile", "email", "cityId", "companyId");

    private static Map<String, Object> user(Map<String, String> params) {
        return StubServer.db.find("users", "id", params.get("userId"));
    }

    private static int count(String table, Map<String, String> params) {
        return StubServer.db.where(table, "userId", params.get("userId")).size();
    }

    /** field of the row of table with this id, or null. */
    private static Object lookup(String table, Object id, String field) {
        Map<String, Object> row = StubServer.db.find(table, "id", id);
        return row == null ? null : row.get(field);
    }

    /** The user without the password, with the names of its city and company. */
    static Map<String, Object> info(Map<String, String> params) {
        Map<String, Object> user = user(params);
        if (user == null) {
            return StubServer.fail("用户不存在");
        }
        Map<String, Object> reply = new LinkedHashMap<>(user);
        reply.remove("password");
        reply.put("cityName", lookup("areas", user.get("cityId"), "areaName"));
        reply.put("companyName", lookup("companies", user.get("companyId"), "name"));
        return StubServer.ok("", reply);
    }

    /** Sets one field of the user; a phone or e-mail that another user has is refused. */
    static Map<String, Object> update(Map<String, String> params) {
        Map<String, Object> user = user(params);
        String field = params.get("field");
        if (user == null || !FIELDS.contains(field)) {
            return StubServer.fail("修改失败");
        }
        Map<String, Object> other = StubServer.db.find("users", field, params.get("value"));
        if (field.matches("mobile|email") && other != null && other != user) {
            return StubServer.fail("该账号已被其他用户绑定");
        }
        user.put(field, params.get("value"));
        return StubServer.ok("修改成功", null);
    }

    /** Keeps the uploaded picture (Base64) as the user's head picture. */
    static Map<String, Object> uploadHead(Map<String, String> params) {
        Map<String, Object> user = user(params);
        if (user == null || params.get("file") == null) {
            return StubServer.fail("上传失败");
        }
        user.put("picImg", params.get("file"));
        return StubServer.ok("上传成功", null);
    }

    static Map<String, Object> companies(Map<String, String> params) {
        return StubServer.ok("", StubServer.db.where("companies", "cityId", params.get("cityId")));
    }

    static Map<String, Object> bindings(Map<String, String> params) {
        return StubServer.ok("", StubServer.db.where("bindings", "userId", params.get("userId")));
    }

    /** Removes the user's binding of appType (QQ, SINA, WEIXIN). */
    static Map<String, Object> removeBinding(Map<String, String> params) {
        List<Map<String, Object>> rows = StubServer.db.where("bindings", "appType", params.get("appType"));
        rows.removeIf(row -> !String.valueOf(row.get("userId")).equals(params.get("userId")));
        if (rows.isEmpty()) {
            return StubServer.fail("未绑定该账号");
        }
        StubServer.db.table("bindings").removeAll(rows);
        return StubServer.ok("解除绑定成功", null);
    }

    static Map<String, Object> feedback(Map<String, String> params) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "content", "contact"}) {
            row.put(key, params.get(key));
        }
        StubServer.db.insert("feedbacks", row);
        return StubServer.ok("感谢您的反馈", null);
    }

    /** The version with the highest versionCode. */
    static Map<String, Object> latestVersion(Map<String, String> params) {
        Map<String, Object> latest = null;
        for (Map<String, Object> row : StubServer.db.table("appVersions")) {
            if (latest == null || ((Number) row.get("versionCode")).longValue() > ((Number) latest.get("versionCode")).longValue()) {
                latest = row;
            }
        }
        return StubServer.ok("", latest);
    }

    /** Counts of the user's logins, exams, watched videos, notes and comments; last login, registration. */
    static Map<String, Object> statistics(Map<String, String> params) {
        Map<String, Object> user = user(params);
        if (user == null) {
            return StubServer.fail("用户不存在");
        }
        String last = null;
        for (Map<String, Object> login : StubServer.db.where("loginRecords", "userId", params.get("userId"))) {
            Object time = login.get("loginTime");
            if (time != null && (last == null || time.toString().compareTo(last) > 0)) {
                last = time.toString();
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("loginNumber", count("loginRecords", params));
        reply.put("examNumber", count("results", params));
        reply.put("videoNumber", count("playRecords", params));
        reply.put("noteNumber", count("notes", params));
        reply.put("commentNumber", count("comments", params));
        reply.put("lastLoginTime", last);
        reply.put("createTime", user.get("createTime"));
        return StubServer.ok("", reply);
    }

    /** The user's balance (0 without an account) and the account's records. */
    static Map<String, Object> account(Map<String, String> params) {
        Map<String, Object> account = StubServer.db.find("accounts", "userId", params.get("userId"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("balance", account == null ? 0 : account.get("balance"));
        reply.put("records", StubServer.db.where("accountRecords", "userId", params.get("userId")));
        return StubServer.ok("", reply);
    }
}
