/*
 * Network interceptor that blocks OkHttp's calling thread for ARetrofit.delay milliseconds, when
 * that is positive, before passing each request on unchanged.
 */
package com.frame.alibrary_master.aRetrofit;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if(ARetrofit.delay > 0)
            SystemClock.sleep(ARetrofit.delay);

        return chain.proceed(request);
    }
}
