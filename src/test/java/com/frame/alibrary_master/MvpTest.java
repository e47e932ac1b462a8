/*
 * Drives a test screen through its lifecycle under Robolectric and checks the MVP wiring: the
 * activity's view binding and presenter injection come first, then a fragment added to that
 * activity. Last, both presenters must lose their view, the fragment's when it is removed and the
 * activity's on destroy. Each presenter counts its attach calls, so a count of exactly 1 means it
 * was attached once and not twice.
 */
package com.frame.alibrary_master;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

/** F1: MVP screens inflate, bind, inject and attach their presenter, and detach on destroy. */
public class MvpTest extends FwTest {

    @Test
    public void screensInjectAttachAndDetachPresenters() {
        // setup() runs create, start and resume, so binding and injection are done before the
        // assertions read them.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        assertSame(activity.findViewById(R.id.message), activity.message);
        FwTest.Presenter presenter = activity.presenter();
        assertEquals(1, presenter.attached);
        assertSame(activity, presenter.getView());
        assertSame(activity, presenter.getBaseActivity());

        TestActivity.Frag fragment = new TestActivity.Frag();
        activity.addFragment(android.R.id.content, fragment);
        // Runs queued main-looper work so the added fragment has been created and injected before
        // its presenter is read.
        idle();
        FwTest.Presenter fragmentPresenter = fragment.presenter();
        assertEquals(1, fragmentPresenter.attached);
        assertSame(fragment, fragmentPresenter.getView());
        assertSame(activity, fragmentPresenter.getBaseActivity());
        assertNotNull(fragment.getContentView().findViewById(R.id.msg));
        assertSame(fragment.getContentView(), fragment.getView());

        activity.removeFragment(fragment);
        idle();
        assertFalse(fragmentPresenter.isNotEmptyView());
        controller.pause().stop().destroy();
        assertFalse(presenter.isNotEmptyView());
    }
}
