/*
 * Holds every server endpoint as a constant built by appending a path to HOST. All the constants
 * are computed when the class is first loaded, so the "eduapp.host" property must be set before
 * then, and later changes to it have no effect.
 */
package com.rensarex.utils;

/**
 * 接口地址, 都由一个主机地址拼成; 主机来自系统属性 eduapp.host (默认本机)
 */
public class Address {
    /**
     * When the property is unset, the local default is used. HOST must end with "/", because every
     * path below is appended without a leading slash.
     */
    public static final String HOST = System.getProperty("eduapp.host", "http://127.0.0.1:18089/");

    /**
     * Example: with no property set, LOGIN becomes the default host followed by "app/login".
     */
    public static final String LOGIN = HOST + "app/login";

    // live
    public static final String MY_LIVE_LIST = HOST + "app/myLive/list";//我的直播课时
    // account
    public static final String BINDING_MOBILE = HOST + "app/user/binding";
    public static final String ADD_LOGIN_RECORD = HOST + "app/user/loginRecord";
    public static final String REGISTER_TYPE = HOST + "app/register/type";
    public static final String SEND_MOBILE_CODE = HOST + "app/code/mobile";
    public static final String SEND_EMAIL_CODE = HOST + "app/code/email";
    public static final String REGISTER = HOST + "app/register";
    public static final String AGREEMENT = HOST + "app/agreement";
    public static final String RESET_PASSWORD = HOST + "app/user/resetPwd";
    public static final String CITY_PROVINCE = HOST + "app/area/province";
    public static final String CITY_CITY = HOST + "app/area/city";
    // community
    public static final String GROUP_LIST = HOST + "app/group/list";
    public static final String GROUP_INFO = HOST + "app/group/info";
    public static final String GROUP_TOPICS = HOST + "app/group/topics";
    public static final String GROUP_JOIN = HOST + "app/group/join";
    public static final String GROUP_ADD_TOPIC = HOST + "app/group/addTopic";
    // exam
    public static final String EXAM_ASSESS = HOST + "app/exam/assess";
    public static final String EXAM_QUESTIONS = HOST + "app/exam/questions";
    public static final String EXAM_ANSWER = HOST + "app/exam/answer";
    public static final String EXAM_HAND_IN = HOST + "app/exam/handIn";
    // orders
    public static final String ORDER_COURSE = HOST + "app/order/course";
    public static final String ORDER_COUPONS = HOST + "app/order/coupons";
    public static final String ORDER_ADD = HOST + "app/order/add";
    public static final String ORDER_INFO = HOST + "app/order/info";
    public static final String ORDER_PAID = HOST + "app/order/paid";
    public static final String ORDER_LIST = HOST + "app/order/list";
    /**
     * AvailableCouponFragment uses this for states 1 to 3 and VOUCHER_LIST for state 0. Both are
     * sent with the state parameter.
     */
    public static final String COUPON_LIST = HOST + "app/coupon/list";
    public static final String VOUCHER_LIST = HOST + "app/voucher/list";
    // courses
    public static final String HOME = HOST + "app/index";
    /**
     * Returns the subject, teacher and sort lists that CourseFragment shows as filter tags.
     */
    public static final String COURSE_FILTER = HOST + "app/course/filter";
    /**
     * Takes subjectId, teacherId, sort and page as parameters.
     */
    public static final String COURSE_LIST = HOST + "app/course/list";
    public static final String COURSE_SEARCH = HOST + "app/course/search";
    /**
     * Takes courseId and userId, and the response says whether the user owns the course.
     */
    public static final String COURSE_INFO = HOST + "app/course/info";
    /**
     * Both comment endpoints take courseId. Adding a comment also sends userId and content.
     */
    public static final String COURSE_COMMENTS = HOST + "app/course/comments";
    public static final String COURSE_COMMENT_ADD = HOST + "app/course/comment/add";
    public static final String TEACHER_INFO = HOST + "app/teacher/info";
    public static final String MY_COURSES = HOST + "app/course/my";
    // personal
    public static final String USER_INFO = HOST + "app/user/info";
    public static final String UPDATE_USER = HOST + "app/user/update";
    public static final String UPLOAD_HEAD = HOST + "app/user/uploadHead";
    public static final String COMPANY_LIST = HOST + "app/company/list";
    public static final String BINDING_LIST = HOST + "app/user/bindings";
    public static final String REMOVE_BINDING = HOST + "app/user/removeBinding";
    public static final String FEEDBACK = HOST + "app/feedback";
    public static final String LATEST_VERSION = HOST + "app/version/latest";
    public static final String STUDY_STATISTICS = HOST + "app/user/statistics";
    public static final String USER_ACCOUNT = HOST + "app/user/account";
}
