/*
 * Same envelope as PublicEntity but carrying a list of entities, read through getEntity() by the
 * binding list and list pages.
 */
package com.rensarex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器的回复: 成功与否, 提示信息, 实体列表
 */
public class PublicListEntity implements Serializable {
    private boolean success;
    private String message;
    private List<EntityPublic> entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<EntityPublic> getEntity() {
        return entity;
    }
}
