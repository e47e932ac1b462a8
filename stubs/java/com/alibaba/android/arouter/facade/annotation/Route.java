// Stand-in for ARouter's @Route (com.alibaba.android:arouter-annotation): a small working
// replacement, because the real router finds its routes by scanning dex files, which Robolectric
// has not. Here the annotation is kept at run time and ARouter.init reads it from the classes.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Registers the annotated activity or fragment under a path that build(path) opens. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();
}
