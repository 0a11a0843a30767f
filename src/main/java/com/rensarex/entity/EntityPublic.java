/*
 * One Serializable bean for every kind of row the server sends: account options, live sessions,
 * community topics, exam papers and questions, orders, course listings, and personal profile and
 * statistics. Gson fills the private fields by name, so each field name must match its JSON key.
 * Nested lists reuse the same type, letting one record carry its own courses, members, questions
 * or home-page sections. Only name, correct and rightAnswer have setters; every other value shown
 * is read through a getter.
 */
package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 各种数据行共用的实体, 字段只为页面读取的内容而设
 */
public class EntityPublic implements Serializable {
    /**
     * Keys absent from a reply leave fields at their Java defaults, so a missing id reads as 0, a
     * missing flag as false and a missing string or list as null.
     */
    private int id;
    // account
    private String areaName;//地区名
    private String name;//名称(单位名)
    private String registerType;//注册方式: mobile, email, mobileAndEmail
    private String agreement;//用户协议

    // live
    private String courseName;
    /**
     * Live-session fields are plain strings shown as received; liveTime is not parsed into a date
     * here.
     */
    private String teacherName;
    private String chapterName;
    private String content;
    private String liveTime;
    // community
    private int memberNum;
    private int topicNum;
    private String introduction;
    private boolean joined;
    /**
     * Nested rows of the same type; Gson builds them recursively, and each entry fills only the
     * fields its JSON carries.
     */
    private List<EntityPublic> members;
    private String nickName;
    private String title;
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
    /**
     * Each question is itself an EntityPublic using questionType, question, options, correct and
     * rightAnswer.
     */
    private List<EntityPublic> questions;//题目
    private int questionType;//1单选 2多选
    private String question;//题干
    private List<String> options;//选项
    /**
     * Writable after parsing, together with rightAnswer, so a question can carry a result set on
     * the client.
     */
    private boolean correct;//是否答对
    private String rightAnswer;//正确答案
    private int examScore;//得分
    // orders
    private int playNum;
    /**
     * Prices and amounts are doubles holding whatever number the reply gives.
     */
    private double price;
    private double amount;
    private String orderNo;
    private String status;
    /**
     * Shared by orders and the study statistics page, which shows it as the registration time.
     */
    private String createTime;
    private String endTime;
    private int couponId;
    /**
     * The teacher details page passes this list to its course adapter as one page of that
     * teacher's courses.
     */
    private List<EntityPublic> courseList;

    // courses
    private double originalPrice;
    private boolean live;
    private String context;
    private boolean owned;
    /**
     * The teacher details page shows education as the teacher's title.
     */
    private String education;
    /**
     * Shown twice on the teacher details page, in both the collapsed and the expanded introduction
     * views.
     */
    private String career;
    private int clickNum;
    private List<EntityPublic> bannerList;
    private List<EntityPublic> noticeList;
    private List<EntityPublic> recommendList;
    private List<EntityPublic> hotList;
    private List<EntityPublic> subjectList;
    private List<EntityPublic> teacherList;
    private List<EntityPublic> sortList;
    private List<EntityPublic> articleList;
    private List<EntityPublic> commentList;

    // personal
    private String userName;
    private int sex;//1男 2女
    private String userQianMing;
    private String mobile;
    private String email;
    private int cityId;
    private String cityName;
    private String companyName;
    /**
     * Kept as a string; any decoding into an image happens outside this class.
     */
    private String picImg;//头像, Base64
    /**
     * The unbinding screen collects these into a set and matches them against QQ, SINA and WEIXIN.
     */
    private String appType;
    /**
     * Compared on the settings screen with the installed package's versionCode to decide whether
     * the update dot shows.
     */
    private int versionCode;
    /**
     * loginNumber through commentNumber are the counters on the study statistics page, each
     * printed as received.
     */
    private int loginNumber;
    private int examNumber;
    private int videoNumber;
    private int noteNumber;
    private int commentNumber;
    /**
     * Shown as delivered, with no parsing into a date.
     */
    private String lastLoginTime;
    private double balance;
    private List<EntityPublic> records;

    public int getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return name;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getAgreement() {
        return agreement;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isJoined() {
        return joined;
    }

    public List<EntityPublic> getMembers() {
        return members;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Replaces the parsed name, so later reads see the client's value instead of the server's.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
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

    /**
     * Overwrites the parsed flag; later reads of isCorrect return this value.
     */
    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    /**
     * Overwrites the parsed answer text in the same way as setCorrect does for the flag.
     */
    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public boolean isLive() {
        return live;
    }

    public int getPlayNum() {
        return playNum;
    }

    public double getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getContext() {
        return context;
    }

    public boolean isOwned() {
        return owned;
    }

    public String getEducation() {
        return education;
    }

    public String getCareer() {
        return career;
    }

    public int getClickNum() {
        return clickNum;
    }

    public List<EntityPublic> getBannerList() {
        return bannerList;
    }

    public List<EntityPublic> getNoticeList() {
        return noticeList;
    }

    public List<EntityPublic> getRecommendList() {
        return recommendList;
    }

    public List<EntityPublic> getHotList() {
        return hotList;
    }

    public List<EntityPublic> getSubjectList() {
        return subjectList;
    }

    public List<EntityPublic> getTeacherList() {
        return teacherList;
    }

    public List<EntityPublic> getSortList() {
        return sortList;
    }

    /**
     * Null when the reply has no courseList key; callers receive the list object Gson built.
     */
    public List<EntityPublic> getCourseList() {
        return courseList;
    }

    public List<EntityPublic> getArticleList() {
        return articleList;
    }

    public List<EntityPublic> getCommentList() {
        return commentList;
    }

    public String getUserName() {
        return userName;
    }

    public int getSex() {
        return sex;
    }

    public String getUserQianMing() {
        return userQianMing;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPicImg() {
        return picImg;
    }

    public String getAppType() {
        return appType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getLoginNumber() {
        return loginNumber;
    }

    public int getExamNumber() {
        return examNumber;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    public int getNoteNumber() {
        return noteNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public double getBalance() {
        return balance;
    }

    public List<EntityPublic> getRecords() {
        return records;
    }
}
