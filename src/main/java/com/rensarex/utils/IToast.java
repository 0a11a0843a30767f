/*
 * Shows a message as a short toast, either on a given context or on the context
 * DemoApplication.getContext() returns.
 */
package com.rensarex.utils;

import android.content.Context;
import android.widget.Toast;

import com.rensarex.base.DemoApplication;

/**
 * 短提示
 */
public class IToast {

    public static void show(String message) {
        show(DemoApplication.getContext(), message);
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
