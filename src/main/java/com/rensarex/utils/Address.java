package com.rensarex.utils;

/**
 * 接口地址, 都由一个主机地址拼成; 主机来自系统属性 eduapp.host (默认本机)
 */
public class Address {
    public static final String HOST = System.getProperty("eduapp.host", "http://127.0.0.1:18089/");

    public static final String LOGIN = HOST + "app/login";

    // exam
    public static final String EXAM_ASSESS = HOST + "app/exam/assess";
    public static final String EXAM_QUESTIONS = HOST + "app/exam/questions";
    public static final String EXAM_ANSWER = HOST + "app/exam/answer";
    public static final String EXAM_HAND_IN = HOST + "app/exam/handIn";
}
