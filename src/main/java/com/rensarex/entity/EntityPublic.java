package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 各种数据行共用的实体, 字段只为页面读取的内容而设
 */
public class EntityPublic implements Serializable {
    private int id;
    // account
    private int parentId;//上级地区
    private String areaName;//地区名
    private int areaType;//1省份 2城市
    private String name;//名称(单位名)
    private String registerType;//注册方式: mobile, email, mobileAndEmail
    private String agreement;//用户协议

    // live
    private String courseName;
    private String teacherName;
    private String chapterName;
    private String content;
    private String liveTime;
    // community
    private int memberNum;
    private int topicNum;
    private String introduction;
    private boolean joined;
    private List<EntityPublic> members;
    private String nickName;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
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

    public String getTitle() {
        return title;
    }
}
