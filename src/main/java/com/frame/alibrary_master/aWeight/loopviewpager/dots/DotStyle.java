/*
 * Integer codes for the four dot shapes; DotDefault uses RECTANGLE.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.dots;

public interface DotStyle {
    int RECTANGLE = 1;
    int OVAL = 2;
    int TRIANGLE = 3;
    int DIAMOND = 4;
}
