package com.rensarex.utils;

/**
 * 接口地址, 都由一个主机地址拼成; 主机来自系统属性 eduapp.host (默认本机)
 */
public class Address {
    public static final String HOST = System.getProperty("eduapp.host", "http://127.0.0.1:18089/");

    public static final String LOGIN = HOST + "app/login";

    // orders
    public static final String ORDER_COURSE = HOST + "app/order/course";
    public static final String ORDER_COUPONS = HOST + "app/order/coupons";
    public static final String ORDER_ADD = HOST + "app/order/add";
    public static final String ORDER_INFO = HOST + "app/order/info";
    public static final String ORDER_PAID = HOST + "app/order/paid";
    public static final String ORDER_LIST = HOST + "app/order/list";
    public static final String COUPON_LIST = HOST + "app/coupon/list";
    public static final String VOUCHER_LIST = HOST + "app/voucher/list";
}
