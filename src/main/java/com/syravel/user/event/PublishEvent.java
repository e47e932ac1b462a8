/*
 * Carries one PublishModel as an event object; HeadlinesUserPresenter posts one through
 * EventManager after each successful page load.
 */
package com.syravel.user.event;

import com.syravel.model.PublishModel;

public class PublishEvent {
    private PublishModel publishModel;

    public PublishModel getPublishModel() {
        return publishModel;
    }

    public void setPublishModel(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    public PublishEvent(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

}
