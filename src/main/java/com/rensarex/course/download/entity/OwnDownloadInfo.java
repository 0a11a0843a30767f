/*
 * greenDAO entity for one local download record: a database-assigned Long key plus five string
 * fields, which OwnDownloadInfoDao maps to columns.
 */
package com.rensarex.course.download.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地下载记录, 类型 VIDEO 或 AUDIO
 */
@Entity
public class OwnDownloadInfo {
    /**
     * Null until inserted: the DAO binds it only when non-null and writes the new row id back
     * after insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The fields from downloadId through type are bound as statement parameters 2 to 6 and read
     * from cursor offsets 1 to 5, in this order.
     */
    private String downloadId;
    private String name;
    private String url;
    private String imageUrl;
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
