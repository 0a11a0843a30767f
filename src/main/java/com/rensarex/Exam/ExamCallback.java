package com.rensarex.Exam;

import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.IToast;

import okhttp3.Call;

/**
 * 考试各页的回复: 成功时交出实体, 失败时提示服务器的信息或网络错误
 */
abstract class ExamCallback extends PublicEntityCallback {
    private final String failure;//如 "加载失败"

    ExamCallback(String failure) {
        this.failure = failure;
    }

    abstract void onSuccess(EntityPublic entity);

    @Override
    public void onError(Call call, Exception e, int id) {
        IToast.show(failure + ",请检查网络");
    }

    @Override
    public void onResponse(PublicEntity response, int id) {
        if (response.isSuccess()) {
            onSuccess(response.getEntity());
        } else {
            IToast.show(response.getMessage());
        }
    }
}
