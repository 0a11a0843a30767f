/*
 * The stand-in server's live endpoint: the lessons of a user's live courses, each lesson's state
 * decided from its start and end times and the present time.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Live {

    /** The lessons of the user's (userId) live courses in state: live, preview or review. */
    static Map<String, Object> myLive(Map<String, String> params) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Map<String, Object> purchase : StubServer.db.where("purchases", "userId", params.get("userId"))) {
            Map<String, Object> course = StubServer.db.find("courses", "id", purchase.get("courseId"));
            if (!Boolean.TRUE.equals(course.get("live"))) {
                continue;
            }
            for (Map<String, Object> lesson : StubServer.db.where("liveLessons", "courseId", course.get("id"))) {
                // Seeded in minutes from the present; fixed to times on the first answer after seeding.
                lesson.putIfAbsent("begin", now + 60000 * (Long) lesson.get("startMinutes"));
                long begin = (Long) lesson.get("begin");
                long end = begin + 60000 * (Long) lesson.get("lengthMinutes");
                if ((now < begin ? "preview" : now < end ? "live" : "review").equals(params.get("state"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", lesson.get("id"));
                    row.put("courseName", course.get("name"));
                    row.put("teacherName", ((List<?>) course.get("teacherIds")).stream()
                            .map(t -> (String) StubServer.db.find("teachers", "id", t).get("name")).collect(Collectors.joining("、")));
                    row.put("chapterName", lesson.get("chapterName"));
                    row.put("content", lesson.get("content"));
                    row.put("liveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(begin)
                            + "-" + new SimpleDateFormat("HH:mm").format(end));
                    lessons.add(row);
                }
            }
        }
        return StubServer.ok("查询成功", lessons);
    }
}
