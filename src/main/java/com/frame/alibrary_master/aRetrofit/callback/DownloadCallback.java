/*
 * Download callback that writes the body to filepath plus filename, adds the saved file to the
 * system image gallery, and then reports SUCCESS through onComplete.
 */
package com.frame.alibrary_master.aRetrofit.callback;

import android.os.Environment;
import android.provider.MediaStore;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class DownloadCallback extends BaseCallback<ResponseBody> {

    private String filepath, filename;

    /**
     * @param filepath 文件路径
     * @param filename 文件名称，包括类型
     */
    public DownloadCallback(String filepath, String filename) {
        // filepath is joined to filename with no separator, so it must end with one, as the
        // default path does.
        this.filepath = filepath;
        this.filename = filename;

        initFile();
    }


    /**
     * 默认路径，为外部存储下的DCIM/Download文件夹
     */
    public DownloadCallback() {
        filepath = Environment.getExternalStorageDirectory() + "/DCIM/Download/";
        // The name is fixed when the callback is built, e.g. IMG_<millis>.jpg, so reusing one
        // instance writes to the same file again.
        filename = "IMG_" + System.currentTimeMillis() + ".jpg";

        initFile();
    }

    private void initFile() {
        // The folder is created up front so that opening the output stream in onSuccess can find
        // it.
        File file = new File(filepath);
        if (!file.exists())
            file.mkdirs();
    }

    public void onSuccess(Response<ResponseBody> response) throws Exception {
        String path = filepath + filename;
        File file = new File(path);
        // The resources close in reverse order even when a read or write throws; that exception
        // then reaches BaseCallback as ERROR_CLIENT.
        try (InputStream is = response.body().byteStream();
             FileOutputStream fos = new FileOutputStream(file);
             BufferedInputStream bis = new BufferedInputStream(is)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        }

        // Copies the saved file into MediaStore as an image; the result carries only the status,
        // with no data.
        MediaStore.Images.Media.insertImage(AManager.getContext().getContentResolver(), path, "title", "description");  //插入系统图库

        RetrofitResult result = new RetrofitResult();
        result.status = Status.SUCCESS;

        onComplete(result);
    }

}
