/*
 * Holds one response that pairs a PublishModel with a RedBagResponseS page of data. Both fields
 * stay null until their setters run, and each getter returns exactly what was set.
 */
package com.syravel.user.model;

import com.syravel.model.PublishModel;

public class RedBagResponse {

    private PublishModel publishData;
    private RedBagResponseS pageData;

    public PublishModel getPublishData() {
        return publishData;
    }

    public void setPublishData(PublishModel publishData) {
        this.publishData = publishData;
    }

    public RedBagResponseS getPageData() {
        return pageData;
    }

    public void setPageData(RedBagResponseS pageData) {
        this.pageData = pageData;
    }
}
