/*
 * Holds the one DAO for OwnDownloadInfo records, built from this session's own copy of its config
 * and registered with the base session.
 */
package com.rensarex.course.download.greendao;

import com.rensarex.course.download.entity.OwnDownloadInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**************************************************
 * 下载本地记录的操作修改。
 */

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downLoadInfoDaoConfig;

    private final OwnDownloadInfoDao ownDownloadInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is its own, and clearing it leaves
        // other sessions' caches alone.
        downLoadInfoDaoConfig = daoConfigMap.get(OwnDownloadInfoDao.class).clone();
        downLoadInfoDaoConfig.initIdentityScope(type);

        ownDownloadInfoDao = new OwnDownloadInfoDao(downLoadInfoDaoConfig, this);

        // Registration lets the base session's entity-level calls route OwnDownloadInfo objects to
        // this DAO.
        registerDao(OwnDownloadInfo.class, ownDownloadInfoDao);
    }

    public void clear() {
        // Drops cached entities so later queries read rows from the database again.
        downLoadInfoDaoConfig.clearIdentityScope();
    }

    public OwnDownloadInfoDao getOwnDownloadInfoDao() {
        return ownDownloadInfoDao;
    }

}
