/*
 * The stand-in server's course endpoints: home page, filter choices, course list, search, course
 * details, comments, teachers and a user's courses.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** The choices of the course list's filters: subjects, teachers, sort orders. */
    static Map<String, Object> filter(Map<String, String> params) {
        Map<String, Object> filter = entity("subjectList", StubServer.db.table("subjects"));
        filter.put("teacherList", StubServer.db.table("teachers"));
        filter.put("sortList", StubServer.db.table("courseSorts"));
        return StubServer.ok("", filter);
    }

    /** A page of the courses of subjectId and teacherId, in the order sort. */
    static Map<String, Object> list(Map<String, String> params) {
        return StubServer.ok("", entity("courseList", page(params)));
    }

    /** The courses whose name and the articles whose title hold keyword. */
    static Map<String, Object> search(Map<String, String> params) {
        String keyword = params.getOrDefault("keyword", "").trim().toLowerCase();
        if (keyword.isEmpty()) {
            return StubServer.fail("请输入搜索内容");
        }
        Map<String, Object> result = entity("courseList", containing("courses", "name", keyword));
        result.put("articleList", containing("articles", "title", keyword));
        return StubServer.ok("", result);
    }

    /** A course with its teachers, and whether userId bought it. */
    static Map<String, Object> info(Map<String, String> params) {
        Map<String, Object> course = StubServer.db.find("courses", "id", params.get("courseId"));
        if (course == null) {
            return StubServer.fail("课程不存在");
        }
        Map<String, Object> reply = new LinkedHashMap<>(course);
        List<Map<String, Object>> teachers = new ArrayList<>();
        for (Object teacherId : (List<?>) course.get("teacherIds")) {
            teachers.add(StubServer.db.find("teachers", "id", teacherId));
        }
        reply.put("teacherList", teachers);
        reply.put("owned", false);
        for (Map<String, Object> purchase : StubServer.db.where("purchases", "userId", params.get("userId"))) {
            if (String.valueOf(purchase.get("courseId")).equals(String.valueOf(course.get("id")))) {
                reply.put("owned", true);
            }
        }
        return StubServer.ok("", reply);
    }

    /** A course's comments, newest first, each with its writer's nickname. */
    static Map<String, Object> comments(Map<String, String> params) {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> comment : StubServer.db.where("comments", "courseId", params.get("courseId"))) {
            Map<String, Object> row = new LinkedHashMap<>(comment);
            row.put("nickName", StubServer.db.find("users", "id", comment.get("userId")).get("nickName"));
            comments.add(row);
        }
        comments.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("createTime"))).reversed());
        return StubServer.ok("", entity("commentList", comments));
    }

    /** Adds userId's comment content on courseId. */
    static Map<String, Object> addComment(Map<String, String> params) {
        String content = params.getOrDefault("content", "").trim();
        if (StubServer.db.find("users", "id", params.get("userId")) == null) {
            return StubServer.fail("请先登录");
        }
        if (content.isEmpty()) {
            return StubServer.fail("评论内容不能为空");
        }
        Map<String, Object> comment = entity("courseId", Long.parseLong(params.get("courseId")));
        comment.put("userId", Long.parseLong(params.get("userId")));
        comment.put("content", content);
        comment.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return StubServer.ok("评论成功", StubServer.db.insert("comments", comment));
    }

    /** A teacher with a page of the teacher's courses. */
    static Map<String, Object> teacher(Map<String, String> params) {
        Map<String, Object> teacher = StubServer.db.find("teachers", "id", params.get("teacherId"));
        if (teacher == null) {
            return StubServer.fail("讲师不存在");
        }
        Map<String, Object> reply = new LinkedHashMap<>(teacher);
        reply.put("courseList", page(params));
        return StubServer.ok("", reply);
    }

    /** The courses userId bought. */
    static Map<String, Object> my(Map<String, String> params) {
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map<String, Object> purchase : StubServer.db.where("purchases", "userId", params.get("userId"))) {
            courses.add(StubServer.db.find("courses", "id", purchase.get("courseId")));
        }
        return StubServer.ok("", entity("courseList", courses));
    }

    /** All courses in the order of the courseSorts row sort (none: by id). */
    private static List<Map<String, Object>> sorted(String sort) {
        List<Map<String, Object>> courses = new ArrayList<>(StubServer.db.table("courses"));
        Map<String, Object> order = StubServer.db.find("courseSorts", "id", sort);
        if (order != null) {
            String field = (String) order.get("field");
            Comparator<Map<String, Object>> by = (a, b) -> a.get(field) instanceof Number
                    ? Double.compare(((Number) a.get(field)).doubleValue(), ((Number) b.get(field)).doubleValue())
                    : String.valueOf(a.get(field)).compareTo(String.valueOf(b.get(field)));
            courses.sort(Boolean.TRUE.equals(order.get("desc")) ? by.reversed() : by);
        }
        return courses;
    }

    private static Map<String, Object> entity(String key, Object value) {
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put(key, value);
        return entity;
    }

    private static boolean chosen(String id, Object value) {
        return id == null || id.equals("0") || id.equals(String.valueOf(value));
    }

    private static boolean teaches(String teacherId, Map<String, Object> course) {
        for (Object id : (List<?>) course.get("teacherIds")) {
            if (chosen(teacherId, id)) {
                return true;
            }
        }
        return false;
    }

    private static List<Map<String, Object>> containing(String table, String field, String keyword) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : StubServer.db.table(table)) {
            if (String.valueOf(row.get(field)).toLowerCase().contains(keyword)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Page page (from 1, PAGE_SIZE a page) of the courses of subjectId and teacherId (0 or none: any), in the order sort. */
    private static List<Map<String, Object>> page(Map<String, String> params) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> course : sorted(params.get("sort"))) {
            if (chosen(params.get("subjectId"), course.get("subjectId")) && teaches(params.get("teacherId"), course)) {
                found.add(course);
            }
        }
        int from = Math.min(found.size(), (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * PAGE_SIZE);
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }
}
