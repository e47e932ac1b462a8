/*
 * Stand-in for PictureSelector 2.x's PictureSelectionModel (com.luck.picture.lib). PictureSelector
 * is not served for this build, so this is a small working replacement written from the app's
 * builder chains. forResult starts the system's ACTION_GET_CONTENT picker (several items when more
 * than one may be chosen and the mode is not single); PictureSelector.obtainMultipleResult applies
 * maxSelectNum, compress and the preselection. previewImage, isCamera and enableCrop have no
 * counterpart in the system picker: their values are only kept.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    /**
     * The selectionMode value for picking a single item; any other value picks several.
     */
    private static final int SINGLE = 1;

    private final Activity activity;
    private final int mimeType;
    final Context context;
    int maxSelectNum = 9;
    boolean single;
    boolean compress;
    List<LocalMedia> selection = new ArrayList<>();
    private boolean previewImage;
    private boolean isCamera;
    private boolean enableCrop;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.context = activity.getApplicationContext();
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.single = selectionMode == SINGLE;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /**
     * Items already chosen; they stay in the result ahead of the new picks.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selection = new ArrayList<>(selectionMedia);
        return this;
    }

    /**
     * Opens the system picker; the activity's onActivityResult gets requestCode back.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && maxSelectNum > 1);
        PictureSelector.pending = this;
        activity.startActivityForResult(intent, requestCode);
    }
}
