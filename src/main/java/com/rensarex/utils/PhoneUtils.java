/*
 * Reports device facts: brand and model from Build, screen size from the context's display
 * metrics, and an IPv4 address found by walking the network interfaces. getIPAddress is the one
 * static member and needs no instance.
 */
package com.rensarex.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 手机信息:品牌, 型号, 屏幕尺寸, IP地址
 */
public class PhoneUtils {
    private Context context;

    public PhoneUtils(Context context) {
        this.context = context;
    }

    public String getPhoneBrand() {
        return Build.BRAND;
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }

    public String getPhoneSize() {
        // Gives pixels as width*height, for example "1080*1920" on a 1080 by 1920 screen.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * 第一个非回环的IPv4地址, 没有时为空串
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses are tried in enumeration order, so the first match
            // wins; an exception while listing them also yields the empty string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
