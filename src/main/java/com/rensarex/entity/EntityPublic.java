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

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public List<EntityPublic> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<EntityPublic> bannerList) {
        this.bannerList = bannerList;
    }

    public List<EntityPublic> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<EntityPublic> noticeList) {
        this.noticeList = noticeList;
    }

    public List<EntityPublic> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<EntityPublic> recommendList) {
        this.recommendList = recommendList;
    }

    public List<EntityPublic> getHotList() {
        return hotList;
    }

    public void setHotList(List<EntityPublic> hotList) {
        this.hotList = hotList;
    }

    public List<EntityPublic> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<EntityPublic> subjectList) {
        this.subjectList = subjectList;
    }

    public List<EntityPublic> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<EntityPublic> teacherList) {
        this.teacherList = teacherList;
    }

    public List<EntityPublic> getSortList() {
        return sortList;
    }

    public void setSortList(List<EntityPublic> sortList) {
        this.sortList = sortList;
    }

    public List<EntityPublic> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<EntityPublic> courseList) {
        this.courseList = courseList;
    }

    public List<EntityPublic> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<EntityPublic> articleList) {
        this.articleList = articleList;
    }
}
