package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 各种数据行共用的实体, 字段只为页面读取的内容而设
 */
public class EntityPublic implements Serializable {
    private int id;
    // exam
    private int ranking;//排名
    private int totalNumber;//答题数
    private int rightNumber;//答对数
    private int wrongNumber;//答错数
    private int averageScore;//平均分
    private String assessment;//评估等级
    private int paperId;//测评试卷
    private String paperName;//试卷或题集名
    private int paperTime;//考试时间(分钟)
    private List<EntityPublic> questions;//题目
    private int questionType;//1单选 2多选
    private String question;//题干
    private List<String> options;//选项
    private boolean correct;//是否答对
    private String rightAnswer;//正确答案
    private int examScore;//得分

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getRightNumber() {
        return rightNumber;
    }

    public int getWrongNumber() {
        return wrongNumber;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getPaperTime() {
        return paperTime;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getExamScore() {
        return examScore;
    }

    public String getAssessment() {
        return assessment;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getQuestion() {
        return question;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public List<EntityPublic> getQuestions() {
        return questions;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }
}
