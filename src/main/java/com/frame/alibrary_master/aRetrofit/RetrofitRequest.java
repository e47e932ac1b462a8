/*
 * Builds calls on a RetrofitService, enqueues them with the caller's callback and returns the Call
 * so it can be cancelled. baseGet and basePost send the caller's map as is. get, post, upload and
 * uploadMulti start from the app's header map from AManager and add the caller's object under
 * "param" or "file". Results arrive asynchronously in the callback, which is usually a
 * BaseCallback subclass.
 */
package com.frame.alibrary_master.aRetrofit;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.Logger;
import com.frame.alibrary_master.aManager.utils.GsonUtils;
import com.frame.alibrary_master.aManager.utils.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class RetrofitRequest {

    public static Call baseGet(RetrofitService service, String url, Map params, Callback callback) {
        Logger.d("Retrofit baseGet请求的路径：" + url);
        Logger.d("Retrofit baseGet请求的JSON：" + GsonUtils.objectToJson(params));

        Call<ResponseBody> call = service.get(url, params);
        call.enqueue(callback);
        return call;
    }

    public static Call basePost(RetrofitService service, String url, Map params, Callback callback) {
        Logger.d("Retrofit basePost请求的路径：" + url);
        Logger.d("Retrofit basePost请求的JSON：" + GsonUtils.objectToJson(params));

        // The whole map is serialized to JSON and sent as the body with an application/json type.
        Call<ResponseBody> call = service.post(url, RequestBody.create(MediaType.parse("application/json"), GsonUtils.objectToJson(params)));
        call.enqueue(callback);
        return call;
    }

    public static Call get(RetrofitService service, String url, Object param, Callback callback) {
        Map params = AManager.getApp().aRetrofitHeader();
        // The caller's object sits beside the header fields in the same map, under "param".
        params.put("param", param);

        // Query values go out in their string form, so an object in param is sent through
        // toString, not as JSON.
        Call<ResponseBody> call = service.get(url, params);
        call.enqueue(callback);
        Logger.d("Retrofit get请求的路径：" + url);
        Logger.d("Retrofit get请求的JSON：" + GsonUtils.objectToJson(params));
        return call;
    }

    public static Call post(RetrofitService service, String url, Object param, Callback callback) {
        Map params = AManager.getApp().aRetrofitHeader();
        params.put("param", param);

        // Unlike get, the map is serialized as JSON in the body, e.g. {header fields..., "param":
        // {...}}.
        Call<ResponseBody> call = service.post(url, RequestBody.create(MediaType.parse("application/json"), GsonUtils.objectToJson(params)));
        call.enqueue(callback);
        Logger.d("Retrofit post请求的路径：" + url);
        Logger.d("Retrofit post请求的JSON：" + GsonUtils.objectToJson(params));
        return call;
    }

    public static Call upload(RetrofitService service, String url, String filePath, Object param, Callback callback) {
        File file;
        // With isZip on, the file sent is the one at the path ZipUtils.zipImage returns, not the
        // original.
        if (ARetrofit.isZip)
            file = new File(ZipUtils.zipImage(filePath));
        else
            file = new File(filePath);

        List<MultipartBody.Part> list = new ArrayList<>();
        // Part named "file" that carries the file's own name as its filename.
        list.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)));

        Map params = AManager.getApp().aRetrofitHeader();
        // Here the caller's object goes under the key "file" in the JSON, not under "param".
        params.put("file", param);

        // The second part has no name or disposition header, only the JSON body.
        list.add(MultipartBody.Part.create(RequestBody.create(MediaType.parse("application/json"), GsonUtils.objectToJson(params))));

        Call<ResponseBody> call = service.upload(url, list);
        call.enqueue(callback);
        Logger.d("Retrofit upload请求的路径：" + url);
        Logger.d("Retrofit upload请求的JSON：" + GsonUtils.objectToJson(params));
        return call;
    }

    public static Call download(RetrofitService service, String url, Callback callback) {
        Logger.d("Retrofit baseGet请求的路径：" + url);

        // No header map is added; the callback, such as DownloadCallback, handles the raw body.
        Call<ResponseBody> call = service.download(url);
        call.enqueue(callback);
        return call;
    }

    /**
     * Sends one "file" part per path, zipped as in upload, then the JSON part with the header
     * fields.
     */
    public static Call uploadMulti(RetrofitService service, String url, List<String> paths, Object param, Callback callback) {
        // Insertion order keeps the file parts in path order with the JSON part last; an empty
        // paths list sends only the JSON part.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        for (int i = 0; i < paths.size(); i++) {
            // Example: paths a/x.jpg and b/x.jpg give keys ending in 0_x.jpg and 1_x.jpg, so the
            // headers read name="file"; filename="0_x.jpg" and the same with 1_x.jpg.
            File file = new File(ARetrofit.isZip ? ZipUtils.zipImage(paths.get(i)) : paths.get(i));
            // The part name carries the file name; the index keeps files of the same name apart.
            map.put("file\"; filename=\"" + i + "_" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        Map params = AManager.getApp().aRetrofitHeader();
        params.put("file", param);
        // The JSON part is named "param", though the caller's object sits under "file" inside it.
        map.put("param", RequestBody.create(MediaType.parse("application/json"), GsonUtils.objectToJson(params)));

        Call<ResponseBody> call = service.uploadFiles(url, map);
        call.enqueue(callback);
        Logger.d("Retrofit uploadMulti请求的路径：" + url);
        Logger.d("Retrofit uploadMulti请求的JSON：" + GsonUtils.objectToJson(params));
        return call;
    }
}
