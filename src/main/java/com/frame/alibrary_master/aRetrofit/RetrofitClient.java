/*
 * Builds Retrofit services over one shared builder whose OkHttp client is created on the first
 * call. That client uses ARetrofit.timeout for all three timeouts and adds the delaying
 * interceptor, so later timeout changes have no effect.
 */
package com.frame.alibrary_master.aRetrofit;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

//实例化retrofit
public class RetrofitClient {
    private static Retrofit.Builder retrofit;

    /**
     * 获取访问接口方法
     */
    public static synchronized RetrofitService getService(String url) {
        if (retrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(ARetrofit.timeout, TimeUnit.SECONDS)
                    .readTimeout(ARetrofit.timeout, TimeUnit.SECONDS)
                    .writeTimeout(ARetrofit.timeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addNetworkInterceptor(new RetrofitInterceptor())
                    .build();

            retrofit = new Retrofit.Builder().client(okHttpClient);
        }

        // baseUrl changes the shared builder, so a later call with an empty url keeps the last
        // base URL given; one must have been set, or Retrofit's build fails.
        if (TextUtils.isEmpty(url))
            return retrofit.build().create(RetrofitService.class);
        else
            return retrofit.baseUrl(url).build().create(RetrofitService.class);
    }

    public static RetrofitService getService() {
        return getService(null);
    }

}
