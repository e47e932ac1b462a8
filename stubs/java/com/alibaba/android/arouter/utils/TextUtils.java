// Stand-in for ARouter's utils.TextUtils (com.alibaba.android:arouter-api): part of the small
// working ARouter replacement, since the real router cannot find its routes under Robolectric.
package com.alibaba.android.arouter.utils;

public class TextUtils {
    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
