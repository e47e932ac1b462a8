package com.syravel.common.model;

/**
 * An uploaded file: the URL it is served from.
 */
public class FileModel {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
