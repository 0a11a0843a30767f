/*
 * Reply envelope parsed by Gson: a success flag, a message and one EntityPublic, which stays null
 * when the reply has no entity key.
 */
package com.rensarex.entity;

import java.io.Serializable;

/**
 * 服务器的回复: 成功与否, 提示信息, 一个实体
 */
public class PublicEntity implements Serializable {
    private boolean success;
    private String message;
    private EntityPublic entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public EntityPublic getEntity() {
        return entity;
    }
}
