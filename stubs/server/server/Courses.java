/*
 * The stand-in server's course endpoints: home page, filter choices, course list, search, course
 * details, comments, teachers and a user's courses.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Courses {
    static final int PAGE_SIZE = 8;

    /** Banners, notices, the four newest courses as recommended, the four most played as hot. */
    static Map<String, Object> index(Map<String, String> params) {
        Map<String, Object> home = entity("bannerList", StubServer.db.table("banners"));
        home.put("noticeList", StubServer.db.table("notices"));
        home.put("recommendList", sorted("1").subList(0, 4));
        home.put("hotList", sorted("2").subList(0, 4));
        return StubServer.ok("", home);
    }

    static Map<String, Object> filter(Map<String, String> params) {
        Map<String, Object> filter = entity("subjectList", StubServer.db.table("subjects"));
        filter.put("teacherList", StubServer.db.table("teachers"));
        filter.put("sortList", StubServer.db.table("courseSorts"));
        return StubServer.ok("", filter);
    }

    static Map<String, Object> list(Map<String, String> params) {
        return StubServer.ok("", entity("courseList", page(params)));
    }

    /** The courses whose name and the articles whose title hold keyword. */
    static Map<String, Object> search(Map<String, String> params) {
        String keyword = params.get("keyword").toLowerCase();
        Map<String, Object> result = entity("courseList", containing("courses", "name", keyword));
        result.put("articleList", containing("articles", "title", keyword));
        return StubServer.ok("", result);
    }

    /** A course with its teachers, and whether userId bought it. */
    static Map<String, Object> info(Map<String, String> params) {
        Map<String, Object> course = new LinkedHashMap<>(StubServer.db.find("courses", "id", params.get("courseId")));
        List<Map<String, Object>> teachers = new ArrayList<>();
        for (Object teacherId : (List<?>) course.get("teacherIds")) {
            teachers.add(StubServer.db.find("teachers", "id", teacherId));
        }
        course.put("teacherList", teachers);
        course.put("owned", StubServer.db.where("purchases", "userId", params.get("userId")).stream()
                .anyMatch(purchase -> String.valueOf(purchase.get("courseId")).equals(params.get("courseId"))));
        return StubServer.ok("", course);
    }

    /** A course's comments, newest first, each with its writer's nickname. */
    static Map<String, Object> comments(Map<String, String> params) {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> comment : StubServer.db.where("comments", "courseId", params.get("courseId"))) {
            Map<String, Object> row = new LinkedHashMap<>(comment);
            row.put("nickName", StubServer.db.find("users", "id", comment.get("userId")).get("nickName"));
            comments.add(row);
        }
        comments.sort(Comparator.comparing((Map<String, Object> row) -> ((Number) row.get("id")).longValue()).reversed());
        return StubServer.ok("", entity("commentList", comments));
    }

    static Map<String, Object> addComment(Map<String, String> params) {
        if (StubServer.db.find("users", "id", params.get("userId")) == null) {
            return StubServer.fail("请先登录");
        }
        Map<String, Object> comment = entity("courseId", Long.parseLong(params.get("courseId")));
        comment.put("userId", Long.parseLong(params.get("userId")));
        comment.put("content", params.get("content"));
        comment.put("createTime", StubServer.now());
        return StubServer.ok("评论成功", StubServer.db.insert("comments", comment));
    }

    /** A teacher with a page of the teacher's courses. */
    static Map<String, Object> teacher(Map<String, String> params) {
        Map<String, Object> reply = new LinkedHashMap<>(StubServer.db.find("teachers", "id", params.get("teacherId")));
        reply.put("courseList", page(params));
        return StubServer.ok("", reply);
    }

    static Map<String, Object> my(Map<String, String> params) {
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map<String, Object> purchase : StubServer.db.where("purchases", "userId", params.get("userId"))) {
            courses.add(StubServer.db.find("courses", "id", purchase.get("courseId")));
        }
        return StubServer.ok("", entity("courseList", courses));
    }

    /** All courses in the order of the courseSorts row sort (none: by id). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> sorted(String sort) {
        List<Map<String, Object>> courses = new ArrayList<>(StubServer.db.table("courses"));
        Map<String, Object> order = StubServer.db.find("courseSorts", "id", sort);
        if (order != null) {
            Comparator<Map<String, Object>> by = Comparator.comparing(row -> (Comparable<Object>) row.get(order.get("field")));
            courses.sort(Boolean.TRUE.equals(order.get("desc")) ? by.reversed() : by);
        }
        return courses;
    }

    private static Map<String, Object> entity(String key, Object value) {
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put(key, value);
        return entity;
    }

    /** id 0 or none: any */
    private static boolean chosen(String id, Object value) {
        return id == null || id.equals("0") || id.equals(String.valueOf(value));
    }

    private static List<Map<String, Object>> containing(String table, String field, String keyword) {
        return StubServer.db.table(table).stream()
                .filter(row -> String.valueOf(row.get(field)).toLowerCase().contains(keyword))
                .collect(Collectors.toList());
    }

    /** Page page (from 1, PAGE_SIZE a page) of the courses of subjectId and teacherId, in the order sort. */
    private static List<Map<String, Object>> page(Map<String, String> params) {
        List<Map<String, Object>> found = sorted(params.get("sort")).stream()
                .filter(course -> chosen(params.get("subjectId"), course.get("subjectId")))
                .filter(course -> ((List<?>) course.get("teacherIds")).stream().anyMatch(id -> chosen(params.get("teacherId"), id)))
                .collect(Collectors.toList());
        int from = Math.min(found.size(), (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * PAGE_SIZE);
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }
}
