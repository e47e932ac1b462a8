/*
 * Vertical cube turn: rotates a page about a horizontal axis, on its bottom edge at position 0 or
 * below and on its top edge otherwise, by -90 degrees per unit, so position 0.5 gives -45 degrees.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer;

import android.view.View;

public class CubeUpTransformer extends LoopVerticalTransformer {

    @Override
    public void transformViewPage(View page, float position) {
        page.setPivotX(page.getMeasuredWidth() * 0.5f);
        page.setPivotY(position <= 0 ? page.getMeasuredHeight() : 0);
        page.setRotationX(-90 * position);
    }
}
