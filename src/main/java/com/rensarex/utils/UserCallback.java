/*
 * Builds POST requests that carry the stored userId, plus callbacks for them that stop no refresh
 * layout because the super constructor gets null.
 */
package com.rensarex.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

/**
 * 个人中心的请求: 带上 userId; 回复按 PageCallback 处理
 */
public abstract class UserCallback extends PageCallback {

    public UserCallback(LifecycleOwner page) {
        super(page, null);
    }

    public static PostFormBuilder post(Context context, String url) {
        // The id is read with an int default of -1, so a logged-out user sends "-1" and user 1
        // sends "1".
        return OkHttpUtils.post().url(url).addParams("userId", "" + SharedPreferencesUtils.getParam(context, "userId", -1));
    }

    /** 修改用户的一项资料 */
    public static RequestCall update(Context context, String field, Object value) {
        return post(context, Address.UPDATE_USER).addParams("field", field).addParams("value", "" + value).build();
    }
}
