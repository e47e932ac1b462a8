/*
 * Binds rental listings to rows with an image, description, rent, house type, location and renting
 * type, and gives each row a delete button. Deleting goes through the presenter's shared
 * confirmation dialog: the click fills in the dialog, and confirming calls the server delete. Only
 * a successful reply removes the listing from the list, and a failure shows the server's message
 * as a toast.
 */
package com.syravel.user.adapter;

import android.view.View;
import android.widget.ImageView;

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
import com.syravel.user.view.RentFragment;

import javax.inject.Inject;

public class TenantsDisplayRvadapter extends BaseRvAdapter<RentingModel, RentFragment> {

    @Inject
    public TenantsDisplayRvadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_tenantslist;
    }

    @Override
    public void onBindItemViewHolder(final IHolder holder, final int position) {
        final RentingModel model = getItem(position);
        ImageView view = (ImageView) holder.getItemView().findViewById(R.id.iv_display_image);
        DisplayHelper.loadGlide(getBindView().getActivity(), model.getDisplayImage(), view);
        holder.setText(R.id.tv_content, model.getContent());
        holder.setText(R.id.tv_rent_price, CountUtils.getPriceText(model.getRent()));
        holder.setText(R.id.tv_content, model.getContent());
        holder.setText(R.id.tv_house_type, model.getHouseTypeName());
        holder.setText(R.id.tv_location, model.getLocation());
        holder.setText(R.id.tv_renting_type, model.getRentTypeName());
        // The dialog is one shared object, so each click overwrites its title, message and confirm
        // callback. Confirming acts on the listing whose delete button was clicked last.
        holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBindView().presenter().simpleDialog.setTitle("提示");
                getBindView().presenter().simpleDialog.setContent("删除信息，将不会再展示，确认是否删除");
                getBindView().presenter().simpleDialog.setOnDialogConfirmCallback(new OnDialogConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The listing is captured in the closure and deleted by its id, and
                        // nothing changes locally until the server replies.
                        UserApi.tenementDelete(model.getId(), new RetrofitCallback() {
                            @Override
                            public void onComplete(RetrofitResult result) {
                                if (result.status == Status.SUCCESS) {
                                    // the bound position may be stale after earlier removals
                                    int index = getList().indexOf(model);
                                    // A listing no longer in the list gives -1 and is skipped. For
                                    // example, with rows A, B and C, deleting B first leaves C
                                    // bound at position 2, but indexOf returns 1, which is the
                                    // slot that gets removed and announced.
                                    if (index >= 0) {
                                        getList().remove(index);
                                        notifyItemRemoved(index);
                                    }
                                } else {
                                    // For any status other than success, the list is left as it
                                    // is.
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
