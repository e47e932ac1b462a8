/*
 * Exercises the framework widgets inside one Robolectric activity and checks their visible
 * effects. The pickers show as popups that dim the window and report the confirmed value, and a
 * side bar maps touch heights to letters. Also covered: a state page swapping loading, empty,
 * error and content views, two pager transformers, a dialog and a popup shaped by overrides, and
 * the album preview. The second test scrolls the picker's columns and checks that the month and
 * day columns are limited by the chosen year and month. Helpers find the latest popup, scroll by
 * whole rows, read the selection row and assert which state view shows.
 */
package com.frame.alibrary_master;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.alibrary_master.aManager.utils.DensityUtils;
import com.frame.alibrary_master.aView.dialog.BaseDialog;
import com.frame.alibrary_master.aView.popup.BasePopup;
import com.frame.alibrary_master.aWeight.album.AlbumPreviewActivity;
import com.frame.alibrary_master.aWeight.album.AlbumUtils;
import com.frame.alibrary_master.aWeight.datepickerview.DatePicker;
import com.frame.alibrary_master.aWeight.datepickerview.TimePicker;
import com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer.AccordionTransformer;
import com.frame.alibrary_master.aWeight.loopviewpager.anim.transformer.CubeUpTransformer;
import com.frame.alibrary_master.aWeight.loopviewpager.dots.DotDefault;
import com.frame.alibrary_master.aWeight.sidebar.SideBar;
import com.frame.alibrary_master.aWeight.statepage.EmptyView;
import com.frame.alibrary_master.aWeight.statepage.ErrorView;
import com.frame.alibrary_master.aWeight.statepage.LoadingView;
import com.frame.alibrary_master.aWeight.statepage.StatePageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** F7: the framework widgets, popups and dialogs. */
public class WidgetTest extends FwTest {

    /**
     * The newest popup recorded by the application shadow; the pickers' popups are reached only
     * through it.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void widgetsWork() {
        TestActivity activity = activity();
        List<String> picked = new ArrayList<>();

        DatePicker datePicker = new DatePicker(activity);
        // y, m and d are concatenated as text, so 2020-02-09 yields 20200209 with zero padding
        // kept.
        datePicker.setOnDateItemClickListener((y, m, d) -> picked.add(y + m + d));
        datePicker.show("2020-02-09");
        idle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // Showing dims the activity window to alpha 0.6; confirming restores 1.
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001);
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001);

        TimePicker timePicker = new TimePicker(activity);
        // Times come back padded too, 08:05.
        timePicker.setOnTimeItemClickListener((h, m) -> picked.add(h + ":" + m));
        timePicker.show("08:05");
        idle();
        latestPopup().getContentView().findViewById(R.id.tvConfirm).performClick();
        assertEquals(Arrays.asList("20200209", "08:05"), picked);

        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        SideBar sideBar = new SideBar(activity, null);
        // The 1×1 params are replaced: setLetters sizes the bar to one 20 dp cell per letter, 3
        // cells here.
        layout.addView(sideBar, new RelativeLayout.LayoutParams(1, 1));
        sideBar.setLetters(Arrays.asList("A", "B", "C"));
        int cell = DensityUtils.dp2px(20);
        assertEquals(3 * cell, sideBar.getLayoutParams().height);
        List<String> letters = new ArrayList<>();
        sideBar.onSelectChangedListener(letters::add);
        // Trace: DOWN just inside cell 1 gives B, MOVE still in B adds nothing, MOVE just into
        // cell 2 gives C, MOVE past the last cell adds nothing, UP reports "".
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, cell + 1}, {MotionEvent.ACTION_MOVE, 2 * cell - 1},
                {MotionEvent.ACTION_MOVE, 2 * cell + 1}, {MotionEvent.ACTION_MOVE, 5 * cell}, {MotionEvent.ACTION_UP, 0}})
            sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 1, touch[1], 0));
        assertEquals(Arrays.asList("B", "C", ""), letters);

        final View content = new View(activity);
        // The page is built in code, so onFinishInflate is called by hand; content is added first
        // so it is already a child then.
        StatePageView page = new StatePageView(activity, null) {{ addView(content); onFinishInflate(); }};
        // A new page starts on the loading view with content hidden.
        assertShown(page, LoadingView.class);
        assertEquals(View.GONE, content.getVisibility());
        page.showEmptyPage("nothing");
        assertShown(page, EmptyView.class);
        assertEquals("nothing", ((TextView) page.findViewById(R.id.msg)).getText().toString());
        page.showErrorPage("broken");
        assertShown(page, ErrorView.class);
        assertEquals("broken", ((TextView) page.findViewById(R.id.message)).getText().toString());
        // Hides all three state views and shows the content again.
        page.showSucceePage();
        assertShown(page, null);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(page.isShowSuccess);

        View pageView = new View(activity);
        // An exact 100×200 measure gives the transformers a width and height to work from.
        pageView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        new AccordionTransformer().transformPage(pageView, -0.5f);
        assertEquals(0.5f, pageView.getScaleX(), 0);
        new CubeUpTransformer().transformPage(pageView, 0.5f);
        // -45° is half a quarter turn, and the Y shift of 100 is half the 200 px height, both for
        // position 0.5.
        assertEquals(-45f, pageView.getRotationX(), 0);
        assertEquals(100f, pageView.getTranslationY(), 0);
        assertEquals(1f, pageView.getAlpha(), 0);
        // At -1.5 the page is fully off screen, so it is made transparent.
        new CubeUpTransformer().transformPage(pageView, -1.5f);
        assertEquals(0f, pageView.getAlpha(), 0);
        // The default dot width is 5 dp converted to pixels.
        assertEquals(DensityUtils.dp2px(5.0), DotDefault.dotWidth);

        // The overrides choose the layout, no dim, bottom gravity and full width; show applies
        // them to the window attributes.
        BaseDialog dialog = new BaseDialog(activity) {
            @Override public int layoutId() { return R.layout.statepage_empty; }
            @Override public boolean isShowShadow() { return false; }
            @Override public int gravity() { return Gravity.BOTTOM; }
            @Override public int width() { return ViewGroup.LayoutParams.MATCH_PARENT; }
        };
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes(); // set by show()
        assertEquals(Gravity.BOTTOM, attributes.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width);
        // The dim flag stays clear because isShowShadow returns false.
        assertEquals(0, attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        assertNotNull(dialog.findViewById(R.id.msg));
        // The same view is found through the dialog and through its content view, so that content
        // view is the one installed in the window.
        assertSame(dialog.findViewById(R.id.msg), dialog.getContentView().findViewById(R.id.msg));
        dialog.dismiss();

        BasePopup basePopup = new BasePopup(activity) {
            @Override public int layoutId() { return R.layout.statepage_error; }
            @Override public int height() { return 120; }
        };
        basePopup.show();
        assertSame(basePopup, latestPopup());
        assertTrue(basePopup.isShowing());
        // Height comes from the override; width is MATCH_PARENT without one.
        assertEquals(120, basePopup.getHeight());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, basePopup.getWidth());
        assertNotNull(basePopup.getContentView().findViewById(R.id.message));
        basePopup.dismiss();

        // Start index 2 opens the third image.
        AlbumUtils.preview(activity, Arrays.asList("a.png", "b.png", "c.png"), 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumPreviewActivity.class.getName(), intent.getComponent().getClassName());
        AlbumPreviewActivity album = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup().get();
        idle();
        ViewPager pager = album.findViewById(R.id.vp_album);
        assertEquals(2, pager.getCurrentItem());
        // Clicking a page finishes the preview.
        pager.getChildAt(0).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void datePickerColumnsShowWhatConfirmGives() {
        List<String> picked = new ArrayList<>();
        DatePicker picker = new DatePicker(activity());
        picker.setOnDateItemClickListener((y, m, d) -> picked.add(y + "-" + m + "-" + d));
        // Arguments are start, end and current date: columns span 2019-06-15 to 2021-12-31, opened
        // at 2020-03-10.
        picker.show("2019-06-15", "2021-12-31", "2020-03-10");
        idle();
        View popup = latestPopup().getContentView();
        RecyclerView year = popup.findViewById(R.id.rvYear), month = popup.findViewById(R.id.rvMonth), day = popup.findViewById(R.id.rvDay);
        scrollRows(year, -1); // to 2019, whose months start at June and June's days at the 15th
        assertEquals("6 15", selected(month) + " " + selected(day));
        popup.findViewById(R.id.tvConfirm).performClick();

        picker.show("2020-01-31"); // again, over the default range of about a hundred years
        idle();
        scrollRows(year, 1);
        scrollRows(month, 1);
        // Trace: year 2020 to 2021, month January to February; day 31 is clamped to 28 because
        // February 2021 has 28 days.
        assertEquals("2021 2 28", selected(year) + " " + selected(month) + " " + selected(day));
        popup.findViewById(R.id.tvConfirm).performClick();
        assertEquals(Arrays.asList("2019-06-15", "2021-02-28"), picked);
    }

    /** Scrolls the column by whole rows and lets it settle. */
    private static void scrollRows(RecyclerView column, int rows) {
        // The distance is rows × the first child's height, which assumes rows of equal height.
        column.smoothScrollBy(0, rows * column.getChildAt(0).getHeight());
        until(() -> column.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The value in the column's selection row, the third one shown. */
    private static String selected(RecyclerView column) {
        LinearLayoutManager rows = (LinearLayoutManager) column.getLayoutManager();
        // Looks up by adapter position, so it relies on scrollRows leaving the column on a
        // whole-row boundary.
        return ((TextView) rows.findViewByPosition(rows.findFirstVisibleItemPosition() + 2)).getText().toString();
    }

    /** Exactly the given state page is visible (none for null). */
    private static void assertShown(StatePageView page, Class<?> shown) {
        // Only the three state view types are checked; content and other children are skipped.
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            if (child instanceof LoadingView || child instanceof EmptyView || child instanceof ErrorView)
                assertEquals(child.getClass().getSimpleName(), child.getClass() == shown ? View.VISIBLE : View.GONE, child.getVisibility());
        }
    }
}
