/*
 * Integer codes for four page animations: accordion and cube, each with an upward variant.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.anim;

public interface AnimStyle {
    int ACCORDION = 1;
    int ACCORDION_UP = 2;
    int CUBE = 3;
    int CUBE_UP = 4;
}
