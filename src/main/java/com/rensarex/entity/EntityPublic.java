package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 各种数据行共用的实体, 字段只为页面读取的内容而设
 */
public class EntityPublic implements Serializable {
    private int id;

    // courses
    private String name;
    private String title;
    private double price;
    private double originalPrice;
    private boolean live;
    private int playNum;
    private String createTime;
    private String context;
    private boolean owned;
    private String education;
    private String career;
    private String content;
    private String nickName;
    private int clickNum;
    private List<EntityPublic> bannerList;
    private List<EntityPublic> noticeList;
    private List<EntityPublic> recommendList;
    private List<EntityPublic> hotList;
    private List<EntityPublic> subjectList;
    private List<EntityPublic> teacherList;
    private List<EntityPublic> sortList;
    private List<EntityPublic> courseList;
    private List<EntityPublic> articleList;
    private List<EntityPublic> commentList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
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

    public String getCreateTime() {
        return createTime;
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

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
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

    public List<EntityPublic> getCourseList() {
        return courseList;
    }

    public List<EntityPublic> getArticleList() {
        return articleList;
    }

    public List<EntityPublic> getCommentList() {
        return commentList;
    }
}
