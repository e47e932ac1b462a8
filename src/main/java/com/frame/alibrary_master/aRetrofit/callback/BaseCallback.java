/*
 * Turns Retrofit's two callback paths into one onComplete call carrying a Status. A 200 reply goes
 * to the subclass's onSuccess, which parses it and calls onComplete itself. Other replies and
 * transport failures build a RetrofitResult holding only status and showMsg.
 */
package com.frame.alibrary_master.aRetrofit.callback;

import com.frame.alibrary_master.aManager.utils.network.ConnectUtils;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only exactly 200 counts as a reply to parse; 201, 204 or 404 all become ERROR_SERVICE.
        if (response.code() == 200) {
            try {
                onSuccess(response);
            } catch (Exception e) {
                // Parsing or file errors thrown by onSuccess are reported as ERROR_CLIENT. An
                // exception from onComplete inside onSuccess is caught here as well, so onComplete
                // can then run a second time.
                e.printStackTrace();

                RetrofitResult result = new RetrofitResult();
                result.status = Status.ERROR_CLIENT;
                result.showMsg = Status.ERROR_CLIENT.getMsg();

                onComplete(result);
            }
        } else {
            RetrofitResult result = new RetrofitResult();
            result.status = Status.ERROR_SERVICE;
            result.showMsg = Status.ERROR_SERVICE.getMsg();

            onComplete(result);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable e) {
        //判断是否已有网络连接
        if (ConnectUtils.isNetworkConnected()) {
            // With a connection present, a timeout is told apart from every other failure; without
            // one, the cause is ignored and ERROR_NONET is reported.
            if (e instanceof SocketTimeoutException) {
                RetrofitResult result = new RetrofitResult();
                result.status = Status.ERROR_TIMEOUT;
                result.showMsg = Status.ERROR_TIMEOUT.getMsg();

                onComplete(result);
            } else {
                RetrofitResult result = new RetrofitResult();
                result.status = Status.ERROR_FAIL;
                result.showMsg = Status.ERROR_FAIL.getMsg();

                onComplete(result);
            }
        } else {
            RetrofitResult result = new RetrofitResult();
            result.status = Status.ERROR_NONET;
            result.showMsg = Status.ERROR_NONET.getMsg();

            onComplete(result);
        }
    }

    public abstract void onSuccess(Response<ResponseBody> result) throws Exception;

    public abstract void onComplete(RetrofitResult<T> result);

}
