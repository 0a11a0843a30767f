/*
 * Sets up the download database at schema version 1. The master registers OwnDownloadInfoDao, so
 * every session built from it carries that DAO's config. OpenHelper creates the table when the
 * database is first created.
 */
package com.rensarex.course.download.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 下载记录库 (按greenDAO生成代码的样式手写)
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration in the constructor fills daoConfigMap before any newSession call passes it
        // to DaoSession.
        registerDaoClass(OwnDownloadInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key returns the same entity
        // object.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Called only when the database file is first created.
            OwnDownloadInfoDao.createTable(db);
        }
    }
}
