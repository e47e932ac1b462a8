/*
 * Folds pages horizontally: a page at position -0.5 is pinned at its right edge and scaled to half
 * its width.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer;

import android.view.View;

public class AccordionTransformer extends LoopTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position <= 0 ? page.getMeasuredWidth() : 0);
        page.setScaleX(position <= 0 ? position + 1 : -position + 1);
    }
}
