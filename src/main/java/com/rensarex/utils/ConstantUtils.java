/*
 * Shows the given message as a short toast by handing it to IToast.
 */
package com.rensarex.utils;

import android.content.Context;

/**
 * 常用的提示方法
 */
public class ConstantUtils {

    public static void showMsg(Context context, String message) {
        IToast.show(context, message);
    }
}
