/*
 * A three-column year/month/day picker; each column is a snapping RecyclerView whose list has two
 * null rows at each end, so the first and last real values can reach the selection row two below
 * the first visible one. initDate parses the starting date, settles the allowed range, builds the
 * year list and installs the scroll listeners, then rebuilds the month and day lists, clamped to
 * that range. When a column stops scrolling, its listener stores the value into the public y, m or
 * d field. A year change rebuilds months and days; a month change rebuilds days.
 */
package com.frame.alibrary_master.aWeight.datepickerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.frame.alibrary_master.R;
import com.frame.alibrary_master.aManager.Logger;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 日期选择视图
 */
public class DatePickerView extends LinearLayout {
    private RecyclerView mRvYear;// 年
    private LinearLayoutManager yearLayoutManager;
    private ItemAdapter yearAdapter;

    private RecyclerView mRvMonth;// 月
    private LinearLayoutManager monthLayoutManager;
    private ItemAdapter monthAdapter;

    private RecyclerView mRvDay;// 日
    private LinearLayoutManager dayLayoutManager;
    private ItemAdapter dayAdapter;
    /**
     * The selected date, read by the popup on confirm; m is 1-based, matching the values in the
     * lists.
     */
    public int y, m, d;
    private String minDate, maxDate;
    private int minYear, minMonth, minDay, maxYear, maxMonth, maxDay;
    /**
     * These lists are shared with the month and day scroll listeners, which index into them, and
     * updateMonth and updateDay rebuild them in place.
     */
    private ArrayList<Integer> monthlist = new ArrayList<>();
    private ArrayList<Integer> daylist = new ArrayList<>();
    /**
     * The columns' listeners from the last initDate, removed before the next one adds its own.
     */
    private RecyclerView.OnScrollListener yearListener, monthListener, dayListener;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.datepickerview_view, this);
        mRvYear = findViewById(R.id.rvYear);
        // Each column snaps to a whole row when a drag or fling ends.
        new LinearSnapHelper().attachToRecyclerView(mRvYear);
        yearLayoutManager = new LinearLayoutManager(getContext());
        mRvYear.setLayoutManager(yearLayoutManager);
        yearAdapter = new ItemAdapter();
        mRvYear.setAdapter(yearAdapter);
        mRvMonth = findViewById(R.id.rvMonth);
        new LinearSnapHelper().attachToRecyclerView(mRvMonth);
        monthLayoutManager = new LinearLayoutManager(getContext());
        mRvMonth.setLayoutManager(monthLayoutManager);
        monthAdapter = new ItemAdapter();
        mRvMonth.setAdapter(monthAdapter);
        mRvDay = findViewById(R.id.rvDay);
        new LinearSnapHelper().attachToRecyclerView(mRvDay);
        dayLayoutManager = new LinearLayoutManager(getContext());
        mRvDay.setLayoutManager(dayLayoutManager);
        dayAdapter = new ItemAdapter();
        mRvDay.setAdapter(dayAdapter);
    }

    /**
     * 初始化年
     */
    private void initYear() {
        // Final so the listener below keeps this exact list; the years run from minYear to maxYear
        // inclusive.
        final ArrayList<Integer> yearList = new ArrayList<>();
        yearList.add(null);// 两个空，方便中间选中
        yearList.add(null);
        for (int i = minYear; i <= maxYear; i++) {
            yearList.add(i);
        }
        yearList.add(null);// 两个空，方便中间选中
        yearList.add(null);
        yearAdapter.updateList(yearList);
        // A stale listener would keep reading the previous year list.
        mRvYear.removeOnScrollListener(yearListener);
        mRvYear.addOnScrollListener(yearListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first visible position plus two is the selection row, because two
                    // padding rows come before the first year; e.g. position 0 selects minYear.
                    int position = yearLayoutManager.findFirstVisibleItemPosition();
                    int year = yearList.get(position + 2);
                    // A year change can alter the month range (at minYear or maxYear) and the
                    // length of February. Months are therefore rebuilt before days, because the
                    // day range depends on the clamped month.
                    if (year != y) {
                        y = year;
                        updateMonth();
                        updateDay();
                    }
                }
            }
        });
    }

    /**
     * 初始化月
     */
    private void initMonth() {
        mRvMonth.removeOnScrollListener(monthListener);
        mRvMonth.addOnScrollListener(monthListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = monthLayoutManager.findFirstVisibleItemPosition();
                    // monthlist is the live field, so after updateMonth rebuilds it this lookup
                    // sees the new range.
                    int month = monthlist.get(position + 2);
                    if (month != m) {
                        m = month;
                        updateDay();
                    }
                }
            }
        });
    }

    /**
     * 初始化日
     */
    private void initDay() {
        mRvDay.removeOnScrollListener(dayListener);
        mRvDay.addOnScrollListener(dayListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = dayLayoutManager.findFirstVisibleItemPosition();
                    // Only d changes here, since no other column depends on the day.
                    int day = daylist.get(position + 2);
                    d = day;
                }
            }
        });
    }

    /**
     * 初始化日期
     *
     */
    public void initDate(String minDate, String maxDate, String date) {
        // A null date leaves the view unchanged; the other two arguments may be empty, because
        // setMinMaxDate fills them in.
        if (date == null) {
            return;
        }
        String[] dateSplit = date.split("-");
        y = Integer.valueOf(dateSplit[0]);
        // e.g. "2023-04-09" gives y 2023, m 4 and d 9; one leading zero is stripped before
        // parsing.
        if (dateSplit[1].startsWith("0")) {
            m = Integer.valueOf(dateSplit[1].replaceFirst("0", ""));
        } else {
            m = Integer.valueOf(dateSplit[1]);
        }
        if (dateSplit[2].startsWith("0")) {
            d = Integer.valueOf(dateSplit[2].replaceFirst("0", ""));
        } else {
            d = Integer.valueOf(dateSplit[2]);
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
        // The range must be known before the year list is built and before month and day are
        // clamped. updateMonth must run before updateDay because the day range depends on the
        // clamped month.
        setMinMaxDate();
        initYear();
        initMonth();
        initDay();
        updateMonth();
        updateDay();
        // Positions count the two padding rows: putting y - minYear first places year y at index y
        // - minYear + 2, the selection row.
        yearLayoutManager.scrollToPositionWithOffset(y - minYear, 0);
        // These reduce to m minus the first listed month and d minus the first listed day, the
        // same offsets updateMonth and updateDay use.
        monthLayoutManager.scrollToPositionWithOffset(m - 1 - (monthlist.get(2) - 1), 0);
        dayLayoutManager.scrollToPositionWithOffset(d - 1 - (daylist.get(2) - 1), 0);
    }

    private void setMinMaxDate() {
        // With both bounds empty, the range is fifty years either side of today. With one empty,
        // it lies fifty years from the other, e.g. max "2030-06-01" gives min "1980-06-01".
        if (TextUtils.isEmpty(minDate) && TextUtils.isEmpty(maxDate)) {
            minDate = DateUtils.addYear(DateUtils.yyyyMMddFormat(), -50);
            maxDate = DateUtils.addYear(DateUtils.yyyyMMddFormat(), 50);
        }
        if (TextUtils.isEmpty(minDate)) {
            minDate = DateUtils.addYear(maxDate, -50);
        }
        if (TextUtils.isEmpty(maxDate)) {
            maxDate = DateUtils.addYear(minDate, 50);
        }
        // Both bounds must be in yyyy-MM-dd form; Integer.valueOf reads "06" as 6.
        String[] minDateSplit = minDate.split("-");
        minYear = Integer.valueOf(minDateSplit[0]);
        minMonth = Integer.valueOf(minDateSplit[1]);
        minDay = Integer.valueOf(minDateSplit[2]);
        String[] maxDateSplit = maxDate.split("-");
        maxYear = Integer.valueOf(maxDateSplit[0]);
        maxMonth = Integer.valueOf(maxDateSplit[1]);
        maxDay = Integer.valueOf(maxDateSplit[2]);
    }

    /**
     * 月
     */
    private void updateMonth() {
        Logger.d("updateMonth");
        int min = 1;
        // e.g. minDate 2020-03-15 with y 2020 lists months 3 to 12 and raises m from 1 to 3.
        if (y == minYear) {// 当年时：不能小于最小时间
            min = minMonth;
            if (m < min) {
                m = min;
            }
        }
        int max = 12;
        if (y == maxYear) {// 当年时：不能大于最大时间
            max = maxMonth;
            if (m > max) {
                m = max;
            }
        }
        monthlist.clear();
        monthlist.add(null);// 两个空，方便中间选中
        monthlist.add(null);
        for (int i = min; i <= max; i++) {
            monthlist.add(i);
        }
        monthlist.add(null);// 两个空，方便中间选中
        monthlist.add(null);
        monthAdapter.updateList(monthlist);
        // The column is put back on m, as the range or m may have changed.
        monthLayoutManager.scrollToPositionWithOffset(m - monthlist.get(2), 0);
    }

    /**
     * 日
     */
    private void updateDay() {
        Logger.d("updateDay");
        // clear() drops today's fields so the day defaults to 1; otherwise a current day such as
        // the 31st could roll a February date into March before the maximum is read.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, y);
        calendar.set(Calendar.MONTH, m - 1);
        int min = 1;
        // e.g. y 2024 with m 2 gives 29.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);// 本月总天数
        // At the first allowed month, the day list starts at minDay and d is raised to it.
        if (y == minYear && m == minMonth) {
            min = minDay;
            if (d < min) {
                d = min;
            }
        }
        if (y == maxYear && m == maxMonth) {
            max = maxDay;
        }
        // A day past the month's end, e.g. the 31st on a move to April, becomes its last day.
        if (d > max) {
            d = max;
        }
        daylist.clear();
        daylist.add(null);
        daylist.add(null);
        for (int i = min; i <= max; i++) {
            daylist.add(i);
        }
        daylist.add(null);
        daylist.add(null);
        dayAdapter.updateList(daylist);
        // Scrolling to d minus the first listed day puts d on the selection row, because the
        // padding shifts every value by two.
        dayLayoutManager.scrollToPositionWithOffset(d - daylist.get(2), 0);
    }
}
