/*
 * The stand-in server's personal-centre endpoints: the user's information and fields, head
 * picture, companies, third-party bindings, feedback, latest version, study statistics, account.
 */
package server;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Personal {
    private static final List<String> FIELDS = Arrays.asList("nickName", "userName", "sex", "userQianMing", "mobile", "email", "cityId", "companyId");

    private static Map<String, Object> user(Map<String, String> params) {
        return StubServer.db.find("users", "id", params.get("userId"));
    }

    private static List<Map<String, Object>> rows(String table, Map<String, String> params) {
        return StubServer.db.where(table, "userId", params.get("userId"));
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
        return StubServer.ok("", rows("bindings", params));
    }

    /** Removes the user's binding of appType (QQ, SINA, WEIXIN). */
    static Map<String, Object> removeBinding(Map<String, String> params) {
        List<Map<String, Object>> rows = rows("bindings", params);
        rows.removeIf(row -> !String.valueOf(row.get("appType")).equals(params.get("appType")));
        if (rows.isEmpty()) {
            return StubServer.fail("未绑定该账号");
        }
        StubServer.db.table("bindings").removeAll(rows);
        return StubServer.ok("解除绑定成功", null);
    }

    /** Stores the feedback (userId, content, contact). */
    static Map<String, Object> feedback(Map<String, String> params) {
        StubServer.db.insert("feedbacks", new LinkedHashMap<String, Object>(params));
        return StubServer.ok("感谢您的反馈", null);
    }

    static Map<String, Object> latestVersion(Map<String, String> params) {
        return StubServer.ok("", StubServer.db.table("appVersions").stream()
                .max(Comparator.comparingLong(row -> ((Number) row.get("versionCode")).longValue())).orElse(null));
    }

    /** Counts of the user's logins, exams handed in, watched videos, notes, comments; last login, registration. */
    static Map<String, Object> statistics(Map<String, String> params) {
        Map<String, Object> user = user(params);
        if (user == null) {
            return StubServer.fail("用户不存在");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("loginNumber", rows("loginRecords", params).size());
        reply.put("examNumber", rows("results", params).size());
        reply.put("videoNumber", rows("playRecords", params).size());
        reply.put("noteNumber", rows("notes", params).size());
        reply.put("commentNumber", rows("comments", params).size());
        reply.put("lastLoginTime", rows("loginRecords", params).stream().map(row -> row.get("loginTime"))
                .filter(Objects::nonNull).map(String::valueOf).max(Comparator.naturalOrder()).orElse(null));
        reply.put("createTime", user.get("createTime"));
        return StubServer.ok("", reply);
    }

    /** The user's balance (0 without an account) and the account's records. */
    static Map<String, Object> account(Map<String, String> params) {
        Map<String, Object> account = StubServer.db.find("accounts", "userId", params.get("userId"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("balance", account == null ? 0 : account.get("balance"));
        reply.put("records", rows("accountRecords", params));
        return StubServer.ok("", reply);
    }
}
