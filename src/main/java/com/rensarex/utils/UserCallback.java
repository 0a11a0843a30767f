package com.rensarex.utils;

import android.content.Context;

import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

/**
 * 个人中心的请求: 带上 userId; 失败时提示, 成功时交给 onSuccess
 */
public abstract class UserCallback extends PublicEntityCallback {

    public static PostFormBuilder post(Context context, String url) {
        return OkHttpUtils.post().url(url).addParams("userId", "" + SharedPreferencesUtils.getParam(context, "userId", -1));
    }

    /** 修改用户的一项资料 */
    public static RequestCall update(Context context, String field, Object value) {
        return post(context, Address.UPDATE_USER).addParams("field", field).addParams("value", "" + value).build();
    }

    protected abstract void onSuccess(PublicEntity response);

    @Override
    public void onError(Call call, Exception e, int id) {
        IToast.show("数据加载失败,请重试");
    }

    @Override
    public void onResponse(PublicEntity response, int id) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            IToast.show(response.getMessage());
        }
    }
}
