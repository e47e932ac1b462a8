/*
 * Binds second-hand listings to rows with a name, sale price, struck-through original price and
 * rounded image, and gives each row a delete button. A click fills the presenter's shared dialog
 * and shows it, and confirming sends the second-hand delete request. On success the listing is
 * removed from the list and its row is notified as removed, while a failure toasts the server's
 * message.
 */
package com.syravel.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.api.UserApi;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.callback.OnDialogConfirmCallback;
import com.syravel.model.RentingModel;
import com.syravel.user.R;
import com.syravel.user.view.MineUsedFragment;

import javax.inject.Inject;

public class UsedDisplayRvadapter extends BaseRvAdapter<RentingModel, MineUsedFragment> {

    @Inject
    public UsedDisplayRvadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_usedlist;
    }

    @Override
    public void onBindItemViewHolder(final IHolder holder, final int position) {
        final RentingModel model = getItem(position);
        holder.setText(R.id.tv_name, model.getContent());
        holder.setText(R.id.tv_money, CountUtils.getPriceText(model.getSalePrice()));
        holder.setText(R.id.tv_moneyold, CountUtils.getPriceText(model.getOriginalPrice()));
        ((TextView) holder.getItemView().findViewById(R.id.tv_moneyold)).getPaint().setStrikeThruText(true); //中间划线
        DisplayHelper.loadRoundImage(getBindView().getActivity(), model.getDisplayImage(), holder.getItemView().findViewById(R.id.img_bg));
        // Because the dialog is shared, each click replaces its title, message and confirm
        // callback, so confirming deletes only the listing of the most recent click.
        holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBindView().presenter().simpleDialog.setTitle("提示");
                getBindView().presenter().simpleDialog.setContent("删除信息，将不会再展示，确认是否删除");
                getBindView().presenter().simpleDialog.setOnDialogConfirmCallback(new OnDialogConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Deletion is keyed by the captured listing's id, and the local list stays
                        // untouched until the reply arrives.
                        UserApi.secondHandDelete(model.getId(), new RetrofitCallback() {
                            @Override
                            public void onComplete(RetrofitResult result) {
                                if (result.status == Status.SUCCESS) {
                                    // the bound position may be stale after earlier removals
                                    int index = getList().indexOf(model);
                                    // A result of -1 means the listing is already gone, and
                                    // nothing is removed. For example, with rows A, B and C, after
                                    // B is deleted C still holds bind position 2, while indexOf
                                    // finds it at 1, and that slot is removed and notified.
                                    if (index >= 0) {
                                        getList().remove(index);
                                        notifyItemRemoved(index);
                                    }
                                } else {
                                    // Any other status leaves the list unchanged and only shows
                                    // the server's message.
                                    ToastManager.toast(result.showMsg);
                                }
                            }
                        });
                    }
                });
                getBindView().presenter().simpleDialog.show();
            }
        });
    }

}
