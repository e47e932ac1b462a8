/*
 * Runs the framework's list and pager adapters inside a live Robolectric activity and checks the
 * child views they create. It also checks that BaseMoreAdapter's load-more footer changes its
 * height, its visible part and the load count with its status. Each test makes a vertical column
 * the activity's content, adds views through add, sets adapters and feeds lists. It then calls
 * idle so layout passes and fragment transactions run before the asserts.
 */
package com.frame.alibrary_master;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.alibrary_master.aAdapter.IBaseAdapter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseFragmentPagerAdapter;
import com.frame.alibrary_master.aAdapter.base.BaseLvAdapter;
import com.frame.alibrary_master.aAdapter.base.BasePagerAdapter;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aAdapter.constant.MoreStatus;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aManager.utils.DensityUtils;
import com.frame.alibrary_master.aView.IBaseView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** F3: the adapters bound to real views, and BaseMoreAdapter's load-more footer. */
public class AdapterTest extends FwTest {

    /** One text row per item, shared by the list adapters below. */
    interface Rows extends IBaseAdapter<String> {
        /**
         * Every row inflates the same picker item layout and writes its string into tvValue, which
         * text() reads back.
         */
        @Override default int layoutId() { return R.layout.pickerview_item; }
        @Override default void onBindItemViewHolder(IHolder holder, int position) { holder.setText(R.id.tvValue, getItem(position)); }
    }

    /**
     * The bodies are empty because the default methods in Rows supply the layout and binding to
     * each base adapter.
     */
    static class RvAdapter extends BaseRvAdapter<String, IBaseView> implements Rows {}

    static class LvAdapter extends BaseLvAdapter<String, IBaseView> implements Rows {}

    static class MoreAdapter extends BaseMoreAdapter<String, IBaseView> implements Rows {
        /**
         * This counts calls of the load-more listener set in the constructor, so the tests can see
         * each load the footer starts.
         */
        int loads;
        MoreAdapter() { setOnLoadMoreListener(() -> loads++); }
    }

    /** Adds the view to the screen's column, 300 px high. */
    private static <V extends View> V add(LinearLayout column, V view) {
        // A RecyclerView lays out no children without a layout manager, so a linear one is set
        // before the view is added.
        if (view instanceof RecyclerView) ((RecyclerView) view).setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The list gets full width and a fixed height of 300 px, so it has a known area to fill
        // with rows.
        column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        return view;
    }

    /**
     * Sets a fresh vertical LinearLayout as the content of a newly set-up activity, so views added
     * to it are attached and laid out.
     */
    private static LinearLayout column() {
        TestActivity activity = activity();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(column);
        return column;
    }

    /**
     * Reads the tvValue text of a laid-out child; the index counts every child, a header included.
     */
    private static String text(ViewGroup list, int child) {
        return ((TextView) list.getChildAt(child).findViewById(R.id.tvValue)).getText().toString();
    }

    @Test
    public void adaptersFillRealViews() {
        LinearLayout column = column();
        TestActivity activity = (TestActivity) column.getContext();
        RecyclerView rv = add(column, new RecyclerView(activity));
        RvAdapter rvAdapter = new RvAdapter();
        rv.setAdapter(rvAdapter);
        rvAdapter.updateList(new String[]{"a", "b", "c"});
        // Removing b leaves a and c as the only two rows.
        rvAdapter.remove(Arrays.asList("b"));

        ListView lv = add(column, new ListView(activity));
        LvAdapter lvAdapter = new LvAdapter();
        lv.setAdapter(lvAdapter);
        // Across this test updateList gets an array, an ArrayList and Arrays.asList lists.
        lvAdapter.updateList(new ArrayList<>(Arrays.asList("x", "y")));

        ViewPager pager = add(column, new ViewPager(activity));
        BasePagerAdapter<IBaseView> pagerAdapter = new BasePagerAdapter<>(activity);
        pager.setAdapter(pagerAdapter);
        List<View> pages = Arrays.asList(new View(activity), new View(activity));
        pagerAdapter.updateList(pages);

        ViewPager fragmentPager = add(column, new ViewPager(activity));
        // Fragment transactions find their container by view id, so this pager gets a unique one
        // before pages are made.
        fragmentPager.setId(View.generateViewId());
        BaseFragmentPagerAdapter<IBaseView> fragmentAdapter = new BaseFragmentPagerAdapter<>(activity);
        fragmentPager.setAdapter(fragmentAdapter);
        Fragment first = new TestActivity.Frag();
        fragmentAdapter.updateList(new Fragment[]{first, new TestActivity.Frag()});

        RecyclerView moreRv = add(column, new RecyclerView(activity));
        MoreAdapter moreAdapter = new MoreAdapter();
        moreRv.setAdapter(moreAdapter);
        View header = new View(activity);
        // The header is added before the items, so it takes position 0, ahead of the two rows and
        // the footer.
        moreAdapter.addHeaderView(header);
        moreAdapter.updateList(Arrays.asList("m1", "m2"));
        // Lets pending layout passes and fragment transactions run, so the child views exist for
        // the asserts.
        idle();

        assertEquals(2, rv.getChildCount());
        assertEquals("a", text(rv, 0));
        assertEquals("c", text(rv, 1));
        assertEquals(2, lv.getChildCount());
        assertEquals("y", text(lv, 1));
        assertSame(pager, pages.get(1).getParent());
        assertTrue(first.isAdded());
        assertSame(fragmentPager, first.getView().getParent());
        assertEquals(4, moreRv.getChildCount()); // header, two items, footer
        assertSame(header, moreRv.getChildAt(0));
        // The header shifts items by one: child 0 is the header, 1 is m1, 2 is m2 and 3 is the
        // footer.
        assertEquals("m2", text(moreRv, 2));

        // New lists replace the pages already shown.
        View replaced = new View(activity);
        pagerAdapter.updateList(Arrays.asList(replaced));
        Fragment second = new TestActivity.Frag();
        fragmentAdapter.updateList(new Fragment[]{second});
        idle();
        assertSame(pager, replaced.getParent());
        // The replaced page must leave the pager and the old fragment must lose its view, so a new
        // list leaves no stale pages attached.
        assertNull(pages.get(0).getParent());
        assertTrue(second.isAdded());
        assertSame(fragmentPager, second.getView().getParent());
        assertNull(first.getView());
    }

    @Test
    public void moreFooterFollowsItsStatus() {
        MoreAdapter adapter = new MoreAdapter();
        LinearLayout column = column();
        RecyclerView rv = add(column, new RecyclerView(column.getContext()));
        rv.setAdapter(adapter);
        adapter.updateList(Arrays.asList("a"));
        idle();
        // The footer, bound in the default EMPTY status, starts one load and shows LOADING.
        assertEquals(1, adapter.loads);
        // The loading footer is 40 dp high, converted to pixels with DensityUtils, and only its
        // loading part is visible.
        assertFooter(rv, DensityUtils.dp2px(40), R.id.libs_more_loading);
        rebind(adapter);
        // Rebinding while LOADING must not start another load, so loads stays 1.
        assertEquals(1, adapter.loads);

        adapter.setMoreCurrentStatus(MoreStatus.FAIL);
        assertFooter(rv, DensityUtils.dp2px(40), R.id.libs_more_fail);
        rebind(adapter);
        // From FAIL, a rebind starts a new load (loads goes from 1 to 2) and the footer switches
        // back to LOADING.
        assertEquals(2, adapter.loads);
        assertFooter(rv, DensityUtils.dp2px(40), R.id.libs_more_loading);

        adapter.setMoreCurrentStatus(MoreStatus.FINISH);
        assertFooter(rv, DensityUtils.dp2px(40), R.id.libs_more_empty);
        rebind(adapter);
        // FINISH shows the empty part at full height, and a rebind starts no load, so loads stays
        // 2.
        assertEquals(2, adapter.loads);

        adapter.setMoreCurrentStatus(MoreStatus.EMPTY);
        // EMPTY set directly collapses the footer to height 0 with all parts hidden; no rebind is
        // done first.
        assertFooter(rv, 0, 0);
    }

    /**
     * Makes every visible row bind again, the footer included, then lets layout run.
     */
    private static void rebind(RecyclerView.Adapter adapter) {
        adapter.notifyDataSetChanged();
        idle();
    }

    /** The footer (last row) has the given height and shows only the given part (0: none). */
    private static void assertFooter(RecyclerView rv, int height, int shown) {
        // The footer is the last laid-out child only while all rows fit in the 300 px list, as
        // with the single item here.
        View footer = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals(height, footer.getLayoutParams().height);
        // No part id equals 0, so passing shown 0 requires all three parts to be GONE.
        for (int id : new int[]{R.id.libs_more_loading, R.id.libs_more_fail, R.id.libs_more_empty})
            assertEquals(id == shown ? View.VISIBLE : View.GONE, footer.findViewById(id).getVisibility());
    }
}
