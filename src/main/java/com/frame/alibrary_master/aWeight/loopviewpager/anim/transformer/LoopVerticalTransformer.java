/*
 * Makes horizontal paging move vertically: subclasses supply the visual effect in
 * transformViewPage, then transformPage shifts the page vertically and hides pages more than one
 * position away.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer;

import android.view.View;

public abstract class LoopVerticalTransformer extends LoopTransformer {

    public abstract void transformViewPage(View page, float position);


    @Override
    public void transformPage(View page, float position) {
        transformViewPage(page, position);
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 1) {
            page.setAlpha(1);
            // This cancels the pager's horizontal offset and adds an equal vertical one, so at
            // position 0.5 the page moves half a width left and half a height down.
            page.setTranslationX(page.getMeasuredWidth() * -position);
            page.setTranslationY(page.getMeasuredHeight() * position);

        } else {
            page.setAlpha(0);
        }
    }
}
