package com.syravel.issue.model;

/**
 * One entry of a basic-data classification (house types, rent types): its code and shown name.
 */
public class BaseTypeModel {

    private int classifyType;
    private String classifyName;

    public int getClassifyType() {
        return classifyType;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
