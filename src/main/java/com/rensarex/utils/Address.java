package com.rensarex.utils;

/**
 * 接口地址, 都由一个主机地址拼成; 主机来自系统属性 eduapp.host (默认本机)
 */
public class Address {
    public static final String HOST = System.getProperty("eduapp.host", "http://127.0.0.1:18089/");

    public static final String LOGIN = HOST + "app/login";

    // community
    public static final String GROUP_LIST = HOST + "app/group/list";
    public static final String GROUP_INFO = HOST + "app/group/info";
    public static final String GROUP_TOPICS = HOST + "app/group/topics";
    public static final String GROUP_JOIN = HOST + "app/group/join";
    public static final String GROUP_ADD_TOPIC = HOST + "app/group/addTopic";
}
