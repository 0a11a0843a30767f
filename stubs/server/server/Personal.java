/*
 * The stand-in server's personal-centre endpoints.
 */
package server;

import java.util.*;

public class Personal {
    private static Map<String, Object> user(Map<String, String> params) {
        return StubServer.db.find("users", "id", params.get("userId"));
    }

    private static List<Map<String, Object>> rows(String table, Map<String, String> params) {
        return StubServer.db.where(table, "userId", params.get("userId"));
    }

    private static Object name(String table, Object id, String field) {
        Map<String, Object> row = StubServer.db.find(table, "id", id);
        return row == null ? null : row.get(field);
    }

    /** The user without the password, with the names of its city and company. */
    static Map<String, Object> info(Map<String, String> params) {
        Map<String, Object> user = new LinkedHashMap<>(user(params));
        user.remove("password");
        user.put("cityName", name("areas", user.get("cityId"), "areaName"));
        user.put("companyName", name("companies", user.get("companyId"), "name"));
        return StubServer.ok("", user);
    }

    /** Sets one field of the user; a phone or e-mail that another user has is refused. */
    static Map<String, Object> update(Map<String, String> params) {
        String field = params.get("field");
        Map<String, Object> other = StubServer.db.find("users", field, params.get("value"));
        if (field.matches("mobile|email") && other != null && other != user(params)) {
            return StubServer.fail("该账号已被其他用户绑定");
        }
        user(params).put(field, params.get("value"));
        return StubServer.ok("修改成功", null);
    }

    static Map<String, Object> uploadHead(Map<String, String> params) {
        user(params).put("picImg", params.get("file"));
        return StubServer.ok("上传成功", null);
    }

    static Map<String, Object> companies(Map<String, String> params) {
        return StubServer.ok("", StubServer.db.where("companies", "cityId", params.get("cityId")));
    }

    static Map<String, Object> bindings(Map<String, String> params) {
        return StubServer.ok("", rows("bindings", params));
    }

    static Map<String, Object> removeBinding(Map<String, String> params) {
        List<Map<String, Object>> rows = rows("bindings", params);
        rows.removeIf(row -> !params.get("appType").equals(row.get("appType")));
        if (rows.isEmpty()) {
            return StubServer.fail("未绑定该账号");
        }
        StubServer.db.table("bindings").removeAll(rows);
        return StubServer.ok("解除绑定成功", null);
    }

    static Map<String, Object> feedback(Map<String, String> params) {
        StubServer.db.insert("feedbacks", new LinkedHashMap<String, Object>(params));
        return StubServer.ok("感谢您的反馈", null);
    }

    static Map<String, Object> latestVersion(Map<String, String> params) {
        return StubServer.ok("", StubServer.db.table("appVersions").stream()
                .max(Comparator.comparingLong(row -> ((Number) row.get("versionCode")).longValue())).orElse(null));
    }

    static Map<String, Object> statistics(Map<String, String> params) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("loginNumber", rows("loginRecords", params).size());
        reply.put("examNumber", rows("results", params).size());
        reply.put("videoNumber", rows("playRecords", params).size());
        reply.put("noteNumber", rows("notes", params).size());
        reply.put("commentNumber", rows("comments", params).size());
        reply.put("lastLoginTime", rows("loginRecords", params).stream().map(row -> (String) row.get("loginTime"))
                .max(Comparator.naturalOrder()).orElse(null));
        reply.put("createTime", user(params).get("createTime"));
        return StubServer.ok("", reply);
    }

    /** The user's balance (0 without an account) and records. */
    static Map<String, Object> account(Map<String, String> params) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, Object> account = StubServer.db.find("accounts", "userId", params.get("userId"));
        reply.put("balance", account == null ? 0 : account.get("balance"));
        reply.put("records", rows("accountRecords", params));
        return StubServer.ok("", reply);
    }
}
