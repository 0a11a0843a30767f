package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 各种数据行共用的实体, 字段只为页面读取的内容而设
 */
public class EntityPublic implements Serializable {
    private int id;
    // community
    private String name;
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

    public String getName() {
        return name;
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
