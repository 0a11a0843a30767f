/*
 * Maps OwnDownloadInfo to the OWN_DOWNLOAD_INFO table for greenDAO. Properties lists the columns
 * by ordinal, createTable builds the table, bindValues writes an entity into a statement in column
 * order, and readEntity copies a cursor row back. After an insert, updateKeyAfterInsert stores the
 * new row id in the entity, and getKey and hasKey tell stored entities from new ones. Column order
 * in the CREATE statement, the Properties ordinals, the bind indexes and the cursor offsets must
 * all agree.
 */
package com.rensarex.course.download.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rensarex.course.download.entity.OwnDownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 表 OWN_DOWNLOAD_INFO 的DAO (按greenDAO生成代码的样式手写)
 */
public class OwnDownloadInfoDao extends AbstractDao<OwnDownloadInfo, Long> {

    public static final String TABLENAME = "OWN_DOWNLOAD_INFO";

    public static class Properties {
        /**
         * Ordinals 0 to 5 follow column positions; Id is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DownloadId = new Property(1, String.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }

    public OwnDownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // AUTOINCREMENT keeps SQLite from reusing a deleted row's id. Without IF NOT EXISTS,
        // running this against an existing table fails.
        db.execSQL("CREATE TABLE OWN_DOWNLOAD_INFO (_id INTEGER PRIMARY KEY AUTOINCREMENT, DOWNLOAD_ID TEXT, NAME TEXT, URL TEXT, IMAGE_URL TEXT, TYPE TEXT)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, OwnDownloadInfo entity) {
        // The statement is reused, so clearing stops a null field from keeping the previous
        // entity's value; unbound parameters are stored as NULL.
        stmt.clearBindings();
        if (entity.getId() != null) {
            // Parameter 1; left unbound when null so SQLite assigns the rowid.
            stmt.bindLong(1, entity.getId());
        }
        // Array order must match columns 2 to 6.
        String[] values = {entity.getDownloadId(), entity.getName(), entity.getUrl(), entity.getImageUrl(), entity.getType()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // Example: values[0], the downloadId, goes to parameter 2; a null name stays
                // unbound and is stored as NULL.
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OwnDownloadInfo entity) {
        // Wraps the Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check is needed because getLong on a NULL column yields a number rather than
        // null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public OwnDownloadInfo readEntity(Cursor cursor, int offset) {
        OwnDownloadInfo entity = new OwnDownloadInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OwnDownloadInfo entity, int offset) {
        // offset is where this entity's columns start in the row: the id is at offset and the
        // strings at offset+1 to offset+5.
        entity.setId(readKey(cursor, offset));
        entity.setDownloadId(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setUrl(cursor.getString(offset + 3));
        entity.setImageUrl(cursor.getString(offset + 4));
        entity.setType(cursor.getString(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(OwnDownloadInfo entity, long rowId) {
        // Puts the rowid SQLite assigned into the entity, so later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OwnDownloadInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OwnDownloadInfo entity) {
        // Unlike getKey, this dereferences entity, so the argument must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Allows update() to rewrite an existing row by its key.
        return true;
    }
}
