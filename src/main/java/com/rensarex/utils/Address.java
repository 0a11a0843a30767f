package com.rensarex.utils;

/**
 * 接口地址, 都由一个主机地址拼成; 主机来自系统属性 eduapp.host (默认本机)
 */
public class Address {
    public static final String HOST = System.getProperty("eduapp.host", "http://127.0.0.1:18089/");

    public static final String LOGIN = HOST + "app/login";

    // courses
    public static final String HOME = HOST + "app/index";
    public static final String COURSE_FILTER = HOST + "app/course/filter";
    public static final String COURSE_LIST = HOST + "app/course/list";
    public static final String COURSE_SEARCH = HOST + "app/course/search";
    public static final String COURSE_INFO = HOST + "app/course/info";
    public static final String COURSE_COMMENTS = HOST + "app/course/comments";
    public static final String COURSE_COMMENT_ADD = HOST + "app/course/comment/add";
    public static final String TEACHER_INFO = HOST + "app/teacher/info";
    public static final String MY_COURSES = HOST + "app/course/my";
}
