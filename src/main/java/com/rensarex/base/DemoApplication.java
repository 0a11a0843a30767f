/*
 * Holds process-wide static state: the application context, captured in onCreate for code with no
 * Activity at hand, and the ids and names of the selected province, city and company. Anything
 * reading these fields before onCreate sees null or 0.
 */
package com.rensarex.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口:保存所选的省份, 城市, 公司, 并为提示提供全局上下文
 */
public class DemoApplication extends Application {
    private static Context context;

    public static int provinceId;
    public static String provinceName;
    public static int cityId;
    public static String cityName;
    public static int companyId;
    public static String companyName;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
