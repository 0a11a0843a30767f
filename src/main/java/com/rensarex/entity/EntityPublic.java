package com.rensarex.entity;

import java.io.Serializable;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
