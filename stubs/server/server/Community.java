/*
 * The stand-in server's community endpoints: groups, their members and topics.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Community {
    static final int PAGE_SIZE = 10;

    /** All groups with their member and topic counts. */
    static Map<String, Object> list(Map<String, String> params) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : StubServer.db.table("groups")) {
            groups.add(counted(group));
        }
        return StubServer.ok("", groups);
    }

    /** One group, its members and whether userId is one of them. */
    static Map<String, Object> info(Map<String, String> params) {
        Map<String, Object> group = StubServer.db.find("groups", "id", params.get("groupId"));
        if (group == null) {
            return StubServer.fail("小组不存在");
        }
        Map<String, Object> reply = counted(group);
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> member : StubServer.db.where("groupMembers", "groupId", group.get("id"))) {
            members.add(withNickName(member));
        }
        reply.put("members", members);
        reply.put("joined", isMember(params));
        return StubServer.ok("", reply);
    }

    /** A page of the group's topics, newest first. */
    static Map<String, Object> topics(Map<String, String> params) {
        List<Map<String, Object>> all = StubServer.db.where("topics", "groupId", params.get("groupId"));
        Collections.reverse(all);
        int from = Math.min(all.size(), (Integer.parseInt(params.get("currentPage")) - 1) * PAGE_SIZE);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> topic : all.subList(from, Math.min(all.size(), from + PAGE_SIZE))) {
            page.add(withNickName(topic));
        }
        return StubServer.ok("", page);
    }

    static Map<String, Object> join(Map<String, String> params) {
        if (isMember(params)) {
            return StubServer.fail("您已加入该小组");
        }
        StubServer.db.insert("groupMembers", groupAndUser(params));
        return StubServer.ok("加入成功", null);
    }

    /** Adds a topic; only a member of the group may. */
    static Map<String, Object> addTopic(Map<String, String> params) {
        if (!isMember(params)) {
            return StubServer.fail("请先加入小组");
        }
        Map<String, Object> topic = groupAndUser(params);
        topic.put("title", params.get("title"));
        topic.put("content", params.get("content"));
        return StubServer.ok("发表成功", StubServer.db.insert("topics", topic));
    }

    private static Map<String, Object> groupAndUser(Map<String, String> params) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupId", Long.parseLong(params.get("groupId")));
        row.put("userId", Long.parseLong(params.get("userId")));
        return row;
    }

    private static Map<String, Object> counted(Map<String, Object> group) {
        Map<String, Object> row = new LinkedHashMap<>(group);
        row.put("memberNum", StubServer.db.where("groupMembers", "groupId", group.get("id")).size());
        row.put("topicNum", StubServer.db.where("topics", "groupId", group.get("id")).size());
        return row;
    }

    private static Map<String, Object> withNickName(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.put("nickName", StubServer.db.find("users", "id", row.get("userId")).get("nickName"));
        return copy;
    }

    private static boolean isMember(Map<String, String> params) {
        for (Map<String, Object> member : StubServer.db.where("groupMembers", "groupId", params.get("groupId"))) {
            if (String.valueOf(member.get("userId")).equals(params.get("userId"))) {
                return true;
            }
        }
        return false;
    }
}
