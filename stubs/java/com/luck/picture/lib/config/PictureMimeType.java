/*
 * Stand-in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib.config). PictureSelector
 * is not served for this build, so this is a small working replacement written from the app's
 * calls: the media kind handed to openGallery.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;

    private PictureMimeType() {
    }

    /**
     * Images only.
     */
    public static int ofImage() {
        return IMAGE;
    }
}
