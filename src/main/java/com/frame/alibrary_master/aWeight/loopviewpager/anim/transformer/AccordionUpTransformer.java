/*
 * Vertical accordion: scales a page's height toward its bottom edge at position 0 or below and
 * toward its top edge otherwise, so position 0.25 gives scale 0.75.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer;

import android.view.View;

public class AccordionUpTransformer extends LoopVerticalTransformer {

    @Override
    public void transformViewPage(View page, float position) {
        page.setPivotY(position <= 0 ? page.getMeasuredHeight() : 0);
        page.setScaleY(position <= 0 ? position + 1 : -position + 1);
    }
}
