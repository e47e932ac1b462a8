/*
 * Decides whether an image file needs shrinking before upload. Files over 150 KB are compressed by
 * BitmapUtils into a fixed upload directory on external storage, and deleteDirectory later empties
 * and removes that directory.
 */
package com.frame.alibrary_master.aManager.utils;

import android.os.Environment;

import java.io.File;

public class ZipUtils {
    private static int maxSize=150;
    private static String directory= Environment.getExternalStorageDirectory()+"/street/uploadfile" ;

    public static String zipImage(String path){
        File file=new File(path);
        // Integer division floors to whole kilobytes, so a 153 599-byte file counts as 149 KB and
        // is returned as is.
        long length=file.length()/1024;
        if(length<=maxSize){//判断如果该文件大小大于上传指定大小（maxSize），则进行压缩操作，如果小于这个大小，则直接上传
            return path;
        }else {//大于，压缩
            File directoryFile=new File(directory);
            if(!directoryFile.exists()){
                 directoryFile.mkdirs();//创建该目录
            }

            //压缩文件路径
            String newFilePath=directory+"/"+file.getName();
            // compressImage returns early when the target already exists, so an earlier file with
            // the same name is reused as it is.
            BitmapUtils.compressImage(path,newFilePath);
            return newFilePath;
        }
    }

    //删除该目录上传文件（在压缩文件上传成功后可以将其删除）
    public static void deleteDirectory(){
        File file=new File(directory);
        if(file.exists()){
            //目录不为空时无法直接删除，先删除其中的文件
            File[] children=file.listFiles();
            if(children!=null){
                for(File child:children){
                    child.delete();
                }
            }
            file.delete();
        }
    }
}
