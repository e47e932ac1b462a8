/*
 * Carries one NoticeModel points entry, set in the constructor and returned unchanged by
 * getPoints.
 */
package com.syravel.event;

import com.syravel.model.NoticeModel;

public class RedpageEvent {

    NoticeModel.DataBean.PointsBean points;

    public RedpageEvent(NoticeModel.DataBean.PointsBean points) {
        this.points = points;
    }

    public NoticeModel.DataBean.PointsBean getPoints() {
        return points;
    }

}
