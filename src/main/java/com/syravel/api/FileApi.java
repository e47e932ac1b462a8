/*
 * Wraps file transfer: download goes through the service from the no-argument
 * RetrofitClient.getService(), while single and multiple uploads go to fixed hm-fdfs paths on
 * RetrofitConfig.hmService.
 */
package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitClient;
import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.DownloadCallback;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;

import java.util.List;

import retrofit2.Call;

public final class FileApi {

    /**
     * 下载
     * @param url 下载地址
     */
    public static Call download(String url, DownloadCallback callback) {
        // Uses the default service from RetrofitClient.getService() rather than hmService, and
        // passes url through unchanged.
        return RetrofitRequest.download(RetrofitClient.getService(), url, callback);
    }

    /**
     * 上传文件
     * @param uploadFile 上传文件路径
     */
    public static Call uploadFile(String uploadFile, RetrofitCallback callback) {
        // The upload paths are written inline here rather than kept in Api; both upload methods
        // pass null as the fourth argument.
        return RetrofitRequest.upload(RetrofitConfig.hmService, "hm-fdfs/api/fdfs/skip/upload", uploadFile, null, callback);
    }

    /**
     * 多文件上传
     * @param uploadFiles 上传文件路径
     */
    public static Call uploadMulti(List<String> uploadFiles, RetrofitCallback callback) {
        return RetrofitRequest.uploadMulti(RetrofitConfig.hmService, "hm-fdfs/api/fdfs/skip/uploadMulti", uploadFiles, null, callback);
    }

}
