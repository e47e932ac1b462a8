/*
 * Holder that pairs a PublishModel with a HeadlinesResponse page through plain getters and
 * setters; both are null until set.
 */
package com.syravel.model;

public class HeadlinesResponseS {

    private PublishModel publishData;
    private HeadlinesResponse pageData;

    public PublishModel getPublishData() {
        return publishData;
    }

    public void setPublishData(PublishModel publishData) {
        this.publishData = publishData;
    }

    public HeadlinesResponse getPageData() {
        return pageData;
    }

    public void setPageData(HeadlinesResponse pageData) {
        this.pageData = pageData;
    }
}
