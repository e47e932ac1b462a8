package com.syravel.model;

/**
 * A notice pushed with its data and the points in it. Only the point type is named elsewhere (it
 * is what RedpageEvent carries); no caller reads a field, so none is declared.
 */
public class NoticeModel {

    public static class DataBean {

        public static class PointsBean {
        }
    }
}
