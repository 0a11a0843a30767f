/*
 * Parses each HTTP response body as JSON into a PublicListEntity with Gson, and leaves onResponse
 * and onError to each anonymous subclass at its call site.
 */
package com.rensarex.entity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * 把回复解析为 PublicListEntity
 */
public abstract class PublicListEntityCallback extends Callback<PublicListEntity> {
    @Override
    public PublicListEntity parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read once as a string, so the response cannot be read again after this call.
        return new Gson().fromJson(response.body().string(), PublicListEntity.class);
    }
}
