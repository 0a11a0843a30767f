/*
 * The stand-in server's exam endpoints: a user's assessment figures, the questions of a set
 * (wrong or collected) or a paper, answering a practice question, handing in a paper.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Exam {

    /** The user's figures from the results of the papers handed in, ranked by average score among users. */
    static Map<String, Object> assess(Map<String, String> params) {
        String userId = params.get("userId");
        Map<String, long[]> scores = new HashMap<>(); // userId -> {sum of scores, papers}
        long total = 0, right = 0;
        for (Map<String, Object> result : StubServer.db.table("results")) {
            long[] score = scores.computeIfAbsent(String.valueOf(result.get("userId")), k -> new long[2]);
            score[0] += num(result, "examScore");
            score[1]++;
            if (String.valueOf(result.get("userId")).equals(userId)) {
                total += num(result, "totalNumber");
                right += num(result, "rightNumber");
            }
        }
        long average = average(scores.get(userId));
        int ranking = 1;
        for (long[] score : scores.values()) {
            ranking += average(score) > average ? 1 : 0;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ranking", ranking);
        reply.put("totalNumber", total);
        reply.put("rightNumber", right);
        reply.put("wrongNumber", total - right);
        reply.put("averageScore", average);
        reply.put("assessment", average >= 90 ? "优秀" : average >= 75 ? "良好" : average >= 60 ? "及格" : "待提高");
        reply.put("paperId", StubServer.db.find("papers", "assessment", true).get("id"));
        return StubServer.ok("", reply);
    }

    /** The questions (no answers, single-choice first) of the user's set examSet or of the paper paperId. */
    static Map<String, Object> questions(Map<String, String> params) {
        Map<String, Object> exam = new LinkedHashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        String set = params.get("examSet");
        if (set != null) {
            exam.put("paperName", "wrong".equals(set) ? "错题练习" : "我的收藏");
            for (Map<String, Object> mark : StubServer.db.where("wrong".equals(set) ? "wrongs" : "collections", "userId", params.get("userId"))) {
                rows.add(StubServer.db.find("questions", "id", mark.get("questionId")));
            }
        } else {
            Map<String, Object> paper = StubServer.db.find("papers", "id", params.get("paperId"));
            if (paper == null) {
                return StubServer.fail("试卷不存在");
            }
            exam.put("paperName", paper.get("paperName"));
            exam.put("paperTime", paper.get("paperTime"));
            rows = StubServer.db.where("questions", "paperId", paper.get("id"));
        }
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> question = new LinkedHashMap<>(row);
            question.remove("rightAnswer");
            questions.add(question);
        }
        questions.sort(Comparator.comparingLong(q -> num(q, "questionType")));
        exam.put("questions", questions);
        return StubServer.ok("", exam);
    }

    /** Judges a practice answer; a wrong question answered right leaves the user's wrong set. */
    static Map<String, Object> answer(Map<String, String> params) {
        Map<String, Object> question = StubServer.db.find("questions", "id", params.get("questionId"));
        if (question == null) {
            return StubServer.fail("题目不存在");
        }
        boolean correct = question.get("rightAnswer").equals(params.get("answer"));
        if (correct) {
            StubServer.db.table("wrongs").removeAll(wrongs(params.get("userId"), question.get("id")));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("correct", correct);
        reply.put("rightAnswer", question.get("rightAnswer"));
        return StubServer.ok("", reply);
    }

    /** Scores answers ("questionId:letters;" each) and records the result; questions not answered right join the wrong set. */
    static Map<String, Object> handIn(Map<String, String> params) {
        Map<String, Object> paper = StubServer.db.find("papers", "id", params.get("paperId"));
        if (paper == null) {
            return StubServer.fail("试卷不存在");
        }
        String sheet = ";" + params.getOrDefault("answers", "");
        Long userId = Long.valueOf(params.get("userId"));
        List<Map<String, Object>> questions = StubServer.db.where("questions", "paperId", paper.get("id"));
        long right = 0;
        for (Map<String, Object> question : questions) {
            if (sheet.contains(";" + question.get("id") + ":" + question.get("rightAnswer") + ";")) {
                right++;
            } else if (wrongs(userId, question.get("id")).isEmpty()) {
                Map<String, Object> wrong = new LinkedHashMap<>();
                wrong.put("userId", userId);
                wrong.put("questionId", question.get("id"));
                StubServer.db.insert("wrongs", wrong);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userId", userId);
        result.put("paperId", paper.get("id"));
        result.put("examScore", Math.round(right * 100.0 / questions.size()));
        result.put("totalNumber", (long) questions.size());
        result.put("rightNumber", right);
        return StubServer.ok("交卷成功", StubServer.db.insert("results", result));
    }

    /** The user's wrong-set rows of the question. */
    private static List<Map<String, Object>> wrongs(Object userId, Object questionId) {
        return StubServer.db.where("wrongs", "userId", userId).stream()
                .filter(wrong -> String.valueOf(wrong.get("questionId")).equals(String.valueOf(questionId)))
                .collect(Collectors.toList());
    }

    private static long num(Map<String, Object> row, String field) {
        return ((Number) row.get(field)).longValue();
    }

    private static long average(long[] score) {
        return score == null ? 0 : Math.round((double) score[0] / score[1]);
    }
}
