package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 各种数据行共用的实体, 字段只为页面读取的内容而设
 */
public class EntityPublic implements Serializable {
    private int id;
    // orders
    private String name;
    private int playNum;
    private double price;
    private double amount;
    private String orderNo;
    private String status;
    private String createTime;
    private String endTime;
    private int couponId;
    private List<EntityPublic> courseList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getPlayNum() {
        return playNum;
    }

    public double getPrice() {
        return price;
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

    public List<EntityPublic> getCourseList() {
        return courseList;
    }
}
