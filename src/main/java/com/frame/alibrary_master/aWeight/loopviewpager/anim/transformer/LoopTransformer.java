/*
 * Shared base type for the page transformers here; it adds nothing to ViewPager.PageTransformer.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer;

import android.support.v4.view.ViewPager;

public abstract class LoopTransformer implements ViewPager.PageTransformer{

}
