/*
 * Retrofit interface whose methods each take a full or relative address via @Url, resolved against
 * the client's base URL. Each returns the raw ResponseBody for the callbacks to parse.
 */
package com.frame.alibrary_master.aRetrofit;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<ResponseBody> post(@Url String url, @Body RequestBody requestBody);

    @Multipart
    @POST
    Call<ResponseBody> upload(@Url String url, @Part List<MultipartBody.Part> list);

    /**
     * Each map key becomes the part's name in its Content-Disposition header, which uploadMulti
     * uses to add a filename.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> map);

    @GET
    Call<ResponseBody> download(@Url String url);
}
