/*
 * Measures and clears the app's internal and external cache directories, and saves bitmaps as JPEG
 * files. getTotalCacheSize and clearAllCache include the external cache only while external
 * storage is mounted. getFolderSize supplies the byte count that getFormatSize turns into a unit
 * string.
 */
package com.frame.alibrary_master.aManager.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.frame.alibrary_master.aManager.AManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

public class DiskUtils {
    /**
     * 获取总缓存的大小
     * @return
     */
    public static String getTotalCacheSize() {
        try {
            //系统当前目录下的缓存
            long totalSize = getFolderSize(AManager.getContext().getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //sd卡中的缓存的缓存目录大小
                totalSize += getFolderSize(AManager.getContext().getExternalCacheDir());
            }
            //格式化文件到kb
            return getFormatSize(totalSize);
    } catch (Exception e) {
            // Any failure while measuring reports the same text that getFormatSize gives for sizes
            // under 1 KB.
            return "0.00K";

        }
    }

    /**
     * 删除缓存
     */
    public static void clearAllCache() {
        deleteDir(AManager.getContext().getCacheDir());
        //判断是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(AManager.getContext().getExternalCacheDir());
        }
    }

    private static boolean deleteDir(File dir) {
        // Deletes depth-first: each child, and the contents of each subdirectory, go before the
        // directory itself. The first failure stops the walk and returns false, leaving the
        // remaining entries. The cache directory itself is deleted too, not just emptied.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 获得文件大小
     *
     * @param folder 文件夹目录
     * @return 文件夹大小（字节）
     * @throws Exception the exception
     */
    public static long getFolderSize(File folder) throws Exception {
        long foldersize = 0;
        try {
            File[] filelist = folder.listFiles();
            // Subdirectories are summed by recursion. If anything throws, such as on a null
            // listing, the sizes counted so far are returned.
            for (int i = 0; i < filelist.length; i++) {
                if (filelist[i].isDirectory()) {
                    foldersize = foldersize + getFolderSize(filelist[i]);
                } else {

                    foldersize = foldersize + filelist[i].length();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return foldersize;
    }

    /**
     * 将原来的字节大小转换为K  M G
     *
     * @param size 字节大小
     * @return 返回带单位的字节大小

     */
    public static String getFormatSize(double size) {

        // Divides by 1024 at each step and keeps two decimals, rounded half up: 1 536 bytes gives
        // "1.50K" and 1 572 864 bytes gives "1.50M". Anything under 1 024 bytes, including zero,
        // gives "0.00K". Going through Double.toString makes BigDecimal round the printed decimal
        // value rather than the binary expansion.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.00K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";

        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";

        }
        BigDecimal result4 = new BigDecimal(Double.toString(teraByte));
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }


    /**
     * 保存图片到sdcard
     * xxx/download/
     * @return 保存成功时返回图片的路径，失败时返回空字符串
     */
    public static  String savePicToSdcard(Bitmap bitmap , String path, String picName) {
        if(bitmap == null) {//bitmap对象为空时，不执行保存
            return "";
        }

        // path and picName are joined with no separator, so path must already end with "/".
        String fileName = path  + picName;
        File file = new File(fileName);
        try (OutputStream stream = new FileOutputStream(file)) {

            // A false return from compress and any IOException both yield "". The
            // try-with-resources block closes the stream in every case.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                return "";
            }

            stream.flush();

        } catch (IOException e) {
            return "";
        }
        return fileName;
    }
}
