package com.frame.alibrary_master.aManager.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.frame.alibrary_master.aManager.AManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {
    private static int maxSize=150;

    public static Bitmap getBitmap(String  path){
        //方法1.
        //将图片按照某个尺寸压缩
        BitmapFactory.Options opts=new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns
        // null, so this first pass allocates no pixel memory.
        opts.inJustDecodeBounds=true;//true,那么解码返回null，可以避免oom
        Bitmap bitmap=BitmapFactory.decodeFile(path, opts);
        //2.获取到宽高按照一定尺寸压缩
        int w= opts.outWidth;
        int h=opts.outHeight;

        // The scale comes from integer division against a 480x800 box. For example, 2000x1000
        // gives 2000/480 = 4. A square image keeps 1 because neither branch matches.
        int scale=1;//为1表示不缩放
        if(w>h && w>480){
            scale=w/480;
        }else if(h>w && h>800){
            scale=h/800;
        }
        //3.加载到内存
        opts.inJustDecodeBounds=false;
        opts.inSampleSize=scale;//这里设置不能为0，若为0或1代表不会压缩
        bitmap=BitmapFactory.decodeFile(path, opts);
        return bitmap;
    }

    /**
     *
     * @param bitmap 要模糊的图片
     * @param blurRadius	radius blur radius(1..25), supported float value
     * @return
     */
    public static Bitmap blur(Bitmap bitmap, float blurRadius){

        // The output allocation is built from a new bitmap of the same size, so the blur writes
        // pixel for pixel into it and the input stays as it is.
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // 创建一个RenderScript环境
        RenderScript renderScript = RenderScript.create(AManager.getContext());
        // 创建一个ScriptIntrinsincBlur脚本实现
        ScriptIntrinsicBlur blurObj = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // 为输入申请空间
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createFromBitmap(renderScript, resultBitmap);
        // ScriptIntrinsicBlur accepts a radius greater than 0 and up to 25, and throws for values
        // outside that range.
        blurObj.setRadius(blurRadius);
        blurObj.setInput(input);
        blurObj.forEach(output);
        //将结果赋值到输出bitmap中
        output.copyTo(resultBitmap);

        // The pixels were already copied into resultBitmap, so it stays usable after the
        // RenderScript context is destroyed.
        renderScript.destroy();

        return resultBitmap;
    }

    //图片的压缩分为两种
    //一种是分辨率的压缩
    //一种是大小的压缩
    //上面方法压缩后，大小仍然比较大，所以这里采用第二种压缩
    /*
            1.新建一个输出流
            2.一种压缩方式
            3.转换为字节数组
            4.如果字节数组大小打到了某个值
     */
    public static void compressImage(String oldPath, String newPath) {
        try {
            //首先查询如果目标地址中有直接返回，若否则进行压缩
            File file = new File(newPath);
            // If newPath already exists, that file is kept as is and no new compression is done.
            if (file.exists()) {
                return;
            }
            file.createNewFile();
            Bitmap bitmap = getBitmap(oldPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int size = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, size, baos);

            //判断目标字节大小-->转换为kb
            while (true) {
                byte[] bytes = baos.toByteArray();
                int len = bytes.length;
                if (len / 1024 > maxSize) {
                    baos.reset();
                    size = size - 10;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, size, baos);
                } else {
                    break;
                }
            }
            //保存到本地
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, size, fos);
            fos.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // No partly written copy is left, so a later call compresses again.
            new File(newPath).delete();
        }
    }
}
