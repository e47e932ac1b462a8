/*
 * Parses a 200 reply's JSON into RetrofitResult<T>, with T read from the subclass's type argument.
 * It then sets status and fills data and showMsg before calling onComplete. An expired-token code
 * instead posts a RefreshTokenEvent.
 */
package com.frame.alibrary_master.aRetrofit.callback;

import android.text.TextUtils;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.Logger;
import com.frame.alibrary_master.aRetrofit.RetrofitCode;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.event.RefreshTokenEvent;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class RetrofitCallback<T> extends BaseCallback<T> {

    private Type type;

    public RetrofitCallback() {
        // Example: new RetrofitCallback<User>() {} has the generic superclass
        // RetrofitCallback<User>, giving type User; a subclass without a type argument makes the
        // cast fail, leaving type null.
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            this.type = type.getActualTypeArguments()[0];
        } catch (Exception e) {
        }
    }

    /**
     * Builds the type RetrofitResult<args> for Gson; the owner is null because RetrofitResult is a
     * top-level class.
     */
    private ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    public void onSuccess(Response<ResponseBody> response) throws Exception {
        // string() reads the whole body at once, and the body cannot be read again afterwards.
        String json = response.body().string();
        Logger.d("Retrofit 返回的JSON：" + json);

        RetrofitResult<T> result;
        // Without a type, data is parsed into Gson's generic forms such as maps and lists. An
        // empty body makes Gson return null, so result.code throws and BaseCallback reports
        // ERROR_CLIENT.
        if (type != null)
            result = new Gson().fromJson(json, type(RetrofitResult.class, type));
        else
            result = new Gson().fromJson(json, RetrofitResult.class);

        // On an expired token onComplete is not called, so the caller gets no result for this
        // request.
        if (result.code == RetrofitCode.TOKEN_EXPIRE) {   //token过期，重新获取更新
            EventManager.post(new RefreshTokenEvent());
        } else {
            if (result.code == RetrofitCode.REQUEST_SUCCESS)  //请求成功
                result.status = Status.SUCCESS;
            else
                result.status = Status.ERROR;

            // The server may fill either data or single; after this, data holds whichever was set,
            // preferring data.
            if (result.data == null) //两种对象，二选一
                result.data = result.single;

            if (TextUtils.isEmpty(result.showMsg))
                result.showMsg = result.msg;

            onComplete(result);
        }
    }
}
