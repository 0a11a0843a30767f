/*
 * The stand-in server's account endpoints.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class Account {

    /** Logs in by phone or e-mail and password; answers the user. */
    static Map<String, Object> login(Map<String, String> params) {
        Map<String, Object> user = user(params.get("account"));
        if (user == null || !String.valueOf(user.get("password")).equals(params.get("userPassword"))) {
            return StubServer.fail("账号或密码错误");
        }
        Map<String, Object> reply = new LinkedHashMap<>(user);
        reply.remove("password");
        return StubServer.ok("登录成功", reply);
    }

    /** The user whose phone or e-mail is account, or null. */
    static Map<String, Object> user(String account) {
        Map<String, Object> user = StubServer.db.find("users", "mobile", account);
        return user != null ? user : StubServer.db.find("users", "email", account);
    }
}
