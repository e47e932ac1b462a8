/*
 * Lists BaseTypeModel items by classify name in a RecyclerView and reports a tapped row's model to
 * a SetOnClick callback. Dagger builds the adapter from the injected view. The callback is
 * attached with setSetOnClick and must be set before any row is tapped.
 */
package com.syravel.issue.adapter;

import android.view.View;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.issue.R;
import com.syravel.issue.model.BaseTypeModel;

import javax.inject.Inject;

public class BaseTypeAdapter extends BaseRvAdapter<BaseTypeModel, BaseActivity> {
    private SetOnClick setOnClick;

    @Inject
    public BaseTypeAdapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.issue_adapter_base_type;
    }

    @Override
    public void onBindItemViewHolder(IHolder mHolder, final int position) {
        BaseTypeModel model = getItem(position);
        // Only the classify name is shown for each row.
        mHolder.setText(R.id.tv_name, model.getClassifyName());

        mHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the item again at tap time, using the position captured when the row was
                // bound, and passes the whole model.
                setOnClick.chooseType(getItem(position));
            }
        });
    }

    public interface SetOnClick {
        void chooseType(BaseTypeModel model);
    }

    public SetOnClick getSetOnClick() {
        return setOnClick;
    }

    public void setSetOnClick(SetOnClick setOnClick) {
        this.setOnClick = setOnClick;
    }
}
