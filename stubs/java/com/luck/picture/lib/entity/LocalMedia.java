/*
 * Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib.entity). PictureSelector is
 * not served for this build, so this is a small working replacement written from the app's calls:
 * one picked file, copied into the app's cache, and its compressed copy.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /**
     * The picked content's copy in the app's cache dir.
     */
    public String getPath() {
        return path;
    }

    /**
     * The file to upload when compress(true) was asked: a scaled-down JPEG of a large image, else
     * the copy itself. Null when compression was not asked for.
     */
    public String getCompressPath() {
        return compressPath;
    }
}
