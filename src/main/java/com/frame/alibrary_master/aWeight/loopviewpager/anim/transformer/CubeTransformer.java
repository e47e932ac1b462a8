/*
 * Turns pages like cube faces by rotating each about a vertical axis, on its right edge at
 * position 0 or below and on its left edge otherwise, by 90 degrees per unit of position, so -1
 * gives -90.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer;

import android.view.View;

public class CubeTransformer extends LoopTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position <= 0 ? page.getMeasuredWidth() : 0);
        page.setPivotY(page.getMeasuredHeight() * 0.5f);
        page.setRotationY(90 * position);
    }
}
