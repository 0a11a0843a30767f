/*
 * Opens download.db for the application context, caches the result, and hands out fresh
 * DaoSessions from the shared DaoMaster.
 */
package com.rensarex.course.download.greendao;

import android.content.Context;

import com.rensarex.base.DemoApplication;

/**
 * 打开下载记录库, 给出会话
 */
public class GreenDaoManager {
    private static GreenDaoManager instance;
    private final Context context;
    private final DaoMaster daoMaster;

    private GreenDaoManager(Context context) {
        this.context = context;
        daoMaster = new DaoMaster(new DaoMaster.OpenHelper(context, "download.db").getWritableDb());
    }

    /** 应用重新创建(上下文换了)时重新打开 */
    public static GreenDaoManager getInstance() {
        // Compares contexts by reference: a different context object from DemoApplication reopens
        // the database; otherwise the cached instance is reused.
        if (instance == null || instance.context != DemoApplication.getContext()) {
            instance = new GreenDaoManager(DemoApplication.getContext());
        }
        return instance;
    }

    public DaoSession getNewSession() {
        // Each call makes a new session with its own identity scope, so entities aren't shared
        // between sessions.
        return daoMaster.newSession();
    }
}
