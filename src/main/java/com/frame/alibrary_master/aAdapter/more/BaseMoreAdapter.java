/*
 * Extends the base list adapter with an optional single header row at the top and a footer row,
 * always present, at the bottom that reports load-more progress. Positions are mapped by
 * getItemViewType, getItemCount and getItem, which all shift data rows by one while a header is
 * set. Binding the footer, which happens when it scrolls into view, starts a load through the
 * listener. setMoreCurrentStatus later reports the outcome, and the footer's loading, failure and
 * finished views and its height follow moreStatus.
 */
package com.frame.alibrary_master.aAdapter.more;

import android.view.View;
import android.view.ViewGroup;

import com.frame.alibrary_master.R;
import com.frame.alibrary_master.aAdapter.IHeaderAdapter;
import com.frame.alibrary_master.aAdapter.IMoreAdapter;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aAdapter.constant.ItemType;
import com.frame.alibrary_master.aAdapter.constant.MoreStatus;
import com.frame.alibrary_master.aAdapter.holder.BaseRvHolder;
import com.frame.alibrary_master.aManager.utils.DensityUtils;
import com.frame.alibrary_master.aView.IBaseView;

public abstract class BaseMoreAdapter<T, V extends IBaseView> extends BaseRvAdapter<T, V> implements IMoreAdapter<T>, IHeaderAdapter {

    private View headerView;
    private OnLoadMoreListener onLoadMoreListener;
    private MoreStatus moreStatus = MoreStatus.EMPTY;     //默认隐藏加载更多栏
    /**
     * Holds the footer holder created last, so that status changes arriving after binding can
     * redraw it; it stays null until the footer row is first created.
     */
    private BaseRvHolder moreHolder;

    public BaseMoreAdapter() {
    }

    public BaseMoreAdapter(IBaseView iView) {
        super(iView);
    }

    @Override
    public int getItemViewType(int position) {
        // Worked case with 3 data items: without a header, positions 0 to 2 are items and 3 is the
        // footer; with a header, 0 is the header, 1 to 3 are items and 4 is the footer.
        if (headerView == null) {
            return position < getList().size() ? ItemType.ITEM.getType() : ItemType.FOOTER.getType();
        } else {
            if (position == 0)
                return ItemType.HEADER.getType();
            else
                return position < getList().size() + 1 ? ItemType.ITEM.getType() : ItemType.FOOTER.getType();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is always kept for the footer, even with an empty list, plus one more
        // when a header is set.
        return headerView == null ? getList().size() + 1 : getList().size() + 2;
    }

    @Override
    public T getItem(int position) {
        return headerView == null ? getList().get(position) : getList().get(position - 1);
    }

    @Override
    public void onBindViewHolder(BaseRvHolder baseRvHolder, int position) {
        if (getItemViewType(position) == ItemType.HEADER.getType()) {

        } else if (getItemViewType(position) == ItemType.ITEM.getType()) {
            // The raw adapter position is passed on; getItem removes the header offset.
            onBindItemViewHolder(baseRvHolder, position);
        } else if (getItemViewType(position) == ItemType.FOOTER.getType()) {
            // Only EMPTY or FAIL starts a load, so rebinding the footer while LOADING or FINISH
            // does not call onLoadMore again, and a FAIL footer retries as soon as it is bound
            // again.
            if (onLoadMoreListener != null && (moreStatus == MoreStatus.EMPTY || moreStatus == MoreStatus.FAIL)) {
                moreStatus = MoreStatus.LOADING;
                onLoadMoreListener.onLoadMore();
            }
            updateMoreHolderState();
        }
    }

    @Override
    public BaseRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.HEADER.getType()) {
            return BaseRvHolder.get(headerView);
        } else if (viewType == ItemType.ITEM.getType()) {
            return BaseRvHolder.get(parent, layoutId());
        } else if (viewType == ItemType.FOOTER.getType()) {
            moreHolder = BaseRvHolder.get(parent, R.layout.adapter_footer);
            return moreHolder;
        } else
            return null;
    }

    @Override
    public void setMoreCurrentStatus(MoreStatus moreStatus) {
        this.moreStatus = moreStatus;
        if (moreHolder != null)
            updateMoreHolderState();
    }

    @Override
    public void updateMoreHolderState() {
        // Expects moreHolder to be set. EMPTY keeps the row in the list but at zero height, and
        // the other states use a 40 dp row that shows only the matching view.
        ViewGroup.LayoutParams params = moreHolder.getItemView().getLayoutParams();
        switch (moreStatus) {
            case LOADING:
                params.height = DensityUtils.dp2px(40);
                moreHolder.getView(R.id.libs_more_loading).setVisibility(View.VISIBLE);
                moreHolder.getView(R.id.libs_more_fail).setVisibility(View.GONE);
                moreHolder.getView(R.id.libs_more_empty).setVisibility(View.GONE);
                break;
            case FAIL:
                params.height = DensityUtils.dp2px(40);
                moreHolder.getView(R.id.libs_more_loading).setVisibility(View.GONE);
                moreHolder.getView(R.id.libs_more_fail).setVisibility(View.VISIBLE);
                moreHolder.getView(R.id.libs_more_empty).setVisibility(View.GONE);
                break;
            case FINISH:
                params.height = DensityUtils.dp2px(40);
                moreHolder.getView(R.id.libs_more_loading).setVisibility(View.GONE);
                moreHolder.getView(R.id.libs_more_fail).setVisibility(View.GONE);
                moreHolder.getView(R.id.libs_more_empty).setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                params.height = 0;
                moreHolder.getView(R.id.libs_more_loading).setVisibility(View.GONE);
                moreHolder.getView(R.id.libs_more_fail).setVisibility(View.GONE);
                moreHolder.getView(R.id.libs_more_empty).setVisibility(View.GONE);
                break;
        }
        // The params are set back so that the new height is applied to the row.
        moreHolder.getItemView().setLayoutParams(params);
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void addHeaderView(View view) {
        // Replaces any earlier header; a full refresh is needed because every data and footer
        // position moves by one.
        this.headerView = view;
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public void removeHeaderView() {
        this.headerView = null;
        notifyDataSetChanged();
    }
}
