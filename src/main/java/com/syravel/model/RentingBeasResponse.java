/*
 * Wraps a single RentingResponse page behind a getter and a setter; it stays null until set.
 */
package com.syravel.model;

public class RentingBeasResponse {

    private RentingResponse pageData;

    public RentingResponse getPageData() {
        return pageData;
    }

    public void setPageData(RentingResponse pageData) {
        this.pageData = pageData;
    }
}
