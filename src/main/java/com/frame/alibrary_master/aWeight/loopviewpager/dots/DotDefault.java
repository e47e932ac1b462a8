/*
 * Default dot-indicator settings: a translucent black dot colour, a white selected colour, the
 * RECTANGLE shape, and 5.0 sizes converted once through DensityUtils.dp2px.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.dots;

import com.frame.alibrary_master.aManager.utils.DensityUtils;

public interface DotDefault {
    int dotColor = 0x55000000;
    int dotSelectColor = 0xffffffff;
    int dotShape = DotStyle.RECTANGLE;
    int dotWidth = DensityUtils.dp2px(5.0);
    int dotHeight = DensityUtils.dp2px(5.0);
    int dotSpace = DensityUtils.dp2px(5.0);

}
