/*
 * A two-column hour/minute picker built from snapping RecyclerViews. Their fixed lists, 00 to 23
 * and 00 to 59, each have two empty strings at both ends. The constructor sets up the lists and
 * their scroll listeners once. When a column stops scrolling, the value two rows below the first
 * visible row is stored in the public h or m field. initDate scrolls both columns to a given HH:mm
 * time, and the popup reads h and m on confirm.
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

import java.util.ArrayList;

/**
 * 时间选择视图
 */
public class TimePickerView extends LinearLayout {
    private RecyclerView mRvHour;// 时
    private LinearLayoutManager hourLayoutManager;
    private ItemAdapter hourAdapter;

    private RecyclerView mRvMinute;// 分
    private LinearLayoutManager minuteLayoutManager;
    private ItemAdapter minuteAdapter;
    /**
     * These hold the selected hour and minute as text, not numbers.
     */
    public String h, m;

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.timepickerview_view, this);
        mRvHour = findViewById(R.id.rvHour);
        new LinearSnapHelper().attachToRecyclerView(mRvHour);
        hourLayoutManager = new LinearLayoutManager(getContext());
        mRvHour.setLayoutManager(hourLayoutManager);
        hourAdapter = new ItemAdapter();
        mRvHour.setAdapter(hourAdapter);
        mRvMinute = findViewById(R.id.rvMinute);
        new LinearSnapHelper().attachToRecyclerView(mRvMinute);
        minuteLayoutManager = new LinearLayoutManager(getContext());
        mRvMinute.setLayoutManager(minuteLayoutManager);
        minuteAdapter = new ItemAdapter();
        mRvMinute.setAdapter(minuteAdapter);
        initHour();
        initMinute();
    }

    /**
     * 初始化时
     */
    private void initHour() {
        // Final so the listener keeps this list; index i + 2 holds hour i, zero-padded, e.g. index
        // 11 holds "09".
        final ArrayList<String> list = new ArrayList<>();
        list.add("");// 两个空，方便中间选中
        list.add("");
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        list.add("");// 两个空，方便中间选中
        list.add("");
        hourAdapter.updateList(list);
        // Added only once, in the constructor, because these lists never change.
        mRvHour.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = hourLayoutManager.findFirstVisibleItemPosition();
                    // Because of the two leading empty rows, position 0 selects "00" and position
                    // 23 selects "23".
                    h = list.get(position + 2);
                }
            }
        });
    }

    /**
     * 初始化分
     */
    private void initMinute() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("");// 两个空，方便中间选中
        list.add("");
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        list.add("");// 两个空，方便中间选中
        list.add("");
        minuteAdapter.updateList(list);
        mRvMinute.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = minuteLayoutManager.findFirstVisibleItemPosition();
                    // Same indexing as the hour column: position p selects minute p.
                    m = list.get(position + 2);
                }
            }
        });
    }

    /**
     * 初始化时间
     * parameter 00:00
     */
    public void initDate(String time) {
        // A null or empty time stores 00:00 but leaves the columns where they are.
        if (TextUtils.isEmpty(time)) {
            h = "00";
            m = "00";
            return;
        }
        // Expects HH:mm; h and m keep the split text as given, e.g. "08:30" stores "08" and "30".
        String[] timeSplit = time.split(":");
        h = timeSplit[0];
        m = timeSplit[1];
        // Scrolling the first visible row to the numeric value puts that value on the selection
        // row; "00" becomes "0" after one zero is stripped, which gives position 0.
        if (h.startsWith("0")) {
            hourLayoutManager.scrollToPositionWithOffset(Integer.valueOf(h.replaceFirst("0", "")), 0);
        } else {
            hourLayoutManager.scrollToPositionWithOffset(Integer.valueOf(h), 0);
        }
        if (m.startsWith("0")) {
            minuteLayoutManager.scrollToPositionWithOffset(Integer.valueOf(m.replaceFirst("0", "")), 0);
        } else {
            minuteLayoutManager.scrollToPositionWithOffset(Integer.valueOf(m), 0);
        }
    }
}
