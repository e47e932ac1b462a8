/*
 * Wraps another adapter and appends footer views after its items. Positions below the wrapped
 * count go to the wrapped adapter, and the rest map to footers by index. getItemViewType gives
 * each footer its own type, and onCreateViewHolder turns that type back into the footer view.
 * onBindViewHolder binds only wrapped positions, so footers are never rebound. Any change to the
 * wrapped adapter or to the footer list causes a full refresh.
 */
package com.syravel.issue.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the wrapped adapter's items followed by footer views (the add-image tile). Each footer
 * view is added once, however often addFooterView is called with it; changes of the wrapped
 * adapter refresh this one.
 */
public class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer n has view type FOOTER_TYPE + n, far above the wrapped adapter's own types.
     */
    private static final int FOOTER_TYPE = 0x10000000;

    /**
     * Raw type, so its typed bind method can take the shared holder; the unchecked warning on
     * onBindViewHolder comes from this.
     */
    private final RecyclerView.Adapter adapter;
    /**
     * List order is display order after the wrapped items; the footer at index n gets type
     * FOOTER_TYPE + n.
     */
    private final List<View> footerViews = new ArrayList<>();

    public WrapRecyclerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Every kind of change, ranged or not, is passed on as a full refresh rather than as
        // ranged notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addFooterView(View view) {
        // contains uses equals, so a view already present is skipped and no refresh is sent.
        if (!footerViews.contains(view)) {
            footerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        // Refreshes only if the view was in the list; later footers then move down one index, and
        // so one type.
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 wrapped items and 1 footer give 4.
        return adapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int count = adapter.getItemCount();
        // With count 3, position 4 gives FOOTER_TYPE + 1, the second footer; wrapped types must
        // stay below FOOTER_TYPE or they would be read as footers.
        return position < count ? adapter.getItemViewType(position) : FOOTER_TYPE + position - count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types inside the current footer range become footers; the holder is an anonymous
        // subclass because ViewHolder is abstract.
        if (viewType >= FOOTER_TYPE && viewType - FOOTER_TYPE < footerViews.size()) {
            return new RecyclerView.ViewHolder(footerViews.get(viewType - FOOTER_TYPE)) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer positions are skipped, so a footer view is shown exactly as it was added.
        if (position < adapter.getItemCount()) {
            adapter.onBindViewHolder(holder, position);
        }
    }
}
